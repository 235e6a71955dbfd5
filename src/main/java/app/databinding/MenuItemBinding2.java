/*
 * Shows a menu item's image and name. executeBindings reads the image path and name from the
 * parent's mMenuItem and hands them to MenuViewModel3.bindProductImage and to the title text view.
 * Views are located only by binding tags, with no id map, three slots in all. There are two flags,
 * 0x1 for the item and 0x2 for invalidate-all; either one triggers both reads and both view
 * updates.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tt.order.core.utils.uiwidget.RPTextView;
import com.tt.order.order.menu.data.model.MenuImage;

import app.location5.MenuViewModel3;

public class MenuItemBinding2 extends MenuItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout mRoot;
    @NonNull
    private final RPTextView mTitle;
    private long mDirtyFlags = -1L;

    public MenuItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MenuItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable ids. The item is read as a plain object, so changes inside it are
        // not observed here.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        this.imageView.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mTitle = (RPTextView) bindings[2];
        this.mTitle.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 is enough to select every branch, since both checks use mask 0x3.
                mDirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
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
        // No variable id is accepted here, so mMenuItem is never set through setVariable.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MenuImage menuItem = this.mMenuItem;
        String menuItemImgPath = null;
        String menuItemName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item both values stay null and are passed on as null.
                if (menuItem != null) {
                    // read menuItem.imgPath
                    menuItemImgPath = menuItem.getImgPath();
                    // read menuItem.name
                    menuItemName = menuItem.getName();
                }
        }
        // Uses the same mask as the read, so values that were read are always applied together.
        if ((dirtyFlags & 0x3L) != 0) {
                MenuViewModel3.bindProductImage(this.imageView, menuItemImgPath);
                TextViewBindingAdapter.setText(this.mTitle, menuItemName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): menuItem
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
