/*
 * Holds the views of an order detail screen: header, four section layouts, two editable text
 * fields, two lists, and many amount and contact text lines. It also holds a bindable
 * CartViewModel that a generated subclass stores through setViewModel. The constructor copies each
 * argument into a same-named final field and does nothing else. How the lists are filled and how
 * the text lines get their values is left to the subclass and its callers, since none of that
 * happens here.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.cart.ui.CartViewModel;

public abstract class OrderDetailBinding11 extends ViewDataBinding {
  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView headerIcon;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ConstraintLayout middleLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  /**
   * Editable input views; the text a user types is read from these references, as this class binds
   * no listener or two-way value to them.
   */
  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final EditText noteEdit;

  /**
   * Two separate lists; this class attaches no adapter or layout manager to either one.
   */
  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final RecyclerView addonsList;

  @NonNull
  public final TextView subtotalText;

  @NonNull
  public final TextView deliveryText;

  @NonNull
  public final TextView pickupText;

  @NonNull
  public final TextView taxText;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView couponText;

  @NonNull
  public final TextView couponValue;

  /**
   * Each amount line is its own TextView field, so changing one line's text never affects another.
   */
  @NonNull
  public final TextView serviceFeeText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView grandTotalText;

  @NonNull
  public final TextView payableText;

  @NonNull
  public final TextView paidText;

  @NonNull
  public final TextView changeText;

  @NonNull
  public final TextView timeslotText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView quantityText;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final TextView extraText;

  @NonNull
  public final TextView totalLabel;

  /**
   * Typed as plain View, so only View operations such as visibility are available without a cast.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  /**
   * Protected with no getter here, so only subclasses read it.
   */
  @Bindable
  protected CartViewModel viewModel;

  /**
   * Thirty-seven positional arguments, most of them of type TextView. Passing two of them in
   * swapped order compiles without error but shows each value in the other's view, so callers must
   * keep this exact order.
   */
  protected OrderDetailBinding11(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerText, ImageView headerIcon, ConstraintLayout topLayout,
      ConstraintLayout middleLayout, ConstraintLayout bottomLayout, ConstraintLayout footerLayout,
      EditText nameEdit, EditText noteEdit, RecyclerView itemsList, RecyclerView addonsList,
      TextView subtotalText, TextView deliveryText, TextView pickupText, TextView taxText,
      TextView discountText, TextView totalText, TextView couponText, TextView couponValue,
      TextView serviceFeeText, TextView tipText, TextView grandTotalText, TextView payableText,
      TextView paidText, TextView changeText, TextView timeslotText, TextView addressText,
      TextView phoneText, TextView emailText, TextView noteText, TextView statusText,
      TextView priceText, TextView quantityText, TextView unitText, TextView extraText,
      TextView totalLabel, View divider1, View divider2) {
    // Must come first; _localFieldCount is the number of observable slots the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.headerIcon = headerIcon;
    this.topLayout = topLayout;
    this.middleLayout = middleLayout;
    this.bottomLayout = bottomLayout;
    this.footerLayout = footerLayout;
    this.nameEdit = nameEdit;
    this.noteEdit = noteEdit;
    this.itemsList = itemsList;
    this.addonsList = addonsList;
    this.subtotalText = subtotalText;
    this.deliveryText = deliveryText;
    this.pickupText = pickupText;
    this.taxText = taxText;
    this.discountText = discountText;
    this.totalText = totalText;
    this.couponText = couponText;
    this.couponValue = couponValue;
    this.serviceFeeText = serviceFeeText;
    this.tipText = tipText;
    this.grandTotalText = grandTotalText;
    this.payableText = payableText;
    this.paidText = paidText;
    this.changeText = changeText;
    this.timeslotText = timeslotText;
    this.addressText = addressText;
    this.phoneText = phoneText;
    this.emailText = emailText;
    this.noteText = noteText;
    this.statusText = statusText;
    this.priceText = priceText;
    this.quantityText = quantityText;
    this.unitText = unitText;
    this.extraText = extraText;
    this.totalLabel = totalLabel;
    this.divider1 = divider1;
    this.divider2 = divider2;
  }

  /**
   * The subclass stores the value and schedules a rebind; null is allowed.
   */
  public abstract void setViewModel(@Nullable CartViewModel viewModel);
}
