/*
 * Fills the base binding's image and text views from slots 1 and 2 and binds OrderItemViewModel.
 * Setting the view model sets the dirty bit and schedules a rebind. executeBindings then reads the
 * model's status text value once and writes it to the text view; the image view is not touched
 * here.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.danbro.app.BR;
import com.danbro.app.R;

import app.viewmodel4.OrderItemViewModel;

/**
 * Binding for row_recent_order. The store name text shows the view model's status text (the
 * store name that OrderItemViewModel.bind sets).
 */
public class ItemDetailContentBinding extends ItemDetailBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id's slot must equal the index cast in the private constructor. Slot 0 is the root,
        // which is why mapBindings is given a size of 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivStore, 1);
        sViewsWithIds.put(R.id.valueText, 2);
    }

    public ItemDetailContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemDetailContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        ((View) bindings[0]).setTag(null);
        // The root's tag is cleared just above, and setRootTag then attaches this binding to the
        // root.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable OrderItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((OrderItemViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Changes to the status text after binding are not observed. The view only updates on
     * setViewModel or invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderItemViewModel model = this.viewModel;
        // With a null model nothing is written, so the view keeps whatever text it showed before.
        if ((dirtyFlags & 0x1L) != 0 && model != null) {
            TextViewBindingAdapter.setText(this.valueText, model.getStatusText().getValue());
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
