/*
 * Gives typed access to the six views of a search bar layout. A concrete subclass maps the views
 * and passes them to the protected constructor, which keeps each one in a final field.
 */
package giftcard.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSearchBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout searchLayout;

    @NonNull
    public final ImageView searchIcon;

    @NonNull
    public final TextView searchTitle;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final TextView searchClear;

    @NonNull
    public final TextView searchAction;

    protected ItemSearchBinding(Object dataBindingComponent, View root, int localFieldCount,
                                ConstraintLayout searchLayout, ImageView searchIcon, TextView searchTitle,
                                EditText searchInput, TextView searchClear, TextView searchAction) {
        // localFieldCount is how many observable fields the base class tracks.
        // SearchBarBindingImpl passes 0, since the layout observes nothing.
        super(dataBindingComponent, root, localFieldCount);
        this.searchLayout = searchLayout;
        this.searchIcon = searchIcon;
        this.searchTitle = searchTitle;
        this.searchInput = searchInput;
        this.searchClear = searchClear;
        this.searchAction = searchAction;
    }
}
