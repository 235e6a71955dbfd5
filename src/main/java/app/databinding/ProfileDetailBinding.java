/*
 * Serves as the base for a detail layout. A subclass passes the views found in the layout plus a
 * nested HeaderBinding. It implements setSummary to accept a CartItemViewModel, which getSummary
 * returns. The constructor also exposes parts of the nested header under two more names, addButton
 * and quantityControl.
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

import app.location5.CartItemViewModel;

import com.tt.order.core.utils.uiwidget.RPTextView;

public abstract class ProfileDetailBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout detailsRow;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final CardView cardView;
    /**
     * This is a nested binding for the included header rather than a view, so the header's own
     * views are reached through it.
     */
    @NonNull
    public final HeaderBinding headerBinding;
    /** CartItemViewModel reads the included add control as addButton (its text) and quantityControl. */
    public final View addButton;
    public final HeaderBinding quantityControl;
    @NonNull
    public final LinearLayout bodyLayout;
    @NonNull
    public final RPTextView nameText;
    @NonNull
    public final RPTextView priceText;
    @NonNull
    public final RPTextView dateText;
    @NonNull
    public final RPTextView statusText;
    @NonNull
    public final RPTextView labelText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final LinearLayout chipLayout;
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final RPTextView noteText;
    @NonNull
    public final ConstraintLayout actionLayout;
    @NonNull
    public final RPTextView amountText;
    @NonNull
    public final RPTextView taxText;
    @NonNull
    public final RPTextView totalText;
    @NonNull
    public final RPTextView discountText;
    @NonNull
    public final RPTextView shippingText;
    /**
     * Bindable; getSummary returns it as it stands, null until assigned.
     */
    @Bindable
    protected CartItemViewModel summary;
    /**
     * Twenty-two views and bindings follow the observable count, in field order. addButton and
     * quantityControl are the exception: they are taken from headerBinding rather than passed in.
     */
    protected ProfileDetailBinding(Object bindingComponent, View root,
                                   int localIndex, LinearLayout rootLayout, LinearLayout detailsRow, LinearLayout headerLayout, ImageView avatarImage, CardView cardView
    , HeaderBinding headerBinding, LinearLayout bodyLayout, RPTextView nameText, RPTextView priceText, RPTextView dateText
    , RPTextView statusText, RPTextView labelText, ImageView iconImage, LinearLayout chipLayout, ImageView arrowImage
    , RPTextView noteText, ConstraintLayout actionLayout, RPTextView amountText, RPTextView taxText, RPTextView totalText
    , RPTextView discountText, RPTextView shippingText) {
        super(bindingComponent, root, localIndex);
        this.rootLayout = rootLayout;
        this.detailsRow = detailsRow;
        this.headerLayout = headerLayout;
        this.avatarImage = avatarImage;
        this.cardView = cardView;
        this.headerBinding = headerBinding;
        // This reads captionText from the header binding, so a null headerBinding throws
        // NullPointerException here. addButton is that same view object.
        this.addButton = headerBinding.captionText;
        // quantityControl and headerBinding refer to one object, so anything done through either
        // affects the same nested binding.
        this.quantityControl = headerBinding;
        this.bodyLayout = bodyLayout;
        this.nameText = nameText;
        this.priceText = priceText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.labelText = labelText;
        this.iconImage = iconImage;
        this.chipLayout = chipLayout;
        this.arrowImage = arrowImage;
        this.noteText = noteText;
        this.actionLayout = actionLayout;
        this.amountText = amountText;
        this.taxText = taxText;
        this.totalText = totalText;
        this.discountText = discountText;
        this.shippingText = shippingText;
    }

    @Nullable
    public CartItemViewModel getSummary() {
        return summary;
    }

    public abstract void setSummary(@Nullable CartItemViewModel summary);

}
