/*
 * Binds a RecyclerView inside a ConstraintLayout root and carries an OrderItemViewModel2 as its
 * bindable item, which is set through the abstract setItem.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.location5.OrderItemViewModel2;

public abstract class RecyclerListBinding4 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected OrderItemViewModel2 item;

  protected RecyclerListBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void setItem(@Nullable OrderItemViewModel2 item);

  /**
   * Returns the stored item with no null check. This class never writes the field, so the result
   * is null until a subclass assigns it.
   */
  @Nullable
  public OrderItemViewModel2 getItem() {
    return item;
  }
}
