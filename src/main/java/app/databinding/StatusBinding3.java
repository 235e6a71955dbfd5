/*
 * Abstract base for a layout binding with eight views (a CardView, four TextViews, an ImageView, a
 * ProgressBar and a plain View) plus a bindable CouponTabViewModel. A subclass passes the views by
 * position and implements setStatusModel, and getStatusModel returns whatever model is currently
 * held.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.coupon2.CouponTabViewModel;

public abstract class StatusBinding3 extends ViewDataBinding {

    @NonNull
    public final TextView actionText;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final ImageView iconView;

    @Bindable
    protected CouponTabViewModel statusModel;

    @NonNull
    public final TextView titleText;

    /**
     * The four TextView parameters come in the order messageText, titleText, detailText,
     * actionText, so swapping two compiles but wires the wrong text.
     */
    protected StatusBinding3(Object bindingComponent, View root, int localFieldCount
        , TextView messageText
        , CardView cardView
        , ImageView iconView
        , ProgressBar progressBar
        , TextView titleText
        , TextView detailText
        , TextView actionText
        , View divider
    ) {
        super(bindingComponent, root, localFieldCount);
        this.messageText = messageText;
        this.cardView = cardView;
        this.iconView = iconView;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.detailText = detailText;
        this.actionText = actionText;
        this.divider = divider;
    }

    @Nullable
    public CouponTabViewModel getStatusModel() {
        // Null until a model is assigned, since the field starts with its default value.
        return statusModel;
    }

    public abstract void setStatusModel(@Nullable CouponTabViewModel statusModel);

}
