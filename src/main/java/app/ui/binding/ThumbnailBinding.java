/*
 * Keeps a final reference to the offer banner's image, handed in once by the concrete binding.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for home_layout_offer_banner: the views and variables that its callers use.
 */
public abstract class ThumbnailBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView thumbnail;

    /**
     * The image is the only view argument, and the field cannot be reassigned afterwards.
     */
    protected ThumbnailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView thumbnail
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnail = thumbnail;
    }
}
