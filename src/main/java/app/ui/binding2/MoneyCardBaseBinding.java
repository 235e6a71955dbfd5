/*
 * Base for the money card binding. It keeps the card, its three text views and the bindable
 * TransactionViewModel that a subclass renders, and leaves setViewModel to the subclass so it can
 * mark its own dirty bits.
 */
package app.ui.binding2;


import com.danbro.app.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import wallet.viewmodel.TransactionViewModel;

public abstract class MoneyCardBaseBinding extends ViewDataBinding {

    protected MoneyCardBaseBinding(Object bindingComponent, View root, int localFieldCount
            , androidx.cardview.widget.CardView cardView
            , android.widget.TextView captionText
            , android.widget.TextView subtitleText
            , android.widget.TextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.captionText = captionText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    /**
     * MoneyCardBinding implements this by storing the model, setting its dirty bit and requesting
     * a rebind.
     */
    public abstract void setViewModel(@Nullable TransactionViewModel ViewModel);

    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final android.widget.TextView captionText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView titleText;
    /**
     * Annotated as bindable so notifyPropertyChanged(BR.viewModel) can announce
     * replacement.
     */
    @Bindable
    protected TransactionViewModel viewModel;

    /**
     * Returns the stored field, which is null until setViewModel has been called.
     */
    @Nullable
    public TransactionViewModel getViewModel() {
        return viewModel;
    }
}
