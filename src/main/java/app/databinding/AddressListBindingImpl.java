/*
 * Binds the address list screen to an AddressListViewModel: four observable fields (content
 * visibility, loading visibility, clickable, loading alpha) are read and pushed onto the content,
 * shimmer and empty-state views. Clicks on the empty-state views are routed to the view model's
 * onLocationClick. A long bitmask records which inputs changed. onFieldChange, setViewModel and
 * invalidateAll set bits in it, and executeBindings takes and clears them under a lock, then
 * updates only the views whose inputs changed. Four included shimmer layouts are contained
 * bindings, so lifecycle owner, invalidation, pending checks and execution are passed on to them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.address.viewmodel.AddressListViewModel;
import com.danbro.app.BR;
import com.danbro.app.R;

import com.tt.order.core.utils.uiwidget.RPTextView;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Besides the five bits in the flag-mapping comment at the bottom, bit 0x20 is the one
 * invalidateAll sets. Every mask in executeBindings includes 0x20, so a full invalidation
 * refreshes every bound view.
 */
public class AddressListBindingImpl extends RecyclerShimmerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // Slot 2, the LinearLayout kept as mContainer, holds four included layouts whose bindings
        // land at indices 7 to 10 of the 15-slot array. The first uses my_address_shimmer_layout
        // and the other three share my_address_shimmer_layout_final.
        sIncludes.setIncludes(2, new String[]{"my_address_shimmer_layout", "my_address_shimmer_layout_final", "my_address_shimmer_layout_final", "my_address_shimmer_layout_final"},
                new int[]{7, 8, 9, 10}, new int[]{R.layout.my_address_shimmer_layout, R.layout.my_address_shimmer_layout_final, R.layout.my_address_shimmer_layout_final, R.layout.my_address_shimmer_layout_final});
        // Views that have ids but no bound value get fixed slots 11 to 14, so the private
        // constructor can find them and hand them to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.address_header, 11);
        sViewsWithIds.put(R.id.address_title, 12);
        sViewsWithIds.put(R.id.address_recycler, 13);
        sViewsWithIds.put(R.id.address_divider, 14);
    }
    // views
    @NonNull
    private final NestedScrollView mScrollView;
    @NonNull
    private final LinearLayout mContainer;
    @Nullable
    private final ProfileHeaderBinding2 mShimmerInclude;
    @Nullable
    private final OrderItemBinding mFinalShimmerFirst;
    @Nullable
    private final OrderItemBinding mFinalShimmerSecond;
    @Nullable
    private final OrderItemBinding mFinalShimmerThird;
    // listeners
    private AddressClickListener mClickListener;

    public AddressListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 15-element array indexed as sIncludes
        // and sViewsWithIds describe. The private constructor then casts each slot to its view
        // type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The dirty bits are copied and cleared together under the lock. A change that arrives
        // while the views are being updated then sets bits for the next pass instead of being
        // lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableFloat viewModelLoadingAlpha = null;
        int androidVisibility = 0;
        ObservableBoolean viewModelClickable = null;
        int androidVisibility1 = 0;
        ObservableInt viewModelContentVisibility = null;
        boolean androidRaw = false;
        AddressListViewModel viewModel = this.viewModel;
        ObservableInt viewModelLoadingVisibility = null;
        float androidId = 0f;
        AddressClickListener viewModelAddButtonOnClickSamplesViewAddressAddressViewModelJavaLambda0ViewModel = null;

        // 0x3f covers bits 0x1 to 0x20. Each block below reads its observable only when its own
        // bit, the view-model bit 0x10 or the invalidation bit 0x20 is set. For example, a
        // clickable change alone (0x4) passes only the 0x34 test.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.contentVisibility
                    viewModelContentVisibility = viewModel.getContentVisibility();
                }
                // Registering under local id 0 sends later changes of this ObservableInt back
                // through onFieldChange case 0, which sets bit 0x1. With no view model, null is
                // registered and the visibility stays 0, which is View.VISIBLE.
                updateRegistration(0, viewModelContentVisibility);


                if (viewModelContentVisibility != null) {
                    // read viewModel.contentVisibility.get()
                    androidVisibility = viewModelContentVisibility.get();
                }
            }
            // One AddressClickListener instance is kept and pointed at the current view model.
            // When the view model is null the variable stays null, so the three empty-state views
            // below have their click listeners cleared.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {


                    // read (AddressListViewModel) viewModel::onLocationClick
                    viewModelAddButtonOnClickSamplesViewAddressAddressViewModelJavaLambda0ViewModel = (((mClickListener == null) ? (mClickListener = new AddressClickListener()) : mClickListener).withPresenter(viewModel));
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loadingVisibility
                    viewModelLoadingVisibility = viewModel.getLoadingVisibility();
                }
                updateRegistration(1, viewModelLoadingVisibility);


                if (viewModelLoadingVisibility != null) {
                    // read viewModel.loadingVisibility.get()
                    androidVisibility1 = viewModelLoadingVisibility.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.clickable
                    viewModelClickable = viewModel.getClickable();
                }
                updateRegistration(2, viewModelClickable);


                // If the clickable field is missing, androidRaw stays false, which disables
                // emptyLayout and emptyIcon below.
                if (viewModelClickable != null) {
                    // read viewModel.clickable.get()
                    androidRaw = viewModelClickable.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loadingAlpha
                    viewModelLoadingAlpha = viewModel.getLoadingAlpha();
                }
                updateRegistration(3, viewModelLoadingAlpha);


                // If the view model or the loadingAlpha field is missing, the alpha stays 0f, so
                // the empty-state views are drawn fully transparent.
                if (viewModelLoadingAlpha != null) {
                    // read viewModel.loadingAlpha.get()
                    androidId = viewModelLoadingAlpha.get();
                }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.contentLayout.setVisibility(androidVisibility);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.messageText.setOnClickListener(viewModelAddButtonOnClickSamplesViewAddressAddressViewModelJavaLambda0ViewModel);
            this.emptyLayout.setOnClickListener(viewModelAddButtonOnClickSamplesViewAddressAddressViewModelJavaLambda0ViewModel);
            this.emptyIcon.setOnClickListener(viewModelAddButtonOnClickSamplesViewAddressAddressViewModelJavaLambda0ViewModel);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // View.setAlpha exists only from API level 11; on older platforms the alpha is read
            // but not applied.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.emptyLayout.setAlpha(androidId);
                this.emptyIcon.setAlpha(androidId);
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.emptyLayout.setEnabled(androidRaw);
            this.emptyIcon.setEnabled(androidRaw);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.shimmerLayout.setVisibility(androidVisibility1);
        }
        // Pending work in the four included shimmer bindings is run in the same pass, so a rebind
        // of this layout also updates the placeholders.
        ViewDataBinding.executeBindingsOn(mShimmerInclude);
        ViewDataBinding.executeBindingsOn(mFinalShimmerFirst);
        ViewDataBinding.executeBindingsOn(mFinalShimmerSecond);
        ViewDataBinding.executeBindingsOn(mFinalShimmerThird);
    }

    /**
     * Reports work if this binding has any dirty bit, or if any of the four included bindings has
     * pending work of its own. It stops at the first one found.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mShimmerInclude.hasPendingBindings()) {
            return true;
        }
        if (mFinalShimmerFirst.hasPendingBindings()) {
            return true;
        }
        if (mFinalShimmerSecond.hasPendingBindings()) {
            return true;
        }
        if (mFinalShimmerThird.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x20 rather than ORing them in. Since 0x20 is in every mask,
            // the next pass re-reads all four observables and reapplies every view. The included
            // bindings are invalidated as well before the rebind is requested.
            mDirtyFlags = 0x20L;
        }
        mShimmerInclude.invalidateAll();
        mFinalShimmerFirst.invalidateAll();
        mFinalShimmerSecond.invalidateAll();
        mFinalShimmerThird.invalidateAll();
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that executeBindings gave to updateRegistration: 0
        // contentVisibility, 1 loadingVisibility, 2 clickable, 3 loadingAlpha. An unknown id
        // returns false, so no rebind follows.
        switch (localFieldId) {
        case 0:
            return onChangeViewModelContentVisibility((ObservableInt) object, fieldId);
        case 1:
            return onChangeViewModelLoadingVisibility((ObservableInt) object, fieldId);
        case 2:
            return onChangeViewModelClickable((ObservableBoolean) object, fieldId);
        case 3:
            return onChangeViewModelLoadingAlpha((ObservableFloat) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContentVisibility(ObservableInt object, int fieldId) {
        // Only a change reported for the whole object (BR._all) marks bit 0x1. Returning true lets
        // the base class schedule a rebind; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingVisibility(ObservableInt object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClickable(ObservableBoolean object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingAlpha(ObservableFloat object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mShimmerInclude.setLifecycleOwner(lifecycleOwner);
        mFinalShimmerFirst.setLifecycleOwner(lifecycleOwner);
        mFinalShimmerSecond.setLifecycleOwner(lifecycleOwner);
        mFinalShimmerThird.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the addressListViewModel variable is accepted. Any other id returns false, telling
        // the caller the value was not taken here.
        if (BR.addressListViewModel == variableId) {
            setViewModel((AddressListViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable AddressListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x10 is in every mask in executeBindings. A new or null view model therefore
            // makes the next pass re-read and re-register all four observables and rebuild the
            // click listener.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.addressListViewModel);
        super.requestRebind();
    }

    private AddressListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local ids this binding uses, matching cases 0 to 3 in
        // onFieldChange. The other arguments give the superclass the views from slots 13, 3, 4, 5,
        // 11, 12, 1, 6 and 14.
        super(bindingComponent, root, 4
            , (RecyclerView) bindings[13], (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[4]
            , (ImageView) bindings[5], (ConstraintLayout) bindings[11], (RPTextView) bindings[12]
            , (ShimmerFrameLayout) bindings[1], (RPTextView) bindings[6], (View) bindings[14]
            );
        this.contentLayout.setTag(null);
        this.messageText.setTag(null);
        this.emptyLayout.setTag(null);
        this.mScrollView = (NestedScrollView) bindings[0];
        this.mScrollView.setTag(null);
        this.mContainer = (LinearLayout) bindings[2];
        this.mContainer.setTag(null);
        this.mShimmerInclude = (ProfileHeaderBinding2) bindings[7];
        // setContainedBinding links each included binding to this one as its parent.
        this.setContainedBinding(mShimmerInclude);
        this.mFinalShimmerFirst = (OrderItemBinding) bindings[8];
        this.setContainedBinding(mFinalShimmerFirst);
        this.mFinalShimmerSecond = (OrderItemBinding) bindings[9];
        this.setContainedBinding(mFinalShimmerSecond);
        this.mFinalShimmerThird = (OrderItemBinding) bindings[10];
        this.setContainedBinding(mFinalShimmerThird);
        this.shimmerLayout.setTag(null);
        this.emptyIcon.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x20 and requests the first full bind.
        invalidateAll();
    }

    /**
     * Forwards a click to the presenter's onLocationClick, passing the clicked view. withPresenter
     * returns null for a null presenter, so no listener is installed in that case.
     */
    public static class AddressClickListener implements android.view.View.OnClickListener{
        private AddressListViewModel presenter;
        public AddressClickListener withPresenter(AddressListViewModel value) {
            this.presenter = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View callerView) {
            this.presenter.onLocationClick(callerView);
        }
    }
// dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.contentVisibility
        flag 1 (0x2L): viewModel.loadingVisibility
        flag 2 (0x4L): viewModel.clickable
        flag 3 (0x8L): viewModel.loadingAlpha
        flag 4 (0x10L): viewModel
    flag mapping end*/
}
