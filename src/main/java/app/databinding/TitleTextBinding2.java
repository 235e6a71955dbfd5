/*
 * Binds an OrderItemViewModel2's observable title to a single RPTextView that is itself the root.
 * setData or invalidateAll sets a dirty bit and requests a rebind. executeBindings takes and
 * clears the bits under the lock, registers the data's title field as local observable 0 and
 * writes its value to the view. Changes to that field return through onFieldChange, set the title
 * bit and trigger the next rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.location5.OrderItemViewModel2;
import com.danbro.app.BR;

import com.tt.order.core.utils.uiwidget.RPTextView;

public class TitleTextBinding2 extends ItemTitleBinding2 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // bit 0: title field changed, bit 1: data variable set, bit 2: full rebind
    private long mDirtyFlags = -1;

    public TitleTextBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With sViewsWithIds null no view is looked up by id; the one mapped view is the root text
        // view in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private boolean onChangeDataTitle(ObservableField<String> observable, int fieldId) {
        // Only BR._all marks the title dirty; other field ids return false and cause no rebind.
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
            // Overwrites the flags with the full-rebind bit, which alone is enough for
            // executeBindings to rewrite the title.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataTitle(((ObservableField<String>) object), fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.data == variableId) {
            setData((OrderItemViewModel2) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setData(@Nullable OrderItemViewModel2 Data) {
        this.data = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataTitle = null;
        ObservableField<String> dataTitleField = null;
        OrderItemViewModel2 data = this.data;

        if ((dirtyFlags & 0x7L) != 0) {
                if (data != null) {
                    dataTitleField = data.getTitle();
                }
                // Passing null when data or its title is null drops the earlier registration, so a
                // replaced model's field no longer triggers rebinds; the view then gets a null
                // title.
                updateRegistration(0, dataTitleField);

                if (dataTitleField != null) {
                    dataTitle = dataTitleField.get();
                }
        }
        // Example: invalidateAll leaves the flags at 0x4, and 0x4 & 0x7 is nonzero, so the title
        // is written.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, dataTitle);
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
        sViewsWithIds = null;
    }
    private TitleTextBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (RPTextView) bindings[0]);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
