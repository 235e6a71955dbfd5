/*
 * Concrete binding for the home screen: it takes a HomeViewModel through setVariable or
 * setViewState and drives the visibility of three views from three integer LiveData values.
 * LiveData changes and model swaps set bits in mDirtyFlags. executeBindings copies and clears
 * those bits, re-reads only the affected LiveData and applies only the matching visibilities. An
 * included toolbar layout is held as a nested binding in footer, and invalidation, the lifecycle
 * owner, pending checks and execution are all forwarded to it.
 */
package app.ui.binding;


import com.danbro.app.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.danbro.app.R;
import app.viewmodel4.HomeViewModel;

public class HomeFragmentBinding extends CoordinatorListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout layoutRoot;
    @NonNull
    private final LinearLayout layoutHeader;
    // Dirty bits: 1 progress, 2 toolbar, 4 page index, 8 main visibility, 16 view state, 32 everything
    private long mDirtyFlags = -1L;

    public HomeFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    static {
        // The include at slot 4 sits inside the view at index 0, the root; there are six slots in
        // total, matching the mapBindings count.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"home_toolbar"}, new int[]{4}, new int[]{R.layout.home_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Only overlay and coordinator are found by id; slots 1 and 2 are found through their
        // layout binding tags.
        sViewsWithIds.put(R.id.overlay, 3);
        sViewsWithIds.put(R.id.coordinator, 5);
    }

    private boolean onChangeToolbarViewModel(AbstractToolbarBinding binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeTitleData(MutableLiveData<Integer> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeSubtitleData(MutableLiveData<Integer> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeCountData(MutableLiveData<Integer> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 32 alone is enough because each of the three visibility masks in executeBindings
            // includes it.
            this.mDirtyFlags = 32L;
        }

        this.footer.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the slots passed to updateLiveDataRegistration: 0 is progress, 2
        // is page index and 3 is main visibility; id 1 routes to the toolbar handler.
        switch (localFieldId) {
            case 0:
                return this.onChangeTitleData((MutableLiveData)object, fieldId);
            case 1:
                return this.onChangeToolbarViewModel((AbstractToolbarBinding)object, fieldId);
            case 2:
                return this.onChangeSubtitleData((MutableLiveData)object, fieldId);
            case 3:
                return this.onChangeCountData((MutableLiveData)object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Forwarded so the included binding's LiveData observers follow the same lifecycle as this
        // one.
        this.footer.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            // A variable of any other type fails this cast with a ClassCastException.
            setViewState((HomeViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewState(@Nullable HomeViewModel viewState) {
        this.viewState = viewState;
        synchronized(this) {
            this.mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(BR.viewModel);
        // The rebind is scheduled rather than run, so several setters called in a row collapse
        // into one executeBindings pass.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long flags; synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        int progressVisibility = 0;
        int pageVisibility = 0;
        int mainVisibility = 0;
        HomeViewModel viewState = this.viewState;

        // 61 is 32, 16, 8, 4 and 1, every bit that needs a LiveData read; bit 2 is left to the
        // footer's own pass below.
        if ((61L & flags) != 0L ) {
            // 49 is everything, view state and progress. Example: only the main visibility
            // LiveData changes, so flags is 8; 8 and 61 is nonzero, but 8 and 49 and 8 and 52 are
            // zero, so only the 56 branch reads a value and only overlay is updated.
            if ((flags & 49L) != 0L) {
                LiveData titleData = null;
                if (viewState != null) {
                    titleData = viewState.getProgressVisibility();
                }

                // Re-registering moves the observer to the new model's LiveData; passing null
                // drops the old observer.
                this.updateLiveDataRegistration(0, titleData);

                // A missing model, LiveData or value unboxes to 0, which is View.VISIBLE.
                progressVisibility = ViewDataBinding.safeUnbox(titleData != null ? (Integer)titleData.getValue() : null);
            }
            if ((flags & 52L) != 0L) {
                LiveData pageData = null;
                if (viewState != null) {
                    pageData = viewState.getPageIndex();
                }
                this.updateLiveDataRegistration(2, pageData);

                pageVisibility = ViewDataBinding.safeUnbox(pageData != null ? (Integer)pageData.getValue() : null);
            }
            if ((flags & 56L) != 0L) {
                LiveData mainData = null;
                if (viewState != null) {
                    mainData = viewState.getMainVisibility();
                }

                this.updateLiveDataRegistration(3, mainData);

                mainVisibility = ViewDataBinding.safeUnbox(mainData != null ? (Integer)mainData.getValue() : null);
            }
        }

        if ((56L & flags) != 0L) {
            this.overlay.setVisibility(mainVisibility);
        }

        if ((49L & flags) != 0L) {
            this.layoutHeader.setVisibility(progressVisibility);
        }

        if ((flags & 52L) != 0L) {
            this.recyclerView.setVisibility(pageVisibility);
        }

        // Runs the toolbar's pending bindings in the same pass so both layouts update together.
        ViewDataBinding.executeBindingsOn(this.footer);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, even when this binding's own flags are
        // clear.
        if(this.footer.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    private HomeFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots cover local field ids 0 to 3; bindings index 4 is the included
        // toolbar's binding, cast here and handed up.
        super(bindingComponent, root, 4, (CoordinatorLayout)bindings[5], (View)bindings[3], (RecyclerView)bindings[1], (AbstractToolbarBinding)bindings[4]);
        this.layoutRoot = (ConstraintLayout)bindings[0];
        this.layoutRoot.setTag(null);
        this.layoutHeader = (LinearLayout)bindings[2];
        this.layoutHeader.setTag(null);
        this.recyclerView.setTag(null);
        // Registers footer as a child binding so rebinds and lifecycle calls reach it.
        this.setContainedBinding(this.footer);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
