/*
 * Holds the two RPTextView buttons of a two-button layout and a bindable SignUpViewModel.
 * Subclasses implement setViewModel, which must store the model in the protected field that
 * getViewModel reads.
 */
package app.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tt.order.core.utils.uiwidget.RPTextView;

import app.login.viewmodel.SignUpViewModel;

public abstract class DualButtonBinding extends ViewDataBinding {

    @NonNull
    public final RPTextView firstButton;
    @NonNull
    public final RPTextView secondButton;
    @Bindable
    protected SignUpViewModel viewModel;

    /**
     * Bind resources.
     */
    protected DualButtonBinding(Object bindingComponent, View root, int localFieldCount,
                                RPTextView first, RPTextView second
    ) {
        super(bindingComponent, root, localFieldCount);

        this.firstButton = first;
        this.secondButton = second;

    }

    public abstract void setViewModel(@Nullable SignUpViewModel viewModel);

    @Nullable
    public SignUpViewModel getViewModel() {
        return viewModel;
    }

}
