/*
 * The constructor stores the views, including headerItem, a nested ImageTextBinding for an
 * included layout whose own views are reached through it. The FavouritesViewModel field is
 * protected and has no getter here. The subclass writes it through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import viewmodel.FavouritesViewModel;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Base binding for a list screen with a toolbar, a back button and a shimmer placeholder, bound
 * from a FavouritesViewModel.
 */
public abstract class ShimmerListBinding5 extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageTextBinding headerItem;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected FavouritesViewModel viewModel;

  /**
   * backButton and the image inside headerItem are different objects; the arguments are
   * positional, so their order must match the parameter list.
   */
  protected ShimmerListBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, ImageTextBinding headerItem, RecyclerView recyclerView,
      ConstraintLayout container, ShimmerFrameLayout shimmerLayout, TextView titleText,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.headerItem = headerItem;
    this.recyclerView = recyclerView;
    this.container = container;
    this.shimmerLayout = shimmerLayout;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the value and request a rebind; null is allowed.
   */
  public abstract void setViewModel(@Nullable FavouritesViewModel viewModel);
}
