/*
 * Binds a toolbar-style layout that has a ConstraintLayout root and seven ID'd views, which it
 * hands to ContentBaseBinding. It has no variables and observes nothing, so a pass only clears the
 * dirty flag. The constructor maps eight slots, clears the root's tag, ties the root to this
 * binding and schedules a first pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.danbro.app.R;

public class ToolbarBinding extends ContentBaseBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 7 hold the ID'd views; slot 0 is the root, hence the eight slots in
        // mapBindings.
        sViewsWithIds.put(R.id.toolbar_separator, 1);
        sViewsWithIds.put(R.id.toolbar_icon, 2);
        sViewsWithIds.put(R.id.toolbar_divider, 3);
        sViewsWithIds.put(R.id.toolbar_price, 4);
        sViewsWithIds.put(R.id.toolbar_caption, 5);
        sViewsWithIds.put(R.id.toolbar_count, 6);
        sViewsWithIds.put(R.id.toolbar_subtitle, 7);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * -1 until invalidateAll in the constructor sets it to 0x1.
     */
    private long mDirtyFlags = -1;

    public ToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ToolbarBinding(DataBindingComponent bindingComponent, View root,
                           Object[] bindings) {
        // The casts follow ContentBaseBinding's parameter order, not slot order; for example, slot
        // 7 becomes subtitleText and slot 1 becomes separator.
        super(bindingComponent, root, 0,
                (TextView) bindings[7],
                (View) bindings[3],
                (ImageView) bindings[2],
                (TextView) bindings[5],
                (View) bindings[1],
                (TextView) bindings[4],
                (TextView) bindings[6]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();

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
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True from invalidateAll until the next executeBindings clears the flag.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
