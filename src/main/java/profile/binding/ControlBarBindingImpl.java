/*
 * Builds a ControlBarBinding from an inflated view tree. The public constructor lets mapBindings
 * collect the views into an array by slot, and the private constructor casts each slot to the type
 * its field needs. No variables or observed fields are declared, so the only state is dirtyFlags.
 * invalidateAll raises it, executeBindings clears it and hasPendingBindings reports it, each under
 * the instance lock.
 */
package profile.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.danbro.app.R;

public class ControlBarBindingImpl extends ControlBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id maps to a slot in the array that mapBindings fills. Slot 0 is left for the root,
        // so these twelve ids take slots 1 to 12.
        sViewsWithIds.put(R.id.shareSms, 1);
        sViewsWithIds.put(R.id.controlLabelA, 2);
        sViewsWithIds.put(R.id.controlLabelB, 3);
        sViewsWithIds.put(R.id.controlLayoutB, 4);
        sViewsWithIds.put(R.id.controlLayoutD, 5);
        sViewsWithIds.put(R.id.shareOther, 6);
        sViewsWithIds.put(R.id.controlLayoutA, 7);
        sViewsWithIds.put(R.id.shareClose, 8);
        sViewsWithIds.put(R.id.controlLayoutE, 9);
        sViewsWithIds.put(R.id.shareWhatsapp, 10);
        sViewsWithIds.put(R.id.controlLayoutC, 11);
        sViewsWithIds.put(R.id.shareEmail, 12);
    }

    /**
     * Starts with every bit set, so hasPendingBindings returns true until the first
     * executeBindings runs.
     */
    private long dirtyFlags = -1L;

    public ControlBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 13 covers slot 0 for the root plus the twelve id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value counts as pending. requestRebind then schedules executeBindings,
            // which sets the value back to zero.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // No views with data binding expressions to update
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private ControlBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] components) {
        // Slots are cast by position, not by field order. For example, imageView takes slot 1, the
        // view with id shareSms, and rootLayout takes slot 0, the root.
        super(bindingComponent, root, 0
                , (ImageButton) components[8], (LinearLayout) components[7]
                , (LinearLayout) components[4], (ImageButton) components[12]
                , (LinearLayout) components[11], (ConstraintLayout) components[0]
                , (TextView) components[2], (TextView) components[3]
                , (ImageButton) components[6], (LinearLayout) components[5]
                , (ImageView) components[1], (ImageButton) components[10]
                , (LinearLayout) components[9]);
        // Clears the tag that mapBindings used to find the root. setRootTag then stores this
        // binding on the root view, so the binding can be fetched from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
