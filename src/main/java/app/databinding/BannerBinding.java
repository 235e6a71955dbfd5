/*
 * Holds the icon and text views of a banner layout together with the MenuViewModel they show. A
 * concrete subclass implements setItem to move that model into the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.location5.MenuViewModel;
import com.tt.order.core.utils.uiwidget.RPTextView;

public abstract class BannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final RPTextView textView;

  @Bindable
  protected MenuViewModel item;

  protected BannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, RPTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.textView = textView;
  }

  public abstract void setItem(@Nullable MenuViewModel item);
}
