/*
 * Abstract base that holds final references to the OTP screen's views and two included bindings,
 * each assigned once in the constructor, plus the bindable view model that a subclass's
 * setViewModel writes.
 */
package app.login.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.rp.profile.core.reciproci_utils.uiWidget.RPTimerText;
import com.tt.order.core.utils.uiwidget.RPTextView;

import app.login.viewmodel.SetPinViewModel2;

/**
 * Base binding for fragment_forgot_password (OTP verify): the views in the order OtpVerifyBindingImpl
 * passes them, under the names ForgotPasswordScreen and the implementation read.
 */
public abstract class OtpVerifyLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RPTextView submitButton;
    @NonNull
    public final RPTextView helperText;
    @NonNull
    public final EditText otpInput;
    /**
     * This is an included layout's binding, not a view; its own views are reached through it.
     */
    @NonNull
    public final ExtendedFormBinding otpDigits;
    /**
     * otpErrorView and pinErrorView are both ProgressBar views.
     */
    @NonNull
    public final ProgressBar otpErrorView;
    @NonNull
    public final ProgressBar pinErrorView;
    @NonNull
    public final RelativeLayout subtitleLayout;
    @NonNull
    public final RPTextView titleText;
    @NonNull
    public final RPTextView attemptsText;
    /**
     * The toolbar is also an included binding.
     */
    @NonNull
    public final ImagesBinding toolbar;
    @NonNull
    public final RPTextView pinView;
    @NonNull
    public final RPTextView hintText;
    @NonNull
    public final RPTextView helpText;
    @NonNull
    public final RPTextView resendOtp;
    @NonNull
    public final RPTimerText otpTimer;

    @Bindable
    protected SetPinViewModel2 viewModel;

    /**
     * Arguments must arrive in this exact order. Most of them share the RPTextView type, so two
     * swapped in the caller still compile but bind the wrong views.
     */
    protected OtpVerifyLayoutBinding(Object bindingComponent, View root, int localFieldCount,
                                     RPTextView submitButton, RPTextView helperText, EditText otpInput,
                                     ExtendedFormBinding otpDigits, ProgressBar otpErrorView, ProgressBar pinErrorView,
                                     RelativeLayout subtitleLayout, RPTextView titleText, RPTextView attemptsText,
                                     ImagesBinding toolbar, RPTextView pinView, RPTextView hintText, RPTextView helpText,
                                     RPTextView resendOtp, RPTimerText otpTimer) {
        // localFieldCount is the number of observable slots the subclass registers.
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.helperText = helperText;
        this.otpInput = otpInput;
        this.otpDigits = otpDigits;
        this.otpErrorView = otpErrorView;
        this.pinErrorView = pinErrorView;
        this.subtitleLayout = subtitleLayout;
        this.titleText = titleText;
        this.attemptsText = attemptsText;
        this.toolbar = toolbar;
        this.pinView = pinView;
        this.hintText = hintText;
        this.helpText = helpText;
        this.resendOtp = resendOtp;
        this.otpTimer = otpTimer;
    }

    /**
     * Left abstract so each implementation decides how a new model triggers a rebind.
     */
    public abstract void setViewModel(@Nullable SetPinViewModel2 viewModel);
}
