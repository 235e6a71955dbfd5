/*
 * Holds the views of an edit form row as public final fields: an icon, title and hint texts, an
 * RPEditText input, two constraint layouts, a radio button, an action text and a divider. No
 * bindable variable is declared, so nothing here pushes data into the views; callers read and
 * write them directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tt.order.core.utils.uiwidget.RPEditText;
import com.tt.order.core.utils.uiwidget.RPTextView;

public abstract class EditFormBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final RPTextView titleView;

  @NonNull
  public final RPTextView hintView;

  @NonNull
  public final RPEditText inputField;

  @NonNull
  public final ConstraintLayout leftLayout;

  @NonNull
  public final ConstraintLayout rightLayout;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final RPTextView actionView;

  @NonNull
  public final View dividerView;

  protected EditFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, RPTextView titleView, RPTextView hintView, RPEditText inputField,
      ConstraintLayout leftLayout, ConstraintLayout rightLayout, RadioButton radioButton,
      RPTextView actionView, View dividerView) {
    // titleView, hintView and actionView share a type, as do leftLayout and rightLayout. The
    // caller must pass them in this exact order, or they silently end up in each other's fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.titleView = titleView;
    this.hintView = hintView;
    this.inputField = inputField;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.radioButton = radioButton;
    this.actionView = actionView;
    this.dividerView = dividerView;
  }
}
