/*
 * Exposes a search screen's result list, search view and divider, which a subclass passes in, plus
 * two extra views that the constructor looks up by id in the root.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tt.order.order.stores.presentation.view.adapter.PersistentSearchView;

public abstract class SearchResultBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final PersistentSearchView searchView;

  /** The overlay over the results while searching, and the no-results view, that AllStoreFragment shows and hides. */
  public final View searchOverlay;
  public final View emptyView;

  protected SearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView resultList, PersistentSearchView searchView, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resultList = resultList;
    this.searchView = searchView;
    this.divider = divider;
    // findViewById returns null when the root holds no view with that id, so these two fields,
    // unlike the others, are not @NonNull and callers should check them.
    this.searchOverlay = _root.findViewById(com.danbro.app.R.id.searchOverlay);
    this.emptyView = _root.findViewById(com.danbro.app.R.id.emptyView);
  }
}
