/*
 * Binds one LineItem2 to an item row of a payment layout, writing the product name into two text
 * views and the variant type into a third. There is no LiveData, so the state is two dirty bits:
 * setPaymentItem() sets 0x1 and invalidateAll() sets 0x2, each followed by a rebind request.
 * executeBindings() clears both under the lock and, if either was set, re-reads the item and
 * rewrites all three views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.tt.order.core.utils.uiwidget.RPTextView;
import com.tt.order.payment.datamodel.model.LineItem2;

import com.danbro.app.BR;
import com.danbro.app.R;

public class PaymentItemBinding extends PaymentDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // mapBindings puts each view with these ids into the given slot; slots 0 to 3 hold the
        // root and the three views the constructor untags.
        sViewsWithIds.put(R.id.paymentLayout4, 4);
        sViewsWithIds.put(R.id.paymentImage5, 5);
        sViewsWithIds.put(R.id.paymentLayout6, 6);
        sViewsWithIds.put(R.id.paymentText7, 7);
        sViewsWithIds.put(R.id.paymentText8, 8);
        sViewsWithIds.put(R.id.paymentText9, 9);
        sViewsWithIds.put(R.id.paymentText10, 10);
        sViewsWithIds.put(R.id.paymentLayout11, 11);
        sViewsWithIds.put(R.id.paymentText12, 12);
        sViewsWithIds.put(R.id.paymentText13, 13);
        sViewsWithIds.put(R.id.paymentText14, 14);
        sViewsWithIds.put(R.id.paymentText15, 15);
        sViewsWithIds.put(R.id.paymentText16, 16);
        sViewsWithIds.put(R.id.paymentText17, 17);
        sViewsWithIds.put(R.id.paymentLayout18, 18);
        sViewsWithIds.put(R.id.paymentImage19, 19);
        sViewsWithIds.put(R.id.paymentText20, 20);
        sViewsWithIds.put(R.id.paymentText21, 21);
        sViewsWithIds.put(R.id.paymentText22, 22);
        sViewsWithIds.put(R.id.paymentList, 23);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * 24 slots, indexes 0 to 23.
     */
    public PaymentItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root
                , mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private PaymentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, so onFieldChange() has nothing to route and returns false.
        super(bindingComponent, root, 0
                , (ConstraintLayout)bindings[6]
                , (ConstraintLayout)bindings[18]
                , (TextView)bindings[20]
                , (RecyclerView)bindings[23]
                , (ConstraintLayout)bindings[11]
                , (RPTextView)bindings[1]
                , (ImageView)bindings[19]
                , (ImageView)bindings[5]
                , (RPTextView)bindings[8]
                , (RPTextView)bindings[7]
                , (RPTextView)bindings[9]
                , (ConstraintLayout)bindings[4]
                , (TextView)bindings[17]
                , (TextView)bindings[16]
                , (RPTextView)bindings[10]
                , (TextView)bindings[13]
                , (TextView)bindings[12]
                , (TextView)bindings[21]
                , (TextView)bindings[3]
                , (TextView)bindings[22]
                , (TextView)bindings[15]
                , (TextView)bindings[14]
                , (RPTextView)bindings[2]
                );
        this.amountText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shippingText.setTag(null);
        this.payButtonText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // marks every binding dirty and schedules a rebind
    @Override
    public void invalidateAll() {
        synchronized(this) {
                    // 0x2 is the bit that marks every binding dirty; it is caught by the 0x3 mask
                    // in executeBindings().
                    mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only paymentItem is accepted; any other id returns false and nothing changes, and a
        // value of another type fails the cast.
        boolean variableSet = true;
        if (BR.paymentItem == variableId) {
            setPaymentItem((LineItem2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPaymentItem(@Nullable LineItem2 PaymentItem) {
        // The item is stored before the bit is set and the rebind requested, so the next pass
        // reads this item.
        this.paymentModel = PaymentItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.paymentItem);
        super.requestRebind();
    }

    // applies the dirty bindings to the views
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and zeroed together, so a setPaymentItem() call during the pass sets
            // 0x1 again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null item both strings stay null, so all three views end up with no text.
        LineItem2 model = this.paymentModel;
        java.lang.String modelVariantType = null;
        java.lang.String modelProductName = null;

        // There is one bit for the whole item, so either bit re-reads both getters; no single
        // property can be refreshed on its own.
        if ((dirtyFlags & 0x3L) != 0) {
                if (model != null) {
                    modelVariantType = model.getVariantType();
                    modelProductName = model.getProductName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: an item whose product name is A and variant type is B shows A in amountText
            // and shippingText, and B in payButtonText.
            TextViewBindingAdapter.setText(this.amountText, modelProductName);
            TextViewBindingAdapter.setText(this.shippingText, modelProductName);
            TextViewBindingAdapter.setText(this.payButtonText, modelVariantType);
        }
    }
    // whether any binding is still dirty
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero after invalidateAll() or setPaymentItem() until the pass that clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
