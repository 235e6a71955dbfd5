/*
 * Exposes a list screen's parts: an OrderPanelBinding for the toolbar, an overlay View, the list
 * container, its RecyclerView and an empty-state text.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tt.order.core.utils.uiwidget.RPTextView;

public abstract class ToolbarListBinding extends ViewDataBinding {

    /**
     * toolbar is a nested binding object, not a View, so the toolbar's own views are reached
     * through its fields rather than through this class.
     */
    @NonNull
    public final OrderPanelBinding toolbar;

    @NonNull
    public final View overlay;

    @NonNull
    public final ConstraintLayout listContainer;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final RPTextView emptyText;

    protected ToolbarListBinding(Object bindingComponent, View root, int bufferSize,
                                 OrderPanelBinding panel, View scrim, ConstraintLayout container,
                                 RecyclerView rv, RPTextView text) {
        super(bindingComponent, root, bufferSize);
        this.toolbar = panel;
        this.overlay = scrim;
        this.listContainer = container;
        this.itemList = rv;
        this.emptyText = text;
    }
}
