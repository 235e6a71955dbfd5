/*
 * Holds typed references to the views of one card layout (a CardView, an ImageView and two
 * RPTextViews) together with the CouponTabViewModel bound to it. The constructor hands the root
 * view and observable-field count to ViewDataBinding, then stores each view once in a final field.
 * A concrete subclass must supply setCardItem; getCardItem only returns the protected field, which
 * stays null until a model is assigned.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.coupon2.CouponTabViewModel;

import com.tt.order.core.utils.uiwidget.RPTextView;

public abstract class CardItemBinding extends ViewDataBinding {
    // Field definitions.

    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RPTextView subtitleText;
    @NonNull
    public final com.tt.order.core.utils.uiwidget.RPTextView titleText;
    // Bound data.

    @Bindable
    protected CouponTabViewModel cardItem;
    // Getter/setters for bound data.

    public abstract void setCardItem(@Nullable CouponTabViewModel cardItem);
    /**
     * Returns whatever the subclass last stored; it may be null because nothing here requires a
     * model to be set.
     */
    @Nullable
    public CouponTabViewModel getCardItem() {
        return this.cardItem;
    }

    /**
     * Parameters come in a different order from the field declarations, and titleText and
     * subtitleText share a type, so a caller that swaps them still compiles but binds each field
     * to the other view.
     */
    protected CardItemBinding(Object bindingComponent, View root, int localFieldCount
            , androidx.cardview.widget.CardView cardView
            , android.widget.ImageView imageView
            , com.tt.order.core.utils.uiwidget.RPTextView titleText
            , com.tt.order.core.utils.uiwidget.RPTextView subtitleText
    ) {
        // localFieldCount tells the base class how many observable fields it must keep listener
        // slots for.
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
