/*
 * Binds the add control with an icon, a title and a trailing image. Its data comes through a
 * CartItemViewModel that the subclass stores via setViewModel. The same three views are handed to
 * HeaderBinding and also kept in this class's own fields. The setHeaderInfo override only stores
 * the value and schedules no rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.location5.CartItemViewModel;

import com.tt.order.core.utils.uiwidget.RPTextView;

public abstract class ImageTextBinding2 extends HeaderBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RPTextView titleText;

  @NonNull
  public final ImageView trailingImage;

  @Bindable
  protected CartItemViewModel viewModel;

  protected ImageTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, RPTextView titleText, ImageView trailingImage) {
    // The three views are passed up in the order icon, title and trailing image, and the same
    // objects are then kept here.
    super(_bindingComponent, _root, _localFieldCount, iconImage, titleText, trailingImage);
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.trailingImage = trailingImage;
  }

  public abstract void setViewModel(@Nullable CartItemViewModel viewModel);

  /** The add control is included where a HeaderBinding stands; it is bound through setViewModel. */
  @Override
  public void setHeaderInfo(@Nullable app.location5.OrderItemViewModel2 headerInfo) { this.headerInfo = headerInfo; }
}
