/*
 * Binding for fragment_favorites_screen that maps six views by id into ShimmerListBinding5 and
 * drives two of them from FavouritesViewModel. On each rebind it registers the model's shimmerView
 * and contentView ObservableInts as local fields 0 and 1. It then copies their values into the
 * visibility of shimmerLayout and container. A change to either int comes back through
 * onFieldChange, sets the single dirty bit and triggers the next rebind, which reapplies both
 * visibilities.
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
 * Binds fragment_favorites_screen for FavouritesFragment, which fills the list and the toolbar itself.
 */
public class FavouritesScreenBinding extends app.databinding.ShimmerListBinding5 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 6 hold the views found by id. Slot 0 is the root, so mapBindings takes seven
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backButton, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.shimmerLayout, 4);
        sViewsWithIds.put(R.id.titleText, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
    }

    public FavouritesScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FavouritesScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one for each observed ObservableInt.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , null
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        setRootTag(root);
        invalidateAll();
    }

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
        if (BR.viewModel == variableId) {
            setViewModel((viewmodel.FavouritesViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable viewmodel.FavouritesViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The shimmer or content state that changed makes the layout rebind.
        if (fieldId == BR._all) {
            // ObservableInt.set notifies with BR._all, so a change to either int takes this branch
            // and sets the one dirty bit shared by both.
            synchronized (this) {
                mDirtyFlags |= 0x1L;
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
        // Registration runs on every pass, not only when the binding is dirty. Replacing the view
        // model therefore moves the listener to the new int, and clearing it to null drops the
        // listener.
        androidx.databinding.ObservableInt shimmerView = viewModel == null ? null : viewModel.shimmerView;
        updateRegistration(0, shimmerView);
        if (shimmerView != null && (dirtyFlags & 0x1L) != 0) {
            // The int is passed straight to setVisibility, so it must hold View.VISIBLE,
            // View.INVISIBLE or View.GONE. For example, View.GONE (8) hides the shimmer.
            this.shimmerLayout.setVisibility(shimmerView.get());
        }
        androidx.databinding.ObservableInt contentView = viewModel == null ? null : viewModel.contentView;
        updateRegistration(1, contentView);
        if (contentView != null && (dirtyFlags & 0x1L) != 0) {
            // With a null model both ifs are skipped, so the views keep whatever visibility they
            // last had.
            this.container.setVisibility(contentView.get());
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
