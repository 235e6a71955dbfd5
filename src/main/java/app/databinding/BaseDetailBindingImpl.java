/*
 * Binds the cart bar layout's sixteen id'd views and one variable, a CartSnackbarViewModel.
 * setViewModel stores the model, marks the binding dirty and requests a rebind; executeBindings
 * then copies the model's cart and checkout visibility onto the view-cart and pay buttons. No
 * local fields are observed, so a later change to those visibilities reaches the buttons only when
 * the binding is rebound, for example by setting the model again or calling invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.danbro.app.BR;
import com.danbro.app.R;

/**
 * Binding for cart_button_snackbar_screen: maps the views of BaseDetailBinding to their ids in the layout.
 */
public class BaseDetailBindingImpl extends app.databinding.BaseDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id's index is its position among the constructor's view arguments, 1 to 16; index 0
        // is the root.
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.offer_details_button, 2);
        sViewsWithIds.put(R.id.detailLayout, 3);
        sViewsWithIds.put(R.id.footerLayout, 4);
        sViewsWithIds.put(R.id.close_button, 5);
        sViewsWithIds.put(R.id.iconSecond, 6);
        sViewsWithIds.put(R.id.iconThird, 7);
        sViewsWithIds.put(R.id.iconFourth, 8);
        sViewsWithIds.put(R.id.labelFirst, 9);
        sViewsWithIds.put(R.id.labelSecond, 10);
        sViewsWithIds.put(R.id.progressBar, 11);
        sViewsWithIds.put(R.id.view_cart_button, 12);
        sViewsWithIds.put(R.id.checkout_button, 13);
        sViewsWithIds.put(R.id.continue_button, 14);
        sViewsWithIds.put(R.id.pay_button, 15);
        sViewsWithIds.put(R.id.valueFifth, 16);
    }

    public BaseDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root plus the sixteen id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private BaseDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[9]
            , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[10]
            , (android.widget.ProgressBar) bindings[11]
            , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[12]
            , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[13]
            , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[14]
            , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[15]
            , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[16]
            );
        setRootTag(root);
        // The constructor marks everything dirty, so the first frame runs executeBindings once
        // even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other variable id returns false, telling the caller that this layout lacks it.
        if (BR.viewModel == variableId) {
            setViewModel((app.cart.ui.CartSnackbarViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable app.cart.ui.CartSnackbarViewModel viewModel) {
        // The field is written before the dirty bit is set, so the rebind this requests reads the
        // new model.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so there is no field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are reset before the views are written, so a setViewModel that arrives
            // during the bind sets the bit again and gets its own pass.
            mDirtyFlags = 0;
        }
        // The bar shows the controls of its screen as CartSnackBar.updateButtonVisibility sets them: view cart on
        // the menus, checkout in the cart (pay_button, the id CartFragment.onButtonClick opens the payment on).
        if (viewModel != null) {
            // With no model, the buttons keep the visibility the layout gave them. Each get()
            // value is used directly as the View visibility int; for example, View.GONE hides the
            // view-cart button.
            viewCartButton.setVisibility(viewModel.getCartVisibility().get());
            payButton.setVisibility(viewModel.getCheckoutVisibility().get());
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
