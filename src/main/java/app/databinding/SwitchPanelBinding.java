/*
 * Builds the view binding for a settings panel whose ConstraintLayout root holds a label, a
 * container and two Switch views, all handed to SwitchSettingsBinding. The binding has no
 * variables and observes nothing. Its only state is one dirty bit: invalidateAll sets it,
 * hasPendingBindings reports it, and executeBindings clears it without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.danbro.app.R;

public class SwitchPanelBinding extends SwitchSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Maps each id to its slot in the bindings array; slot 0 is left for the root, so the ids
        // fill slots 1 to 4.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.switchContainer, 1);
        viewsWithIds.put(R.id.switchLabel, 2);
        viewsWithIds.put(R.id.secondSwitch, 3);
        viewsWithIds.put(R.id.firstSwitch, 4);
    }

    /**
     * Every bit starts set, so the binding counts as pending before invalidateAll runs.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final ConstraintLayout rootLayout;

    public SwitchPanelBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 is the root plus four id-mapped views; it must grow with viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private SwitchPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are tracked. The arguments are not in slot order: label from slot
        // 2, container from slot 1, then firstSwitch from slot 4 before secondSwitch from slot 3.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (LinearLayout) bindings[1]
            , (Switch) bindings[4]
            , (Switch) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root layout's tag and then tags the root with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because nothing else can mark this binding dirty.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag; the switches' checked state is never written here.
            this.dirtyFlags = 0;
        }
    }
}
