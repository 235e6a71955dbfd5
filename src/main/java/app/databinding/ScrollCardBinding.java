/*
 * Holds a scrollable card layout with an action button, title, subtitle, detail and price texts
 * and a shimmer placeholder, and accepts any ObservableBase through the abstract setDetails.
 * MapBinding keeps one of these as its includedLayout, so there the card's views are reached
 * through that field. There is no stored model field or getter, and in this class setDetails is
 * the only way a model comes in.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.address.viewmodel.ObservableBase;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.tt.order.core.utils.uiwidget.RPButton;
import com.tt.order.core.utils.uiwidget.RPTextView;

public abstract class ScrollCardBinding extends ViewDataBinding {
  @NonNull
  public final RPButton actionButton;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RPTextView titleText;

  @NonNull
  public final RPTextView subtitleText;

  @NonNull
  public final RPTextView detailText;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout footerLayout;

  /**
   * ShimmerFrameLayout draws a shimmer effect over its children. This class does not start or stop
   * that effect.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final RPTextView priceText;

  @NonNull
  public final RPTextView originalPriceText;

  @NonNull
  public final RPTextView discountText;

  @NonNull
  public final View divider;

  /**
   * Takes fourteen views in a fixed positional order. Several share the RPTextView type, so
   * swapping the price, original price or discount arguments compiles but mislabels the fields.
   */
  protected ScrollCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RPButton actionButton, CardView cardView, RPTextView titleText, RPTextView subtitleText,
      RPTextView detailText, ImageView iconView, ConstraintLayout rootLayout,
      NestedScrollView scrollView, ConstraintLayout footerLayout, ShimmerFrameLayout shimmerLayout,
      RPTextView priceText, RPTextView originalPriceText, RPTextView discountText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.cardView = cardView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.iconView = iconView;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.footerLayout = footerLayout;
    this.shimmerLayout = shimmerLayout;
    this.priceText = priceText;
    this.originalPriceText = originalPriceText;
    this.discountText = discountText;
    this.divider = divider;
  }

  /**
   * Typed to the broad ObservableBase rather than a specific model, so any subclass of it can be
   * passed, and null is allowed.
   */
  public abstract void setDetails(@Nullable ObservableBase details);
}
