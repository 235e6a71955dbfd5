/*
 * Abstract binding for an item detail layout with a header, a body, a footer and a label text, and
 * an ImageItemViewModel as its bindable item. The constructor stores the four views in final
 * fields in parameter order. setItem is abstract; getItem returns the protected item field, which
 * stays null until a subclass assigns it.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tt.order.core.utils.uiwidget.RPTextView;

public abstract class ItemDetailBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout header;
    @NonNull
    public final ConstraintLayout body;
    @NonNull
    public final RelativeLayout footer;
    @NonNull
    public final RPTextView label;
    @Bindable
    protected app.location5.ImageItemViewModel item;

    protected ItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout header
        , androidx.constraintlayout.widget.ConstraintLayout body
        , android.widget.RelativeLayout footer
        , com.tt.order.core.utils.uiwidget.RPTextView label
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.body = body;
        this.footer = footer;
        this.label = label;
    }
    public abstract void setItem(@Nullable app.location5.ImageItemViewModel item);
    @Nullable
    public app.location5.ImageItemViewModel getItem() {
        return item;
    }
}
