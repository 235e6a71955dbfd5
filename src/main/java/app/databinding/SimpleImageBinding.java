/*
 * Holds a single ImageView and a bindable MenuPhoto for a photo item layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tt.order.order.menu.data.model.MenuPhoto;

public abstract class SimpleImageBinding extends ViewDataBinding {

    @NonNull
    public final ImageView image;

    /**
     * This class declares no setter for it, and it starts null.
     */
    @Bindable
    protected MenuPhoto menuItem;

    protected SimpleImageBinding(Object bindingComponent, View root, int localFieldCount,
                                   ImageView arrangeIcon) {
        super(bindingComponent, root, localFieldCount);
        // arrangeIcon is the view stored as image.
        this.image = arrangeIcon;
    }
}
