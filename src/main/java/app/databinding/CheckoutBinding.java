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

/**
 * Checkout binding with many same-typed labels and values; the model is set through the abstract
 * setter.
 */
public abstract class CheckoutBinding extends ViewDataBinding {
  @NonNull
  public final RPTextView actionButton;

  @NonNull
  public final TextView actionText;

  /**
   * Declared as a TextView despite the name; callers must treat it as text, not an image.
   */
  @NonNull
  public final TextView badgeIcon;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RPTextView dateText;

  @NonNull
  public final TextView deliveryFeeLabel;

  @NonNull
  public final RPTextView deliveryFeeText;

  @NonNull
  public final TextView discountLabel;

  @NonNull
  public final RPTextView discountText;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ConstraintLayout notesLayout;

  @NonNull
  public final ImageView paymentIcon;

  @NonNull
  public final TextView paymentLabel;

  @NonNull
  public final RPTextView paymentText;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final RPTextView statusText;

  @NonNull
  public final ImageView storeIcon;

  @NonNull
  public final RPTextView storeNameText;

  @NonNull
  public final TextView subtotalLabel;

  @NonNull
  public final RPTextView subtotalText;

  @NonNull
  public final ConstraintLayout summaryLayout;

  @NonNull
  public final TextView taxLabel;

  @NonNull
  public final RPTextView taxText;

  @NonNull
  public final TextView totalLabel;

  @NonNull
  public final RPTextView totalText;

  @Bindable
  protected PastOrderItemViewModel mCheckoutModel;

  /**
   * Thirty positional views, many of the same type, so a misplaced argument compiles and pairs the
   * wrong label with the wrong value.
   */
  protected CheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, RPTextView statusText, TextView hintText,
      RecyclerView itemList, ConstraintLayout notesLayout, RPTextView discountText,
      RPTextView taxText, ImageView leftIcon, ImageView rightIcon, RPTextView totalText,
      RPTextView subtotalText, RPTextView deliveryFeeText, ImageView storeIcon,
      ImageView paymentIcon, RPTextView storeNameText, RPTextView paymentText, RPTextView dateText,
      ConstraintLayout summaryLayout, ConstraintLayout footerLayout, TextView infoText,
      TextView subtotalLabel, TextView discountLabel, TextView taxLabel, TextView deliveryFeeLabel,
      TextView totalLabel, TextView paymentLabel, RPTextView actionButton, TextView actionText,
      TextView badgeIcon, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.statusText = statusText;
    this.hintText = hintText;
    this.itemList = itemList;
    this.notesLayout = notesLayout;
    this.discountText = discountText;
    this.taxText = taxText;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.totalText = totalText;
    this.subtotalText = subtotalText;
    this.deliveryFeeText = deliveryFeeText;
    this.storeIcon = storeIcon;
    this.paymentIcon = paymentIcon;
    this.storeNameText = storeNameText;
    this.paymentText = paymentText;
    this.dateText = dateText;
    this.summaryLayout = summaryLayout;
    this.footerLayout = footerLayout;
    this.infoText = infoText;
    this.subtotalLabel = subtotalLabel;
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

  /**
   * Null is accepted, so bindings must tolerate a missing order model.
   */
  public abstract void setCheckoutModel(@Nullable PastOrderItemViewModel CheckoutModel);

  /**
   * May return null until a model is set.
   */
  @Nullable
  public PastOrderItemViewModel getCheckoutModel() {
    return mCheckoutModel;
  }
}
