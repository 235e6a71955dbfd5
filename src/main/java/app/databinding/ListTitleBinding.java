/*
 * Binds a ListItemModel's observable title to the title text view of a list layout. setItem or
 * invalidateAll sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits under the lock, registers the item's title field as local observable 0 and
 * writes its value to the text view. A later change to that field comes back through
 * onFieldChange, sets another bit and causes the next rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.danbro.app.BR;
import com.danbro.app.R;
import app.cake.viewmodel.ListItemModel;

public class ListTitleBinding extends ListContentBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // bit 0: title field changed, bit 1: item variable set, bit 2: full rebind
    private long mDirtyFlags = -1;

    public ListTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views into an array that the private constructor casts by
        // slot; slot 2 is located through the list id in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private boolean onChangeItemTitle(ObservableField<String> observable, int fieldId) {
        // Only a BR._all notification marks the title dirty; a notification with any other field
        // id returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, leaving only the full-rebind bit; any nonzero flag value
            // makes executeBindings rewrite the title, so earlier bits are not needed.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemTitle(((ObservableField<String>) object), fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.item == variableId) {
            setItem((ListItemModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable ListItemModel Item) {
        this.item = Item;
        // Marks the item bit; notifyPropertyChanged tells observers of BR.item, and requestRebind
        // schedules executeBindings.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemTitle = null;
        ObservableField<String> itemTitleField = null;
        ListItemModel item = this.item;

        // Any of the three bits reads the title again. Example: after setItem and a title change
        // the flags are 0x3, and 0x3 & 0x7 is nonzero, so the text is refreshed.
        if ((dirtyFlags & 0x7L) != 0) {
                if (item != null) {
                    itemTitleField = item.getTitle();
                }
                // Called even with a null field so a previous item's title stops being observed
                // when the item is cleared or replaced; the text view then receives null.
                updateRegistration(0, itemTitleField);

                if (itemTitleField != null) {
                    itemTitle = itemTitleField.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, itemTitle);
        }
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

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list, 2);
    }
    private ListTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[1]
            );
        this.root.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
