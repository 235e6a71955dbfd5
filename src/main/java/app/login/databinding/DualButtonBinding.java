package app.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.rp.login.core.utils.uiwidget.RPTextView;

import app.login.viewmodel.SignUpViewModel;

/**
 * Base binding for a layout with two clickable text views, each sending its click to the
 * SignUpViewModel.
 */
public abstract class DualButtonBinding extends ViewDataBinding {

    @NonNull
    public final RPTextView first;
    @NonNull
    public final RPTextView second;
    /**
     * The generated setter writes this field. Subclasses read it at click time, so a later view
     * model replacement takes effect at once.
     */
    @Bindable
    protected SignUpViewModel viewModel;

    /**
     * Bind resources.
     */
    protected DualButtonBinding(Object bindingComponent, View root, int localFieldCount,
                                RPTextView first, RPTextView second
    ) {
        super(bindingComponent, root, localFieldCount);

        this.first = first;
        this.second = second;

    }

    /**
     * Implementations must accept null, and clicks are ignored while it is null.
     */
    public abstract void setViewModel(@Nullable SignUpViewModel viewModel);

}
