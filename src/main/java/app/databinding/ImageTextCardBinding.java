/*
 * Holds the views of a card row with an icon, a title, an action area and two dividers, and
 * carries an OrderItemViewModel2 as its bindable item. A subclass provides the views and
 * implements setItem, and getItem returns whatever is stored.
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

public abstract class ImageTextCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final RPTextView titleText;

  @NonNull
  public final ConstraintLayout actionLayout;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  /**
   * This field is protected and non-final, unlike the view fields. This class never assigns it, so
   * it stays null until a subclass does.
   */
  @Bindable
  protected OrderItemViewModel2 item;

  protected ImageTextCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView iconView, RPTextView titleText,
      ConstraintLayout actionLayout, View topDivider, View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.iconView = iconView;
    this.titleText = titleText;
    this.actionLayout = actionLayout;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }

  public abstract void setItem(@Nullable OrderItemViewModel2 item);

  /**
   * Returns the field directly, with no copy or null check, so callers must handle null.
   */
  @Nullable
  public OrderItemViewModel2 getItem() {
    return item;
  }
}
