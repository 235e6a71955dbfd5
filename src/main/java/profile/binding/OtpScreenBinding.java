/*
 * Declares the view references and the view-model slot for the OTP verification layout, and leaves
 * the binding logic to a subclass. A subclass constructor passes in each view it located and the
 * number of observable fields it tracks. The view fields are final, so they are fixed for the
 * binding's life. The model is read through getViewModel and written only through the abstract
 * setViewModel, which a subclass uses to store it and schedule a rebind.
 */
package profile.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.profile.viewmodel.OtpVerifyViewModel;

/**
 * Binding base for the OTP screen; otpDigits and otpInclude are nested bindings whose pending
 * work the subclass must run along with its own.
 */
public abstract class OtpScreenBinding extends ViewDataBinding {
  @NonNull
  public final EditText codeInput;

  @NonNull
  public final View divider;

  @NonNull
  public final EditFormBindingBase otpDigits;

  @NonNull
  public final ProgressBar loadingSpinner;

  @NonNull
  public final ProgressBar saveSpinner;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ThreeImageBinding otpInclude;

  @NonNull
  public final TextView resendText;

  @NonNull
  public final TextView timerText;

  @NonNull
  public final TextView statusText;

  @Bindable
  protected OtpVerifyViewModel viewModel;

  protected OtpScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText codeInput, View divider, EditFormBindingBase otpDigits,
      ProgressBar loadingSpinner, ProgressBar saveSpinner, RelativeLayout rootLayout,
      TextView titleText, TextView subtitleText, ThreeImageBinding otpInclude, TextView resendText,
      TextView timerText, TextView statusText) {
    // _localFieldCount sizes the base class's table of observed fields. ProfileOtpBinding passes 9
    // here, which matches its field ids 0 to 8.
    super(_bindingComponent, _root, _localFieldCount);
    this.codeInput = codeInput;
    this.divider = divider;
    this.otpDigits = otpDigits;
    this.loadingSpinner = loadingSpinner;
    this.saveSpinner = saveSpinner;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.otpInclude = otpInclude;
    this.resendText = resendText;
    this.timerText = timerText;
    this.statusText = statusText;
  }

  public abstract void setViewModel(@Nullable OtpVerifyViewModel viewModel);

  @Nullable
  public OtpVerifyViewModel getViewModel() {
    return viewModel;
  }
}
