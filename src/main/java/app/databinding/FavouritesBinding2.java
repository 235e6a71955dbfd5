/*
 * Binds a favourites list screen to a NewsViewModel, showing or hiding four areas (an empty
 * layout, a content layout, the recycler view and the loading shimmer) from four LiveData<Integer>
 * visibility values. A change in one LiveData or a new view model sets a bit in mDirtyFlags and
 * asks for a rebind. executeBindings then reads and clears those bits, re-subscribes only the
 * affected LiveData, and sets only the affected views' visibility. Four included shimmer item
 * bindings are forwarded the lifecycle owner, invalidation, pending-binding checks and binding
 * execution, so they stay in step with this parent.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.danbro.app.BR;
import com.danbro.app.R;
import com.tt.order.core.utils.uiwidget.RPTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import home.viewmodel.NewsViewModel;

public class FavouritesBinding2 extends ShimmerListBinding8 {
    /**
     * Describes the four included shimmer layouts, all placed inside the view at binding index 2
     * and given slots 6 to 9.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that carry an id but no binding tag to slots 10 to 12 of the 13-slot bindings
     * array.
     */
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout shimmerContainer;

    @Nullable
    private final ReceiptBinding firstShimmerItem;

    @Nullable
    private final ReceiptBinding secondShimmerItem;

    @Nullable
    private final ReceiptBinding thirdShimmerItem;

    @Nullable
    private final ReceiptBinding fourthShimmerItem;

    @NonNull
    private final LinearLayout emptyLayout;

    @NonNull
    private final LinearLayout contentLayout;
    /**
     * Bit 1 is empty visibility (observed slot 0), 2 is content (slot 1), 4 is error (slot 2), 8
     * is loading (slot 3), 0x10 is a new view model, and 0x20 is a full invalidation.
     */
    private long mDirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes = includes;
        includes.setIncludes(2, new String[]{"favourites_shimmer_layout", "favourites_shimmer_layout", "favourites_shimmer_layout", "favourites_shimmer_layout"}, new int[]{6, 7, 8, 9}, new int[]{R.layout.favourites_shimmer_layout, R.layout.favourites_shimmer_layout, R.layout.favourites_shimmer_layout, R.layout.favourites_shimmer_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.favourites_text, 10);
        sViewsWithIds.put(R.id.favourites_image, 11);
        sViewsWithIds.put(R.id.favourites_label, 12);
    }

    public FavouritesBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    /**
     * Only a whole-value change (BR._all) counts; any other field id returns false, so the library
     * schedules no rebind for it.
     */
    private boolean onChangeContentVisibility(androidx.lifecycle.MutableLiveData<Integer> observable, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangeEmptyVisibility(androidx.lifecycle.MutableLiveData<Integer> observable, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeErrorVisibility(androidx.lifecycle.MutableLiveData<Integer> observable, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        return true;
    }

    private boolean onChangeLoadingVisibility(androidx.lifecycle.MutableLiveData<Integer> observable, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        return true;
    }

    /**
     * Assigns rather than ORs 0x20, but 0x20 is inside every mask in executeBindings, so every
     * view and LiveData registration is still refreshed.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32L;
        }
        (this.firstShimmerItem).invalidateAll();
        (this.secondShimmerItem).invalidateAll();
        (this.thirdShimmerItem).invalidateAll();
        (this.fourthShimmerItem).invalidateAll();
        requestRebind();
    }

    /**
     * The localFieldId is the slot passed to updateLiveDataRegistration, so slots 0 to 3 here must
     * match the slots used in executeBindings. Any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeEmptyVisibility((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 1:
                return this.onChangeContentVisibility((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 2:
                return this.onChangeErrorVisibility((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 3:
                return this.onChangeLoadingVisibility((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        (this.firstShimmerItem).setLifecycleOwner(lifecycleOwner);
        (this.secondShimmerItem).setLifecycleOwner(lifecycleOwner);
        (this.thirdShimmerItem).setLifecycleOwner(lifecycleOwner);
        (this.fourthShimmerItem).setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((NewsViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Sets 0x10, which is in all four per-view masks, so a new view model makes every LiveData be
     * re-subscribed and every visibility be reapplied.
     */
    @Override
    public void setViewModel(@Nullable NewsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Takes and clears the flags under the lock, so a change arriving during binding sets fresh
     * bits and is handled on the next pass. For example, if only the empty-visibility LiveData
     * fires, the flags are 1. Only the 0x31 mask matches, so only emptyLayout is updated. The
     * other three values stay 0 and are never applied.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        NewsViewModel viewModel = this.viewModel;
        int emptyVisibility;
        int contentVisibility;
        int errorVisibility;
        int loadingVisibility;
        // 0x3F covers all six bits. When no bit is set, all four values stay 0, and the guarded
        // setVisibility calls below skip them.
        if ((dirtyFlags & 0x3FL) != 0L) {
            if ((dirtyFlags & 0x31L) != 0L) {
                // A null view model gives a null LiveData, which unregisters slot 0. safeUnbox
                // then turns the missing value into 0, which is View.VISIBLE.
                LiveData<Integer> emptyData = viewModel != null ? viewModel.emptyVisibility : null;
                updateLiveDataRegistration(0, emptyData);
                emptyVisibility = ViewDataBinding.safeUnbox(emptyData != null ? emptyData.getValue() : null);
            } else {
                emptyVisibility = 0;
            }
            if ((dirtyFlags & 0x32L) != 0L) {
                LiveData<Integer> contentData = viewModel != null ? viewModel.contentVisibility : null;
                updateLiveDataRegistration(1, contentData);
                contentVisibility = ViewDataBinding.safeUnbox(contentData != null ? contentData.getValue() : null);
            } else {
                contentVisibility = 0;
            }
            if ((dirtyFlags & 0x34L) != 0L) {
                LiveData<Integer> errorData = viewModel != null ? viewModel.errorVisibility : null;
                updateLiveDataRegistration(2, errorData);
                errorVisibility = ViewDataBinding.safeUnbox(errorData != null ? errorData.getValue() : null);
            } else {
                errorVisibility = 0;
            }
            if ((dirtyFlags & 0x38L) != 0L) {
                LiveData<Integer> loadingData = viewModel != null ? viewModel.loadingVisibility : null;
                updateLiveDataRegistration(3, loadingData);
                loadingVisibility = ViewDataBinding.safeUnbox(loadingData != null ? loadingData.getValue() : null);
            } else {
                loadingVisibility = 0;
            }
        } else {
            loadingVisibility = 0;
            contentVisibility = 0;
            errorVisibility = 0;
            emptyVisibility = 0;
        }
        // Each view is touched only when its own bit, the view-model bit or the invalidate bit is
        // set. This matches the mask used to read its value.
        if ((dirtyFlags & 0x31L) != 0L) {
            this.emptyLayout.setVisibility(emptyVisibility);
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            (this.contentLayout).setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x34L) != 0L) {
            (this.recyclerView).setVisibility(errorVisibility);
        }
        if ((dirtyFlags & 0x38L) != 0L) {
            (this.loadingView).setVisibility(loadingVisibility);
        }
        // Included shimmer bindings are executed on every pass, whether or not any of this
        // binding's own bits were set.
        ViewDataBinding.executeBindingsOn(this.firstShimmerItem);
        ViewDataBinding.executeBindingsOn(this.secondShimmerItem);
        ViewDataBinding.executeBindingsOn(this.thirdShimmerItem);
        ViewDataBinding.executeBindingsOn(this.fourthShimmerItem);
    }

    /**
     * Reports pending work if this binding or any of the four included bindings still has dirty
     * flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if ((this.firstShimmerItem).hasPendingBindings() ||
                (this.secondShimmerItem).hasPendingBindings() ||
                (this.thirdShimmerItem).hasPendingBindings() ||
                (this.fourthShimmerItem).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Slot 0 is the root ConstraintLayout, 1 the ShimmerFrameLayout, 2 the shimmer container, 3
     * the empty layout, 4 the RecyclerView, 5 the content layout and 6 to 9 the included bindings.
     * The 4 passed up is the number of observed LiveData slots.
     */
    private FavouritesBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4, (ImageView) bindings[11], (RPTextView) bindings[12], (RecyclerView) bindings[4], (ConstraintLayout) bindings[0], (ShimmerFrameLayout) bindings[1], (TextView) bindings[10]);
        mDirtyFlags = -1L;
        shimmerContainer = (LinearLayout) bindings[2];
        // Clearing the tags that mapBindings used to find these views leaves the tags free for
        // other uses.
        shimmerContainer.setTag(null);
        firstShimmerItem = (ReceiptBinding) bindings[6];
        // Registering each included binding as contained ties it to this parent, whose overrides
        // here then forward lifecycle owner, invalidation and execution to it.
        setContainedBinding(firstShimmerItem);
        secondShimmerItem = (ReceiptBinding) bindings[7];
        setContainedBinding(secondShimmerItem);
        thirdShimmerItem = (ReceiptBinding) bindings[8];
        setContainedBinding(thirdShimmerItem);
        fourthShimmerItem = (ReceiptBinding) bindings[9];
        setContainedBinding(fourthShimmerItem);
        emptyLayout = (LinearLayout) bindings[3];
        emptyLayout.setTag(null);
        contentLayout = (LinearLayout) bindings[5];
        contentLayout.setTag(null);
        recyclerView.setTag(null);
        contentLayout.setTag(null);
        loadingView.setTag(null);
        setRootTag(root);
        // invalidateAll runs last because it dereferences the four included bindings, which must
        // already be assigned.
        invalidateAll();
    }
}
