/*
 * Holds the card and image views of a card layout as public final fields, set once by a subclass
 * from its mapped view array. It adds no binding logic and passes the local field count straight
 * to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardImageBaseBinding extends ViewDataBinding {


    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView imageView;

    protected CardImageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   CardView cardView, ImageView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.imageView = imageView;
    }
}
