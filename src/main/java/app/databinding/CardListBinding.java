/*
 * Holds the views of a store card layout and a bindable OpeningHoursViewModel that a generated
 * subclass binds through setViewModel. The constructor stores each view in a final field and then
 * exposes three of those same views under action names: btnMenu is footerLayout, btnCall is
 * contactLayout and btnDirections is addressLayout. The action fields refer to the same view
 * objects rather than copies. A listener or visibility change made through btnCall therefore lands
 * on contactLayout. getViewModel returns whatever was last stored and is null until a view model
 * is set.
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

import app.di3.OpeningHoursViewModel;

import com.tt.order.core.utils.uiwidget.RPTextView;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class CardListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout hoursLayout;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final LinearLayout contactLayout;

  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final LinearLayout rowOne;

  @NonNull
  public final LinearLayout rowTwo;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  /**
   * Placeholder container that is shown while content loads; it sits beside contentLayout in the
   * same card.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final RPTextView titleText;

  @NonNull
  public final RPTextView subtitleText;

  @NonNull
  public final RPTextView openText;

  @NonNull
  public final RPTextView closeText;

  @NonNull
  public final RPTextView addressText;

  @NonNull
  public final RPTextView phoneText;

  @NonNull
  public final RPTextView emailText;

  @NonNull
  public final RPTextView ratingText;

  @NonNull
  public final RPTextView reviewText;

  @NonNull
  public final RPTextView distanceText;

  @NonNull
  public final RPTextView durationText;

  @NonNull
  public final RPTextView priceText;

  @NonNull
  public final RPTextView discountText;

  @NonNull
  public final RPTextView badgeText;

  @NonNull
  public final RPTextView noteText;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  /** The store card's actions as StoreViewHolder names them: menu (footer), call (contact row), directions (address row). */
  public final View btnMenu;
  public final View btnCall;
  public final View btnDirections;

  /**
   * Written only by the subclass's setViewModel; code outside reads it through getViewModel.
   */
  @Bindable
  protected OpeningHoursViewModel viewModel;

  /**
   * Every parameter is positional, and many share the type RPTextView or LinearLayout. Swapping
   * two arguments of the same type still compiles but wires the wrong view to a field, so a caller
   * must follow this exact order.
   */
  protected CardListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout hoursLayout, LinearLayout statusLayout, CardView cardView,
      LinearLayout addressLayout, LinearLayout contactLayout, ImageView iconOne, ImageView iconTwo,
      LinearLayout rowOne, LinearLayout rowTwo, ConstraintLayout contentLayout,
      ConstraintLayout footerLayout, ShimmerFrameLayout shimmerLayout, RPTextView titleText,
      RPTextView subtitleText, RPTextView openText, RPTextView closeText, RPTextView addressText,
      RPTextView phoneText, RPTextView emailText, RPTextView ratingText, RPTextView reviewText,
      RPTextView distanceText, RPTextView durationText, RPTextView priceText,
      RPTextView discountText, RPTextView badgeText, RPTextView noteText, LinearLayout leftLayout,
      LinearLayout rightLayout, View divider) {
    // Must run first; _localFieldCount tells ViewDataBinding how many observable slots the
    // subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.hoursLayout = hoursLayout;
    this.statusLayout = statusLayout;
    this.cardView = cardView;
    this.addressLayout = addressLayout;
    this.contactLayout = contactLayout;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.shimmerLayout = shimmerLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.openText = openText;
    this.closeText = closeText;
    this.addressText = addressText;
    this.phoneText = phoneText;
    this.emailText = emailText;
    this.ratingText = ratingText;
    this.reviewText = reviewText;
    this.distanceText = distanceText;
    this.durationText = durationText;
    this.priceText = priceText;
    this.discountText = discountText;
    this.badgeText = badgeText;
    this.noteText = noteText;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.divider = divider;
    // These aliases must be assigned after their source fields, from the same constructor
    // arguments, so each alias and its source always point at one view.
    this.btnMenu = footerLayout;
    this.btnCall = contactLayout;
    this.btnDirections = addressLayout;
  }

  @Nullable
  public OpeningHoursViewModel getViewModel() {
    // Returns null until setViewModel has stored a value.
    return viewModel;
  }

  /**
   * The subclass stores the value in viewModel and schedules a rebind; passing null is allowed.
   */
  public abstract void setViewModel(@Nullable OpeningHoursViewModel viewModel);
}
