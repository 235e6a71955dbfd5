/*
 * Wires a past-orders screen layout to an order list view model. The constructor resolves 23 view
 * slots from the inflated tree, including four shimmer placeholder layouts and an error layout,
 * and hands the shared ones to the base class. Setting the view model, or a change in any of its
 * seven visibility LiveData values, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later snapshots and clears those bits, re-reads only the affected values and
 * applies them as view visibilities. Invalidation, pending checks, the lifecycle owner and
 * execution are all passed down to the included bindings, so each such call on this binding also
 * covers them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.danbro.app.BR;
import com.danbro.app.R;

public class PastOrderActivityBinding extends app.databinding.ToolbarListBaseBinding {

    /**
     * Describes which slots hold included layouts; only slots 2 and 6 include others, and their
     * child bindings fill slots 9 to 13.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 23 is the total slot count; it must match the count passed to mapBindings and cover
        // every index the constructor reads.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // The container in slot 2 holds four includes: the pre layout in slot 9 and one shimmer
        // layout inflated three times into slots 10 to 12, which is why that name and resource
        // repeat.
        sIncludes.setIncludes(2,
            new String[] {"past_order_shimmer_pre", "past_order_shimmer_layout", "past_order_shimmer_layout", "past_order_shimmer_layout"},
            new int[] {9, 10, 11, 12},
            new int[] {R.layout.past_order_shimmer_pre, R.layout.past_order_shimmer_layout, R.layout.past_order_shimmer_layout, R.layout.past_order_shimmer_layout});
        // Slot 6 holds the error layout, whose binding reaches the base class as includedEmpty
        // through slot 13.
        sIncludes.setIncludes(6,
            new String[] {"pastorder_error_layout"},
            new int[] {13},
            new int[] {R.layout.pastorder_error_layout});
        // Lists views that carry an id but no binding expression; each id maps to the slot where
        // mapBindings stores the view it finds, here slot 8 and slots 14 to 22.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.overlayView, 8);
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.toolbarIcon, 15);
        sViewsWithIds.put(R.id.toolbarTitle, 16);
        sViewsWithIds.put(R.id.inputContainer, 17);
        sViewsWithIds.put(R.id.inputLayout, 18);
        sViewsWithIds.put(R.id.inputField, 19);
        sViewsWithIds.put(R.id.secondaryText, 20);
        sViewsWithIds.put(R.id.actionText, 21);
        sViewsWithIds.put(R.id.actionLayout, 22);
    }
    // views
    @NonNull
    private final LinearLayout mShimmerContainer;
    /**
     * Bindings of the included shimmer layouts; each is registered as a contained binding in the
     * constructor and receives every invalidate, pending check, lifecycle owner and execution call
     * made on this binding.
     */
    @Nullable
    private final app.databinding.ProfileHeaderBinding3 mShimmerPre;
    @Nullable
    private final app.databinding.GuidelineInfoBinding mShimmerFirst;
    @Nullable
    private final app.databinding.GuidelineInfoBinding mShimmerSecond;
    @Nullable
    private final app.databinding.GuidelineInfoBinding mShimmerThird;
    /**
     * Slots 3 and 6 are kept here because no base class field is passed for them, yet
     * executeBindings sets their visibility.
     */
    @NonNull
    private final LinearLayout mFooterLayout;
    @NonNull
    private final LinearLayout mBottomLayout;

    /**
     * mapBindings walks root and fills an array of 23 slots using the include and id tables; the
     * private constructor then reads that array by index.
     */
    public PastOrderActivityBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private PastOrderActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable field ids this binding tracks, matching cases 0 to 7 in
        // onFieldChange; the other arguments are slot entries the base class keeps as fields.
        super(bindingComponent, root, 8
            , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[19]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[18]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (app.databinding.RelativeTextBinding) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            , (android.widget.TextView) bindings[20]
            );
        // Clearing the tag on each view that gets a value removes the marker mapBindings used to
        // find it, so the tag is free again.
        this.contentLayout.setTag(null);
        this.mShimmerContainer = (android.widget.LinearLayout) bindings[2];
        this.mShimmerContainer.setTag(null);
        this.mShimmerPre = (app.databinding.ProfileHeaderBinding3) bindings[9];
        setContainedBinding(this.mShimmerPre);
        this.mShimmerFirst = (app.databinding.GuidelineInfoBinding) bindings[10];
        setContainedBinding(this.mShimmerFirst);
        this.mShimmerSecond = (app.databinding.GuidelineInfoBinding) bindings[11];
        setContainedBinding(this.mShimmerSecond);
        this.mShimmerThird = (app.databinding.GuidelineInfoBinding) bindings[12];
        setContainedBinding(this.mShimmerThird);
        this.mFooterLayout = (android.widget.LinearLayout) bindings[3];
        this.mFooterLayout.setTag(null);
        this.mBottomLayout = (android.widget.LinearLayout) bindings[6];
        this.mBottomLayout.setTag(null);
        this.headerLayout.setTag(null);
        // includedEmpty is the error layout binding from slot 13, held by the base class; it is
        // linked as a child like the shimmer bindings.
        setContainedBinding(this.includedEmpty);
        this.itemList.setTag(null);
        this.progressBar.setTag(null);
        this.shimmerBaseLayout.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the views get values even if no
        // view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 9 alone means a full refresh: every mask in executeBindings includes 0x200,
                // so every value is recomputed and every setter runs.
                mDirtyFlags = 0x200L;
        }
        // Children keep their own flags, so each one is invalidated separately before the rebind
        // is requested.
        mShimmerPre.invalidateAll();
        mShimmerFirst.invalidateAll();
        mShimmerSecond.invalidateAll();
        mShimmerThird.invalidateAll();
        includedEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set here or in any included binding; the checks stop at the
            // first pending one.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mShimmerPre.hasPendingBindings()) {
            return true;
        }
        if (mShimmerFirst.hasPendingBindings()) {
            return true;
        }
        if (mShimmerSecond.hasPendingBindings()) {
            return true;
        }
        if (mShimmerThird.hasPendingBindings()) {
            return true;
        }
        if (includedEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel variable is accepted; any other id returns false, so the caller knows
        // the value was not taken.
        if (BR.viewModel == variableId) {
            // A value of any other type fails this cast with ClassCastException.
            setViewModel((app.detail.model.OrderListViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable app.detail.model.OrderListViewModel ViewModel) {
        // The reference is stored before the flag is set, so the pass that sees bit 8 reads the
        // new view model.
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 8 is part of every read mask except the includedEmpty bit, so replacing the view
            // model re-reads all seven LiveData fields and re-registers their observers.
            mDirtyFlags |= 0x100L;
        }
        // Notifies listeners on this binding, then schedules a pass; the views are not updated
        // inside this call.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id maps to one flag bit in order, id 0 to 0x1 through id 7 to 0x80; an
        // unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeIncludedEmpty((app.databinding.RelativeTextBinding) object, fieldId);
            case 2 :
                return onChangeOverlayVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeShimmerVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeListVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeFooterVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeProgressVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeBottomVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> headerVisibility, int fieldId) {
        // Only a whole-object notification (BR._all) counts; any other field id leaves the flags
        // unchanged and returns false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 drives no view here: executeBindings skips its read block when only 0x2 is set, and
     * only the child passes at its end still run.
     */
    private boolean onChangeIncludedEmpty(app.databinding.RelativeTextBinding includedEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOverlayVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> overlayVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShimmerVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> shimmerVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> listVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooterVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> footerVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> progressVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> bottomVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner goes to the base class and to every included binding; LiveData registrations
        // only deliver values once an owner is set.
        super.setLifecycleOwner(lifecycleOwner);
        mShimmerPre.setLifecycleOwner(lifecycleOwner);
        mShimmerFirst.setLifecycleOwner(lifecycleOwner);
        mShimmerSecond.setLifecycleOwner(lifecycleOwner);
        mShimmerThird.setLifecycleOwner(lifecycleOwner);
        includedEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.detail.model.OrderListViewModel viewModel = this.viewModel;
        // These defaults of 0 also apply when the view model or a LiveData value is null, since
        // safeUnbox turns null into 0, which equals View.VISIBLE.
        int headerVisibility = 0;
        int overlayVisibility = 0;
        int shimmerVisibility = 0;
        int listVisibility = 0;
        int footerVisibility = 0;
        int progressVisibility = 0;
        int bottomVisibility = 0;
        app.detail.model.OrderListViewModel errorViewModel = null;

        // 0x3fd is every bit except 0x2, the includedEmpty bit; for example, dirtyFlags of 0x2
        // skips all the reads below.
        if ((dirtyFlags & 0x3fdL) != 0) {
            // Each block reads its LiveData when its own bit, bit 8 or bit 9 is set: 0x301 is 0x1
            // plus 0x100 plus 0x200.
            if ((dirtyFlags & 0x301L) != 0) {
                LiveData viewModelHeaderVisibility = null;
                if (viewModel != null) {
                    viewModelHeaderVisibility = viewModel.headerVisibility;
                }
                // Registers the current LiveData under id 0, replacing any earlier one after a
                // view model change; its changes return through onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelHeaderVisibility);
                headerVisibility = ViewDataBinding.safeUnbox(viewModelHeaderVisibility != null ? (java.lang.Integer) viewModelHeaderVisibility.getValue() : null);
            }
            // The error layout gets the view model only on a view model change or a full refresh;
            // with a null view model the include receives null.
            if ((dirtyFlags & 0x300L) != 0 && viewModel != null) {
                errorViewModel = viewModel;
            }
            if ((dirtyFlags & 0x304L) != 0) {
                LiveData viewModelOverlayVisibility = null;
                if (viewModel != null) {
                    viewModelOverlayVisibility = viewModel.overlayVisibility;
                }
                updateLiveDataRegistration(2, viewModelOverlayVisibility);
                overlayVisibility = ViewDataBinding.safeUnbox(viewModelOverlayVisibility != null ? (java.lang.Integer) viewModelOverlayVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x308L) != 0) {
                LiveData viewModelShimmerVisibility = null;
                if (viewModel != null) {
                    viewModelShimmerVisibility = viewModel.shimmerVisibility;
                }
                updateLiveDataRegistration(3, viewModelShimmerVisibility);
                shimmerVisibility = ViewDataBinding.safeUnbox(viewModelShimmerVisibility != null ? (java.lang.Integer) viewModelShimmerVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x310L) != 0) {
                LiveData viewModelListVisibility = null;
                if (viewModel != null) {
                    viewModelListVisibility = viewModel.listVisibility;
                }
                updateLiveDataRegistration(4, viewModelListVisibility);
                listVisibility = ViewDataBinding.safeUnbox(viewModelListVisibility != null ? (java.lang.Integer) viewModelListVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x320L) != 0) {
                LiveData viewModelFooterVisibility = null;
                if (viewModel != null) {
                    viewModelFooterVisibility = viewModel.footerVisibility;
                }
                updateLiveDataRegistration(5, viewModelFooterVisibility);
                footerVisibility = ViewDataBinding.safeUnbox(viewModelFooterVisibility != null ? (java.lang.Integer) viewModelFooterVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x340L) != 0) {
                LiveData viewModelProgressVisibility = null;
                if (viewModel != null) {
                    viewModelProgressVisibility = viewModel.progressVisibility;
                }
                updateLiveDataRegistration(6, viewModelProgressVisibility);
                progressVisibility = ViewDataBinding.safeUnbox(viewModelProgressVisibility != null ? (java.lang.Integer) viewModelProgressVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x380L) != 0) {
                LiveData viewModelBottomVisibility = null;
                if (viewModel != null) {
                    viewModelBottomVisibility = viewModel.bottomVisibility;
                }
                updateLiveDataRegistration(7, viewModelBottomVisibility);
                bottomVisibility = ViewDataBinding.safeUnbox(viewModelBottomVisibility != null ? (java.lang.Integer) viewModelBottomVisibility.getValue() : null);
            }
        }
        // Setters reuse the read masks, so a view is written only when its value was just
        // computed; a change to footerVisibility alone (0x20) sets only the footer.
        if ((dirtyFlags & 0x304L) != 0) {
            this.overlayView.setVisibility(overlayVisibility);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            this.mFooterLayout.setVisibility(footerVisibility);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            this.mBottomLayout.setVisibility(bottomVisibility);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            this.headerLayout.setVisibility(headerVisibility);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            this.includedEmpty.setViewModel(errorViewModel);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            this.itemList.setVisibility(listVisibility);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            this.progressBar.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            this.shimmerBaseLayout.setVisibility(shimmerVisibility);
        }
        // Child passes run after this binding's setters, so includedEmpty binds with the view
        // model just passed to it.
        executeBindingsOn(mShimmerPre);
        executeBindingsOn(mShimmerFirst);
        executeBindingsOn(mShimmerSecond);
        executeBindingsOn(mShimmerThird);
        executeBindingsOn(includedEmpty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.headerVisibility
        flag 1 (0x2L): includedEmpty
        flag 2 (0x4L): viewModel.overlayVisibility
        flag 3 (0x8L): viewModel.shimmerVisibility
        flag 4 (0x10L): viewModel.listVisibility
        flag 5 (0x20L): viewModel.footerVisibility
        flag 6 (0x40L): viewModel.progressVisibility
        flag 7 (0x80L): viewModel.bottomVisibility
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
