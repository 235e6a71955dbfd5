/*
 * Holds one TextView and no bindable variables. The constructor forwards its first three arguments
 * to ViewDataBinding and keeps the view in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    protected TitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }
}
