/*
 * Holds the two views and the bound OrderItemViewModel for row_recent_order.
 * ItemDetailContentBinding implements setViewModel and writes the text.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel4.OrderItemViewModel;

/**
 * Base binding for row_recent_order, one recent order on Home: the store image, the store name
 * and the order's view model.
 */
public abstract class ItemDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivStore;
    @NonNull
    public final TextView valueText;
    /**
     * Set only through setViewModel in the subclass. The getter returns it unchanged, and null
     * before the first call.
     */
    @Bindable
    protected OrderItemViewModel viewModel;
    /**
     * The local field count passed up tells the base class how many observed fields to track; the
     * subclass passes 0.
     */
    protected ItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivStore, TextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivStore = ivStore;
        this.valueText = valueText;
    }
    public abstract void setViewModel(@Nullable OrderItemViewModel viewModel);
    @Nullable
    public OrderItemViewModel getViewModel() {
        return viewModel;
    }
}
