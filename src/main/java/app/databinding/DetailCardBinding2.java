/*
 * Gathers the views of a detail card into final fields: header and footer layouts, a RecyclerView
 * list, a shimmer placeholder, three RPTextViews and a label. It also holds the CakeListViewModel
 * the card is bound to. Construction only copies views that are already inflated. Binding the
 * model to them is left to a subclass through setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.cake.viewmodel.CakeListViewModel;
import com.tt.order.core.utils.uiwidget.RPTextView;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class DetailCardBinding2 extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final View topDivider;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final ConstraintLayout actionLayout;

  @NonNull
  public final RPTextView primaryText;

  @NonNull
  public final RPTextView secondaryText;

  @NonNull
  public final RPTextView tertiaryText;

  @NonNull
  public final TextView labelView;

  @Bindable
  protected CakeListViewModel item;

  protected DetailCardBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, ImageView iconView, View topDivider, ConstraintLayout headerLayout,
      RecyclerView listView, ConstraintLayout footerLayout, View bottomDivider,
      ShimmerFrameLayout shimmerView, ConstraintLayout actionLayout, RPTextView primaryText,
      RPTextView secondaryText, RPTextView tertiaryText, TextView labelView) {
    // The base class receives the binding component, the root view and the number of observable
    // fields the subclass tracks; only after that are the view fields assigned. Several arguments
    // share a type (three ConstraintLayouts, three RPTextViews, two divider Views), so a swapped
    // argument still compiles and silently puts a view in the wrong field.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.iconView = iconView;
    this.topDivider = topDivider;
    this.headerLayout = headerLayout;
    this.listView = listView;
    this.footerLayout = footerLayout;
    this.bottomDivider = bottomDivider;
    this.shimmerView = shimmerView;
    this.actionLayout = actionLayout;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
    this.labelView = labelView;
  }

  /**
   * Declared abstract, so how the model reaches the views lives in the concrete subclass. The
   * annotation permits null.
   */
  public abstract void setItem(@Nullable CakeListViewModel item);
}
