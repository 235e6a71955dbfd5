/*
 * Exposes the views of a card panel (two constraint layouts, an icon, a title and a divider) and
 * holds the OrderItemViewModel2 bound to them. setItem is left to a concrete subclass. getItem
 * reads back whatever model the protected field currently holds.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.location5.OrderItemViewModel2;
import com.tt.order.core.utils.uiwidget.RPTextView;

public abstract class CardPanelBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final RPTextView titleView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View dividerView;

  @Bindable
  protected OrderItemViewModel2 item;

  protected CardPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView iconView, RPTextView titleView,
      ConstraintLayout contentLayout, View dividerView) {
    // rootLayout and contentLayout share a type and are told apart only by argument position, so a
    // swap would still compile and fill the wrong fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.iconView = iconView;
    this.titleView = titleView;
    this.contentLayout = contentLayout;
    this.dividerView = dividerView;
  }

  public abstract void setItem(@Nullable OrderItemViewModel2 item);

  /**
   * Returns the protected item field as it stands. It is null unless something has assigned it.
   */
  @Nullable
  public OrderItemViewModel2 getItem() {
    return item;
  }
}
