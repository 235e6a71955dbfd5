/*
 * Holds five RPTextView amount views and a plain, non-bindable reference to a
 * nornelio.CartOptionsSheet. The views are fixed by the constructor, while the sheet reference is
 * filled in later through setFragment. It can stay unset for the life of the binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.tt.order.core.utils.uiwidget.RPTextView;

public abstract class PriceSummaryBinding extends ViewDataBinding {
    @NonNull
    public final RPTextView amountText1;

    @NonNull
    public final RPTextView amountText2;

    @NonNull
    public final RPTextView amountText3;

    @NonNull
    public final RPTextView amountText4;

    @NonNull
    public final RPTextView amountText5;

    /** The sheet this layout belongs to (CartOptionsSheet, which wires the clicks itself). */
    protected nornelio.CartOptionsSheet fragment;

    public void setFragment(nornelio.CartOptionsSheet fragment) {
        this.fragment = fragment;
    }

    /**
     * The five amount views are matched by position. All share the type RPTextView, so a swapped
     * argument compiles and shows an amount in the wrong view.
     */
    protected PriceSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RPTextView amountText1, RPTextView amountText2, RPTextView amountText3,
        RPTextView amountText4, RPTextView amountText5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountText1 = amountText1;
        this.amountText2 = amountText2;
        this.amountText3 = amountText3;
        this.amountText4 = amountText4;
        this.amountText5 = amountText5;
    }
}
