/*
 * References two image views and one RPTextView for a product image layout, assigned once through
 * the protected constructor. The bindable form-state model in mViewModel has no setter or getter
 * here, so nothing in this class ever assigns it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ProductImageBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final android.widget.ImageView avatarView;
    @NonNull
    public final com.tt.order.core.utils.uiwidget.RPTextView titleView;
    // variables
    @Bindable
    protected app.viewmodel3.ObservableFormState mViewModel;

    protected ProductImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iconView
        , android.widget.ImageView avatarView
        , com.tt.order.core.utils.uiwidget.RPTextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.avatarView = avatarView;
        this.titleView = titleView;
    }
}
