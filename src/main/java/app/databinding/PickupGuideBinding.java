/*
 * Binds a screen with a list and a toolbar, where the toolbar is an included pickup_order_guide
 * layout held as an OrderPanelBinding. The constructor maps six view slots, registers the included
 * binding as contained and schedules the first pass. invalidateAll and hasPendingBindings also act
 * on the included binding. executeBindings drops the registrations for observable slots 0, 1 and
 * 3, sets overlay, list and empty text to VISIBLE according to the dirty bits, and then runs the
 * included binding's own pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.danbro.app.BR;
import com.danbro.app.R;

import com.tt.order.core.utils.uiwidget.RPTextView;

public class PickupGuideBinding extends ToolbarListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;

    static {
        // Six slots in total: slot 1, the root layout, contains the include, and its binding is
        // placed at objects[5].
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        INCLUDES.setIncludes(1, new String[]{"pickup_order_guide"}, new int[]{5}, new int[]{R.layout.pickup_order_guide});
        VIEW_ID_MAP = new SparseIntArray();
        // The overlay has no binding expression, so it is found by id and placed in slot 4.
        VIEW_ID_MAP.put(R.id.overlay, 4);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Bits 0x1, 0x2 and 0x8 are set by observable slots 0, 1 and 3, bit 0x4 by the included
     * binding in slot 2, and bit 0x20 by invalidateAll.
     */
    private long dirtyFlags = -1L;

    public PickupGuideBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_ID_MAP));
    }

    private PickupGuideBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // 4 is the number of observable slots, which matches cases 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
                , (OrderPanelBinding) objects[5]   // included layout
                , (View) objects[4]                // overlay
                , (ConstraintLayout) objects[0]
                , (RecyclerView) objects[2]
                , (RPTextView) objects[3]
        );
        // Registers toolbar as a child of this binding.
        setContainedBinding(toolbar);
        this.rootLayout = (ConstraintLayout) objects[1];
        this.rootLayout.setTag(null);
        this.listContainer.setTag(null);
        this.itemList.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of every mask in executeBindings, so the next pass refreshes all views.
            dirtyFlags = 0x20L;
        }
        // The included binding keeps its own dirty flags, so it has to be invalidated separately.
        toolbar.invalidateAll();  // included
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are pending if either this binding or the toolbar has work left.
        return toolbar.hasPendingBindings();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFirstObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 1:
                return onChangeSecondObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 2:
                return onChangeGuideIncluded((OrderPanelBinding) object, fieldId);
            case 3:
                return onChangeThirdObservable((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFirstObservable(androidx.databinding.ObservableInt observable, int fieldId) {
        // Only a BR.viewModel field id marks the slot dirty; any other id returns false.
        if (fieldId == BR.viewModel) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSecondObservable(androidx.databinding.ObservableInt observable, int fieldId) {
        if (fieldId == BR.viewModel) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeGuideIncluded(OrderPanelBinding object, int fieldId) {
        if (fieldId == BR.viewModel) {
            synchronized (this) {
                // Bit 0x4 is in none of the masks in executeBindings, so a change here only makes
                // hasPendingBindings true; the toolbar rebinds through executeBindingsOn at the
                // end of each pass.
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeThirdObservable(androidx.databinding.ObservableInt observable, int fieldId) {
        if (fieldId == BR.viewModel) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsLocal = 0;
        synchronized (this) {
            // Taking and clearing the bits under the lock keeps changes made during the pass for
            // the next one.
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }

        // 0x3b = 0x20|0x10|0x8|0x2|0x1, which covers every bit the checks below use.
        if ((dirtyFlagsLocal & 0x3bL) != 0) {
            if ((dirtyFlagsLocal & 0x31L) != 0) {
                // updateRegistration with null is called only for slots 0, 1 and 3; slot 2 belongs to the included
                // toolbar binding and is never passed to updateRegistration here.
                updateRegistration(0, (androidx.databinding.Observable) null);
            }
            // For example, 0x32 = 0x20|0x10|0x2, so slot 1 is cleared after invalidateAll or after
            // its own change.
            if ((dirtyFlagsLocal & 0x32L) != 0) {
                updateRegistration(1, (androidx.databinding.Observable) null);
            }
            if ((dirtyFlagsLocal & 0x38L) != 0) {
                updateRegistration(3, (androidx.databinding.Observable) null);
            }
        }

        // The visibility written is always the constant VISIBLE; no observable value is read.
        if ((dirtyFlagsLocal & 0x32L) != 0) {
            this.overlay.setVisibility(View.VISIBLE);
        }
        if ((dirtyFlagsLocal & 0x31L) != 0) {
            this.itemList.setVisibility(View.VISIBLE);
        }
        if ((dirtyFlagsLocal & 0x38L) != 0) {
            this.emptyText.setVisibility(View.VISIBLE);
        }

        // Runs after this binding's own views on every pass, so the included layout is brought up
        // to date as well.
        ViewDataBinding.executeBindingsOn(this.toolbar);  // included
    }
}
