/*
 * Ties the order-detail layout to its included order sheet and pushes three variables into that
 * sheet. Each setter stores its value, marks the one dirty bit and asks for a rebind. The pass
 * then clears the bit and hands the sheet its variables: the view model goes to cartModel, the
 * adapter to couponModel and the payment details to orderModel. It then runs the sheet's own
 * bindings. The other mapped views are never written here.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.danbro.app.BR;
import com.danbro.app.R;

/**
 * Binds fragment_order_detail for OrderDetailFragment, with the order sheet included; the fragment fills the map, and the
 * sheet gets the screen's view model, order and item list (cartAdapter) as its cartModel, orderModel and couponModel.
 */
public class OrderDetailFragmentBinding extends app.databinding.PaymentMapBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ten slots cover the root at 0 plus slots 1 to 9. The include entry says the view at slot
        // 6, the CoordinatorLayout, holds order_detail_bottom_sheet, and that layout's binding
        // lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(6, new String[] {"order_detail_bottom_sheet"}, new int[] {3}, new int[] {R.layout.order_detail_bottom_sheet});
        // Each id fixes the slot its view lands in. The private constructor casts those slots in
        // the same order, so the two must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootLayout, 1);
        sViewsWithIds.put(R.id.infoRow, 2);
        sViewsWithIds.put(R.id.separatorView, 4);
        sViewsWithIds.put(R.id.mapView, 5);
        sViewsWithIds.put(R.id.titleText, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.directionsButton, 9);
    }

    public OrderDetailFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private OrderDetailFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (app.databinding.OrderDetailBinding10) bindings[3]
            , (android.view.View) bindings[4]
            , (com.google.android.gms.maps.MapView) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[9]
            );
        // Links the sheet to this binding so the sheet's rebinds run through this one.
        setContainedBinding(this.orderSheet);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets to the single bit this class uses and invalidates the sheet as well, so the
            // next pass re-sends all three variables and rebinds the sheet fully.
            mDirtyFlags = 0x1L;
        }
        orderSheet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (orderSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false. A known id given an object of another type fails with
        // ClassCastException at the cast.
        if (BR.userViewModel == variableId) {
            setUserViewModel((app.order.details.OrderDetailsViewModel) variable);
            return true;
        }
        if (BR.cartAdapter == variableId) {
            setCartAdapter((app.detail.presenter.CartListAdapter) variable);
            return true;
        }
        if (BR.paymentModel == variableId) {
            setPaymentModel((com.tt.order.payment.datamodel.model.TransactionDetails) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setUserViewModel(@Nullable app.order.details.OrderDetailsViewModel userViewModel) {
        this.userViewModel = userViewModel;
        synchronized (this) {
            // All three setters share bit 0x1, so changing any one of them re-sends every variable
            // to the sheet.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userViewModel);
        super.requestRebind();
    }

    @Override
    public void setCartAdapter(@Nullable app.detail.presenter.CartListAdapter cartAdapter) {
        this.cartAdapter = cartAdapter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cartAdapter);
        super.requestRebind();
    }

    @Override
    public void setPaymentModel(@Nullable com.tt.order.payment.datamodel.model.TransactionDetails paymentModel) {
        this.paymentModel = paymentModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.paymentModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so changes inside the three objects rebind nothing until a
        // setter runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter called during the pass marks the
            // binding again rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags != 0) {
            orderSheet.setCartModel(userViewModel);
            orderSheet.setCouponModel(cartAdapter);
            orderSheet.setOrderModel(paymentModel);
        }
        // Runs even when this binding is clean, so a sheet dirtied on its own still gets bound.
        executeBindingsOn(orderSheet);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
