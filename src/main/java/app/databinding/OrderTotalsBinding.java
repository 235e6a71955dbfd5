/*
 * Holds the twenty views of an order totals card: five LinearLayouts, three ConstraintLayouts,
 * three icons and nine RPTextView text slots. It also holds a bindable OrderItemViewModel2 that a
 * subclass sets and getViewData returns. Nine more fields reuse those same views under other
 * names, so code written against either naming reaches the same objects.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tt.order.core.utils.uiwidget.RPTextView;

import app.location5.OrderItemViewModel2;

public abstract class OrderTotalsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout totalsContainer;

    @NonNull
    public final LinearLayout taxContainer;

    @NonNull
    public final ConstraintLayout headerContainer;

    @NonNull
    public final ImageView infoIcon;

    @NonNull
    public final ImageView expandIcon;

    @NonNull
    public final ImageView locationIcon;

    @NonNull
    public final LinearLayout deliveryContainer;

    @NonNull
    public final LinearLayout priceContainer;

    @NonNull
    public final ConstraintLayout noteContainer;

    @NonNull
    public final LinearLayout actionContainer;

    @NonNull
    public final RPTextView titleView;

    @NonNull
    public final RPTextView subtitleView;

    @NonNull
    public final RPTextView totalView;

    @NonNull
    public final RPTextView taxView;

    @NonNull
    public final ConstraintLayout dividerContainer;

    @NonNull
    public final RPTextView extraView;

    @NonNull
    public final RPTextView quantityView;

    @NonNull
    public final RPTextView secondaryView;

    @NonNull
    public final RPTextView priceTotalView;

    @NonNull
    public final RPTextView sideNoteView;
    /** The store card's views under the names DeliveryHolder and StoreMenuViewHolder read. */
    public final ImageView iconView;
    public final ConstraintLayout placeholderView;
    public final ConstraintLayout contentLayout;
    public final LinearLayout callButton;
    public final LinearLayout linkView;
    public final LinearLayout mapButton;
    public final LinearLayout firstDirectionsButton;
    public final ImageView secondDirectionsButton;
    public final LinearLayout menuButton;

    @Bindable
    protected OrderItemViewModel2 viewData;

    protected OrderTotalsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout totalsContainer, LinearLayout taxContainer, ConstraintLayout headerContainer
            , ImageView infoIcon, ImageView expandIcon, ImageView locationIcon
            , LinearLayout deliveryContainer, LinearLayout priceContainer
            , ConstraintLayout noteContainer, LinearLayout actionContainer, RPTextView titleView
            , RPTextView subtitleView, RPTextView totalView, RPTextView taxView
            , ConstraintLayout dividerContainer, RPTextView extraView, RPTextView quantityView
            , RPTextView secondaryView, RPTextView priceTotalView, RPTextView sideNoteView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.totalsContainer = totalsContainer;
        this.taxContainer = taxContainer;
        this.headerContainer = headerContainer;
        this.infoIcon = infoIcon;
        this.expandIcon = expandIcon;
        this.locationIcon = locationIcon;
        this.deliveryContainer = deliveryContainer;
        this.priceContainer = priceContainer;
        this.noteContainer = noteContainer;
        this.actionContainer = actionContainer;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.totalView = totalView;
        this.taxView = taxView;
        this.dividerContainer = dividerContainer;
        this.extraView = extraView;
        this.quantityView = quantityView;
        this.secondaryView = secondaryView;
        this.priceTotalView = priceTotalView;
        this.sideNoteView = sideNoteView;
        // Alias map: iconView is infoIcon, placeholderView is dividerContainer, contentLayout is
        // headerContainer, secondDirectionsButton is locationIcon and menuButton is
        // actionContainer.
        this.iconView = infoIcon;
        this.placeholderView = dividerContainer;
        this.contentLayout = headerContainer;
        // callButton and linkView are both taxContainer. Because setOnClickListener keeps one
        // listener per view, a click listener set through one replaces any set through the other.
        this.callButton = taxContainer;
        this.linkView = taxContainer;
        // In the same way, mapButton and firstDirectionsButton both name deliveryContainer.
        this.mapButton = deliveryContainer;
        this.firstDirectionsButton = deliveryContainer;
        this.secondDirectionsButton = locationIcon;
        this.menuButton = actionContainer;
    }

    public abstract void setViewData(@Nullable OrderItemViewModel2 viewData);

    @Nullable
    public OrderItemViewModel2 getViewData() {
        return viewData;
    }
}
