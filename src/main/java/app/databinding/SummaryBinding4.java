/*
 * Abstract base for a layout binding holding an ImageView and an RPTextView, passed in that order,
 * plus a bindable ObservableSearchState field. No setter for that field is declared here, so
 * assigning it is left to subclass or same-package code.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel3.ObservableSearchState;

import com.tt.order.core.utils.uiwidget.RPTextView;

public abstract class SummaryBinding4 extends ViewDataBinding {

    @NonNull
    public final RPTextView labelText;

    @Bindable
    protected ObservableSearchState searchState;

    @NonNull
    public final ImageView iconView;

    protected SummaryBinding4(Object bindingComponent, View root, int localFieldCount
        , ImageView iconView
        , RPTextView labelText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.labelText = labelText;
    }

}
