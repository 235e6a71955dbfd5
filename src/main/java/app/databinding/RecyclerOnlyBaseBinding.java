/*
 * Exposes one RecyclerView, itemList, from a bound layout; the final field is set once by the
 * constructor after ViewDataBinding gets the component, root and local field count.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerOnlyBaseBinding extends ViewDataBinding {
    // views
    @NonNull
    public final RecyclerView itemList;
    protected RecyclerOnlyBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView itemList
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemList = itemList;
    }
}
