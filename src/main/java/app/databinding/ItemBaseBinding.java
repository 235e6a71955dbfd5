/*
 * Abstract binding base for a product item layout: it holds final references to seven views and a
 * bindable ProductInfoViewModel that a concrete subclass stores and binds.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.cake.viewmodel.ProductInfoViewModel;
import com.tt.order.core.utils.uiwidget.RPTextView;

public abstract class ItemBaseBinding extends ViewDataBinding {
    @androidx.databinding.Bindable
    protected ProductInfoViewModel itemModel;

    @androidx.annotation.NonNull
    public final ImageView icon;

    @androidx.annotation.NonNull
    public final RPTextView titleText;

    @androidx.annotation.NonNull
    public final ImageView rightIcon;

    @androidx.annotation.NonNull
    public final LinearLayout actionRow;

    @androidx.annotation.NonNull
    public final ImageView badge;

    @androidx.annotation.NonNull
    public final TextView subtitle;

    @androidx.annotation.NonNull
    public final TextView price;

    /**
     * Passes the component, root view and observed-field count to ViewDataBinding, then keeps the
     * views that the subclass pulls from its binding slots.
     */
    protected ItemBaseBinding(java.lang.Object view, android.view.View view2, int integer, ImageView icon, RPTextView titleText, ImageView rightIcon, LinearLayout actionRow, ImageView badge, TextView subtitle, TextView price) {
        super(view, view2, integer);
        this.icon = icon;
        this.titleText = titleText;
        this.rightIcon = rightIcon;
        this.actionRow = actionRow;
        this.badge = badge;
        this.subtitle = subtitle;
        this.price = price;
    }

    /**
     * A subclass implementation is expected to store the model in itemModel and trigger a rebind.
     * A null model is permitted by the annotation.
     */
    public abstract void setItemModel(@androidx.annotation.Nullable ProductInfoViewModel productInfoViewModel);
}
