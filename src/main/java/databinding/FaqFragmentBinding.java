/*
 * Abstract base for faq_layout bindings that holds the list view and the FAQ view model. A
 * subclass passes the RecyclerView up from its constructor and implements setViewModel, which
 * writes mViewModel for getViewModel to return.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for faq_layout: the views and variables that its callers use.
 */
public abstract class FaqFragmentBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView itemList;

    /**
     * Starts null; FaqLayoutBinding.setViewModel is what writes it.
     */
    @Bindable
    protected app.viewmodel3.FaqViewModel mViewModel;

    protected FaqFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView itemList
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemList = itemList;
    }

    public abstract void setViewModel(@Nullable app.viewmodel3.FaqViewModel viewModel);

    @Nullable
    public app.viewmodel3.FaqViewModel getViewModel() {
        return mViewModel;
    }
}
