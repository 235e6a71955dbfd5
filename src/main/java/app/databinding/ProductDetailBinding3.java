package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tt.order.core.utils.uiwidget.RPTextView;

import app.location5.OrderItemViewModel2;

/**
 * Data binding class holding the view references of its layout and an
 * {@link OrderItemViewModel2} variable.
 */
public abstract class ProductDetailBinding3 extends ViewDataBinding {

    // --- View bindings ---
    @NonNull
    public final ImageView iconOne;

    @NonNull
    public final ImageView iconTwo;

    @NonNull
    public final LinearLayout rowOne;

    @NonNull
    public final LinearLayout rowTwo;

    @NonNull
    public final LinearLayout rowThree;

    @NonNull
    public final LinearLayout rowFour;

    /**
     * This is a binding of an included layout, not a view, so the header's views are reached
     * through it.
     */
    @NonNull
    public final HeaderBinding includedBinding;

    @NonNull
    public final LinearLayout progressRow;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final ImageView imageOne;

    @NonNull
    public final ImageView imageTwo;

    @NonNull
    public final ImageView imageThree;

    @NonNull
    public final ImageView imageFour;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final RPTextView titleText;

    @NonNull
    public final RPTextView subtitleText;

    @NonNull
    public final RPTextView priceText;

    @NonNull
    public final RPTextView discountText;

    @NonNull
    public final RPTextView totalText;

    @NonNull
    public final RPTextView taxText;

    @NonNull
    public final RPTextView shippingText;

    @NonNull
    public final RPTextView noteText;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final RPTextView actionText;

    @NonNull
    public final RPTextView statusText;

    @NonNull
    public final View dividerView;

    // --- Data binding variable ---
    @Bindable
    protected OrderItemViewModel2 viewModel;

    /**
     * This constructor initializes the binding class with all view references.
     *
     * @param component        DataBindingComponent implementation.
     * @param root             Root view of the binding.
     * @param localFieldCount  Number of local fields.
     * @param iconOne          First icon.
     * @param iconTwo          Second icon.
     * @param rowOne           Container row one.
     * @param rowTwo           Container row two.
     * @param rowThree         Container row three.
     * @param rowFour          Container row four.
     * @param includedBinding  Binding of the included layout.
     * @param progressRow      Linear layout row.
     * @param progressBar      Progress indicator view.
     * @param frameContainer   FrameLayout container.
     * @param imageOne         First image.
     * @param imageTwo         Second image.
     * @param imageThree       Third image.
     * @param imageFour        Fourth image.
     * @param headerLayout     First constraint layout.
     * @param titleText        Title text view.
     * @param subtitleText     Subtitle text view.
     * @param priceText        Price text view.
     * @param discountText     Discount text view.
     * @param totalText        Total text view.
     * @param taxText          Tax text view.
     * @param shippingText     Shipping text view.
     * @param noteText         Note text view.
     * @param footerLayout     Second constraint layout.
     * @param actionText       Action text view.
     * @param statusText       Status text view.
     * @param dividerView      Divider view.
     */
    protected ProductDetailBinding3(
            final Object component,
            final View root,
            final int localFieldCount,
            final ImageView iconOne,
            final ImageView iconTwo,
            final LinearLayout rowOne,
            final LinearLayout rowTwo,
            final LinearLayout rowThree,
            final LinearLayout rowFour,
            final HeaderBinding includedBinding,
            final LinearLayout progressRow,
            final ProgressBar progressBar,
            final FrameLayout frameContainer,
            final ImageView imageOne,
            final ImageView imageTwo,
            final ImageView imageThree,
            final ImageView imageFour,
            final ConstraintLayout headerLayout,
            final RPTextView titleText,
            final RPTextView subtitleText,
            final RPTextView priceText,
            final RPTextView discountText,
            final RPTextView totalText,
            final RPTextView taxText,
            final RPTextView shippingText,
            final RPTextView noteText,
            final ConstraintLayout footerLayout,
            final RPTextView actionText,
            final RPTextView statusText,
            final View dividerView
    ) {
        // Many parameters share a type, such as the four ImageViews and nine RPTextViews, so the
        // caller's order alone decides which view each field holds.
        super(component, root, localFieldCount);

        // --- Assign all bound views ---
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.includedBinding = includedBinding;
        this.progressRow = progressRow;
        this.progressBar = progressBar;
        this.frameContainer = frameContainer;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.discountText = discountText;
        this.totalText = totalText;
        this.taxText = taxText;
        this.shippingText = shippingText;
        this.noteText = noteText;
        this.footerLayout = footerLayout;
        this.actionText = actionText;
        this.statusText = statusText;
        this.dividerView = dividerView;
    }

    /**
     * Retrieves the currently bound {@link OrderItemViewModel2}.
     *
     * @return the current view model instance, or null if none set.
     */
    @Nullable
    public OrderItemViewModel2 getViewModel() {
        // Returns null until setViewModel is called with a model, or after it is called with null.
        return viewModel;
    }

    /**
     * Sets the {@link OrderItemViewModel2}.
     *
     * @param viewModel The view model instance to attach.
     */
    public abstract void setViewModel(@Nullable final OrderItemViewModel2 viewModel);
}
