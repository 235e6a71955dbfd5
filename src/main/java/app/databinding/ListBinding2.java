/*
 * Gathers a list layout's views into final fields assigned once by a subclass constructor: a
 * RecyclerView, four RPTextView fields, an action row and a relative footer. No bindable variable
 * is declared, so content reaches these views through the fields themselves, and the RecyclerView
 * through whatever adapter is attached to it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ListBinding2 extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.tt.order.core.utils.uiwidget.RPTextView titleView;
    @NonNull
    public final com.tt.order.core.utils.uiwidget.RPTextView subtitleView;
    @NonNull
    public final com.tt.order.core.utils.uiwidget.RPTextView emptyView;
    @NonNull
    public final android.widget.LinearLayout actionRow;
    @NonNull
    public final com.tt.order.core.utils.uiwidget.RPTextView priceView;
    @NonNull
    public final android.widget.RelativeLayout footer;

    protected ListBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.tt.order.core.utils.uiwidget.RPTextView titleView
        , com.tt.order.core.utils.uiwidget.RPTextView subtitleView
        , com.tt.order.core.utils.uiwidget.RPTextView emptyView
        , android.widget.LinearLayout actionRow
        , com.tt.order.core.utils.uiwidget.RPTextView priceView
        , android.widget.RelativeLayout footer
    ) {
        // Java requires the base call first; after it the seven references are fixed for the life
        // of the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.emptyView = emptyView;
        this.actionRow = actionRow;
        this.priceView = priceView;
        this.footer = footer;
    }

}
