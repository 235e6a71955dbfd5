package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for add_money_item_shimmer: the views and variables that its callers use.
 */
public abstract class AddMoneyItemShimmerBinding extends ViewDataBinding {

    protected AddMoneyItemShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
