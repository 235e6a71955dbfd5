/*
 * Binds a list item with an icon, a title and a subtitle, a linear layout and a trailing arrow
 * icon, plus an AddonItemViewModel variable. The constructor only stores the views; the model is
 * handled through the abstract setImageModel, which the concrete binding implements.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.cake.viewmodel.AddonItemViewModel;

public abstract class ImageTextItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final ImageView arrowView;
    /**
     * Starts null, and nothing in this class assigns it.
     */
    @Bindable
    protected AddonItemViewModel imageModel;

    protected ImageTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView
        , TextView titleView
        , LinearLayout contentLayout
        , TextView subtitleView
        , ImageView arrowView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
        this.contentLayout = contentLayout;
        this.subtitleView = subtitleView;
        this.arrowView = arrowView;
    }

    /**
     * The concrete binding supplies the body; the Nullable mark means passing null is allowed.
     */
    public abstract void setImageModel(@Nullable AddonItemViewModel imageModel);
}
