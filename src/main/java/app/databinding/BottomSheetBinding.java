/*
 * Holds the two container views of a bottom sheet layout and one bindable ContextObservable
 * property. Its setter is abstract, so a concrete subclass decides what happens when a new value
 * arrives.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.dish.ContextObservable;

public abstract class BottomSheetBinding extends ViewDataBinding {
    /**
     * Protected, so only subclasses and this package can write it directly. Other callers go
     * through setSheetState.
     */
    @Bindable
    protected ContextObservable sheetState;

    @NonNull
    public final CoordinatorLayout rootLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * The root view and local field count go unchanged to ViewDataBinding. The two containers
     * become final fields and cannot be swapped later.
     */
    protected BottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CoordinatorLayout rootLayout, ConstraintLayout contentLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
    }

    public abstract void setSheetState(@Nullable ContextObservable sheetState);
}
