/*
 * Binds a layout whose root is a Toolbar holding three ImageViews, finds them by resource id and
 * exposes them through ImagesBinding. There are no variables, so executeBindings only clears the
 * dirty flags and the binding serves as typed access to the views.
 */
package app.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.danbro.app.R;

public class ImagesToolbarBindingImpl extends ImagesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final Toolbar toolbar;
    private long dirtyFlags;

    static {
        includes = null;
        // Slot 0 is the Toolbar root, and backImage, rightImage and logoImage take slots 1, 2 and
        // 3. That is why the constructor passes bindings[3] second, to fill logoImage.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.backImage, 1);
        viewsWithIds.put(R.id.rightImage, 2);
        viewsWithIds.put(R.id.logoImage, 3);
    }

    private ImagesToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1], (ImageView) bindings[3], (ImageView) bindings[2]
        );
        this.dirtyFlags = -1L;
        this.toolbar = (Toolbar) bindings[0];
        // Clears the Toolbar's layout tag, then setRootTag stores this binding on the root view so
        // that it can be found from the view later.
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ImagesToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings report true until the next
            // executeBindings clears it.
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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

}
