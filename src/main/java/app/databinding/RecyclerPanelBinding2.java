/*
 * Abstract ViewDataBinding base holding a RecyclerView, an icon and an RPTextView title, with no
 * bindable model or setter. The constructor passes the component, root and local field count to
 * ViewDataBinding, then stores the three views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tt.order.core.utils.uiwidget.RPTextView;

public abstract class RecyclerPanelBinding2 extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RPTextView title;

  protected RecyclerPanelBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, ImageView icon, RPTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.icon = icon;
    this.title = title;
  }
}
