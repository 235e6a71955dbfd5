/*
 * Binds the store map screen to a StoreListViewModel held in location. It drives progressBar and
 * overlay visibility from the view model's progressVisibility and contentVisibility LiveData. The
 * search layout included inside the view at index 1 becomes sheetBinding, a child binding that
 * receives every invalidation, lifecycle owner and rebind pass of this one. setLocation and the
 * LiveData callbacks set dirty bits and request a rebind. executeBindings copies and clears those
 * bits under the lock and re-reads only the LiveData whose own bit, or the variable or invalidate
 * bit, is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.di3.StoreListViewModel;
import com.danbro.app.BR;
import com.danbro.app.R;

import com.google.android.gms.maps.MapView;

public class StoreMapBinding extends MapFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final LinearLayout bottomBar;

    /**
     * Bits are 0x1 contentVisibility, 0x2 progressVisibility, 0x4 sheetBinding changed, 0x8
     * location set and 0x10 full invalidation; all start set until invalidateAll runs.
     */
    private long dirtyFlags = -1L;
    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        // The include's binding lands at index 5 and is passed to the superclass as the
        // SearchResultBinding.
        includedLayouts.setIncludes(1, new String[] {"store_search_layout"},
            new int[] {5},
            new int[] {R.layout.store_search_layout
            });
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.storeMapOverlay, 4);
        viewsWithIds.put(R.id.storeMapView, 6);
        viewsWithIds.put(R.id.storeMapIconStart, 7);
        viewsWithIds.put(R.id.storeMapIconEnd, 8);
    }

    public StoreMapBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewsWithIds));
    }

    private StoreMapBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 3 observed slots: 0 contentVisibility, 1 progressVisibility and 2 the sheet
        // binding, as dispatched in onFieldChange.
        super(bindingComponent, root, 3
            , (ImageView) bindings[7], (ImageView) bindings[8], (MapView) bindings[6]
            , (ProgressBar) bindings[3], (CoordinatorLayout) bindings[0], (SearchResultBinding) bindings[5]
            , (View) bindings[4]
            );
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.bottomBar = (LinearLayout) bindings[2];
        this.bottomBar.setTag(null);
        this.progressBar.setTag(null);
        this.coordinatorLayout.setTag(null);
        // Makes the include report to this binding, so a rebind request from sheetBinding is
        // routed through the parent.
        setContainedBinding(sheetBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x10L;
        }
        // The child is invalidated as well, so a full rebind also refreshes the search layout.
        sheetBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the search layout makes the whole binding report pending.
        if (sheetBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.location == variableId) {
            setLocation((StoreListViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setLocation(@Nullable StoreListViewModel Location) {
        this.location = Location;
        synchronized(this) {
            // OR keeps pending bits, and 0x8 is in both masks used by executeBindings, so a new
            // view model refreshes both views.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.location);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child needs the same owner so that any LiveData it observes follows the same
        // lifecycle.
        sheetBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 1 are registered by executeBindings; slot 2 is handled as a change of the
        // included binding.
        switch (localFieldId) {
            case 0:
                return onChangeLocationContentVisibility((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1:
                return onChangeLocationProgressVisibility((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2:
                return onChangeSheetBinding((SearchResultBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLocationProgressVisibility(androidx.lifecycle.MutableLiveData<Integer> locationProgressVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLocationContentVisibility(androidx.lifecycle.MutableLiveData<Integer> locationContentVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 is outside both masks in executeBindings, so it only keeps hasPendingBindings true
     * until the next pass clears it. The child itself is executed on every pass.
     */
    private boolean onChangeSheetBinding(SearchResultBinding sheet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so updates arriving mid-pass set fresh bits for
        // another rebind.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        StoreListViewModel location = this.location;
        androidx.lifecycle.LiveData<Integer> locationProgressVisibility = null;
        int androidxDatabindingViewDataBindingSafeUnboxLocationProgressVisibilityGetValue2 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxLocationContentVisibilityGetValue1 = 0;
        androidx.lifecycle.LiveData<Integer> locationContentVisibility = null;
        java.lang.Integer locationContentVisibilityGetValue = null;
        java.lang.Integer locationProgressVisibilityGetValue = null;

        // 0x1b combines the invalidate, variable and both LiveData bits, so a sheet-only change
        // (0x4) skips every read.
        if ((dirtyFlags & 0x1bL) != 0) {

                if ((dirtyFlags & 0x19L) != 0) {
                        if (location != null) {
                            // read location.contentVisibility
                            locationContentVisibility = location.contentVisibility;
                        }
                        // Points slot 0 at the current contentVisibility, or unregisters it when
                        // location or the field is null.
                        updateLiveDataRegistration(0, locationContentVisibility);


                        if (locationContentVisibility != null) {
                            // read location.contentVisibility.getValue()
                            locationContentVisibilityGetValue = locationContentVisibility.getValue();
                        }

                    // Unboxing happens even when nothing was read, so a null location or value
                    // yields 0, View.VISIBLE.
                    androidxDatabindingViewDataBindingSafeUnboxLocationContentVisibilityGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(locationContentVisibilityGetValue);
                }
                // 0x1a means the invalidate, variable or progress bit; for example, a change to
                // contentVisibility alone (0x1) skips this read.
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (location != null) {
                            // read location.progressVisibility
                            locationProgressVisibility = location.progressVisibility;
                        }
                        updateLiveDataRegistration(1, locationProgressVisibility);


                        if (locationProgressVisibility != null) {
                            // read location.progressVisibility.getValue()
                            locationProgressVisibilityGetValue = locationProgressVisibility.getValue();
                        }

                    androidxDatabindingViewDataBindingSafeUnboxLocationProgressVisibilityGetValue2 = androidx.databinding.ViewDataBinding.safeUnbox(locationProgressVisibilityGetValue);
                }
        }
        // For example, progressVisibility set to View.GONE (8) raises 0x2, so only progressBar is
        // hidden and the overlay keeps its value.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.progressBar.setVisibility(androidxDatabindingViewDataBindingSafeUnboxLocationProgressVisibilityGetValue2);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // contentVisibility drives the overlay alone; for example, View.INVISIBLE (4) hides it
            // but keeps its layout space.
            this.overlay.setVisibility(androidxDatabindingViewDataBindingSafeUnboxLocationContentVisibilityGetValue1);
        }
        // This runs on every pass whatever the flags, so the search layout's own pending bindings
        // execute together with the parent's.
        ViewDataBinding.executeBindingsOn(this.sheetBinding);
    }
}
