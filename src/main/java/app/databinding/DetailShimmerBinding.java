/*
 * Holds the views of a detail screen that pairs a scrollable card with a shimmer placeholder, and
 * takes an AddressEditViewModel through the abstract setDetail. The constructor stores twelve
 * views and then copies four of them into second fields, so code written against either set of
 * names reaches the same widgets. Nothing here decides what the views show; that is left to the
 * subclass implementing setDetail and to callers.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.address.viewmodel.AddressEditViewModel;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.tt.order.core.utils.uiwidget.RPButton;
import com.tt.order.core.utils.uiwidget.RPTextView;

public abstract class DetailShimmerBinding extends ViewDataBinding {
  @NonNull
  public final RPButton actionButton;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RPTextView titleText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final RPTextView priceText;

  @NonNull
  public final RPTextView dateText;

  @NonNull
  public final RPTextView statusText;

  @NonNull
  public final View dividerView;

  /** The names the map picker reads these views by: confirm button, address text, search icon, loading shimmer. */
  public final RPButton confirmButton;
  public final RPTextView addressText;
  public final ImageView searchIcon;
  public final ShimmerFrameLayout loadingView;

  /**
   * This bindable property has no getter in this class and is never assigned here, so it stays
   * null until a subclass writes it.
   */
  @Bindable
  protected AddressEditViewModel detail;

  protected DetailShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RPButton actionButton, CardView cardView, RPTextView titleText, ImageView imageView,
      ConstraintLayout contentLayout, NestedScrollView scrollView, ConstraintLayout footerLayout,
      ShimmerFrameLayout shimmerLayout, RPTextView priceText, RPTextView dateText,
      RPTextView statusText, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.cardView = cardView;
    this.titleText = titleText;
    this.imageView = imageView;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.footerLayout = footerLayout;
    this.shimmerLayout = shimmerLayout;
    this.priceText = priceText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.dividerView = dividerView;
    // The alias fields reuse the parameter objects rather than new views: confirmButton ==
    // actionButton, addressText == titleText, searchIcon == imageView and loadingView ==
    // shimmerLayout. Changing a view through one name is therefore visible through the other.
    this.confirmButton = actionButton;
    this.addressText = titleText;
    this.searchIcon = imageView;
    this.loadingView = shimmerLayout;
  }

  /**
   * Accepts null. What a null model does to the views is up to the implementing subclass.
   */
  public abstract void setDetail(@Nullable AddressEditViewModel detail);
}
