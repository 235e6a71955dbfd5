package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tt.order.core.utils.uiwidget.RPTextView;
import com.tt.order.payment.datamodel.model.LineItem2;

/**
 * Abstract base for the payment detail layout; a subclass wires the views and binds the payment
 * model into them.
 */
public abstract class PaymentDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout amountBg;

  @NonNull
  public final ConstraintLayout amountIcon;

  @NonNull
  public final TextView amountReceived;

  @NonNull
  public final TextView amountValue;

  @NonNull
  public final RecyclerView calculatorList;

  @NonNull
  public final ConstraintLayout calculatorView;

  @NonNull
  public final TextView detailLabel;

  @NonNull
  public final TextView detailValue;

  @NonNull
  public final TextView feeLabel;

  @NonNull
  public final TextView feeValue;

  @NonNull
  public final RPTextView keypadAmount;

  @NonNull
  public final ImageView keypadClose;

  @NonNull
  public final ConstraintLayout keypadHeaderLayout;

  @NonNull
  public final RPTextView keypadHint;

  @NonNull
  public final RPTextView keypadSubtitle;

  @NonNull
  public final TextView keypadTitle;

  @NonNull
  public final RPTextView payButton;

  @NonNull
  public final RPTextView payNote;

  @NonNull
  public final RPTextView subtitleText;

  @NonNull
  public final ImageView titleIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView totalLabel;

  @NonNull
  public final TextView totalValue;

  /**
   * Bindable model field; there is no setter here, so only subclasses write it.
   */
  @Bindable
  protected LineItem2 mPaymentModel;

  protected PaymentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout amountBg, ConstraintLayout amountIcon, TextView amountReceived,
      RecyclerView calculatorList, ConstraintLayout calculatorView, RPTextView keypadAmount,
      ImageView keypadClose, ImageView titleIcon, RPTextView keypadHint, RPTextView keypadSubtitle,
      RPTextView subtitleText, ConstraintLayout keypadHeaderLayout, TextView keypadTitle,
      TextView titleText, RPTextView payButton, TextView amountValue, TextView detailLabel,
      TextView detailValue, TextView feeLabel, TextView feeValue, TextView totalLabel,
      TextView totalValue, RPTextView payNote) {
    // The constructor's parameter order differs from the field declaration order; subclasses pass
    // views positionally, so reordering parameters silently swaps views of the same type.
    super(_bindingComponent, _root, _localFieldCount);
    this.amountBg = amountBg;
    this.amountIcon = amountIcon;
    this.amountReceived = amountReceived;
    this.calculatorList = calculatorList;
    this.calculatorView = calculatorView;
    this.keypadAmount = keypadAmount;
    this.keypadClose = keypadClose;
    this.titleIcon = titleIcon;
    this.keypadHint = keypadHint;
    this.keypadSubtitle = keypadSubtitle;
    this.subtitleText = subtitleText;
    this.keypadHeaderLayout = keypadHeaderLayout;
    this.keypadTitle = keypadTitle;
    this.titleText = titleText;
    this.payButton = payButton;
    this.amountValue = amountValue;
    this.detailLabel = detailLabel;
    this.detailValue = detailValue;
    this.feeLabel = feeLabel;
    this.feeValue = feeValue;
    this.totalLabel = totalLabel;
    this.totalValue = totalValue;
    // Every view field is final and assigned once here; the payment model field is not assigned in
    // this constructor.
    this.payNote = payNote;
  }
}
