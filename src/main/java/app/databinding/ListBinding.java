/*
 * Exposes the single RecyclerView of a list layout as recyclerView; with no variables, the binding
 * only supplies the view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    protected ListBinding(Object bindingComponent, View root, int bufferSize, RecyclerView list) {
        super(bindingComponent, root, bufferSize);
        this.recyclerView = list;
    }
}
