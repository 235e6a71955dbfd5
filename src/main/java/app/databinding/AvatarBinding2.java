/*
 * Holds the avatar ImageView for an avatar layout and a bindable MenuImage field. The view is
 * fixed when the constructor runs, and the menu item is filled in later.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tt.order.order.menu.data.model.MenuImage;

public abstract class AvatarBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  /**
   * The field is protected and has no setter here, so only subclasses in this package can assign
   * it.
   */
  @Bindable
  protected MenuImage menuItem;

  protected AvatarBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
  }
}
