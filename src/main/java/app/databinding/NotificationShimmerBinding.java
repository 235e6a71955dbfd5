/*
 * Sets the visibility of a notification screen's panels from five LiveData<Integer> fields of a
 * NotificationViewModel. retryState, errorState, progressState, loaderVisibility and loadingState
 * drive the left layout, right layout, list, loading bar and shimmer layout respectively. Four
 * copies of one shimmer placeholder layout are included as child bindings, and each copy receives
 * this binding's invalidations, lifecycle owner and binding passes. LiveData changes reach
 * onFieldChange by slot and each sets one dirty bit. executeBindings reads only the fields whose
 * bits are set, or all of them on the view-state or full-invalidation bit. The LiveData is
 * observed through the lifecycle owner passed to setLifecycleOwner.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.notify.NotificationViewModel;
import com.danbro.app.BR;
import com.danbro.app.R;
import com.tt.order.core.utils.uiwidget.RPTextView;
import com.facebook.shimmer.ShimmerFrameLayout;

public class NotificationShimmerBinding extends ToolbarListBinding2
{
    @NonNull
    private final LinearLayout containerLayout;
    /**
     * The four shimmer fields hold the bindings of the included placeholder rows from slots 7 to
     * 10. Being bindings rather than views, they get no setTag call.
     */
    @Nullable
    private final TwoTextBinding3 shimmer1;
    @Nullable
    private final TwoTextBinding3 shimmer2;
    @Nullable
    private final TwoTextBinding3 shimmer3;
    @Nullable
    private final TwoTextBinding3 shimmer4;
    /**
     * leftLayout and rightLayout come from slots 3 and 5 and are shown or hidden by retryState and
     * errorState.
     */
    @NonNull
    private final LinearLayout leftLayout;
    @NonNull
    private final LinearLayout rightLayout;
    /**
     * Holds bits 0x1 to 0x10 for LiveData slots 0 to 4, 0x20 for setViewState and 0x40 for
     * invalidateAll. Every read and write of it happens under the instance lock.
     */
    private long mDirtyFlags;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    public NotificationShimmerBinding(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // The 16 slots hold tagged views 0 to 6, the four includes 7 to 10 and the toolbar views
        // 11 to 15 found by id.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 16, NotificationShimmerBinding.sIncludes, NotificationShimmerBinding.sViewsWithIds));
    }
    
    private NotificationShimmerBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Passes 5 observable slots, matching the five LiveData registrations in executeBindings.
        // The base receives the toolbar parts, loading bar, list, root content layout and shimmer
        // layout.
        super(dataBindingComponent, view, 5, (ImageView)array[12], (ImageView)array[14], (RPTextView)array[15], (ProgressBar)array[6], (RecyclerView)array[4], (ConstraintLayout)array[0], (ShimmerFrameLayout)array[1], (TextView)array[13], (Toolbar)array[11]);
        this.mDirtyFlags = -1L;
        (this.containerLayout = (LinearLayout)array[2]).setTag((Object)null);
        // Each placeholder binding is linked as a child, so its rebind requests go through this
        // binding.
        this.setContainedBinding(this.shimmer1 = (TwoTextBinding3)array[7]);
        this.setContainedBinding(this.shimmer2 = (TwoTextBinding3)array[8]);
        this.setContainedBinding(this.shimmer3 = (TwoTextBinding3)array[9]);
        this.setContainedBinding(this.shimmer4 = (TwoTextBinding3)array[10]);
        (this.leftLayout = (LinearLayout)array[3]).setTag((Object)null);
        (this.rightLayout = (LinearLayout)array[5]).setTag((Object)null);
        this.loadingBar.setTag((Object)null);
        this.listView.setTag((Object)null);
        this.contentLayout.setTag((Object)null);
        this.shimmerLayout.setTag((Object)null);
        this.setRootTag(view);
        // Replaces -1 with bit 0x40, so the first pass sets all five visibilities and runs the
        // four placeholders.
        this.invalidateAll();
    }
    
    /**
     * Slot 1 handler, for errorState: sets 0x2, which the 0x62 mask turns into a rightLayout
     * update. Only a whole-object change (BR._all) counts; any other id returns false.
     */
    private boolean onChangeLiveData1(final androidx.lifecycle.MutableLiveData<Integer> liveData, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Slot 0 handler, for retryState: sets 0x1, which the 0x61 mask turns into a leftLayout
     * update.
     */
    private boolean onChangeLiveData0(final androidx.lifecycle.MutableLiveData<Integer> liveData, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Slot 2 handler, for progressState: sets 0x4, which the 0x64 mask turns into a listView
     * update.
     */
    private boolean onChangeLiveData2(final androidx.lifecycle.MutableLiveData<Integer> liveData, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Slot 3 handler, for loaderVisibility: sets 0x8, which the 0x68 mask turns into a loadingBar
     * update.
     */
    private boolean onChangeLiveData3(final androidx.lifecycle.MutableLiveData<Integer> liveData, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Slot 4 handler, for loadingState: sets 0x10, which the 0x70 mask turns into a shimmerLayout
     * update.
     */
    private boolean onChangeLiveData4(final androidx.lifecycle.MutableLiveData<Integer> liveData, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }
    
    @Override
    protected void executeBindings() {
        final long mDirtyFlags;
        // The flags are taken and cleared in one locked step, so a LiveData change arriving
        // mid-pass sets new bits for the next pass rather than being erased.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final NotificationViewModel notificationViewModel = this.viewState;
        int leftVisibility;
        int rightVisibility;
        int listVisibility;
        int loadingBarVisibility;
        int shimmerVisibility;
        // bits 0x1..0x10 follow the five observed LiveData fields, 0x20 the view state itself
        if ((mDirtyFlags & 0x7FL) != 0x0L) {
            // For example, if loaderVisibility posts 8, slot 3 sets 0x8. This pass then fails the
            // 0x61, 0x62, 0x64 and 0x70 tests and passes 0x68, so only the loading bar receives 8
            // (View.GONE).
            if ((mDirtyFlags & 0x61L) != 0x0L) {
                LiveData<Integer> retryState;
                if (notificationViewModel != null) {
                    retryState = notificationViewModel.retryState;
                }
                else {
                    retryState = null;
                }
                // Moves the slot-0 observer to the current model's LiveData and drops any earlier
                // one; a null model leaves the slot empty.
                this.updateLiveDataRegistration(0, retryState);
                Integer retryValue;
                if (retryState != null) {
                    retryValue = retryState.getValue();
                }
                else {
                    retryValue = null;
                }
                // safeUnbox turns a null value into 0. A missing model or an unset LiveData
                // therefore yields 0, which setVisibility treats as View.VISIBLE.
                leftVisibility = ViewDataBinding.safeUnbox(retryValue);
            }
            else {
                leftVisibility = 0;
            }
            if ((mDirtyFlags & 0x62L) != 0x0L) {
                LiveData<Integer> errorState;
                if (notificationViewModel != null) {
                    errorState = notificationViewModel.errorState;
                }
                else {
                    errorState = null;
                }
                this.updateLiveDataRegistration(1, errorState);
                Integer errorValue;
                if (errorState != null) {
                    errorValue = errorState.getValue();
                }
                else {
                    errorValue = null;
                }
                rightVisibility = ViewDataBinding.safeUnbox(errorValue);
            }
            else {
                rightVisibility = 0;
            }
            if ((mDirtyFlags & 0x64L) != 0x0L) {
                LiveData<Integer> progressState;
                if (notificationViewModel != null) {
                    progressState = notificationViewModel.progressState;
                }
                else {
                    progressState = null;
                }
                this.updateLiveDataRegistration(2, progressState);
                Integer progressValue;
                if (progressState != null) {
                    progressValue = progressState.getValue();
                }
                else {
                    progressValue = null;
                }
                listVisibility = ViewDataBinding.safeUnbox(progressValue);
            }
            else {
                listVisibility = 0;
            }
            if ((mDirtyFlags & 0x68L) != 0x0L) {
                LiveData<Integer> loaderVisibility;
                if (notificationViewModel != null) {
                    loaderVisibility = notificationViewModel.loaderVisibility;
                }
                else {
                    loaderVisibility = null;
                }
                this.updateLiveDataRegistration(3, loaderVisibility);
                Integer loaderValue;
                if (loaderVisibility != null) {
                    loaderValue = loaderVisibility.getValue();
                }
                else {
                    loaderValue = null;
                }
                loadingBarVisibility = ViewDataBinding.safeUnbox(loaderValue);
            }
            else {
                loadingBarVisibility = 0;
            }
            if ((mDirtyFlags & 0x70L) != 0x0L) {
                LiveData<Integer> loadingState;
                if (notificationViewModel != null) {
                    loadingState = notificationViewModel.loadingState;
                }
                else {
                    loadingState = null;
                }
                this.updateLiveDataRegistration(4, loadingState);
                Integer loadingValue;
                if (loadingState != null) {
                    loadingValue = loadingState.getValue();
                }
                else {
                    loadingValue = null;
                }
                shimmerVisibility = ViewDataBinding.safeUnbox(loadingValue);
            }
            else {
                shimmerVisibility = 0;
            }
        }
        else {
            rightVisibility = 0;
            shimmerVisibility = 0;
            leftVisibility = 0;
            listVisibility = 0;
            loadingBarVisibility = 0;
        }
        // Each view is written under the same mask that read its value, so a view whose source did
        // not change keeps its current visibility.
        if ((mDirtyFlags & 0x61L) != 0x0L) {
            this.leftLayout.setVisibility(leftVisibility);
        }
        if ((mDirtyFlags & 0x62L) != 0x0L) {
            this.rightLayout.setVisibility(rightVisibility);
        }
        if ((mDirtyFlags & 0x68L) != 0x0L) {
            this.loadingBar.setVisibility(loadingBarVisibility);
        }
        if ((mDirtyFlags & 0x64L) != 0x0L) {
            this.listView.setVisibility(listVisibility);
        }
        if ((mDirtyFlags & 0x70L) != 0x0L) {
            this.shimmerLayout.setVisibility(shimmerVisibility);
        }
        // All four placeholders are run on every pass, and each does only its own pending work.
        ViewDataBinding.executeBindingsOn(this.shimmer1);
        ViewDataBinding.executeBindingsOn(this.shimmer2);
        ViewDataBinding.executeBindingsOn(this.shimmer3);
        ViewDataBinding.executeBindingsOn(this.shimmer4);
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own bits are checked first; otherwise the placeholders are asked in turn, and the
            // check stops at the first one with pending work.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return this.shimmer1.hasPendingBindings() || this.shimmer2.hasPendingBindings() || this.shimmer3.hasPendingBindings() || this.shimmer4.hasPendingBindings();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 64 is 0x40, which every read mask contains. The placeholders are invalidated too, so
            // the executeBindingsOn calls refresh them as well.
            this.mDirtyFlags = 64L;
        }
        this.shimmer1.invalidateAll();
        this.shimmer2.invalidateAll();
        this.shimmer3.invalidateAll();
        this.shimmer4.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // Slots map as 0 retryState, 1 errorState, 2 progressState, 3 loaderVisibility and 4
        // loadingState, as registered in executeBindings.
        switch (n) {
            default: {
                return false;
            }
            case 4: {
                return this.onChangeLiveData4((androidx.lifecycle.MutableLiveData<Integer>)o, n2);
            }
            case 3: {
                return this.onChangeLiveData3((androidx.lifecycle.MutableLiveData<Integer>)o, n2);
            }
            case 2: {
                return this.onChangeLiveData2((androidx.lifecycle.MutableLiveData<Integer>)o, n2);
            }
            case 1: {
                return this.onChangeLiveData1((androidx.lifecycle.MutableLiveData<Integer>)o, n2);
            }
            case 0: {
                return this.onChangeLiveData0((androidx.lifecycle.MutableLiveData<Integer>)o, n2);
            }
        }
    }
    
    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        // Each placeholder binding holds its own lifecycle owner, so the owner is passed on to all
        // four.
        super.setLifecycleOwner(lifecycleOwner);
        this.shimmer1.setLifecycleOwner(lifecycleOwner);
        this.shimmer2.setLifecycleOwner(lifecycleOwner);
        this.shimmer3.setLifecycleOwner(lifecycleOwner);
        this.shimmer4.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts only BR.viewState and returns true for it; any other id returns false.
        if (BR.viewState == variableId) {
            setViewState((NotificationViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewState(@Nullable final NotificationViewModel viewState) {
        // The model is stored before 0x20 is set, so the scheduled pass re-registers all five
        // LiveData fields on the new model.
        this.viewState = viewState;
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }
    
    static {
        // The arrays are parallel: each of the four entries gives the same shimmer layout name, a
        // binding slot from 7 to 10, and that layout's resource.
        final String[] array = new String[4];
        final int[] array2 = new int[4];
        final int[] array3 = new int[4];
        array[0] = "notification_shimmer";
        array[1] = "notification_shimmer";
        array[2] = "notification_shimmer";
        array[3] = "notification_shimmer";
        array2[0] = 7;
        array2[1] = 8;
        array2[2] = 9;
        array2[3] = 10;
        array3[0] = R.layout.notification_shimmer;
        array3[1] = R.layout.notification_shimmer;
        array3[2] = R.layout.notification_shimmer;
        array3[3] = R.layout.notification_shimmer;
        // the four shimmer placeholders are included under the child at index 2
        (sIncludes = new ViewDataBinding.IncludedLayouts(16)).setIncludes(2, array, array2, array3);
        (sViewsWithIds = new SparseIntArray()).put(R.id.toolbar, 11);
        // The remaining toolbar views are mapped by id into slots 12 to 15, after the toolbar at
        // 11.
        NotificationShimmerBinding.sViewsWithIds.put(R.id.toolbarStartIcon, 12);
        NotificationShimmerBinding.sViewsWithIds.put(R.id.toolbarTitle, 13);
        NotificationShimmerBinding.sViewsWithIds.put(R.id.toolbarEndIcon, 14);
        NotificationShimmerBinding.sViewsWithIds.put(R.id.toolbarEndText, 15);
    }
}
