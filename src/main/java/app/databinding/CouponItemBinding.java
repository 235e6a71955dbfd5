/*
 * Gives typed, final access to the views of a coupon item layout and holds no model, so any text
 * or icon shown must be set directly on these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tt.order.core.utils.uiwidget.RPTextView;

public abstract class CouponItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout actionLayout;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final RPTextView titleText;

  @NonNull
  public final RPTextView valueText;

  /**
   * Parameter order (icons, then layouts, then texts, then divider) differs from the field order;
   * callers must follow this list, since same-typed views swapped would still compile.
   */
  protected CouponItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftIcon, ImageView rightIcon, ConstraintLayout contentLayout,
      ConstraintLayout actionLayout, RPTextView titleText, RPTextView valueText, TextView codeText,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.contentLayout = contentLayout;
    this.actionLayout = actionLayout;
    this.titleText = titleText;
    this.valueText = valueText;
    this.codeText = codeText;
    this.divider = divider;
  }
}
