/*
 * Wraps a single image view for a menu item layout and keeps a bindable menu image in mMenuItem;
 * this class declares no setter for it, so assigning it and rebinding happen outside this class.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class MenuItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageView;
    // variables
    @Bindable
    protected com.tt.order.order.menu.data.model.MenuImage mMenuItem;

    protected MenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
}
