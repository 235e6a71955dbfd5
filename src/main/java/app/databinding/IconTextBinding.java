/*
 * Binds a two-view layout, an icon beside a text label, and stores both views in final fields once
 * ViewDataBinding has been set up with the root, the binding component and the observable-field
 * count.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView labelView;

    protected IconTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView
        , TextView labelView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.labelView = labelView;
    }

}
