/*
 * Abstract holder for the seven views of a loading-placeholder order row. A subclass locates the
 * views and passes them to the constructor, which stores each one in a public final field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class CurrentOrderRowShimmerBinding extends ViewDataBinding {
    @NonNull
    public final Guideline topGuideline;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final LinearLayout rowLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView dateText;
    /**
     * _localFieldCount is passed to ViewDataBinding unchanged, and the subclass shown passes 0
     * because it observes nothing. The fields are set only here and never change afterwards.
     */
    protected CurrentOrderRowShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline topGuideline, ImageView iconImage, LinearLayout rowLayout, TextView titleText, TextView subtitleText, TextView priceText, TextView dateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topGuideline = topGuideline;
        this.iconImage = iconImage;
        this.rowLayout = rowLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.dateText = dateText;
    }
}
