/*
 * Abstract binding for a summary block: a logo, left and right column layouts, four RPTextView
 * labels and a divider inside a ConstraintLayout. It declares no bindable variable, so no model is
 * attached through this type. The constructor stores its nine views in parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tt.order.core.utils.uiwidget.RPTextView;

public abstract class SummaryBinding extends ViewDataBinding {
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final LinearLayout leftLayout;
    @NonNull
    public final LinearLayout rightLayout;
    @NonNull
    public final ConstraintLayout summaryLayout;
    /**
     * The four RPTextView fields share a type, so only their position in the constructor keeps
     * titleText, valueText, labelText and noteText on the right widgets.
     */
    @NonNull
    public final RPTextView titleText;
    @NonNull
    public final RPTextView valueText;
    @NonNull
    public final RPTextView labelText;
    @NonNull
    public final RPTextView noteText;
    @NonNull
    public final View divider;

    protected SummaryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView logoImage
        , android.widget.LinearLayout leftLayout
        , android.widget.LinearLayout rightLayout
        , androidx.constraintlayout.widget.ConstraintLayout summaryLayout
        , com.tt.order.core.utils.uiwidget.RPTextView titleText
        , com.tt.order.core.utils.uiwidget.RPTextView valueText
        , com.tt.order.core.utils.uiwidget.RPTextView labelText
        , com.tt.order.core.utils.uiwidget.RPTextView noteText
        , View divider
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoImage = logoImage;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.summaryLayout = summaryLayout;
        this.titleText = titleText;
        this.valueText = valueText;
        this.labelText = labelText;
        this.noteText = noteText;
        this.divider = divider;
    }
}
