/*
 * Abstract data binding base for a detail screen. It holds thirty non-null views: header, summary,
 * address, payment, delivery, remark, extra and footer LinearLayouts, top and bottom
 * ConstraintLayouts, a card, cover and status images, a ShimmerFrameLayout, a divider, and
 * RPTextViews for title, prices, times, shop and receiver details. It also holds one bindable
 * OpeningHoursViewModel item. The constructor lets ViewDataBinding initialise with the component,
 * root and local field count, then assigns each view to its final field once. Reading goes through
 * getItem; writing goes through the abstract setItem that a concrete subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tt.order.core.utils.uiwidget.RPTextView;
import com.facebook.shimmer.ShimmerFrameLayout;

import app.di3.OpeningHoursViewModel;

public abstract class OrderDetailBinding8 extends ViewDataBinding {
  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llSummary;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llPayment;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llDelivery;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final ConstraintLayout layoutBottom;

  /**
   * Only held here; nothing in this class starts or stops its shimmer.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerContent;

  @NonNull
  public final RPTextView tvTitle;

  @NonNull
  public final RPTextView tvSubtitle;

  @NonNull
  public final RPTextView tvPrice;

  @NonNull
  public final RPTextView tvOriginalPrice;

  @NonNull
  public final RPTextView tvQuantity;

  @NonNull
  public final RPTextView tvDiscount;

  @NonNull
  public final RPTextView tvShipping;

  @NonNull
  public final RPTextView tvTotal;

  @NonNull
  public final RPTextView tvOrderNo;

  @NonNull
  public final RPTextView tvCreateTime;

  @NonNull
  public final RPTextView tvPayTime;

  @NonNull
  public final RPTextView tvShopName;

  @NonNull
  public final RPTextView tvReceiver;

  @NonNull
  public final RPTextView tvPhone;

  @NonNull
  public final RPTextView tvAddress;

  @NonNull
  public final LinearLayout llExtra;

  @NonNull
  public final LinearLayout llFooter;

  @NonNull
  public final View dividerLine;

  @Bindable
  protected OpeningHoursViewModel item;

  /**
   * Views are passed by position in the same order the fields are declared. Most share RPTextView
   * or LinearLayout, so a subclass that swaps two arguments still compiles but binds the wrong
   * view.
   */
  protected OrderDetailBinding8(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llHeader, LinearLayout llSummary, CardView cardView, LinearLayout llAddress,
      LinearLayout llPayment, ImageView ivCover, ImageView ivStatus, LinearLayout llDelivery,
      LinearLayout llRemark, ConstraintLayout layoutTop, ConstraintLayout layoutBottom,
      ShimmerFrameLayout shimmerContent, RPTextView tvTitle, RPTextView tvSubtitle,
      RPTextView tvPrice, RPTextView tvOriginalPrice, RPTextView tvQuantity, RPTextView tvDiscount,
      RPTextView tvShipping, RPTextView tvTotal, RPTextView tvOrderNo, RPTextView tvCreateTime,
      RPTextView tvPayTime, RPTextView tvShopName, RPTextView tvReceiver, RPTextView tvPhone,
      RPTextView tvAddress, LinearLayout llExtra, LinearLayout llFooter, View dividerLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llHeader = llHeader;
    this.llSummary = llSummary;
    this.cardView = cardView;
    this.llAddress = llAddress;
    this.llPayment = llPayment;
    this.ivCover = ivCover;
    this.ivStatus = ivStatus;
    this.llDelivery = llDelivery;
    this.llRemark = llRemark;
    this.layoutTop = layoutTop;
    this.layoutBottom = layoutBottom;
    this.shimmerContent = shimmerContent;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvPrice = tvPrice;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvQuantity = tvQuantity;
    this.tvDiscount = tvDiscount;
    this.tvShipping = tvShipping;
    this.tvTotal = tvTotal;
    this.tvOrderNo = tvOrderNo;
    this.tvCreateTime = tvCreateTime;
    this.tvPayTime = tvPayTime;
    this.tvShopName = tvShopName;
    this.tvReceiver = tvReceiver;
    this.tvPhone = tvPhone;
    this.tvAddress = tvAddress;
    this.llExtra = llExtra;
    this.llFooter = llFooter;
    this.dividerLine = dividerLine;
  }

  @Nullable
  public OpeningHoursViewModel getItem() {
    return item;
  }

  /**
   * Abstract, so each concrete binding decides how the new item is stored and whether views are
   * refreshed. Callers should set the item through this method rather than through the field.
   */
  public abstract void setItem(@Nullable OpeningHoursViewModel item);
}
