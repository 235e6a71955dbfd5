/*
 * Collects the twelve view references of the add-money sheet as final fields, which the
 * constructor sets once from the concrete subclass. It also keeps a WalletPaymentViewModel slot. A
 * subclass must supply the setter for that slot, while the getter here only reads the field.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import wallet.viewmodel.WalletPaymentViewModel;

/**
 * Base for the add-money bottom sheet (add_money_popup_bottomsheet): the views that AddMoneyScreen
 * and AddMoneyFragmentBinding use, and the bindable WalletPaymentViewModel.
 */
public abstract class AddMoneyBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView submitButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout addMoneyBottomSheetLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout amountContainer;
    @NonNull
    public final android.widget.TextView tvMaxAmount;
    @NonNull
    public final android.widget.TextView tvMerchantName;
    @NonNull
    public final android.widget.EditText etMoney;
    @NonNull
    public final android.widget.ImageView contentImage;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvAmounts;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;
    @NonNull
    public final android.widget.TextView noteText;
    /**
     * Typed as plain View, so callers get only View methods, such as click listeners, without a
     * cast.
     */
    @NonNull
    public final View btnClose;
    // variables
    @Bindable
    protected WalletPaymentViewModel viewModel;

    /**
     * Takes twelve views in field order. A subclass must pass them in exactly this order:
     * neighbouring parameters share types, so a swap would compile but wire up the wrong view.
     */
    protected AddMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView submitButton
        , androidx.constraintlayout.widget.ConstraintLayout addMoneyBottomSheetLayout
        , androidx.constraintlayout.widget.ConstraintLayout amountContainer
        , android.widget.TextView tvMaxAmount
        , android.widget.TextView tvMerchantName
        , android.widget.EditText etMoney
        , android.widget.ImageView contentImage
        , androidx.recyclerview.widget.RecyclerView rvAmounts
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , com.facebook.shimmer.ShimmerFrameLayout shimmerLayout
        , android.widget.TextView noteText
        , View btnClose
    ) {
        // The superclass is set up before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.addMoneyBottomSheetLayout = addMoneyBottomSheetLayout;
        this.amountContainer = amountContainer;
        this.tvMaxAmount = tvMaxAmount;
        this.tvMerchantName = tvMerchantName;
        this.etMoney = etMoney;
        this.contentImage = contentImage;
        this.rvAmounts = rvAmounts;
        this.contentLayout = contentLayout;
        this.shimmerLayout = shimmerLayout;
        this.noteText = noteText;
        this.btnClose = btnClose;
    }

    /**
     * Subclasses decide how a new model is stored and whether a rebind follows; the annotation
     * allows null to be passed.
     */
    public abstract void setViewModel(@Nullable WalletPaymentViewModel viewModel);

    @Nullable
    public WalletPaymentViewModel getViewModel() {
        // Returns the protected field as it is, which is null if no subclass has assigned it.
        return viewModel;
    }
}
