/*
 * Abstract ViewDataBinding base for a rating detail layout bound to an OrderStatusViewModel. It
 * holds a RatingBar, a Guideline, icons, an actions row, and TextViews for counts, author, date,
 * rank, price, stock, brand and category. The constructor forwards the component, root and local
 * field count to ViewDataBinding and copies each of its seventeen view arguments into the matching
 * final field. Only setRating is declared for the model; no getter exists here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.detail.model.OrderStatusViewModel;

import com.tt.order.core.utils.uiwidget.RPTextView;

public abstract class RatingDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView badge;

  /**
   * A Guideline is a ConstraintLayout positioning aid rather than a drawn view, yet it is kept
   * here like any other child.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayout actions;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView reviewCount;

  @NonNull
  public final TextView author;

  /**
   * summary is the only RPTextView. The other text fields are plain TextView, so
   * RPTextView-specific calls apply to this one alone.
   */
  @NonNull
  public final RPTextView summary;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView rank;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView stock;

  @NonNull
  public final TextView brand;

  @NonNull
  public final TextView category;

  @NonNull
  public final View separator;

  @Bindable
  protected OrderStatusViewModel rating;

  protected RatingDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, ConstraintLayout container, ImageView icon, ImageView badge,
      Guideline guideline, LinearLayout actions, RatingBar ratingBar, TextView reviewCount,
      TextView author, RPTextView summary, TextView date, TextView rank, TextView price,
      TextView stock, TextView brand, TextView category, View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.container = container;
    this.icon = icon;
    this.badge = badge;
    this.guideline = guideline;
    this.actions = actions;
    this.ratingBar = ratingBar;
    this.reviewCount = reviewCount;
    this.author = author;
    this.summary = summary;
    this.date = date;
    this.rank = rank;
    this.price = price;
    this.stock = stock;
    this.brand = brand;
    this.category = category;
    this.separator = separator;
  }

  public abstract void setRating(@Nullable OrderStatusViewModel rating);
}
