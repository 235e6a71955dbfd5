/*
 * Abstract binding for a list screen holding a RecyclerView plus empty-state and footer text
 * views. It has no bindable variables, so callers work with the views directly.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final TextView footerText;

    /**
     * The observed-field count comes from the concrete subclass. Here it only passes through to
     * ViewDataBinding.
     */
    protected RecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView listView,
                              TextView emptyText, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
        this.emptyText = emptyText;
        this.footerText = footerText;
    }
}
