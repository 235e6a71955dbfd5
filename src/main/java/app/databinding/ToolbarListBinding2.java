/*
 * Holds a toolbar screen with back and menu icons, a title, a list, a progress bar, a shimmer
 * layout and a text view named emptyText. It takes a NotificationViewModel as view state through
 * the abstract setViewState. There is no getter, so callers keep their own reference to the model.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.notify.NotificationViewModel;

import com.tt.order.core.utils.uiwidget.RPTextView;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ToolbarListBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final RPTextView titleText;

  /**
   * loadingBar and shimmerLayout are separate widgets, and this class shows or hides neither one.
   */
  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Null until a subclass assigns it, because this class never writes it.
   */
  @Bindable
  protected NotificationViewModel viewState;

  protected ToolbarListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, ImageView menuIcon, RPTextView titleText, ProgressBar loadingBar,
      RecyclerView listView, ConstraintLayout contentLayout, ShimmerFrameLayout shimmerLayout,
      TextView emptyText, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.menuIcon = menuIcon;
    this.titleText = titleText;
    this.loadingBar = loadingBar;
    this.listView = listView;
    this.contentLayout = contentLayout;
    this.shimmerLayout = shimmerLayout;
    this.emptyText = emptyText;
    this.toolbar = toolbar;
  }

  /**
   * Accepts null; how a null state affects the views is left to the implementing subclass.
   */
  public abstract void setViewState(@Nullable NotificationViewModel viewState);
}
