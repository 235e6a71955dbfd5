/*
 * Gives typed access to a large product or order detail layout: thirty-three views, three bindable
 * inputs (a MenuItemAdapter, a SimpleItemAdapter and a MenuViewModel3) and ten alias fields. A
 * subclass supplies every view through the positional constructor and implements the three
 * abstract setters. setViewModel forwards to setOrderSummary, so two calling conventions reach one
 * property. The aliases are assigned from the same parameters as the original fields, so code
 * using the product names sees the same widgets as code using the generic ones.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.location5.MenuViewModel3;

import com.tt.order.core.utils.uiwidget.RPTextView;
import menuview.MenuItemAdapter;
import menuview.SimpleItemAdapter;

public abstract class FullDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final LinearLayout firstRow;

  @NonNull
  public final LinearLayout secondRow;

  @NonNull
  public final LinearLayout thirdRow;

  @NonNull
  public final RPTextView headerText;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ImageView logoIcon;

  @NonNull
  public final RPTextView codeText;

  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final RecyclerView extrasList;

  @NonNull
  public final ImageView chevronIcon;

  @NonNull
  public final LinearLayout footerRow;

  @NonNull
  public final RPTextView dateText;

  @NonNull
  public final RPTextView timeText;

  @NonNull
  public final RPTextView nameText;

  @NonNull
  public final RPTextView phoneText;

  @NonNull
  public final RPTextView addressText;

  @NonNull
  public final RPTextView priceText;

  @NonNull
  public final RPTextView discountText;

  @NonNull
  public final RPTextView totalText;

  @NonNull
  public final RPTextView taxText;

  @NonNull
  public final RPTextView shippingText;

  @NonNull
  public final RPTextView noteText;

  @NonNull
  public final RPTextView statusText;

  @NonNull
  public final RPTextView amountText;

  /**
   * Declared as a plain TextView, unlike the RPTextView text fields around it, so only TextView
   * methods are available on it without a cast.
   */
  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RPTextView actionText;

  @NonNull
  public final RPTextView cancelText;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final View thirdDivider;

  @NonNull
  public final View fourthDivider;
  /** The product detail sections under the names MenuProductFragment reads. */
  public final LinearLayout addToCartLayout;
  public final RPTextView addToCartButton;
  public final ImageView productDetailButton;
  public final RPTextView variantsTitle;
  public final RecyclerView variantsList;
  public final LinearLayout variantsContainer;
  public final RPTextView productsTitle;
  public final RecyclerView productsList;
  public final RPTextView ingredientsText;
  public final RPTextView descriptionText;

  @Bindable
  protected MenuItemAdapter pricing;

  @Bindable
  protected SimpleItemAdapter tracking;

  @Bindable
  protected MenuViewModel3 orderSummary;

  /**
   * The parameters are positional and many share a type. Swapping two RPTextView or View arguments
   * still compiles but binds the wrong widget to a field, so keep calls in exactly this order.
   */
  protected FullDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView statusIcon, LinearLayout firstRow, LinearLayout secondRow, LinearLayout thirdRow,
      RPTextView headerText, ConstraintLayout topLayout, ConstraintLayout bottomLayout,
      ImageView logoIcon, RPTextView codeText, RecyclerView itemsList, RecyclerView extrasList,
      ImageView chevronIcon, LinearLayout footerRow, RPTextView dateText, RPTextView timeText,
      RPTextView nameText, RPTextView phoneText, RPTextView addressText, RPTextView priceText,
      RPTextView discountText, RPTextView totalText, RPTextView taxText, RPTextView shippingText,
      RPTextView noteText, RPTextView statusText, RPTextView amountText, TextView emptyText,
      RPTextView actionText, RPTextView cancelText, View firstDivider, View secondDivider,
      View thirdDivider, View fourthDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusIcon = statusIcon;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
    this.headerText = headerText;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.logoIcon = logoIcon;
    this.codeText = codeText;
    this.itemsList = itemsList;
    this.extrasList = extrasList;
    this.chevronIcon = chevronIcon;
    this.footerRow = footerRow;
    this.dateText = dateText;
    this.timeText = timeText;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.addressText = addressText;
    this.priceText = priceText;
    this.discountText = discountText;
    this.totalText = totalText;
    this.taxText = taxText;
    this.shippingText = shippingText;
    this.noteText = noteText;
    this.statusText = statusText;
    this.amountText = amountText;
    this.emptyText = emptyText;
    this.actionText = actionText;
    this.cancelText = cancelText;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.thirdDivider = thirdDivider;
    this.fourthDivider = fourthDivider;
    // Traced from the assignments: addToCartLayout is footerRow, addToCartButton is actionText,
    // productDetailButton is chevronIcon, variantsTitle is headerText, variantsList is extrasList,
    // variantsContainer is secondRow, productsTitle is nameText, productsList is itemsList,
    // ingredientsText is noteText and descriptionText is addressText. For example, hiding
    // footerRow also hides addToCartLayout, because they are one view.
    this.addToCartLayout = footerRow;
    this.addToCartButton = actionText;
    this.productDetailButton = chevronIcon;
    this.variantsTitle = headerText;
    this.variantsList = extrasList;
    this.variantsContainer = secondRow;
    this.productsTitle = nameText;
    this.productsList = itemsList;
    this.ingredientsText = noteText;
    this.descriptionText = addressText;
  }

  /**
   * These three setters are implemented by a subclass and accept null. setOrderSummary is also
   * reached through setViewModel.
   */
  public abstract void setPricing(@Nullable MenuItemAdapter pricing);

  public abstract void setTracking(@Nullable SimpleItemAdapter tracking);

  public abstract void setOrderSummary(@Nullable MenuViewModel3 orderSummary);

  /** The detail screen hands its model on under the name viewModel. */
  public void setViewModel(@Nullable MenuViewModel3 viewModel) { setOrderSummary(viewModel); }
}
