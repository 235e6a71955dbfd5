/*
 * Abstract binding for a card layout holding one image. Its bindable CouponTabViewModel item is
 * stored by a subclass's setItem and read back by getItem.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.coupon2.CouponTabViewModel;

public abstract class ItemCardBinding4 extends ViewDataBinding {
    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView cardImage;

    @Bindable
    protected CouponTabViewModel item;

    protected ItemCardBinding4(Object _bindingComponent, View _root, int _localFieldCount,
                               CardView cardView, ImageView cardImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.cardImage = cardImage;
    }

    public abstract void setItem(@Nullable CouponTabViewModel item);

    @Nullable
    public CouponTabViewModel getItem() {
        // Reads the protected field directly, so the result is null until an implementation of
        // setItem stores a value.
        return item;
    }

}
