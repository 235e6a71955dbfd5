/*
 * Maps twelve id'd views of a combo selection screen into the ShimmerListBinding7 base and binds
 * four LiveData from the model: cart count, display price and final price texts and a progress
 * visibility. Observer slots 0 to 3 hold those LiveData in that order, and a change in slot n
 * comes back through onFieldChange as dirty bit 1 << n. setModel sets 0x10 and invalidateAll sets
 * 0x20. When any bit is set, executeBindings rebinds all four views.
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
 * Binds combo_selection_fragment for ComboSelectionFragment, which fills the list itself; the model's
 * item count, display price (struck through), final price and progress show in statusView, countView,
 * timeView and the shimmer. Dirty bits: 0x1-0x8 those four LiveData, 0x10 the model, 0x20 a full invalidate.
 */
public class ComboSelectionBinding extends app.databinding.ShimmerListBinding7 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each index is the bindings slot the constructor casts; for example R.id.statusView is
        // slot 10, a TextView that receives the cart count text.
        sViewsWithIds.put(R.id.rootLayout, 1);
        sViewsWithIds.put(R.id.addButton, 2);
        sViewsWithIds.put(R.id.shimmerLayout, 3);
        sViewsWithIds.put(R.id.recComboSelection, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.backButton, 6);
        sViewsWithIds.put(R.id.removeButton, 7);
        sViewsWithIds.put(R.id.descriptionView, 8);
        sViewsWithIds.put(R.id.timeView, 9);
        sViewsWithIds.put(R.id.statusView, 10);
        sViewsWithIds.put(R.id.countView, 11);
        sViewsWithIds.put(R.id.coordinatorLayout, 12);
    }

    public ComboSelectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots cover the indices 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ComboSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observer slots, one for each LiveData registered in executeBindings.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[12]
            );
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x20 before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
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
        if (BR.model == variableId) {
            // A value under BR.model that is not a ProfileViewModel throws ClassCastException
            // here.
            setModel((app.combo.viewmodel.ProfileViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable app.combo.viewmodel.ProfileViewModel model) {
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Turns the slot into a bit: slot 2 (final price) gives 1L << 2 = 0x4. Slots outside 0 to
        // 3, and changes that are not BR._all, return false.
        if (localFieldId >= 0 && localFieldId < 4 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.combo.viewmodel.ProfileViewModel model = mModel;
        // 0x3f is all six bits, so a change to one LiveData still resets every view; for example
        // dirty 0x4 gives 0x4 & 0x3f = 4.
        if ((dirtyFlags & 0x3fL) != 0) {
            // A null model makes all four LiveData null, and registering null in each slot drops
            // the observers on the previous model.
            androidx.lifecycle.MutableLiveData<String> modelCartCount = model != null ? model.cartCountText() : null;
            androidx.lifecycle.MutableLiveData<String> modelDisplayPrice = model != null ? model.displayPriceText() : null;
            androidx.lifecycle.MutableLiveData<String> modelFinalPrice = model != null ? model.finalPriceText() : null;
            androidx.lifecycle.MutableLiveData<Integer> modelProgress = model != null ? model.progressVisibility() : null;
            updateLiveDataRegistration(0, modelCartCount);
            updateLiveDataRegistration(1, modelDisplayPrice);
            updateLiveDataRegistration(2, modelFinalPrice);
            updateLiveDataRegistration(3, modelProgress);
            // Slots pair with views as follows: cart count goes to statusView, display price to
            // countView and final price to timeView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, modelCartCount != null ? modelCartCount.getValue() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countView, modelDisplayPrice != null ? modelDisplayPrice.getValue() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, modelFinalPrice != null ? modelFinalPrice.getValue() : null);
            // A null LiveData or a null value leaves the shimmer's visibility unchanged instead of
            // unboxing null, which would throw NullPointerException.
            if (modelProgress != null && modelProgress.getValue() != null) {
                this.shimmerLayout.setVisibility(modelProgress.getValue());
            }
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
