/*
 * Holds every view of an order detail screen: panels, a card, icons, an item RecyclerView, and
 * RPTextViews for total, discount, delivery, tax, note, estimate, phone, status and amount. It
 * also holds the OrderDetailViewModel bound to them. The constructor copies the inflated views
 * into final fields and publishes two aliases, recyclerView for itemList and menuButton for
 * actionPanel. Binding the model is left to a subclass through setViewModel.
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
import androidx.recyclerview.widget.RecyclerView;

import app.di3.OrderDetailViewModel;
import com.tt.order.core.utils.uiwidget.RPTextView;

public abstract class OrderDetailBinding17 extends ViewDataBinding {
  @NonNull
  public final RPTextView titleView;

  @NonNull
  public final LinearLayout leftPanel;

  @NonNull
  public final LinearLayout rightPanel;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout bottomPanel;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final ImageView thirdIcon;

  @NonNull
  public final ImageView fourthIcon;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final LinearLayout footerPanel;

  @NonNull
  public final LinearLayout actionPanel;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final RPTextView subtitleView;

  @NonNull
  public final LinearLayout detailPanel;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final LinearLayout totalPanel;

  @NonNull
  public final RPTextView totalView;

  @NonNull
  public final RPTextView discountView;

  @NonNull
  public final RPTextView deliveryView;

  @NonNull
  public final RPTextView taxView;

  @NonNull
  public final ConstraintLayout summaryLayout;

  @NonNull
  public final RPTextView noteView;

  @NonNull
  public final RPTextView estimateView;

  @NonNull
  public final RPTextView phoneView;

  @NonNull
  public final RPTextView statusView;

  @NonNull
  public final RPTextView amountView;

  /** The store list and menu action under the names the store detail screen reads. */
  public final RecyclerView recyclerView;
  /**
   * Typed as plain View and holding the actionPanel LinearLayout, so callers get only View methods
   * unless they cast.
   */
  public final View menuButton;

  @Bindable
  protected OrderDetailViewModel viewModel;

  protected OrderDetailBinding17(Object _bindingComponent, View _root, int _localFieldCount,
      RPTextView titleView, LinearLayout leftPanel, LinearLayout rightPanel, CardView cardView,
      LinearLayout bottomPanel, ConstraintLayout contentLayout, ImageView firstIcon,
      ImageView secondIcon, ImageView thirdIcon, ImageView fourthIcon, View dividerView,
      ConstraintLayout bodyLayout, LinearLayout footerPanel, LinearLayout actionPanel,
      ImageView statusIcon, RPTextView subtitleView, LinearLayout detailPanel,
      RecyclerView itemList, LinearLayout totalPanel, RPTextView totalView,
      RPTextView discountView, RPTextView deliveryView, RPTextView taxView,
      ConstraintLayout summaryLayout, RPTextView noteView, RPTextView estimateView,
      RPTextView phoneView, RPTextView statusView, RPTextView amountView) {
    // Arguments are matched only by position, and many share a type: eleven RPTextViews, seven
    // LinearLayouts and five ImageViews. A swapped argument therefore still compiles and silently
    // stores the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.cardView = cardView;
    this.bottomPanel = bottomPanel;
    this.contentLayout = contentLayout;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.fourthIcon = fourthIcon;
    this.dividerView = dividerView;
    this.bodyLayout = bodyLayout;
    this.footerPanel = footerPanel;
    this.actionPanel = actionPanel;
    this.statusIcon = statusIcon;
    this.subtitleView = subtitleView;
    this.detailPanel = detailPanel;
    this.itemList = itemList;
    // recyclerView becomes the same object as itemList, and on the next line menuButton the same
    // as actionPanel. A listener or adapter set through one name is therefore seen through the
    // other.
    this.recyclerView = itemList;
    this.menuButton = actionPanel;
    this.totalPanel = totalPanel;
    this.totalView = totalView;
    this.discountView = discountView;
    this.deliveryView = deliveryView;
    this.taxView = taxView;
    this.summaryLayout = summaryLayout;
    this.noteView = noteView;
    this.estimateView = estimateView;
    this.phoneView = phoneView;
    this.statusView = statusView;
    this.amountView = amountView;
  }

  /**
   * Declared abstract, so how the model reaches the views lives in the concrete subclass. The
   * annotation allows null.
   */
  public abstract void setViewModel(@Nullable OrderDetailViewModel viewModel);
}
