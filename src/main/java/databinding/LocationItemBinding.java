/*
 * Binds a recent-location row from a MenuItemViewModel2. The entity from getMenuItem supplies the
 * title and subtitle, and isSelected decides whether the divider shows. The model is registered as
 * observed local field 0. Any property change it reports goes through onFieldChange, marks the one
 * dirty bit and queues a rebind that rewrites all three views.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.ItemHeaderBinding3;
import app.location5.MenuItemViewModel2;
import com.danbro.app.BR;
import com.tt.order.core.utils.uiwidget.RPTextView;
import com.tt.order.order.menu.data.model.MenuItemEntity;

/**
 * Binding for item_location, one recent location (RecentLocationAdapter, the ItemHeaderBinding3 it
 * casts the row to): the location's title and subtitle; the divider is hidden under the last row,
 * which the view model marks as selected.
 */
public class LocationItemBinding extends ItemHeaderBinding3 {

    public LocationItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private LocationItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map as 1 image, 2 title, 3 subtitle and 4 divider, with one local field for the
        // observed model.
        super(bindingComponent, root, 1, (ImageView) bindings[1], (View) bindings[4], (RPTextView) bindings[2], (RPTextView) bindings[3]);
        // Clears the binding tag on every mapped view, the root included; empty slots are skipped.
        for (Object view : bindings) {
            if (view != null) ((View) view).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable MenuItemViewModel2 model) {
        // Registering before storing moves the listener off the old model, or drops it when the
        // new model is null.
        updateRegistration(0, model);
        this.viewModel = model;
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((MenuItemViewModel2) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every notification from the model marks the binding dirty and returns true to ask for a
        // rebind, whatever its field id.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        MenuItemViewModel2 model = viewModel;
        // A null model or entity passes null text to both views instead of failing.
        MenuItemEntity location = model != null ? model.getMenuItem() : null;
        TextViewBindingAdapter.setText(titleText, location != null ? location.getTitle() : null);
        TextViewBindingAdapter.setText(subtitleText, location != null ? location.getSubtitle() : null);
        // A null model counts as not selected, so the divider stays visible.
        dividerView.setVisibility(model != null && model.isSelected() ? View.GONE : View.VISIBLE);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
