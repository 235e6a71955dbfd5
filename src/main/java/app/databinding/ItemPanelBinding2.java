/*
 * Holds a panel's root layout, icon, RecyclerView list and title, plus the ItemNameViewModel bound
 * to them. The list is exposed under two fields, listView and addonRecyclerView, which refer to
 * the same RecyclerView. setItem is left to a subclass, and getItem returns whatever model the
 * field currently holds.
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

import app.location5.ItemNameViewModel;
import com.tt.order.core.utils.uiwidget.RPTextView;

public abstract class ItemPanelBinding2 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final RPTextView titleView;
  /** The add-on list under the name ProductGroupViewHolder reads. */
  public final RecyclerView addonRecyclerView;

  @Bindable
  protected ItemNameViewModel item;

  protected ItemPanelBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView iconView, RecyclerView listView,
      RPTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.iconView = iconView;
    this.listView = listView;
    this.titleView = titleView;
    // Same instance as listView, so an adapter or layout manager set through either field applies
    // to both.
    this.addonRecyclerView = listView;
  }

  public abstract void setItem(@Nullable ItemNameViewModel item);

  @Nullable
  public ItemNameViewModel getItem() {
    // Returns the stored field, which is null unless something has assigned it.
    return item;
  }
}
