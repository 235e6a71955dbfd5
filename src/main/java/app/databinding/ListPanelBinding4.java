/*
 * Holds a RecyclerView and a TextView from its layout as public final fields, with no bindable
 * variable. Callers populate both views directly.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListPanelBinding4 extends ViewDataBinding {
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView emptyView;

  protected ListPanelBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listView, TextView emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.emptyView = emptyView;
  }
}
