/*
 * Base for the transaction history row binding: it carries the RecyclerView that the concrete
 * binding passes in. It also holds the CardExpiryViewModel reference that setViewModel stores and
 * getViewModel returns, which is null until one is set.
 */
package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for row_transaction_history: the views and variables that its callers use.
 */
public abstract class TransactionHistoryBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView transactionItems;

    @Bindable
    protected wallet.viewmodel.CardExpiryViewModel mViewModel;

    protected TransactionHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView transactionItems
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.transactionItems = transactionItems;
    }

    public abstract void setViewModel(@Nullable wallet.viewmodel.CardExpiryViewModel viewModel);

    @Nullable
    public wallet.viewmodel.CardExpiryViewModel getViewModel() {
        return mViewModel;
    }
}
