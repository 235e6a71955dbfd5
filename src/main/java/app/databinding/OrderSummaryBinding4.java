/*
 * Holds the views of an order summary card: an icon with an arrow, several layout rows, amount,
 * note, date, count and footer texts, a CardView, a ProgressBar and two more icons. It also holds
 * the DishViewModel they show. The constructor only stores the views. setItem, implemented in a
 * subclass, binds the model, and getItem returns the field as currently held.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.cart.ui.DishViewModel;
import com.tt.order.core.utils.uiwidget.RPTextView;

public abstract class OrderSummaryBinding4 extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final RPTextView titleView;

  @NonNull
  public final LinearLayout middleLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RPTextView amountView;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final RPTextView noteView;

  @NonNull
  public final RPTextView dateView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RPTextView countView;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final RPTextView footerView;

  @Bindable
  protected DishViewModel item;

  protected OrderSummaryBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, LinearLayout leftLayout, ImageView arrowIcon, RPTextView titleView,
      LinearLayout middleLayout, LinearLayout bottomLayout, RPTextView amountView,
      LinearLayout tagLayout, RPTextView noteView, RPTextView dateView, CardView cardView,
      LinearLayout actionLayout, ProgressBar progressBar, RPTextView countView,
      ImageView firstIcon, ImageView secondIcon, RPTextView footerView) {
    // The list holds five LinearLayouts, six RPTextViews and four ImageViews, all matched by
    // position only. Passing them out of order would still compile but put views in the wrong
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.leftLayout = leftLayout;
    this.arrowIcon = arrowIcon;
    this.titleView = titleView;
    this.middleLayout = middleLayout;
    this.bottomLayout = bottomLayout;
    this.amountView = amountView;
    this.tagLayout = tagLayout;
    this.noteView = noteView;
    this.dateView = dateView;
    this.cardView = cardView;
    this.actionLayout = actionLayout;
    this.progressBar = progressBar;
    this.countView = countView;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.footerView = footerView;
  }

  public abstract void setItem(@Nullable DishViewModel item);

  @Nullable
  public DishViewModel getItem() {
    // Returns item exactly as held in the protected field, which is null until assigned.
    return item;
  }
}
