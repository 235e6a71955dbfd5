/*
 * Base for the row_pop_up binding: it holds the divider and title views that a concrete binding
 * finds and passes in. It declares no bindable variables, so only these two view references reach
 * callers.
 */
package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for row_pop_up: the views and variables that its callers use.
 */
public abstract class FilterRowBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.TextView titleText;

    protected FilterRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View divider
        , android.widget.TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.titleText = titleText;
    }
}
