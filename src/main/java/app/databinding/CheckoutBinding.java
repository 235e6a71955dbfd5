/*
 * Exposes the views of a past-order item row as public final references and holds the
 * PastOrderItemViewModel it binds. A concrete subclass creates it, passing the binding component,
 * root view, local field count and every view to the constructor. That subclass also implements
 * the setter that stores the model. Callers reach views directly through the fields and read the
 * current model with getCheckoutModel, which returns null until a model has been assigned.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.detail.model.PastOrderItemViewModel;

import com.tt.order.core.utils.uiwidget.RPTextView;

public abstract class CheckoutBinding extends ViewDataBinding {
  @NonNull
  public final RPTextView actionButton;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView badgeIcon;

  @NonNull
  public final ConstraintLayout itemRow;

  @NonNull
  public final RPTextView additionalMessageText;

  @NonNull
  public final TextView deliveryFeeLabel;

  @NonNull
  public final RPTextView comboTitleText;

  @NonNull
  public final TextView discountLabel;

  @NonNull
  public final RPTextView discountText;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ConstraintLayout addOnList;

  @NonNull
  public final TextView productMessageLabel;

  @NonNull
  public final TextView giftCardMessageLabel;

  @NonNull
  public final RecyclerView comboItemsList;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ConstraintLayout messagesLayout;

  @NonNull
  public final ImageView paymentIcon;

  @NonNull
  public final TextView paymentLabel;

  @NonNull
  public final RPTextView giftCardMessageText;

  @NonNull
  public final ImageView expandButton;

  @NonNull
  public final RPTextView originalPriceText;

  @NonNull
  public final ImageView storeIcon;

  @NonNull
  public final RPTextView productMessageText;

  @NonNull
  public final TextView additionalMessageLabel;

  @NonNull
  public final RPTextView addOnsText;

  @NonNull
  public final ConstraintLayout summaryLayout;

  @NonNull
  public final TextView taxLabel;

  @NonNull
  public final RPTextView priceText;

  @NonNull
  public final TextView totalLabel;

  @NonNull
  public final RPTextView productNameText;

  @Bindable
  protected PastOrderItemViewModel mCheckoutModel;

  /**
   * Views arrive positionally in an order that differs from the field declarations (itemRow first,
   * dividerView last), so a caller must match this parameter list, not the field list; two
   * same-typed parameters swapped would still compile and bind the wrong view.
   */
  protected CheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemRow, RPTextView originalPriceText, TextView productMessageLabel,
      RecyclerView comboItemsList, ConstraintLayout messagesLayout, RPTextView discountText,
      RPTextView priceText, ImageView leftIcon, ImageView expandButton, RPTextView productNameText,
      RPTextView addOnsText, RPTextView comboTitleText, ImageView storeIcon,
      ImageView paymentIcon, RPTextView productMessageText, RPTextView giftCardMessageText, RPTextView additionalMessageText,
      ConstraintLayout summaryLayout, ConstraintLayout addOnList, TextView giftCardMessageLabel,
      TextView additionalMessageLabel, TextView discountLabel, TextView taxLabel, TextView deliveryFeeLabel,
      TextView totalLabel, TextView paymentLabel, RPTextView actionButton, TextView actionText,
      TextView badgeIcon, View dividerView) {
    // The superclass takes the binding component, root and the count of observable fields it
    // tracks before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemRow = itemRow;
    this.originalPriceText = originalPriceText;
    this.productMessageLabel = productMessageLabel;
    this.comboItemsList = comboItemsList;
    this.messagesLayout = messagesLayout;
    this.discountText = discountText;
    this.priceText = priceText;
    this.leftIcon = leftIcon;
    this.expandButton = expandButton;
    this.productNameText = productNameText;
    this.addOnsText = addOnsText;
    this.comboTitleText = comboTitleText;
    this.storeIcon = storeIcon;
    this.paymentIcon = paymentIcon;
    this.productMessageText = productMessageText;
    this.giftCardMessageText = giftCardMessageText;
    this.additionalMessageText = additionalMessageText;
    this.summaryLayout = summaryLayout;
    this.addOnList = addOnList;
    this.giftCardMessageLabel = giftCardMessageLabel;
    this.additionalMessageLabel = additionalMessageLabel;
    this.discountLabel = discountLabel;
    this.taxLabel = taxLabel;
    this.deliveryFeeLabel = deliveryFeeLabel;
    this.totalLabel = totalLabel;
    this.paymentLabel = paymentLabel;
    this.actionButton = actionButton;
    this.actionText = actionText;
    this.badgeIcon = badgeIcon;
    this.dividerView = dividerView;
  }

  public abstract void setCheckoutModel(@Nullable PastOrderItemViewModel CheckoutModel);

  @Nullable
  public PastOrderItemViewModel getCheckoutModel() {
    return mCheckoutModel;
  }
}
