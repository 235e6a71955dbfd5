/*
 * Abstract binding for fragment_home. It exposes the snackbar container, the overlay, the list and
 * the included footer binding, and it holds the HomeViewModel set as viewState.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_home: the views and variables that its callers use.
 */
public abstract class CoordinatorListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout containerSnackbar;
    @NonNull
    public final android.view.View overlay;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * The footer is the nested binding of an included layout, not a plain view, so its own views
     * are reached through it.
     */
    @NonNull
    public final app.ui.binding.AbstractToolbarBinding footer;

    /**
     * Only the subclass's setViewState writes this field; getViewState returns null until then.
     */
    @Bindable
    protected app.viewmodel4.HomeViewModel viewState;

    protected CoordinatorListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.coordinatorlayout.widget.CoordinatorLayout containerSnackbar
        , android.view.View overlay
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , app.ui.binding.AbstractToolbarBinding footer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerSnackbar = containerSnackbar;
        this.overlay = overlay;
        this.recyclerView = recyclerView;
        this.footer = footer;
    }

    public abstract void setViewState(@Nullable app.viewmodel4.HomeViewModel viewState);

    @Nullable
    public app.viewmodel4.HomeViewModel getViewState() {
        return viewState;
    }
}
