package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.danbro.app.BR;

import app.databinding.OrderDetailBinding17;
import app.di3.OrderDetailViewModel;

/**
 * Binding for fragment_new_store_detail, the store detail screen (store.StoreFragment). It holds the
 * views the screen reads: the back icon, the two directions controls, the menu action and the
 * store list; the other views of OrderDetailBinding17 are not in this layout.
 */
public class NewStoreDetailBinding extends OrderDetailBinding17 {

    public NewStoreDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private NewStoreDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, null, null, null, null, (LinearLayout) bindings[1], null,
                (ImageView) bindings[2], null, null, (ImageView) bindings[3], null, null, null,
                (LinearLayout) bindings[4], null, null, null, (RecyclerView) bindings[5], null, null,
                null, null, null, null, null, null, null, null, null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable OrderDetailViewModel viewModel) {
        this.viewModel = viewModel;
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
            setViewModel((OrderDetailViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
