/*
 * Holds a layout's ConstraintLayout, RecyclerView and title TextView, bound to a ListItemModel. A
 * subclass supplies setItem, getItem returns the protected field (null until set), and the
 * constructor stores the views after calling ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.cake.viewmodel.ListItemModel;

public abstract class ListContentBinding extends ViewDataBinding {
    // Field definitions.

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    // Bound data.

    @Bindable
    protected ListItemModel item;
    // Getter/setters for bound data.

    public abstract void setItem(@Nullable ListItemModel item);
    @Nullable
    public ListItemModel getItem() {
        return this.item;
    }

    /**
     * Two roots arrive: the View root goes to the base class, while root2 is what the public root
     * field holds. Callers must keep them in these positions, since both are views.
     */
    protected ListContentBinding(Object bindingComponent, View root, int localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout root2
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , android.widget.TextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.root = root2;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }
}
