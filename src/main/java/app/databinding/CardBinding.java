/*
 * Holds an icon and a label from a card layout plus a bindable CouponViewModel; no view values are
 * written here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.location5.CouponViewModel;
import com.tt.order.core.utils.uiwidget.RPTextView;

public abstract class CardBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;

    @NonNull
    public final RPTextView label;

    @Bindable
    protected CouponViewModel item;

    protected CardBinding(Object bindingComponent, View root, int bufferSize, 
                          ImageView iconView, RPTextView textView) {
        super(bindingComponent, root, bufferSize);
        this.icon = iconView;
        this.label = textView;
    }

    /**
     * Abstract, so the concrete binding decides how the model is stored in item and pushed into
     * the views; null is accepted.
     */
    public abstract void setItem(@Nullable CouponViewModel viewModel);
}
