/*
 * Base for the money row binding. It stores the row's icon, five text views and divider, plus the
 * bindable AddMoneyViewModel that a subclass renders after setViewModel.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import wallet.viewmodel.AddMoneyViewModel;

public abstract class MoneyRowBaseBinding extends ViewDataBinding {

    protected MoneyRowBaseBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.ImageView iconView
            , android.widget.TextView currencyText
            , android.widget.TextView headlineText
            , android.widget.TextView priceText
            , android.widget.TextView dateText
            , android.widget.TextView statusText
            , android.view.View divider
    ) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.currencyText = currencyText;
        this.headlineText = headlineText;
        this.priceText = priceText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.divider = divider;
    }

    /**
     * MoneyRowBinding implements this by storing the model, setting its own dirty bit and
     * requesting a rebind.
     */
    public abstract void setViewModel(@Nullable AddMoneyViewModel ViewModel);

    /**
     * Returns whatever was last stored, which is null before any setViewModel call.
     */
    @Nullable
    public AddMoneyViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final android.widget.TextView currencyText;
    @NonNull
    public final android.widget.TextView headlineText;
    @NonNull
    public final android.widget.TextView priceText;
    @NonNull
    public final android.widget.TextView dateText;
    @NonNull
    public final android.widget.TextView statusText;
    @NonNull
    public final android.view.View divider;
    /**
     * Marked Bindable so that the subclass's notifyPropertyChanged(BR.viewModel) reaches observers
     * of this binding.
     */
    @Bindable
    protected AddMoneyViewModel viewModel;
}
