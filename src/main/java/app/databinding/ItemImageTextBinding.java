/*
 * Holds a row layout with a leading image, a title, a container holding a subtitle, and a trailing
 * image. Its data comes from a BadgeViewModel that a generated subclass stores through
 * setViewModel. This class has no getter for the view model.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.cake.viewmodel.BadgeViewModel;

public abstract class ItemImageTextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leadingImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView trailingImage;

  @Bindable
  protected BadgeViewModel viewModel;

  /**
   * titleText and subtitleText are both TextView and are passed by position, so swapping them
   * compiles but crosses the bindings.
   */
  protected ItemImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leadingImage, TextView titleText, LinearLayout container, TextView subtitleText,
      ImageView trailingImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leadingImage = leadingImage;
    this.titleText = titleText;
    this.container = container;
    this.subtitleText = subtitleText;
    this.trailingImage = trailingImage;
  }

  /**
   * Implementations store the value and request a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable BadgeViewModel viewModel);
}
