/*
 * Holds three views of a list screen: a RecyclerView, a back ImageView and an RPTextView for
 * empty-list text. It declares no bindable variable, so callers fill these views directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tt.order.core.utils.uiwidget.RPTextView;

public abstract class RecyclerListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final RPTextView emptyText;

    protected RecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerView, ImageView backButton, RPTextView emptyText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.backButton = backButton;
        this.emptyText = emptyText;
    }
}
