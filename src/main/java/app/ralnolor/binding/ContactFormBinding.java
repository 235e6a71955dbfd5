/*
 * Declares the contact form binding's typed view handles and its single bindable variable, and
 * leaves the work of writing values to a subclass. Each view field is final and non-null. The
 * constructor sets each one once, from views that ContactFormBindingImpl finds by id or by binding
 * tag, so callers can use them directly after inflation. The viewModel field is read by the
 * subclass's listeners and executeBindings, and it changes only through setViewModel.
 */
package app.ralnolor.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ui.obtaren.ContactFormViewModel;

public abstract class ContactFormBinding extends ViewDataBinding {

  @NonNull public final ImageView backButton;

  @NonNull public final EditText messageInput;

  @NonNull public final TextView titleText;

  @NonNull public final RelativeLayout headerLayout;

  @NonNull public final ImageView attachButton;

  @NonNull public final View divider;

  @NonNull public final LinearLayout formLayout;

  @NonNull public final RelativeLayout submitLayout;

  @NonNull public final ProgressBar progressBar;

  @NonNull public final RelativeLayout loadingLayout;

  @NonNull public final ConstraintLayout contentLayout;

  @NonNull public final LinearLayout nameLayout;

  @NonNull public final TextView nameLabel;

  @NonNull public final TextView subtitleText;

  @NonNull public final TextView sendButton;

  @NonNull public final TextView emailLabel;

  @NonNull public final TextView emailText;

  @NonNull public final TextView phoneLabel;

  @NonNull public final TextView phoneText;

  @NonNull public final TextView statusText;

  @NonNull public final TextView footerText;

  @NonNull public final TextView errorText;

  @NonNull public final TextView cancelButton;

  @NonNull public final TextView helpText;

  @NonNull public final ScrollView scrollView;

  @Bindable
  protected ContactFormViewModel viewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers, which is ten for
   * ContactFormBindingImpl. The view arguments arrive already cast, in field declaration order.
   */
  protected ContactFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, EditText messageInput, TextView titleText,
      RelativeLayout headerLayout, ImageView attachButton, View divider,
      LinearLayout formLayout, RelativeLayout submitLayout, ProgressBar progressBar,
      RelativeLayout loadingLayout, ConstraintLayout contentLayout, LinearLayout nameLayout,
      TextView nameLabel, TextView subtitleText, TextView sendButton, TextView emailLabel,
      TextView emailText, TextView phoneLabel, TextView phoneText, TextView statusText,
      TextView footerText, TextView errorText, TextView cancelButton, TextView helpText,
      ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.messageInput = messageInput;
    this.titleText = titleText;
    this.headerLayout = headerLayout;
    this.attachButton = attachButton;
    this.divider = divider;
    this.formLayout = formLayout;
    this.submitLayout = submitLayout;
    this.progressBar = progressBar;
    this.loadingLayout = loadingLayout;
    this.contentLayout = contentLayout;
    this.nameLayout = nameLayout;
    this.nameLabel = nameLabel;
    this.subtitleText = subtitleText;
    this.sendButton = sendButton;
    this.emailLabel = emailLabel;
    this.emailText = emailText;
    this.phoneLabel = phoneLabel;
    this.phoneText = phoneText;
    this.statusText = statusText;
    this.footerText = footerText;
    this.errorText = errorText;
    this.cancelButton = cancelButton;
    this.helpText = helpText;
    this.scrollView = scrollView;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind. Null is allowed
   * and leaves the views with default values.
   */
  public abstract void setViewModel(@Nullable ContactFormViewModel viewModel);

}
