/*
 * Declares the views of a selection row as public final fields: two icons, four text views, an
 * action row and a Guideline. It also declares a bindable OrderStatusViewModel that subclasses
 * fill through setModel. Subclasses supply the view casts and the model handling; this class only
 * stores what it is given.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel4.OrderStatusViewModel;

public abstract class SelectionBaseBinding extends ViewDataBinding {

    @Bindable
    protected OrderStatusViewModel model;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final LinearLayout actionRow;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView footerText;

    protected SelectionBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   Guideline guideline, ImageView leftIcon, ImageView rightIcon,
                                   LinearLayout actionRow, TextView titleText, TextView subtitleText,
                                   TextView hintText, TextView footerText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.actionRow = actionRow;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
        this.footerText = footerText;
    }

    public abstract void setModel(@Nullable OrderStatusViewModel bindingComponent_model);
}
