/*
 * Holds an icon, a title, an action text and a RelativeLayout root, and takes an
 * OrderListViewModel as its bindable content. setViewModel forwards to the abstract setContent, so
 * both names update one property.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.detail.model.OrderListViewModel;

import com.tt.order.core.utils.uiwidget.RPTextView;

public abstract class RelativeTextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final RPTextView titleText;

  @NonNull
  public final RPTextView actionButton;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * No getter is defined for content here, and this class never assigns it.
   */
  @Bindable
  protected OrderListViewModel content;

  protected RelativeTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, RPTextView titleText, RPTextView actionButton, RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.titleText = titleText;
    this.actionButton = actionButton;
    this.rootLayout = rootLayout;
  }

  /**
   * Implemented by a subclass. setViewModel calls it with the same argument, including null.
   */
  public abstract void setContent(@Nullable OrderListViewModel content);

  /** setContent under the name PastOrderActivityBinding calls. */
  public void setViewModel(@Nullable OrderListViewModel viewModel) {
    setContent(viewModel);
  }
}
