/*
 * Binds one menu entry, a MenuPhoto, to an image and a title. setMenuItem records the item and
 * sets a dirty bit. executeBindings then reads the name and image path and passes them to
 * MenuViewModel3.bindProductImage and the text adapter. No LiveData is observed, so only
 * setMenuItem or invalidateAll cause a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.location5.MenuViewModel3;
import com.danbro.app.BR;
import com.tt.order.core.utils.uiwidget.RPTextView;
import com.tt.order.order.menu.data.model.MenuPhoto;

public class MenuItemBinding3 extends SimpleImageBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because all three views are found through binding tags, in slots 0 to 2.
     */
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    private final RPTextView titleText;
    /**
     * Bit 1 is a new menu item and bit 2 is a full invalidation. Both are covered by the mask 3 in
     * executeBindings.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds = null;
    }

    public MenuItemBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only BR.menuItem is accepted. Any other id returns false without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if (BR.menuItem == variableId) {
            setMenuItem((MenuPhoto) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMenuItem(@Nullable MenuPhoto menuItem) {
        this.menuItem = menuItem;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.menuItem);
        super.requestRebind();
    }

    /**
     * For example, setMenuItem(null) sets flag 1, so menuItemChanged is 1 while menuItem is null.
     * Both adapters then run with null name and null image path. When neither bit is set, nothing
     * is touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MenuPhoto menuItem = this.menuItem;
        long menuItemChanged = dirtyFlags & 3L;
        String imgPath = null;
        String name;
        if (menuItemChanged != 0L && menuItem != null) {
            name = menuItem.getName();
            imgPath = menuItem.getImgPath();
        } else {
            name = null;
        }
        // The adapters run whenever a bit is set, even for a null item, so the views always
        // receive the latest values.
        if (menuItemChanged != 0L) {
            MenuViewModel3.bindProductImage(image, imgPath);
            TextViewBindingAdapter.setText(titleText, name);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Slot 1 is the image held by the superclass. The 0 means no observed fields.
     */
    private MenuItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1]);
        mDirtyFlags = -1L;
        image.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        titleText = (RPTextView) bindings[2];
        titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
