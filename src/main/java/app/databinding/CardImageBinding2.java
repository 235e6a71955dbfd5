/*
 * Abstract base holding a CardView and an ImageView for a layout binding; a subclass supplies
 * both, card first, through the constructor and they stay as final public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardImageBinding2 extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final CardView cardView;

    protected CardImageBinding2(Object bindingComponent, View root, int localFieldCount
        , CardView cardView
        , ImageView imageView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.imageView = imageView;
    }

}
