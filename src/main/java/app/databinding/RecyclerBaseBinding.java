/*
 * Holds a single RecyclerView for a subclass binding; the constructor forwards the component, root
 * and local field count to ViewDataBinding and keeps the list view in itemList.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding extends ViewDataBinding {
    // views
    @NonNull
    public final RecyclerView itemList;
    protected RecyclerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView itemList
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemList = itemList;
    }
}
