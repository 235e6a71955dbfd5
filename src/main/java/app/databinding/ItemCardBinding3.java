/*
 * Serves as the base for a card binding. A subclass passes the card's views, the nested header
 * binding and an observable count to the protected constructor. It also implements setItem to
 * accept an OrderItemViewModel, which getItem reads back.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.location5.OrderItemViewModel;

import com.tt.order.core.utils.uiwidget.RPTextView;

/**
 * Base binding for an order item card. It holds the card views, a nested ItemHeaderBinding2, and the
 * bindable item.
 */
public abstract class ItemCardBinding3 extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final CardView cardView;
    /**
     * The header is a binding rather than a view, so its own views and pending work are reached
     * through this object.
     */
    @NonNull
    public final ItemHeaderBinding2 header;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageView thumbnail;
    @NonNull
    public final LinearLayout actionRow;
    @NonNull
    public final ConstraintLayout leftPanel;
    @NonNull
    public final RPTextView titleText;
    @NonNull
    public final RPTextView subtitleText;
    @NonNull
    public final RPTextView footerText;
    @NonNull
    public final ConstraintLayout rightPanel;
    @NonNull
    public final ImageView badgeImage;
    /**
     * Marked bindable, so a subclass can notify observers when it changes; getItem returns it as
     * it stands, null until something assigns it.
     */
    @Bindable
    protected OrderItemViewModel item;
    /**
     * The parameter order differs from the field order, since rightPanel comes before leftPanel,
     * titleText, subtitleText and footerText. A caller must follow the parameter order. Each
     * argument is assigned by name, so every field receives its own view.
     */
    protected ItemCardBinding3(Object bindingComponent, View root,
                               int localIndex, LinearLayout rootLayout, CardView cardView, ItemHeaderBinding2 header, ConstraintLayout contentLayout, ImageView thumbnail, LinearLayout actionRow
    , ConstraintLayout rightPanel, ConstraintLayout leftPanel, RPTextView titleText, RPTextView subtitleText, RPTextView footerText
    , ImageView badgeImage) {
        super(bindingComponent, root, localIndex);
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.header = header;
        this.contentLayout = contentLayout;
        this.thumbnail = thumbnail;
        this.actionRow = actionRow;
        this.leftPanel = leftPanel;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.rightPanel = rightPanel;
        this.badgeImage = badgeImage;
    }

    @Nullable
    public OrderItemViewModel getItem() {
        return item;
    }

    public abstract void setItem(@Nullable OrderItemViewModel item);

}
