/*
 * Builds a StatsRowBinding from an inflated row. mapBindings fills a five-slot array, with the
 * root at slot 0 and the four id-tagged views at slots 1 to 4, and the private constructor casts
 * them into fields. There are no variables or observed fields, so dirtyFlags is the only state:
 * invalidateAll sets it and executeBindings clears it.
 */
package profile.binding;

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

public class StatsRowBindingImpl extends StatsRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.statsValueText, 1);
        sViewsWithIds.put(R.id.statsLabelText, 2);
        sViewsWithIds.put(R.id.statsIcon, 3);
        sViewsWithIds.put(R.id.statsCaptionText, 4);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    public StatsRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 is the four id slots plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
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

    private StatsRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] components) {
        // Follows sViewsWithIds rather than field order: statIcon takes slot 3 (statsIcon),
        // labelText slot 2, valueText slot 1 and captionText slot 4.
        super(bindingComponent, root, 0
                , (ImageView) components[3], (TextView) components[2]
                , (TextView) components[1], (TextView) components[4]);
        // The root is cast from slot 0 and kept privately, because StatsRowBinding has no field
        // for it.
        this.rootLayout = (ConstraintLayout) components[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
