/*
 * Binds the favourites screen. It finds the header, image, message and shimmer views by id,
 * inflates four copies of the shimmer layout as child bindings, and shows or hides the title and
 * subtitle from the state view model's listVisibility LiveData. setState and LiveData callbacks
 * set bits in dirtyFlags and request a rebind. executeBindings then takes and clears those bits
 * under the lock, re-reads the LiveData, applies the visibility and runs the child bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each reach all four shimmer bindings, so
 * the children stay in step with the parent.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.faq4.FaqViewModel;
import com.danbro.app.BR;
import com.danbro.app.R;

import com.facebook.shimmer.ShimmerFrameLayout;

public class FavouritesFragmentBinding extends LoadingShimmerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    // views
    @NonNull
    private final LinearLayout rootLayout4;
    @Nullable
    private final ReceiptBinding shimmerOne;
    @Nullable
    private final ReceiptBinding shimmerTwo;
    @Nullable
    private final ReceiptBinding shimmerThree;
    @Nullable
    private final ReceiptBinding shimmerFour;
    @NonNull
    private final LinearLayout footerLayout;

    /**
     * Bits are 0x1 for a listVisibility LiveData change, 0x2 for state being set and 0x4 for full
     * invalidation. All bits start set until the constructor's invalidateAll runs.
     */
    private long dirtyFlags = -1L;
    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(13);
        // The four includes sit inside the view at index 3, and their bindings land at indexes 5
        // to 8 of the bindings array.
        includedLayouts.setIncludes(3, new String[] {"favourites_shimmer_layout", "favourites_shimmer_layout", "favourites_shimmer_layout", "favourites_shimmer_layout"},
            new int[] {5, 6, 7, 8},
            new int[] {R.layout.favourites_shimmer_layout, R.layout.favourites_shimmer_layout,
            R.layout.favourites_shimmer_layout, R.layout.favourites_shimmer_layout});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.favouritesHeader, 9);
        viewsWithIds.put(R.id.favouritesImage, 10);
        viewsWithIds.put(R.id.favouritesMessage, 11);
        viewsWithIds.put(R.id.favouritesShimmer, 12);
    }

    public FavouritesFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includedLayouts, viewsWithIds));
    }

    private FavouritesFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the listVisibility LiveData uses slot 0.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[9], (ImageView) bindings[10], (ConstraintLayout) bindings[0]
            , (ShimmerFrameLayout) bindings[12], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[11]
            );
        this.rootLayout4 = (LinearLayout) bindings[3];
        this.rootLayout4.setTag(null);
        this.shimmerOne = (ReceiptBinding) bindings[5];
        setContainedBinding(shimmerOne);
        this.shimmerTwo = (ReceiptBinding) bindings[6];
        setContainedBinding(shimmerTwo);
        this.shimmerThree = (ReceiptBinding) bindings[7];
        setContainedBinding(shimmerThree);
        this.shimmerFour = (ReceiptBinding) bindings[8];
        setContainedBinding(shimmerFour);
        this.footerLayout = (LinearLayout) bindings[4];
        this.footerLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        // Child bindings are invalidated too, so a full rebind also refreshes each shimmer copy.
        shimmerOne.invalidateAll();
        shimmerTwo.invalidateAll();
        shimmerThree.invalidateAll();
        shimmerFour.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending if any shimmer child still has work, even when its own
        // flags are clear.
        if (shimmerOne.hasPendingBindings()) {
            return true;
        }
        if (shimmerTwo.hasPendingBindings()) {
            return true;
        }
        if (shimmerThree.hasPendingBindings()) {
            return true;
        }
        if (shimmerFour.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.state == variableId) {
            setState((FaqViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setState(@Nullable FaqViewModel State) {
        this.state = State;
        synchronized(this) {
            // OR-ing keeps any bits already pending from LiveData changes instead of discarding
            // them.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        shimmerOne.setLifecycleOwner(lifecycleOwner);
        shimmerTwo.setLifecycleOwner(lifecycleOwner);
        shimmerThree.setLifecycleOwner(lifecycleOwner);
        shimmerFour.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, by executeBindings for state.listVisibility; any other slot
        // id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeStateListVisibility((androidx.lifecycle.MutableLiveData) object, fieldId);
    }

    private boolean onChangeStateListVisibility(androidx.lifecycle.MutableLiveData<Integer> stateListVisibility, int fieldId) {
        // Only a whole-value change (BR._all) is acted on; returning true tells the base class a
        // rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means changes arriving during this pass set fresh
        // bits and trigger another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FaqViewModel state = this.state;
        int androidxDatabindingViewDataBindingSafeUnboxState0ListVisibility0 = 0;

        // Mask 0x7 covers all three bits, so any change, including a new state object, re-reads
        // listVisibility.
        if ((dirtyFlags & 0x7L) != 0) {

                    // read state.listVisibility
                    androidx.lifecycle.LiveData<Integer> stateListVisibility = null;
                    if (state != null) {
                        stateListVisibility = state.listVisibility;
                    }
                    // Re-registering slot 0 moves the observer to the current LiveData, or drops
                    // it when state or its field is null.
                    updateLiveDataRegistration(0, stateListVisibility);


                    if (stateListVisibility != null) {
                        // read state.listVisibility.getValue()
                        java.lang.Integer stateListVisibilityGetValue = null;
                        stateListVisibilityGetValue = stateListVisibility.getValue();

                        // safeUnbox turns a null value into 0, so an empty LiveData and a null
                        // state both give 0, which is View.VISIBLE.
                        androidxDatabindingViewDataBindingSafeUnboxState0ListVisibility0 = ViewDataBinding.safeUnbox(
                            stateListVisibilityGetValue);
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Title and subtitle share one visibility value; for example, listVisibility holding
            // View.GONE (8) hides both.
            this.titleText.setVisibility(androidxDatabindingViewDataBindingSafeUnboxState0ListVisibility0);
            this.subtitleText.setVisibility(androidxDatabindingViewDataBindingSafeUnboxState0ListVisibility0);
        }
        // This runs on every pass whatever the parent's flags, so the shimmer children's pending
        // work executes together with the parent's.
        ViewDataBinding.executeBindingsOn(this.shimmerOne);
        ViewDataBinding.executeBindingsOn(this.shimmerTwo);
        ViewDataBinding.executeBindingsOn(this.shimmerThree);
        ViewDataBinding.executeBindingsOn(this.shimmerFour);
    }
}
