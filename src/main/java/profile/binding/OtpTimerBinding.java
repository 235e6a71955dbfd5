/*
 * Declares the view references and the view-model slot for an OTP entry layout backed by
 * OtpViewModel2. The layout also carries a countdown timer widget, error and hint text, and an
 * action label. A concrete subclass passes every view through the protected constructor, along
 * with the number of observable fields it tracks. It also implements setViewModel to store the
 * model and react to it. The fields are final and marked non-null, so the set of views is fixed
 * when the binding is built. getViewModel returns whatever the subclass last stored, or null
 * before that.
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

import com.rp.profile.core.reciproci_utils.uiWidget.RPTimerText;

import app.profile.viewmodel.OtpViewModel2;

public abstract class OtpTimerBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final EditFormBindingBase toolbarInclude;

  @NonNull
  public final ProgressBar loadingSpinner;

  @NonNull
  public final ProgressBar saveSpinner;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ThreeImageBinding otpInclude;

  @NonNull
  public final TextView resendText;

  @NonNull
  public final TextView timerText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final RPTimerText countdownTimer;

  /**
   * Nothing here assigns it; only a subclass's setViewModel fills it, so callers of getViewModel
   * must handle null.
   */
  @Bindable
  protected OtpViewModel2 viewModel;

  protected OtpTimerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, EditText codeInput, TextView subtitleText,
      EditFormBindingBase toolbarInclude, ProgressBar loadingSpinner, ProgressBar saveSpinner,
      RelativeLayout rootLayout, TextView hintText, TextView errorText, ThreeImageBinding otpInclude,
      TextView resendText, TextView timerText, TextView statusText, TextView actionText,
      RPTimerText countdownTimer) {
    // _localFieldCount goes straight to the base class, which sizes its table of observed fields
    // from it before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.codeInput = codeInput;
    this.subtitleText = subtitleText;
    this.toolbarInclude = toolbarInclude;
    this.loadingSpinner = loadingSpinner;
    this.saveSpinner = saveSpinner;
    this.rootLayout = rootLayout;
    this.hintText = hintText;
    this.errorText = errorText;
    this.otpInclude = otpInclude;
    this.resendText = resendText;
    this.timerText = timerText;
    this.statusText = statusText;
    this.actionText = actionText;
    this.countdownTimer = countdownTimer;
  }

  public abstract void setViewModel(@Nullable OtpViewModel2 viewModel);

  @Nullable
  public OtpViewModel2 getViewModel() {
    return viewModel;
  }
}
