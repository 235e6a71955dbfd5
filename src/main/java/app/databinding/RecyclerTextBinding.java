/*
 * Holds the views of a row with an icon, a title, a subtitle, a nested RecyclerView and a divider,
 * plus an OrderItemViewModel2 as its bindable item. A subclass supplies the views and implements
 * setItem, and getItem reads back the stored model.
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

import app.location5.OrderItemViewModel2;

public abstract class RecyclerTextBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * titleText and subtitleText are plain TextViews, not RPTextView as in most of the sibling
   * bindings.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final View divider;

  /**
   * This class never assigns item, so it is null until a subclass writes it.
   */
  @Bindable
  protected OrderItemViewModel2 item;

  protected RecyclerTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView iconView, RecyclerView recyclerView,
      TextView titleText, TextView subtitleText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.iconView = iconView;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.divider = divider;
  }

  public abstract void setItem(@Nullable OrderItemViewModel2 item);

  /**
   * Has no null check and returns null until a subclass writes item.
   */
  @Nullable
  public OrderItemViewModel2 getItem() {
    return item;
  }
}
