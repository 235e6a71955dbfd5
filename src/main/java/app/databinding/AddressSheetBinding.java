/*
 * Binds an address-editing screen whose root includes a confirm_address_sheet layout, and passes
 * the AddressEditViewModel given to setMapModel on to that included binding. All state sits in one
 * mDirtyFlags bitmask. Setters and change callbacks OR bits into it under the lock, and
 * executeBindings takes and clears the mask in one step. It then hands the model down and runs the
 * included binding's own pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.tt.order.core.utils.uiwidget.AnchoredImageView;

import app.address.viewmodel.AddressEditViewModel;
import com.danbro.app.BR;
import com.danbro.app.R;

public class AddressSheetBinding extends MapBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight binding slots. Slot 0 is the root, which includes confirm_address_sheet as slot 1,
        // and the six id-bearing views below fill slots 2 to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"confirm_address_sheet"},
                new int[]{1},
                new int[]{R.layout.confirm_address_sheet});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.containerId, 2);
        sViewsWithIds.put(R.id.locateButtonId, 3);
        sViewsWithIds.put(R.id.mapViewId, 4);
        sViewsWithIds.put(R.id.overlayId, 5);
        sViewsWithIds.put(R.id.anchorImageId, 6);
        sViewsWithIds.put(R.id.zoomButtonId, 7);
    }

    /**
     * mapBindings walks the inflated tree once and fills the eight-slot array that the private
     * constructor unpacks by index.
     */
    public AddressSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AddressSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[0]
                , (DetailShimmerBinding) bindings[1]
                , (AnchoredImageView) bindings[6]
                , (ImageView) bindings[3]
                , (ImageView) bindings[7]
                , (MapView) bindings[4]
                , (ConstraintLayout) bindings[2]
                , (View) bindings[5]
        );

        rootLayout.setTag(null);

        // Registers the included sheet as a contained binding of this one.
        setContainedBinding(infoPanel);

        setRootTag(root);
        // Starts with the invalidate-all bit set, so the first executeBindings pass binds
        // everything.
        invalidateAll();
    }
    /**
     * The -1 is replaced by invalidateAll in the constructor before any pass can read it.
     */
    private long mDirtyFlags = -1;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. Bit 2 on its own is enough, because the 0x6 test in
            // executeBindings includes it.
            mDirtyFlags = 0x4L;
        }
        // The included sheet keeps its own flags, so it must be invalidated separately.
        infoPanel.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included sheet counts as pending for this binding too.
        if (infoPanel.hasPendingBindings()) {
            return  true;
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSheet((DetailShimmerBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0 is never tested in executeBindings. Setting it keeps hasPendingBindings true until the
     * next pass, and that pass still runs the sheet's work through executeBindingsOn.
     */
    private boolean onChangeSheet(DetailShimmerBinding objObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    // binding methods
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.mapModel is accepted. Any other id returns false, so the caller knows the
        // variable does not belong to this layout.
        if (BR.mapModel == variableId) {
            setMapModel((AddressEditViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setMapModel(@Nullable AddressEditViewModel Model) {
        // The bit is set under the lock before requestRebind, so the scheduled pass is sure to see
        // bit 1.
        this.mapModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mapModel);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears in one locked step, so changes that arrive during this pass set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        AddressEditViewModel mapModel = this.mapModel;
        // 0x6 is mapModel (0x2) plus invalidate all (0x4). The sheet gets the model only when the
        // model is replaced or after invalidateAll, not on sheet-only changes.
        if ((dirtyFlags & 0x6L) != 0) {
            this.infoPanel.setDetail(mapModel);
        }
        // Runs after setDetail, so the sheet binds the new model in this same pass.
        ViewDataBinding.executeBindingsOn(infoPanel);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): sheet
        flag 1 (0x2L): mapModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
