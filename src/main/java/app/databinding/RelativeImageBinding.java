/*
 * Keeps an image, a RelativeLayout container and an RPTextView label. The constructor exposes the
 * same three views a second time: statusLayout is container, statusText is labelText and
 * statusImage is imageView. The alias fields are the same objects as their sources, so any change
 * made through either name affects one view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.tt.order.core.utils.uiwidget.RPTextView;

public abstract class RelativeImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RPTextView labelText;
  /** The status row's views under the names OrderStatusHolder reads. */
  public final RelativeLayout statusLayout;
  public final RPTextView statusText;
  public final ImageView statusImage;

  protected RelativeImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, RelativeLayout container, RPTextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.container = container;
    this.labelText = labelText;
    // The aliases must be assigned from the same arguments as the originals, so each pair stays
    // one view.
    this.statusLayout = container;
    this.statusText = labelText;
    this.statusImage = imageView;
  }
}
