/*
 * Holds the views of a cart line summary: name, price, quantity, total, tax and note text with
 * their icons and containers, beside a bindable CartItemViewModel2 slot that a subclass sets
 * through setViewData. Three extra fields give existing views a second name, so callers using
 * those names act on the same objects.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.location5.CartItemViewModel2;

import com.tt.order.core.utils.uiwidget.RPTextView;

public abstract class OrderSummaryBinding extends ViewDataBinding {
    @NonNull
    public final RPTextView nameView;

    @NonNull
    public final RPTextView priceView;

    @NonNull
    public final LinearLayout itemsContainer;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final LinearLayout detailsContainer;

    @NonNull
    public final RPTextView quantityView;

    @NonNull
    public final RPTextView totalView;

    @NonNull
    public final ImageView arrowView;

    @NonNull
    public final RPTextView taxView;

    @NonNull
    public final RelativeLayout summaryContainer;

    @NonNull
    public final RPTextView noteView;
    /** The close, repeat and edit controls under the names MenuPreviousSelectionDialog reads. */
    public final ImageView closeView;
    public final RPTextView repeatView;
    public final RPTextView editView;

    @Bindable
    protected CartItemViewModel2 viewData;

    protected OrderSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RPTextView nameView, RPTextView priceView, LinearLayout itemsContainer, ImageView iconView
            , LinearLayout detailsContainer, RPTextView quantityView, RPTextView totalView, ImageView arrowView
            , RPTextView taxView, RelativeLayout summaryContainer
            , RPTextView noteView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameView = nameView;
        this.priceView = priceView;
        this.itemsContainer = itemsContainer;
        this.iconView = iconView;
        this.detailsContainer = detailsContainer;
        this.quantityView = quantityView;
        this.totalView = totalView;
        this.arrowView = arrowView;
        this.taxView = taxView;
        this.summaryContainer = summaryContainer;
        this.noteView = noteView;
        // closeView is iconView, repeatView is totalView and editView is noteView. They are the
        // same objects, so a listener or text set through one name shows up under the other.
        this.closeView = iconView;
        this.repeatView = totalView;
        this.editView = noteView;
    }

    public abstract void setViewData(@Nullable CartItemViewModel2 viewData);
}
