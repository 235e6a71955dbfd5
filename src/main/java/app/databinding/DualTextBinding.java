/*
 * Abstract binding base that keeps a title and a subtitle text view as public final references. A
 * subclass finds both views and passes them, with its observed-slot count, through the
 * constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.tt.order.core.utils.uiwidget.RPTextView;

public abstract class DualTextBinding extends ViewDataBinding {

  @NonNull public final RPTextView titleText;

  @NonNull public final RPTextView subtitleText;

  protected DualTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RPTextView titleText,
      RPTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
