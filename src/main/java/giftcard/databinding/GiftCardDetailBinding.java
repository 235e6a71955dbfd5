/*
 * Declares the typed view fields and the bindable GiftCardViewModel of a gift-card detail layout,
 * leaving setViewModel to a subclass that stores the model, marks it dirty and schedules a rebind.
 * The constructor only records the ten views the subclass resolves; the view model stays null
 * until setViewModel or setVariable supplies one.
 */
package giftcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import app.giftcard.viewmodel.GiftCardViewModel;

public abstract class GiftCardDetailBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView valueText;
    @NonNull
    public final android.widget.TextView captionText;
    /**
     * In the subclass, this field receives the layout root (slot 0), not an inner footer
     * container.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;
    /**
     * This is the only view the subclass gives a click listener; that listener forwards clicks to
     * the view model.
     */
    @NonNull
    public final android.widget.ImageView logoImage;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bodyLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout actionLayout;
    @NonNull
    public final android.view.View divider;
    @Bindable
    protected GiftCardViewModel viewModel;
    protected GiftCardDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.ImageView imageView, android.widget.TextView titleText, android.widget.TextView valueText, android.widget.TextView captionText, androidx.constraintlayout.widget.ConstraintLayout footerLayout, android.widget.ImageView logoImage, androidx.constraintlayout.widget.ConstraintLayout bodyLayout, androidx.constraintlayout.widget.ConstraintLayout actionLayout, android.view.View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.titleText = titleText;
        this.valueText = valueText;
        this.captionText = captionText;
        this.footerLayout = footerLayout;
        this.logoImage = logoImage;
        this.bodyLayout = bodyLayout;
        this.actionLayout = actionLayout;
        this.divider = divider;
    }
    public abstract void setViewModel(@Nullable GiftCardViewModel viewModel);
}
