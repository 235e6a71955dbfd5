/*
 * Keeps typed references to a detail layout's text views, its constraint container and its action
 * row, all assigned once through the protected constructor by a subclass that found them in the
 * view tree. The cart view model lives in mModel, and storing it and triggering a rebind is left
 * to the subclass's setModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DetailBinding2 extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView subtitleView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout detailLayout;
    @NonNull
    public final android.widget.TextView priceView;
    @NonNull
    public final android.widget.LinearLayout actionRow;
    @NonNull
    public final android.widget.TextView countView;
    @NonNull
    public final android.widget.TextView totalView;
    // variables
    @Bindable
    protected app.cart.ui.CartViewModel mModel;

    protected DetailBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleView
        , android.widget.TextView subtitleView
        , androidx.constraintlayout.widget.ConstraintLayout detailLayout
        , android.widget.TextView priceView
        , android.widget.LinearLayout actionRow
        , android.widget.TextView countView
        , android.widget.TextView totalView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailLayout = detailLayout;
        this.priceView = priceView;
        this.actionRow = actionRow;
        this.countView = countView;
        this.totalView = totalView;
    }
    public abstract void setModel(@Nullable app.cart.ui.CartViewModel Model);

    /**
     * A second name for the same entry point: it forwards straight to setModel, so either call
     * stores the model the same way and a null argument reaches setModel unchanged.
     */
    public void setFooterModel(@Nullable app.cart.ui.CartViewModel model) { setModel(model); }
}
