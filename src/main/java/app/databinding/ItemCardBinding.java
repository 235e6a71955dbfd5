/*
 * Abstract binding for a card row that shows a BadgeViewModel: an included ItemImageTextBinding
 * plus title, subtitle, price text and an icon, grouped in nested layouts. The constructor takes
 * ten views by position and stores each in a final field. Three fields are plain TextViews, so
 * passing them in the wrong order still compiles. setItem is left to the subclass; getItem returns
 * whatever has been put in item, or null if nothing has.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.cake.viewmodel.BadgeViewModel;

public abstract class ItemCardBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final CardView card;
    /**
     * This is the binding object of an included layout, not a View; its own views are reached
     * through that binding's fields.
     */
    @NonNull
    public final ItemImageTextBinding imageText;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final ConstraintLayout topLayout;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final ImageView iconImage;

    @Bindable
    protected BadgeViewModel item;

    /**
     * The first three arguments go to ViewDataBinding, and the ten that follow map in order onto
     * the fields assigned below.
     */
    protected ItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container
        , CardView card
        , ItemImageTextBinding imageText
        , LinearLayout infoLayout
        , ConstraintLayout topLayout
        , ConstraintLayout bottomLayout
        , TextView titleText
        , TextView subtitleText
        , TextView priceText
        , ImageView iconImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.card = card;
        this.imageText = imageText;
        this.infoLayout = infoLayout;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.iconImage = iconImage;
    }

    public abstract void setItem(@Nullable BadgeViewModel item);

    @Nullable
    public BadgeViewModel getItem() {
        return item;
    }

}
