/*
 * Holds the divider, icon and label views of a layout for a concrete subclass binding; the
 * constructor passes the component, root and local field count to ViewDataBinding and stores each
 * view as given.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextBaseBinding extends ViewDataBinding {
    // views
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView labelText;
    protected IconTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View divider
        , ImageView icon
        , TextView labelText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.icon = icon;
        this.labelText = labelText;
    }
}
