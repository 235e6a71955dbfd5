/*
 * Exposes the views of a payment detail layout as final references set once in the constructor,
 * among them an item list, header and keypad header sections and several label and amount texts.
 * It also declares a LineItem2 field for binding that subclass code reads and writes directly. A
 * concrete subclass passes the binding component, root view, local field count and every view to
 * the constructor.
 */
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

public abstract class PaymentDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemDetailsLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final TextView comboOriginalPriceText;

  @NonNull
  public final TextView labelText1;

  @NonNull
  public final RecyclerView itemsView;

  @NonNull
  public final ConstraintLayout detailLayout;

  @NonNull
  public final TextView labelText2;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView payButtonText;

  @NonNull
  public final TextView feeText;

  @NonNull
  public final RPTextView amountText;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ConstraintLayout keypadHeaderLayout;

  @NonNull
  public final RPTextView infoText1;

  @NonNull
  public final RPTextView infoText2;

  @NonNull
  public final TextView infoText7;

  @NonNull
  public final RPTextView infoText8;

  @NonNull
  public final RPTextView shippingText;

  @NonNull
  public final RPTextView infoText4;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView valueText;

  @Bindable
  protected LineItem2 paymentModel;

  /**
   * Twenty-three views arrive positionally in an order unlike the field declarations, and many
   * share the TextView or RPTextView type, so a swapped argument still compiles but binds the
   * wrong view; follow this parameter list exactly.
   */
  protected PaymentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemDetailsLayout, ConstraintLayout headerLayout, TextView comboOriginalPriceText,
      RecyclerView itemsView, ConstraintLayout detailLayout, RPTextView amountText,
      ImageView arrowImage, ImageView closeImage, RPTextView infoText1, RPTextView infoText2,
      RPTextView infoText4, ConstraintLayout keypadHeaderLayout, TextView infoText7,
      TextView titleText, RPTextView infoText8, TextView labelText1, TextView labelText2,
      TextView statusText, TextView payButtonText, TextView feeText, TextView totalText,
      TextView valueText, RPTextView shippingText) {
    // The local field count tells the superclass how many observables subclass bindings may
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDetailsLayout = itemDetailsLayout;
    this.headerLayout = headerLayout;
    this.comboOriginalPriceText = comboOriginalPriceText;
    this.itemsView = itemsView;
    this.detailLayout = detailLayout;
    this.amountText = amountText;
    this.arrowImage = arrowImage;
    this.closeImage = closeImage;
    this.infoText1 = infoText1;
    this.infoText2 = infoText2;
    this.infoText4 = infoText4;
    this.keypadHeaderLayout = keypadHeaderLayout;
    this.infoText7 = infoText7;
    this.titleText = titleText;
    this.infoText8 = infoText8;
    this.labelText1 = labelText1;
    this.labelText2 = labelText2;
    this.statusText = statusText;
    this.payButtonText = payButtonText;
    this.feeText = feeText;
    this.totalText = totalText;
    this.valueText = valueText;
    this.shippingText = shippingText;
  }
}
