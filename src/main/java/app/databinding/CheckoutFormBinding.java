/*
 * Abstract data binding base that only exposes views: a submit button, phone, code, name and extra
 * sections with their labels, a text input, an agreement checkbox with its text, a send-code
 * label, a hint and a progress bar. It declares no bindable variables. The constructor passes the
 * binding component, root and local field count to ViewDataBinding and then stores every view in a
 * final field, so a subclass must have all of them in hand at construction.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tt.order.core.utils.uiwidget.RPButton;
import com.tt.order.core.utils.uiwidget.RPEditText;
import com.tt.order.core.utils.uiwidget.RPTextView;

public abstract class CheckoutFormBinding extends ViewDataBinding {
  @NonNull
  public final RPButton btnSubmit;

  @NonNull
  public final RPTextView tvLabelPhone;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ConstraintLayout layoutPhone;

  @NonNull
  public final RPTextView tvLabelCode;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final RPTextView tvAgreement;

  @NonNull
  public final ConstraintLayout layoutCode;

  @NonNull
  public final RPEditText etInput;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final RPTextView tvSendCode;

  @NonNull
  public final ConstraintLayout layoutName;

  @NonNull
  public final RPTextView tvLabelName;

  @NonNull
  public final RPTextView tvHint;

  @NonNull
  public final ConstraintLayout layoutExtra;

  @NonNull
  public final RPTextView tvExtraLeft;

  @NonNull
  public final RPTextView tvExtraRight;

  /**
   * Parameters are matched by position, and many share the RPTextView or ConstraintLayout type.
   * Swapping two of them still compiles but wires the wrong view to a field, so subclass calls
   * must keep exactly this order.
   */
  protected CheckoutFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RPButton btnSubmit, RPTextView tvLabelPhone, ImageView ivIcon, ConstraintLayout layoutPhone,
      RPTextView tvLabelCode, CheckBox cbAgree, RPTextView tvAgreement, ConstraintLayout layoutCode,
      RPEditText etInput, ProgressBar progressLoading, RPTextView tvSendCode,
      ConstraintLayout layoutName, RPTextView tvLabelName, RPTextView tvHint,
      ConstraintLayout layoutExtra, RPTextView tvExtraLeft, RPTextView tvExtraRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.tvLabelPhone = tvLabelPhone;
    this.ivIcon = ivIcon;
    this.layoutPhone = layoutPhone;
    this.tvLabelCode = tvLabelCode;
    this.cbAgree = cbAgree;
    this.tvAgreement = tvAgreement;
    this.layoutCode = layoutCode;
    this.etInput = etInput;
    this.progressLoading = progressLoading;
    this.tvSendCode = tvSendCode;
    this.layoutName = layoutName;
    this.tvLabelName = tvLabelName;
    this.tvHint = tvHint;
    this.layoutExtra = layoutExtra;
    this.tvExtraLeft = tvExtraLeft;
    this.tvExtraRight = tvExtraRight;
  }
}
