/*
 * Holds typed references to the widgets of the OTP verification layout, plus the view model bound
 * to it, so screen code can reach each view directly without looking it up by id. A concrete
 * subclass finds every view in the inflated layout and hands them all to the constructor, which
 * stores each one once in a final field. The view model is supplied later through the abstract
 * setViewModel, and the subclass decides how that value is applied to the views.
 */
package app.login.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.login.viewmodel.LoginViewModel;

public abstract class OtpVerifyBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final EditText otpInput;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView helpIcon;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final LinearLayout timerRow;

  @NonNull
  public final LinearLayout resendRow;

  @NonNull
  public final LinearLayout otpRow;

  @NonNull
  public final LinearLayout actionRow;

  @NonNull
  public final ConstraintLayout progressLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView subtitleText;

  /**
   * Unlike the other fields, this holds the binding object of an included layout rather than a
   * single view, so its own views are reached through it.
   */
  @NonNull
  public final ImagesBinding otpFiveView;

  @NonNull
  public final TextView resendText;

  @NonNull
  public final TextView countdownText;

  @NonNull
  public final TextView attemptsText;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final View dividerView;

  @Bindable
  protected LoginViewModel viewModel;

  /**
   * The three leading arguments pass straight to ViewDataBinding. The argument order must match
   * the field order the subclass uses when it passes the views in.
   */
  protected OtpVerifyBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirmButton, CheckBox agreeCheckBox, ConstraintLayout mainLayout,
      ConstraintLayout toolbarLayout, TextView titleText, EditText otpInput, ImageView backIcon,
      ImageView closeIcon, ImageView helpIcon, ImageView infoIcon, LinearLayout timerRow,
      LinearLayout resendRow, LinearLayout otpRow, LinearLayout actionRow,
      ConstraintLayout progressLayout, ProgressBar progressBar, TextView subtitleText,
      ImagesBinding otpFiveView, TextView resendText, TextView countdownText, TextView attemptsText,
      ImageView statusIcon, TextView hintText, TextView helpText, TextView footerText,
      TextView captionText, View dividerView) {
    // The superclass must be set up before any view is stored, because it owns the root view and
    // the count of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.agreeCheckBox = agreeCheckBox;
    this.mainLayout = mainLayout;
    this.toolbarLayout = toolbarLayout;
    this.titleText = titleText;
    this.otpInput = otpInput;
    this.backIcon = backIcon;
    this.closeIcon = closeIcon;
    this.helpIcon = helpIcon;
    this.infoIcon = infoIcon;
    this.timerRow = timerRow;
    this.resendRow = resendRow;
    this.otpRow = otpRow;
    this.actionRow = actionRow;
    this.progressLayout = progressLayout;
    this.progressBar = progressBar;
    this.subtitleText = subtitleText;
    this.otpFiveView = otpFiveView;
    this.resendText = resendText;
    this.countdownText = countdownText;
    this.attemptsText = attemptsText;
    this.statusIcon = statusIcon;
    this.hintText = hintText;
    this.helpText = helpText;
    this.footerText = footerText;
    this.captionText = captionText;
    this.dividerView = dividerView;
  }

  /**
   * Nullable, so callers may clear the view model; each subclass decides how a null value shows in
   * the views.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);
}
