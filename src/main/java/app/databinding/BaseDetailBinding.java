/*
 * Declares the view fields shared by bindings of a panel whose variable is a
 * CartSnackbarViewModel. Subclasses pass the views in, implement setViewModel, and drive any value
 * binding through the ViewDataBinding rebind cycle. The constructor itself only stores the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.cart.ui.CartSnackbarViewModel;

import com.tt.order.core.utils.uiwidget.RPTextView;

public abstract class BaseDetailBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout bogoOfferLayout;

    @NonNull
    public final ConstraintLayout quantityOfferLayout;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final ImageView iconFourth;

    @NonNull
    public final ImageView iconSecond;

    @NonNull
    public final ImageView iconThird;

    @NonNull
    public final RPTextView bogoOfferText;

    @NonNull
    public final RPTextView quantityOfferText;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RPTextView itemCountText;

    @NonNull
    public final ConstraintLayout loadingLayout;

    @NonNull
    public final RPTextView valueFifth;

    @NonNull
    public final RPTextView viewCartButton;

    @NonNull
    public final RPTextView payButton;

    @NonNull
    public final RPTextView checkoutButton;

    @NonNull
    public final RPTextView continueButton;

    @Bindable
    protected CartSnackbarViewModel viewModel;

    /**
     * Parameter order differs from field order; subclasses must pass views in this constructor
     * order, starting with itemCountText.
     */
    protected BaseDetailBinding(Object bindingComponent, View root, int localFieldCount, RPTextView itemCountText, ConstraintLayout bogoOfferLayout, ConstraintLayout quantityOfferLayout, ConstraintLayout loadingLayout, ImageView closeButton, ImageView iconSecond, ImageView iconThird, ImageView iconFourth, RPTextView bogoOfferText, RPTextView quantityOfferText, ProgressBar progressBar, RPTextView viewCartButton, RPTextView checkoutButton, RPTextView continueButton, RPTextView payButton, RPTextView valueFifth) {
        // localFieldCount sizes ViewDataBinding's table of observable listeners, so a subclass
        // must pass at least as many as the registration slots it uses.
        super(bindingComponent, root, localFieldCount);
        // Each final field is assigned once here. With so many RPTextView parameters, passing two
        // of them in swapped positions still compiles and silently binds the wrong views.
        this.itemCountText = itemCountText;
        this.bogoOfferLayout = bogoOfferLayout;
        this.quantityOfferLayout = quantityOfferLayout;
        this.loadingLayout = loadingLayout;
        this.closeButton = closeButton;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.iconFourth = iconFourth;
        this.bogoOfferText = bogoOfferText;
        this.quantityOfferText = quantityOfferText;
        this.progressBar = progressBar;
        this.viewCartButton = viewCartButton;
        this.checkoutButton = checkoutButton;
        this.continueButton = continueButton;
        this.payButton = payButton;
        this.valueFifth = valueFifth;
    }

    public abstract void setViewModel(@Nullable CartSnackbarViewModel viewModel);

}
