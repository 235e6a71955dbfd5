/*
 * Keeps references to a panel layout with no bound model: a ConstraintLayout, a RecyclerView, a
 * MaxHeightLinearLayout and three plain Views. The constructor hands root and localFieldCount to
 * ViewDataBinding and stores each view in a final field; no setters exist because nothing is
 * bound.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListPanelBinding extends ViewDataBinding {
    // Field definitions.

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    @NonNull
    public final android.view.View shadowView;
    @NonNull
    public final com.tt.order.core.utils.uiwidget.MaxHeightLinearLayout maxHeightLayout;
    @NonNull
    public final android.view.View bottomDivider;
    @NonNull
    public final android.view.View topDivider;

    /**
     * root2, not root, becomes the public root field. The last three parameters are all plain
     * Views (bottomDivider, topDivider, shadowView), so their order alone decides which field
     * receives each one.
     */
    protected ListPanelBinding(Object bindingComponent, View root, int localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout root2
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , com.tt.order.core.utils.uiwidget.MaxHeightLinearLayout maxHeightLayout
            , android.view.View bottomDivider
            , android.view.View topDivider
            , android.view.View shadowView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.root = root2;
        this.recyclerView = recyclerView;
        this.maxHeightLayout = maxHeightLayout;
        this.bottomDivider = bottomDivider;
        this.topDivider = topDivider;
        this.shadowView = shadowView;
    }
}
