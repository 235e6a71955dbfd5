/*
 * Binds a list layout to a CounterViewModel by writing two of its LiveData integers, the item
 * count and the total count, straight into the visibility of the shimmer container and the filter
 * row. mapBindings locates the views once into a 14-slot array, and they are cast into the
 * superclass fields. The included shimmer layout is kept as its own nested binding. setViewState
 * and the LiveData observers each OR a bit into dirtyFlags. executeBindings later takes and clears
 * those bits, rewrites only the views whose bits are set, and then runs the nested binding.
 */
package app.databinding;


import com.danbro.app.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.tt.order.core.utils.uiwidget.RPTextView;
import com.danbro.app.R;

public class CategoryListBinding extends ShimmerListBinding6 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray viewIds;
    static {
        // Slot 2 (the shimmer container) holds one include, and that include's binding lands in
        // slot 3 of the 14-slot array that mapBindings fills.
        includes = new ViewDataBinding.IncludedLayouts(14);
        includes.setIncludes(2, new String[] {"category_shimmer_item"}, new int[] {3}, new int[] {R.layout.category_shimmer_item});
        // These views carry no binding expressions, so mapBindings finds them by id and stores
        // each one in the slot given here, 4 through 13.
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.headerLayout, 4);
        viewIds.put(R.id.headerIcon, 5);
        viewIds.put(R.id.inputIcon, 6);
        viewIds.put(R.id.inputField, 7);
        viewIds.put(R.id.inputEndIcon, 8);
        viewIds.put(R.id.divider, 9);
        viewIds.put(R.id.categoryList, 10);
        viewIds.put(R.id.bottomLayout, 11);
        viewIds.put(R.id.bottomImage, 12);
        viewIds.put(R.id.bottomText, 13);
    }
    @Nullable
    private final app.databinding.OrderDetailBinding7 categoryShimmer;

    public CategoryListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includes, viewIds));
    }
    private CategoryListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed to the superclass is the number of observable slots: local field ids 0 and
        // 1, used by onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[11]
            , (RPTextView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[9]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            );
        this.root.setTag(null);
        this.filterRow.setTag(null);
        this.categoryShimmer = (app.databinding.OrderDetailBinding7) bindings[3];
        setContainedBinding(this.categoryShimmer);
        this.shimmer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public  void invalidateAll() {
        synchronized(this) {
                // Bit 3 (0x8) is the full-refresh bit and sits in both masks 0xd and 0xe, so the
                // next pass recomputes both visibilities. The included binding is invalidated as
                // well, because it keeps its own flags.
                this.dirtyFlags = 0x8L;
        }
        this.categoryShimmer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The nested shimmer binding has its own flags, so a change pending there counts even when
        // this binding has none.
        if (categoryShimmer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the item-count LiveData and id 1 the total-count LiveData, as
        // registered in executeBindings. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onItemCountChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onTotalCountChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onItemCountChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> object, int fieldId) {
        if (fieldId == BR.variableId) {
            synchronized (this) {
                // Bit 0 (0x1) is only in mask 0xd, so it refreshes the shimmer alone.
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTotalCountChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> object, int fieldId) {
        if (fieldId == BR.variableId) {
            synchronized (this) {
                // Bit 1 (0x2) is only in mask 0xe, so it refreshes the filter row alone.
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.categoryShimmer.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewState == variableId) {
            setViewState((app.counter.CounterViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewState(@Nullable app.counter.CounterViewModel ViewState) {
        this.viewState = ViewState;
        synchronized(this) {
            // Bit 2 (0x4) is in both masks, so a new view model re-registers both LiveData
            // observers and recomputes both visibilities.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock, so a change that arrives while views are
            // being written sets fresh bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveData<Integer> itemCount = null;
        LiveData<Integer> totalCount = null;
        int shimmerVISIBLE = 0;
        int filterRowVISIBLE = 0;
        app.counter.CounterViewModel viewModel = this.viewState;

        if ((dirtyFlags & 0xfL) != 0) {
            // Example: after only an item-count change the flags are 0x1. 0x1 & 0xd is 1, so this
            // branch runs, while 0x1 & 0xe is 0, so the filter row is left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                // With no view model the LiveData is null, the slot's old observer is dropped, and
                // safeUnbox turns the missing value into 0.
                if (viewModel != null) {
                    itemCount = viewModel.getItemCount();
                } else {
                    itemCount = null;
                }
                updateLiveDataRegistration(0, itemCount);

                // the value is used directly as the visibility of the shimmer
                shimmerVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(itemCount != null ? itemCount.getValue() : null);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    totalCount = viewModel.getTotalCount();
                } else {
                    totalCount = null;
                }
                updateLiveDataRegistration(1, totalCount);

                filterRowVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(totalCount != null ? totalCount.getValue() : null);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            filterRow.setVisibility(filterRowVISIBLE);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            shimmer.setVisibility(shimmerVISIBLE);
        }
        // The nested binding is executed on every pass, whatever this binding's flags are.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.categoryShimmer);
    }
    /**
     * All bits stay set until the constructor's invalidateAll narrows them to 0x8.
     */
    private  long dirtyFlags = 0xffff_ffff_ffff_ffffL;
}
