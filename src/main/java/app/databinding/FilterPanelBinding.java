/*
 * Abstract ViewDataBinding base for a filter panel bound to an ItemDescriptionViewModel. The panel
 * holds a RecyclerView, an icon and a label inside two ConstraintLayouts. The constructor forwards
 * the component, root and local field count to ViewDataBinding, then stores every child view in a
 * final field. Subclasses implement setFilter, and getFilter only returns the protected filter
 * field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.location5.ItemDescriptionViewModel;

import com.tt.order.core.utils.uiwidget.RPTextView;

public abstract class FilterPanelBinding extends ViewDataBinding {
  /**
   * This field is passed in separately from _root, so it need not be the view that getRoot()
   * returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout body;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final RPTextView label;

  @Bindable
  protected ItemDescriptionViewModel filter;

  protected FilterPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, ConstraintLayout body, ImageView icon, RecyclerView list,
      RPTextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.body = body;
    this.icon = icon;
    this.list = list;
    this.label = label;
  }

  public abstract void setFilter(@Nullable ItemDescriptionViewModel filter);

  @Nullable
  public ItemDescriptionViewModel getFilter() {
    return filter;
  }
}
