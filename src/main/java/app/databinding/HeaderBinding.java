/*
 * Abstract binding for a header row with a leading image, a caption text and a trailing image,
 * bound to an OrderItemViewModel2 through setHeaderInfo, which a concrete subclass implements. The
 * constructor takes only those three views. The six extra fields are aliases for the same objects,
 * so code using any name acts on one of the three views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.location5.OrderItemViewModel2;

import com.tt.order.core.utils.uiwidget.RPTextView;

public abstract class HeaderBinding extends ViewDataBinding {

    @NonNull
    public final ImageView leadImage;

    @NonNull
    public final RPTextView captionText;

    @NonNull
    public final ImageView trailingImage;
    /** The add control's minus and plus buttons, as CartItemViewModel names them. */
    public final ImageView minusButton;
    public final ImageView plusButton;
    /** The quantity text and the two buttons under the names CartItemViewHolder reads. */
    public final RPTextView quantityText;
    public final ImageView primaryButton;
    public final ImageView secondaryButton;

    @Bindable
    protected OrderItemViewModel2 headerInfo;

    protected HeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView leadImage,
                            RPTextView captionText, ImageView trailingImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leadImage = leadImage;
        this.captionText = captionText;
        this.trailingImage = trailingImage;
        // These are aliases, not new views: minusButton and primaryButton are leadImage,
        // plusButton and secondaryButton are trailingImage, and quantityText is captionText. A
        // listener set through one name replaces a listener set through its alias.
        this.minusButton = leadImage;
        this.plusButton = trailingImage;
        this.quantityText = captionText;
        this.primaryButton = leadImage;
        this.secondaryButton = trailingImage;
    }

    public abstract void setHeaderInfo(@Nullable OrderItemViewModel2 headerInfo);

}
