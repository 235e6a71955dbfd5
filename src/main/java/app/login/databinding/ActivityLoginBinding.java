/*
 * Declares the views of a layout as final public fields, plus a bindable SetPinViewModel variable.
 * Several of those fields are nested include bindings: one RememberLayoutBinding, two FormBinding
 * and one ImagesBinding. The constructor passes the binding component, root and local field count
 * to ViewDataBinding and stores each view as given. A concrete subclass supplies setViewModel and
 * the binding logic that reads viewModel.
 */
package app.login.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tt.order.core.utils.uiwidget.RPTextView;

import app.login.viewmodel.SetPinViewModel;

public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final RPTextView submitButton;
    @NonNull
    public final RememberLayoutBinding rememberLayout;
    @NonNull
    public final RPTextView helperTextOne;
    @NonNull
    public final RPTextView helperTextTwo;
    @NonNull
    public final RPTextView helperTextThree;
    @NonNull
    public final AppCompatEditText usernameEdit;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final FormBinding otpConfirmLayout;
    @NonNull
    public final FormBinding otpNewLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RPTextView errorText;
    @NonNull
    public final RPTextView hintText;
    @NonNull
    public final ImagesBinding toolbarLayout;
    @NonNull
    public final RPTextView signupText;
    @NonNull
    public final RPTextView footerText;
    @NonNull
    public final RPTextView statusText;
    /**
     * Protected so that a subclass's binding pass can read the current model directly. It stays
     * null until something assigns it.
     */
    @Bindable
    protected SetPinViewModel viewModel;

    /**
     * localFieldCount is the number of observable fields the subclass tracks by id. Each view
     * argument is stored unchanged in the field of the same name, in the order the subclass passes
     * them.
     */
    protected ActivityLoginBinding(Object bindingComponent, View root, int localFieldCount
            , RPTextView submitButton, RememberLayoutBinding rememberLayout, RPTextView helperTextOne,
                                   RPTextView helperTextTwo, RPTextView helperTextThree, AppCompatEditText usernameEdit,
                                   ConstraintLayout contentLayout, FormBinding otpConfirmLayout, FormBinding otpNewLayout
            , ProgressBar progressBar, RPTextView errorText, RPTextView hintText, ImagesBinding toolbarLayout,
                                   RPTextView signupText, RPTextView footerText, RPTextView statusText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.rememberLayout = rememberLayout;
        this.helperTextOne = helperTextOne;
        this.helperTextTwo = helperTextTwo;
        this.helperTextThree = helperTextThree;
        this.usernameEdit = usernameEdit;
        this.contentLayout = contentLayout;
        this.otpConfirmLayout = otpConfirmLayout;
        this.otpNewLayout = otpNewLayout;
        this.progressBar = progressBar;
        this.errorText = errorText;
        this.hintText = hintText;
        this.toolbarLayout = toolbarLayout;
        this.signupText = signupText;
        this.footerText = footerText;
        this.statusText = statusText;
    }

    /**
     * Abstract: the subclass stores the model and decides how its views are rebound. The parameter
     * may be null.
     */
    public abstract void setViewModel(@Nullable SetPinViewModel viewModel);

}
