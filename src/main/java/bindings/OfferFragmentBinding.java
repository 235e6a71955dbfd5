/*
 * Base for the offer screen's binding: it carries the snackbar host layout, the back icon and the
 * offers list that a concrete binding passes in, plus an OfferViewModel reference. That reference
 * is written only by a subclass's setViewModel and read through getViewModel, which returns null
 * before one is set.
 */
package bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for offer_fragment: the views and variables that its callers use.
 */
public abstract class OfferFragmentBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout snackBarLayout;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvOffers;

    @Bindable
    protected app.coupon.OfferViewModel mViewModel;

    protected OfferFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout snackBarLayout
        , android.widget.ImageView ivBack
        , androidx.recyclerview.widget.RecyclerView rvOffers
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.snackBarLayout = snackBarLayout;
        this.ivBack = ivBack;
        this.rvOffers = rvOffers;
    }

    public abstract void setViewModel(@Nullable app.coupon.OfferViewModel viewModel);

    @Nullable
    public app.coupon.OfferViewModel getViewModel() {
        return mViewModel;
    }
}
