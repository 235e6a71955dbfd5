/*
 * Holds typed references to the five views of a card item layout, so callers can reach them
 * without looking them up. A concrete subclass locates the views and passes them to the protected
 * constructor, which stores each one once in a final field.
 */
package giftcard.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding2 extends ViewDataBinding {

    @NonNull
    public final CardView cardRoot;

    @NonNull
    public final ImageView cardImageLeft;

    @NonNull
    public final ImageView cardImageRight;

    @NonNull
    public final TextView cardTitle;

    @NonNull
    public final TextView cardSubtitle;

    protected CardItemBinding2(Object dataBindingComponent, View root, int localFieldCount,
                              CardView cardRoot, ImageView cardImageLeft, ImageView cardImageRight, TextView cardTitle,
                              TextView cardSubtitle) {
        // localFieldCount is how many observable fields the base class must track.
        // CardItemBindingImpl2 passes 0.
        super(dataBindingComponent, root, localFieldCount);
        this.cardRoot = cardRoot;
        this.cardImageLeft = cardImageLeft;
        this.cardImageRight = cardImageRight;
        this.cardTitle = cardTitle;
        this.cardSubtitle = cardSubtitle;
    }
}
