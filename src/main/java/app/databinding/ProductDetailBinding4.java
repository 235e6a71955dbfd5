/*
 * Abstract ViewDataBinding base for a product detail layout bound to a MerchantViewModel. It holds
 * a card, images, many RPTextView fields for price, rating, stock and similar values, and three
 * dividers. The constructor forwards the component, root and local field count to ViewDataBinding
 * and assigns each of its twenty-one view arguments to the final field of the same name. Only
 * setProduct is declared for the model and there is no getter, so code that needs the model must
 * keep its own reference.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.di3.MerchantViewModel;

import com.tt.order.core.utils.uiwidget.RPTextView;

public abstract class ProductDetailBinding4 extends ViewDataBinding {
  @NonNull
  public final RPTextView title;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RPTextView price;

  @NonNull
  public final RPTextView originalPrice;

  @NonNull
  public final RPTextView discount;

  @NonNull
  public final RPTextView rating;

  @NonNull
  public final RPTextView reviews;

  @NonNull
  public final RPTextView sku;

  @NonNull
  public final RPTextView brand;

  @NonNull
  public final RPTextView color;

  @NonNull
  public final RPTextView size;

  @NonNull
  public final RPTextView stock;

  @NonNull
  public final RPTextView shipping;

  @NonNull
  public final RPTextView note;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  /**
   * Nothing in this class reads or writes this field; subclasses reach it as a protected member.
   */
  @Bindable
  protected MerchantViewModel product;

  protected ProductDetailBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      RPTextView title, CardView card, ImageView icon, ImageView thumbnail, ImageView badge,
      RelativeLayout container, RPTextView price, RPTextView originalPrice, RPTextView discount,
      RPTextView rating, RPTextView reviews, RPTextView sku, RPTextView brand, RPTextView color,
      RPTextView size, RPTextView stock, RPTextView shipping, RPTextView note, View divider1,
      View divider2, View divider3) {
    // Views are passed by position. Swapping two RPTextView arguments would still compile but
    // would put the wrong view in each field.
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.card = card;
    this.icon = icon;
    this.thumbnail = thumbnail;
    this.badge = badge;
    this.container = container;
    this.price = price;
    this.originalPrice = originalPrice;
    this.discount = discount;
    this.rating = rating;
    this.reviews = reviews;
    this.sku = sku;
    this.brand = brand;
    this.color = color;
    this.size = size;
    this.stock = stock;
    this.shipping = shipping;
    this.note = note;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
  }

  public abstract void setProduct(@Nullable MerchantViewModel product);
}
