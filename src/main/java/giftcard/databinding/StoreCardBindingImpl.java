/*
 * Shows one ContactItem in a store card. setStore puts the item in the inherited viewModel field,
 * sets a dirty bit and requests a rebind. executeBindings later writes three TextViews: the item's
 * name, its phone string, and that string's first character in upper case. Dirty bits are 0x1 for
 * a new item and 0x2 for a full invalidation, and both lead to the same full update.
 */
package giftcard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.danbro.app.BR;
import com.danbro.app.R;
import contacts.ContactItem;

public class StoreCardBindingImpl extends ItemStoreCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the logo and divider are found by id, in slots 4 and 5. The three text views in
        // slots 1 to 3 are found by layout tag, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.storeLogo, 4);
        sViewsWithIds.put(R.id.divider, 5);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public StoreCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private StoreCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (View) bindings[5]
        );

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.storeName.setTag(null);
        this.storeSubtitle.setTag(null);
        this.storeInitial.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any bit within 0x3 triggers the full update, so 0x2 alone is enough here.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // No observed fields in this layout
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.store is handled. Other ids return false, so the caller knows the variable is
        // not in this layout.
        if (BR.store == variableId) {
            setStore((ContactItem) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object target, int position) {
        return false;
    }

    @Override
    public void setStore(@Nullable ContactItem store) {
        this.viewModel = store;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.store);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized(this) {
            flags = mDirtyFlags;
            // Bits are copied and cleared under the lock, so a setStore call made during the
            // update keeps its bit for the next pass.
            mDirtyFlags = 0;
        }
        ContactItem store = viewModel;
        String name = null;
        String cashback = null;

        String initials = null;

        if ((flags & 0x3L) != 0L) {
            // With a null item, name and cashback stay null, and all three TextViews receive null.
            if (store != null) {
                // read store.storeName
                name = store.getName();
                // read store.cashback
                cashback = store.getPhone();
            }
            // A null or empty string leaves initials null, and the check keeps substring(0, 1)
            // from throwing on an empty string. For example, "abc" gives "A" and "5551234" gives
            // "5".
            if (cashback != null && !cashback.isEmpty()) {
                // read store.cashback.substring(0, 1)
                String intermediate = cashback.substring(0, 1);
                if (intermediate != null) {
                    // read store.cashback.substring(0, 1).toUpperCase()
                    initials = intermediate.toUpperCase();
                }
            }
        }
        if ((flags & 0x3L) != 0) {
            // All three views are set together, so a value that is null in the new item replaces
            // the old text instead of leaving it in place.
            TextViewBindingAdapter.setText(this.storeName, name);
            TextViewBindingAdapter.setText(this.storeSubtitle, cashback);
            TextViewBindingAdapter.setText(this.storeInitial, initials);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
}
