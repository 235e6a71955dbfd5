/*
 * Holds three views of a list screen, a LinearLayout container, a RecyclerView and a TextView, for
 * subclasses that map them from a layout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding of a list.
 */
public abstract class BaseListBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final TextView emptyView;

    /**
     * Arguments go to container, list and emptyView in that order, whatever the parameter names
     * say.
     */
    protected BaseListBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout _container, RecyclerView linearLayout, TextView viewModel) {
        super(bindingComponent, root, localFieldCount);
        this.container = _container;
        this.list = linearLayout;
        this.emptyView = viewModel;
    }

}
