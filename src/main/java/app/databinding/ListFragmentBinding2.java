/*
 * Abstract ViewDataBinding base for a list screen bound to an OrderItemViewModel2, with a
 * RecyclerView between header and footer LinearLayouts and a title. The constructor hands the
 * component, root and local field count to ViewDataBinding, then keeps each view in a final field.
 * setItem is left to subclasses, and getItem returns the protected item field, or null when
 * nothing has been assigned.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.location5.OrderItemViewModel2;

import com.tt.order.core.utils.uiwidget.RPTextView;

public abstract class ListFragmentBinding2 extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout headerPanel;

  @NonNull
  public final LinearLayout footerPanel;

  @NonNull
  public final RPTextView titleView;

  @Bindable
  protected OrderItemViewModel2 item;

  protected ListFragmentBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, LinearLayout headerPanel, LinearLayout footerPanel,
      RPTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.headerPanel = headerPanel;
    this.footerPanel = footerPanel;
    this.titleView = titleView;
  }

  public abstract void setItem(@Nullable OrderItemViewModel2 item);

  @Nullable
  public OrderItemViewModel2 getItem() {
    return item;
  }
}
