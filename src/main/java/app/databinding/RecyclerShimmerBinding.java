/*
 * Holds the views of an address list screen: the list, content, empty and bottom layouts, a
 * shimmer placeholder and two texts. It also holds a bindable AddressListViewModel. After storing
 * each view, the constructor exposes five of them again under state names. errorView is the same
 * object as bottomLayout, emptyView as emptyLayout, shimmerView as shimmerLayout, contentView as
 * contentLayout, and recyclerView as addressList. Showing or hiding a state view therefore changes
 * the underlying layout directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.address.viewmodel.AddressListViewModel;

import com.tt.order.core.utils.uiwidget.RPTextView;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class RecyclerShimmerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView addressList;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final RPTextView actionText;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final RPTextView messageText;

  @NonNull
  public final View divider;

  /** The names the address list reads these views by: the list, empty and error states, shimmer and content. */
  public final RecyclerView recyclerView;
  public final ConstraintLayout emptyView;
  public final ConstraintLayout errorView;
  public final ShimmerFrameLayout shimmerView;
  public final ConstraintLayout contentView;

  @Bindable
  protected AddressListViewModel viewModel;

  /**
   * Three ConstraintLayout parameters sit next to one another. A swap among them compiles, but it
   * would also move the matching alias to the wrong layout.
   */
  protected RecyclerShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView addressList, ConstraintLayout contentLayout, ConstraintLayout emptyLayout,
      ImageView emptyIcon, ConstraintLayout bottomLayout, RPTextView actionText,
      ShimmerFrameLayout shimmerLayout, RPTextView messageText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressList = addressList;
    this.contentLayout = contentLayout;
    this.emptyLayout = emptyLayout;
    this.emptyIcon = emptyIcon;
    this.bottomLayout = bottomLayout;
    this.actionText = actionText;
    this.shimmerLayout = shimmerLayout;
    this.messageText = messageText;
    this.divider = divider;
    // The aliases are assigned from the same arguments as their source fields, so each pair always
    // refers to one view.
    this.recyclerView = addressList;
    this.emptyView = emptyLayout;
    // The error state has no layout of its own; it reuses the bottom layout, so showing errors and
    // showing that bar are the same visibility change.
    this.errorView = bottomLayout;
    this.shimmerView = shimmerLayout;
    this.contentView = contentLayout;
  }

  /**
   * Implementations store the value and request a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable AddressListViewModel viewModel);
}
