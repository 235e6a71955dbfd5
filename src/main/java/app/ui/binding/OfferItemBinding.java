/*
 * Keeps a final reference to the offer row's banner image, handed in once by the concrete binding
 * so callers need no id lookup.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for row_offer: the views and variables that its callers use.
 */
public abstract class OfferItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBanner;

    /**
     * The subclass supplies the banner as the only view argument.
     */
    protected OfferItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBanner
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBanner = ivBanner;
    }
}
