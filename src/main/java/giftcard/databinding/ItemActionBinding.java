/*
 * Holds two icons and four text views of an action row, together with a CouponDetailViewModel. The
 * subclass ItemActionBindingImpl implements setViewModel and routes clicks on the right icon to
 * that view model.
 */
package giftcard.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.giftcard.viewmodel.CouponDetailViewModel;

public abstract class ItemActionBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconLeft;

    /**
     * Read when a click arrives, so replacing it changes which view model receives the next close
     * click.
     */
    @Nullable
    @Bindable
    protected CouponDetailViewModel mViewModel;

    @NonNull
    public final ImageView iconRight;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final TextView actionText;

    /**
     * The implementation passes 0 for _localFieldCount, since nothing this row shows is observed.
     */
    protected ItemActionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconLeft, ImageView iconRight, TextView titleText,
                                TextView subtitleText, TextView detailText, TextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.actionText = actionText;
    }

    public abstract void setViewModel(@Nullable CouponDetailViewModel viewModel);
}
