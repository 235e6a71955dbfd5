/*
 * Binds a layout whose root LinearLayout holds a header layout, an image and a RecyclerView, all
 * found by id and handed to ImageListBinding. There are no variables or observed fields, so a
 * single dirty flag tracks whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.danbro.app.R;

public class ProductGridBinding extends ImageListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Nonzero means a rebind is pending; invalidateAll sets it to 0x1 and executeBindings clears
     * it.
     */
    private long dirtyFlags = -1;

    public ProductGridBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root and 1 to 3 are the ids mapped in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private ProductGridBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in the order image, list, header, which is slots 2, 3, 1
        // rather than slot order; changing the static map means updating these indexes too.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (RecyclerView) bindings[3], (LinearLayout) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's binding tag, after which setRootTag ties the root to this binding and
        // invalidateAll queues the first bind.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        // Maps view ids to their slots in the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gridHeaderLayout, 1);
        sViewsWithIds.put(R.id.gridImage, 2);
        sViewsWithIds.put(R.id.gridList, 3);
    }
}
