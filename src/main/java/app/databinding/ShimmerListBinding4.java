/*
 * Abstract data binding base for a list screen: a RecyclerView, start and end header images, a
 * divider, a container, a ShimmerFrameLayout and an emptyText view, plus a bindable
 * CouponViewModel. The constructor initialises ViewDataBinding and stores each view, and a
 * concrete subclass implements setViewModel.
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

import com.tt.order.core.utils.uiwidget.RPTextView;
import com.facebook.shimmer.ShimmerFrameLayout;

import app.coupon.CouponViewModel;

public abstract class ShimmerListBinding4 extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView ivHeaderStart;

  @NonNull
  public final ImageView ivHeaderEnd;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final RPTextView emptyText;

  @Bindable
  protected CouponViewModel viewModel;

  protected ShimmerListBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ImageView ivHeaderStart, ImageView ivHeaderEnd, View divider,
      ConstraintLayout container, ShimmerFrameLayout shimmerLayout, RPTextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.ivHeaderStart = ivHeaderStart;
    this.ivHeaderEnd = ivHeaderEnd;
    this.divider = divider;
    this.container = container;
    this.shimmerLayout = shimmerLayout;
    this.emptyText = emptyText;
  }

  /**
   * Abstract, so the concrete binding decides how the value is stored and whether views refresh.
   */
  public abstract void setViewModel(@Nullable CouponViewModel viewModel);
}
