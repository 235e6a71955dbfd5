/*
 * Binds one RPTextView, titleView, to an OrderItemViewModel2. A subclass must implement setData,
 * getData returns the stored model or null, and the constructor forwards root and localFieldCount
 * to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.location5.OrderItemViewModel2;

public abstract class ItemTitleBinding2 extends ViewDataBinding {
    // Field definitions.

    @NonNull
    public final com.tt.order.core.utils.uiwidget.RPTextView titleView;
    // Bound data.

    @Bindable
    protected OrderItemViewModel2 data;
    // Getter/setters for bound data.

    public abstract void setData(@Nullable OrderItemViewModel2 data);
    @Nullable
    public OrderItemViewModel2 getData() {
        return this.data;
    }

    /**
     * Takes a single view, so no argument order can be mixed up here.
     */
    protected ItemTitleBinding2(Object bindingComponent, View root, int localFieldCount
            , com.tt.order.core.utils.uiwidget.RPTextView titleView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
    }
}
