/*
 * Abstract data binding class for a card layout that holds a CardView and an ImageView. The
 * subclass finds the two views and passes them to the constructor, which keeps them in final
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageCardBinding extends ViewDataBinding {
    @NonNull
    public final CardView card;
    @NonNull
    public final ImageView image;

    protected ImageCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView card
        , android.widget.ImageView image
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.image = image;
    }
}
