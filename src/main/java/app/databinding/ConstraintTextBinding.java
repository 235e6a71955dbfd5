/*
 * Binds a constraint-layout row with a label and an AddressListViewModel variable. It also exposes
 * the same row under the names the combo row uses: productTitle is the label view itself, and two
 * more views are looked up by id in the root while the constructor runs.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.address.viewmodel.AddressListViewModel;

import com.tt.order.core.utils.uiwidget.RPTextView;

public abstract class ConstraintTextBinding extends ViewDataBinding {
    @Bindable
    protected AddressListViewModel formModel;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RPTextView labelText;
    /** The combo row (cart.ui.OrderItemAdapter) reads the label as the product title, with the add-on text and its toggle below it. */
    public final RPTextView productTitle;
    public final RPTextView addOnsText;
    public final View toggleView;

    protected ConstraintTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , RPTextView labelText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.labelText = labelText;
        // This is an alias, not a copy, so text set through productTitle shows in labelText.
        this.productTitle = labelText;
        // findViewById returns null when the inflated root has no view with this id, so addOnsText
        // and toggleView can be null and callers must check them before use.
        this.addOnsText = _root.findViewById(com.danbro.app.R.id.addOnsText);
        this.toggleView = _root.findViewById(com.danbro.app.R.id.toggleView);
    }

    public abstract void setFormModel(@Nullable AddressListViewModel formModel);
}
