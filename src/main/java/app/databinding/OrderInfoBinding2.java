/*
 * Abstract binding for an info block: a status image, a constraint layout, four text views and a
 * linear layout for actions, tied to one bindable OpeningHoursViewModel. A concrete subclass
 * implements setOrderInfo to store the model and update the views. getOrderInfo returns whatever
 * that implementation last stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.di3.OpeningHoursViewModel;

import com.tt.order.core.utils.uiwidget.RPTextView;

public abstract class OrderInfoBinding2 extends ViewDataBinding {
    @NonNull
    public final ImageView statusImage;

    @NonNull
    public final ConstraintLayout infoLayout;

    @NonNull
    public final RPTextView firstText;

    @NonNull
    public final RPTextView secondText;

    @NonNull
    public final RPTextView thirdText;

    @NonNull
    public final RPTextView fourthText;

    @NonNull
    public final LinearLayout actionLayout;

    @Bindable
    protected OpeningHoursViewModel orderInfo;

    protected OrderInfoBinding2(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ImageView statusImage,
            ConstraintLayout infoLayout,
            RPTextView firstText,
            RPTextView secondText,
            RPTextView thirdText,
            RPTextView fourthText,
            LinearLayout actionLayout
    ) {
        // The views arrive already resolved from the layout. The subclass must pass them in
        // exactly this parameter order, because the constructor assigns them by position.
        super(_bindingComponent, _root, _localFieldCount);
        this.statusImage = statusImage;
        this.infoLayout = infoLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.actionLayout = actionLayout;
    }

    public abstract void setOrderInfo(@Nullable OpeningHoursViewModel orderInfo);


    @Nullable
    public OpeningHoursViewModel getOrderInfo() {
        // Returns the field as the subclass left it. It stays null until setOrderInfo has stored a
        // model.
        return orderInfo;
    }

}
