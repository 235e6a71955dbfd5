/*
 * Declares the view references and the bindable PinVerifyViewModel slot of a PIN verification
 * screen, and leaves how the model is bound to a subclass. ProfileOtpBinding2 passes its mapped
 * views into the constructor and implements setViewModel, which stores the model in viewModel and
 * schedules a rebind; getViewModel then reads it back.
 */
package profile.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.profile.viewmodel.PinVerifyViewModel;

public abstract class ProfileContentBinding extends ViewDataBinding {

    @NonNull
    public final EditFormBindingBase otpBinding;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ThreeImageBinding toolbarBinding;
    @NonNull
    public final TextView labelView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView verifyButton;
    @NonNull
    public final TextView resendButton;
    @NonNull
    public final TextView codeInput;
    /**
     * Written by the subclass's setViewModel and read by its click handler, text watcher and
     * executeBindings; stays null until a model is set.
     */
    @Bindable
    protected PinVerifyViewModel viewModel;

    /**
     * Only stores the views. The parameter order differs from the field declaration order, so a
     * subclass must pass each view in the position named here.
     */
    protected ProfileContentBinding(Object component, View root, int localFieldCount,
                                    EditFormBindingBase otpBinding,
                                    ProgressBar progressBar,
                                    TextView labelView,
                                    TextView subtitleView,
                                    ThreeImageBinding toolbarBinding,
                                    TextView verifyButton,
                                    TextView resendButton,
                                    TextView codeInput) {
        super(component, root, localFieldCount);
        this.otpBinding = otpBinding;
        this.progressBar = progressBar;
        this.labelView = labelView;
        this.subtitleView = subtitleView;
        this.toolbarBinding = toolbarBinding;
        this.verifyButton = verifyButton;
        this.resendButton = resendButton;
        this.codeInput = codeInput;
    }

    public abstract void setViewModel(@Nullable PinVerifyViewModel viewModel);

  @Nullable
  public PinVerifyViewModel getViewModel() {
    return viewModel;
  }
}
