/*
 * Holds the views of a list screen with a loading placeholder: a root and a content layout, an
 * icon, a header, a RecyclerView, a ShimmerFrameLayout, two text views and a divider. It also
 * holds the FaqViewModel bound to them. The constructor stores the inflated views, and
 * setViewModel, implemented in a subclass, connects the model to them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.faq4.FaqViewModel;
import com.tt.order.core.utils.uiwidget.RPTextView;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerListBinding9 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final RPTextView headerView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final View dividerView;

  @Bindable
  protected FaqViewModel viewModel;

  protected ShimmerListBinding9(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView iconView, RPTextView headerView,
      RecyclerView listView, ConstraintLayout contentLayout, ShimmerFrameLayout shimmerView,
      TextView firstTextView, TextView secondTextView, View dividerView) {
    // rootLayout and contentLayout are both ConstraintLayouts, and the two TextViews share a type,
    // so argument order alone decides which view lands in which field.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.iconView = iconView;
    this.headerView = headerView;
    this.listView = listView;
    this.contentLayout = contentLayout;
    this.shimmerView = shimmerView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.dividerView = dividerView;
  }

  /**
   * Only declared here; the concrete subclass carries the binding logic, and a null model is
   * permitted.
   */
  public abstract void setViewModel(@Nullable FaqViewModel viewModel);
}
