/*
 * Base binding for a searchable list screen with a shimmer placeholder, exposing its search field,
 * buttons, toolbar, RecyclerView, empty row and other views as final fields. Subclasses pass the
 * found views to the constructor and implement setViewState to receive a CounterViewModel, kept in
 * the bindable viewState field.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.tt.order.core.utils.uiwidget.RPTextView;

import app.counter.CounterViewModel;

public abstract class ShimmerListBinding6 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final LinearLayout filterRow;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final RPTextView countText;

  @NonNull
  public final ImageView sortButton;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final LinearLayout emptyRow;

  @NonNull
  public final View divider;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final ImageView avatar;

  /**
   * No getter is declared here; subclasses store into it from setViewState.
   */
  @Bindable
  protected CounterViewModel viewState;

  /**
   * Two roots arrive: the View root goes to ViewDataBinding, while the ConstraintLayout rootLayout
   * becomes the public field root. Inside the constructor the bare name root means the parameter,
   * not the field.
   */
  protected ShimmerListBinding6(Object obj, View root, int i, ConstraintLayout rootLayout,
      EditText searchInput, ImageView searchIcon, ImageView clearButton, LinearLayout filterRow,
      RelativeLayout toolbar, RPTextView countText, ImageView sortButton, RecyclerView resultList,
      LinearLayout emptyRow, View divider, ShimmerFrameLayout shimmer, ImageView avatar) {
    super(obj, root, i);
      this.root = rootLayout;
      this.searchInput = searchInput;
      this.searchIcon = searchIcon;
      this.clearButton = clearButton;
      this.filterRow = filterRow;
      this.toolbar = toolbar;
      this.countText = countText;
      this.sortButton = sortButton;
      this.resultList = resultList;
      this.emptyRow = emptyRow;
      this.divider = divider;
      this.shimmer = shimmer;
      this.avatar = avatar;
  }

  public abstract void setViewState(@Nullable CounterViewModel viewState);
}
