/*
 * Binds a search panel layout to a CartCouponViewModel and turns four of its LiveData<Integer>
 * values into the visibility of four views. The constructor maps the inflated view tree into an
 * 11-slot array, passes most of the views to SearchPanelBinding and calls invalidateAll so a first
 * pass is queued. setViewModel and the LiveData change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object lock,
 * re-reads only the dirty LiveData, re-registers their observers and applies the visibilities.
 * Bits 0x1 to 0x8 track listVisibility, contentVisibility, errorVisibility and progressVisibility,
 * 0x10 a new view model and 0x20 a full invalidation.
 */
package app.databinding;


import com.danbro.app.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.danbro.app.R;

public class OrderDetailBinding4 extends SearchPanelBinding  {

    /**
     * There are no included layouts, so mapBindings is given null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, 5 to 10. Slots 0 to 4 are not listed,
     * so mapBindings has to locate those views through their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.searchDivider, 5);
        sViewsWithIds.put(R.id.searchIcon, 6);
        sViewsWithIds.put(R.id.searchHint, 7);
        sViewsWithIds.put(R.id.searchInput, 8);
        sViewsWithIds.put(R.id.searchButton, 9);
        sViewsWithIds.put(R.id.searchResults, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    private final android.widget.LinearLayout linearLayout;
    @NonNull
    private final android.widget.TextView statusText;

    public OrderDetailBinding4(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array length, one slot for each index from 0 to 10, covering both the tagged
        // views and the six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private OrderDetailBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable local fields. It matches the localFieldId cases 0 to 3 in
        // onFieldChange and the slots passed to updateLiveDataRegistration.
        super(bindingComponent, root, 4
            , (com.tt.order.core.utils.uiwidget.RPButton) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (com.tt.order.core.utils.uiwidget.RPEditText) bindings[8]
            , (android.view.View) bindings[5]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[2]
            , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[1]
            , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[7]
            );
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The views found by tag have their tags cleared once they have been placed in the array.
        this.constraintLayout.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[3];
        this.linearLayout.setTag(null);
        this.statusText = (android.widget.TextView) bindings[4];
        this.statusText.setTag(null);
        this.loadingShimmer.setTag(null);
        this.titleText.setTag(null);
        // invalidateAll comes last so the queued first pass finds statusText, loadingShimmer,
        // titleText and divider already assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x20 alone is enough because every group mask in
                // executeBindings (0x31, 0x32, 0x34, 0x38) contains it, so this one bit forces all
                // four values to be re-read. On the constructor's call it also replaces the
                // all-ones start value.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one left by a change that arrived after
            // executeBindings took its snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot given to updateLiveDataRegistration: 0 listVisibility, 1
        // contentVisibility, 2 errorVisibility, 3 progressVisibility. Whatever the handler names
        // say, they set bits 0x1, 0x2, 0x4 and 0x8 in that order. Unknown ids return false and
        // flag nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeStateOne((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeStateFour((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeStateTwo((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeStateThree((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateOne(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelStateOne, int fieldId) {
        // Only the BR._all notification marks the field dirty. For any other fieldId this returns
        // false and no bit is set; the other three handlers follow the same shape.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateFour(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelStateFour, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateTwo(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelStateTwo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateThree(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelStateThree, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the BR.viewModel id is accepted, and the cast throws ClassCastException if the
        // object is not a CartCouponViewModel. Every other id returns false, so the caller can
        // tell the variable was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((app.coupon2.CartCouponViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable app.coupon2.CartCouponViewModel ViewModel) {
        // The field is written before bit 0x10 is set, so the pass that sees the bit reads this
        // model. A null model is allowed and ends with all four views given visibility 0.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Observers of this binding hear that viewModel changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags inside one lock means a change arriving during the pass
        // sets fresh bits and gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer androidxDatabindingViewDataBindingSafeUnboxViewModelErrorVisibilityGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelProgressVisibility = null;
        java.lang.Integer androidxDatabindingViewDataBindingSafeUnboxViewModelProgressVisibilityGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelErrorVisibility = 0;
        java.lang.Integer androidxDatabindingViewDataBindingSafeUnboxViewModelContentVisibilityGetValue = null;
        app.coupon2.CartCouponViewModel viewModel = this.viewModel;
        java.lang.Integer androidxDatabindingViewDataBindingSafeUnboxViewModelListVisibilityGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelContentVisibility = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelListVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelErrorVisibility = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelProgressVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelContentVisibility = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelListVisibility = null;

        // 0x3f spans all six bits; when none is set the pass does nothing.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 = 0x20 | 0x10 | 0x1, so list visibility is re-read on a full invalidation, a
            // new view model, or a change to its own LiveData. Example: flags 0x8 (only
            // progressVisibility changed) give 0x31 & 0x8 = 0, so this block is skipped while the
            // 0x38 block runs.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.listVisibility
                        viewModelListVisibility = viewModel.getListVisibility();
                    }
                    // Observes the current LiveData in slot 0 and replaces any observer on an
                    // older one. Passing null when the model is null simply drops the observation.
                    updateLiveDataRegistration(0, viewModelListVisibility);


                    // A null model, a null LiveData or a null value all leave the Integer null.
                    // safeUnbox turns null into 0, which is View.VISIBLE, so the view is shown and
                    // no exception is thrown.
                    if (viewModelListVisibility != null) {
                        // read viewModel.listVisibility.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelListVisibilityGetValue = viewModelListVisibility.getValue();
                    }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.listVisibility.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelListVisibility = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelListVisibilityGetValue);
            }
            // 0x32 = 0x20 | 0x10 | 0x2: contentVisibility, observed in slot 1.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contentVisibility
                        viewModelContentVisibility = viewModel.getContentVisibility();
                    }
                    updateLiveDataRegistration(1, viewModelContentVisibility);


                    if (viewModelContentVisibility != null) {
                        // read viewModel.contentVisibility.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelContentVisibilityGetValue = viewModelContentVisibility.getValue();
                    }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.contentVisibility.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelContentVisibility = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelContentVisibilityGetValue);
            }
            // 0x34 = 0x20 | 0x10 | 0x4: errorVisibility, observed in slot 2.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorVisibility
                        viewModelErrorVisibility = viewModel.getErrorVisibility();
                    }
                    updateLiveDataRegistration(2, viewModelErrorVisibility);


                    if (viewModelErrorVisibility != null) {
                        // read viewModel.errorVisibility.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelErrorVisibilityGetValue = viewModelErrorVisibility.getValue();
                    }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.errorVisibility.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelErrorVisibility = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelErrorVisibilityGetValue);
            }
            // 0x38 = 0x20 | 0x10 | 0x8: progressVisibility, observed in slot 3.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressVisibility
                        viewModelProgressVisibility = viewModel.getProgressVisibility();
                    }
                    updateLiveDataRegistration(3, viewModelProgressVisibility);


                    if (viewModelProgressVisibility != null) {
                        // read viewModel.progressVisibility.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelProgressVisibilityGetValue = viewModelProgressVisibility.getValue();
                    }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.progressVisibility.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelProgressVisibility = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelProgressVisibilityGetValue);
            }
        }
        // Views are written under the same masks as their reads, so a view is touched only when
        // its value was recomputed in this pass. errorVisibility drives divider.
        if ((dirtyFlags & 0x34L) != 0) {

            this.divider.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelErrorVisibility);
        }
        // listVisibility drives statusText.
        if ((dirtyFlags & 0x31L) != 0) {

            this.statusText.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelListVisibility);
        }
        // progressVisibility drives loadingShimmer.
        if ((dirtyFlags & 0x38L) != 0) {

            this.loadingShimmer.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelProgressVisibility);
        }
        // contentVisibility drives titleText.
        if ((dirtyFlags & 0x32L) != 0) {

            this.titleText.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelContentVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
