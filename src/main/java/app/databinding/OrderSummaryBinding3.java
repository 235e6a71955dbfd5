/*
 * Binds a MenuImage's image path and name onto an ImageView and an RPTextView inside a root
 * ConstraintLayout. Setting the item through setMenuItem or setVariable marks a dirty bit and
 * requests a rebind. executeBindings then takes and clears the flags under the lock and, if either
 * bit is set, reads both values and pushes them to the views. The item is held in the inherited
 * mMenuItem field and the image in the inherited imageView.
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

import com.danbro.app.BR;
import app.location5.MenuViewModel3;

import com.tt.order.core.utils.uiwidget.RPTextView;
import com.tt.order.order.menu.data.model.MenuImage;

public class OrderSummaryBinding3 extends MenuItemBinding {

    @Nullable
    private static final IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = null;

    // bit 0x1: menuItem changed, bit 0x2: full rebind
    private long dirtyFlags = -1;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final RPTextView titleText;

    public OrderSummaryBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots found without an id map: slot 0 is the root layout, 1 the image and 2 the
        // title.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    private OrderSummaryBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
        );
        this.imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (RPTextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the full-rebind bit, replacing any pending bits; the 0x3 mask in
            // executeBindings still picks it up.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.menuItem == variableId) {
            // A value of another type throws ClassCastException here.
            setMenuItem((MenuImage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setMenuItem(@Nullable MenuImage menuItem) {
        // The item is stored before the flag is set, so a pass triggered by this call reads the
        // new item.
        this.mMenuItem = menuItem;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.menuItem);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and zeroing the flags in one locked step means a setMenuItem during the pass
            // sets a fresh bit for the next pass instead of being lost.
            this.dirtyFlags = 0;
        }
        java.lang.String menuItemImgPath = null;
        java.lang.String menuItemName = null;
        MenuImage menuItem = this.mMenuItem;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is 2, so both values
        // are read. With no item set they stay null, and null is what the adapters receive.
        if ((dirtyFlags & 0x3L) != 0) {
            if (menuItem != null) {
                // read menuItem.imgPath
                menuItemImgPath = menuItem.getImgPath();
                // read menuItem.name
                menuItemName = menuItem.getName();
            }
        }
        // Same test again, so the views are written on exactly the passes that read the values.
        if ((dirtyFlags & 0x3L) != 0) {
            MenuViewModel3.bindProductImage(this.imageView, menuItemImgPath);
            TextViewBindingAdapter.setText(this.titleText, menuItemName);
        }
    }
}
