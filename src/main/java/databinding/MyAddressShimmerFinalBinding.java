/*
 * Places twelve id-tagged views of the shimmer row into the fields of OrderItemBinding without
 * binding any data. mapBindings fills a 13-slot array with the root in slot 0. The private
 * constructor casts slots 1 to 12 in order for the parent, tags the root and marks bit 0 dirty
 * through invalidateAll. The only later work is executeBindings clearing that bit, after which
 * hasPendingBindings is false.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.danbro.app.R;

/**
 * Binds my_address_shimmer_layout_final, the other shimmer rows included by the address list.
 */
public class MyAddressShimmerFinalBinding extends app.databinding.OrderItemBinding {

    /**
     * Null tells mapBindings the layout has no included bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers fix the argument order in the private constructor: titleText is slot 3, is
        // cast to RPTextView and is passed as the third view. A slot past 12 would need a count
        // larger than 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivIconLeft, 1);
        sViewsWithIds.put(R.id.ivIconRight, 2);
        sViewsWithIds.put(R.id.titleText, 3);
        sViewsWithIds.put(R.id.subtitleText, 4);
        sViewsWithIds.put(R.id.priceText, 5);
        sViewsWithIds.put(R.id.leftContainer, 6);
        sViewsWithIds.put(R.id.rightContainer, 7);
        sViewsWithIds.put(R.id.ivBadge, 8);
        sViewsWithIds.put(R.id.ivArrow, 9);
        sViewsWithIds.put(R.id.countText, 10);
        sViewsWithIds.put(R.id.dividerTop, 11);
        sViewsWithIds.put(R.id.dividerBottom, 12);
    }

    public MyAddressShimmerFinalBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private MyAddressShimmerFinalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts run once here; dividerTop and dividerBottom accept any View, while a
        // mismatched ImageView, RPTextView or ConstraintLayout slot fails construction with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[3]
            , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[4]
            , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            );
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, which has the same effect because bit 0 is the only flag.
     */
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
