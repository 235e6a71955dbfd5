/*
 * Keeps typed references to a badge layout's views and its bindable CartItemViewModel; a subclass
 * passes the views in and implements setBadge to push the model into them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.location5.CartItemViewModel;
import com.tt.order.core.utils.uiwidget.RPTextView;

public abstract class BadgeBinding extends ViewDataBinding {

    @Bindable
    protected CartItemViewModel badge;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final RPTextView countText;
    @NonNull
    public final ImageView arrowView;
    /** The add control's minus and plus buttons, as CartItemViewModel names them. */
    public final ImageView minusButton;
    public final ImageView plusButton;

    protected BadgeBinding(Object obj, View view, int i,
                           ImageView iconView,
                           RPTextView countText,
                           ImageView arrowView) {
        super(obj, view, i);
        this.iconView = iconView;
        this.countText = countText;
        this.arrowView = arrowView;
        // minusButton and plusButton are the same objects as iconView and arrowView, not separate
        // views, so any change made through one name shows through the other.
        this.minusButton = iconView;
        this.plusButton = arrowView;
    }

    public abstract void setBadge(@Nullable CartItemViewModel badge);

}
