/*
 * Base for the mobile editing screen's binding: it holds the toolbar binding and the five views
 * that the concrete binding casts out of the layout, in this constructor's parameter order. It
 * also stores the OtpViewModel that setViewModel receives; getViewModel returns that reference,
 * which is null until one is set.
 */
package binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.profile.viewmodel.OtpViewModel;
import profile.binding.ThreeImageBinding;

/**
 * Binding for fragment_edit_mobile_screen: the views and the view model that EditMobileScreen uses.
 */
public abstract class FragmentEditMobileScreenBinding extends ViewDataBinding {
    @NonNull
    public final ThreeImageBinding toolbar;
    @NonNull
    public final TextView countryCodeText;
    @NonNull
    public final EditText mobileInput;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final TextView proceedButton;
    @NonNull
    public final ProgressBar progressBar;

    @Bindable
    protected OtpViewModel viewModel;

    protected FragmentEditMobileScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ThreeImageBinding toolbar, TextView countryCodeText, EditText mobileInput, TextView errorText,
            TextView proceedButton, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.countryCodeText = countryCodeText;
        this.mobileInput = mobileInput;
        this.errorText = errorText;
        this.proceedButton = proceedButton;
        this.progressBar = progressBar;
    }

    public abstract void setViewModel(@Nullable OtpViewModel viewModel);

    @Nullable
    public OtpViewModel getViewModel() {
        return viewModel;
    }
}
