/*
 * Abstract base for a layout binding that exposes thirteen views as final public fields and holds
 * one bindable CartViewModel. A subclass finds the views, passes them by position to the
 * constructor and implements setDetailModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.cart.ui.CartViewModel;

public abstract class DetailBinding3 extends ViewDataBinding {

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ImageView iconLeft;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView noteText;

    @NonNull
    public final ImageView iconCenter;

    @NonNull
    public final ImageView iconRight;

    @Bindable
    protected CartViewModel detailModel;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView statusText;

    /**
     * Parameters follow a different order from the field declarations. Eight are TextViews and
     * three are ImageViews, so swapping two of the same type still compiles but wires the wrong
     * view.
     */
    protected DetailBinding3(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout rootLayout
        , ImageView iconLeft
        , ImageView iconCenter
        , ImageView iconRight
        , ConstraintLayout footerLayout
        , TextView titleText
        , TextView subtitleText
        , TextView priceText
        , TextView countText
        , TextView dateText
        , TextView statusText
        , TextView noteText
        , TextView actionText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.iconLeft = iconLeft;
        this.iconCenter = iconCenter;
        this.iconRight = iconRight;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.countText = countText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.noteText = noteText;
        this.actionText = actionText;
    }

    public abstract void setDetailModel(@Nullable CartViewModel detailModel);

}
