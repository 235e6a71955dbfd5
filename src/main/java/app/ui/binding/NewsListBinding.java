/*
 * Holds final references to the news section's list, its root layout and its loading shimmer. The
 * constructor sets each one once from the views the concrete binding found, so callers reach them
 * without looking views up by id.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for home_layout_news: the views and variables that its callers use.
 */
public abstract class NewsListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView newsList;
    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;

    /**
     * The three views arrive in this order, and a subclass must pass them with these types because
     * the fields are final and cannot be reassigned.
     */
    protected NewsListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.recyclerview.widget.RecyclerView newsList
        , com.facebook.shimmer.ShimmerFrameLayout shimmerLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.newsList = newsList;
        this.shimmerLayout = shimmerLayout;
    }
}
