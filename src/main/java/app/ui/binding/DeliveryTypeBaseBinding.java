/*
 * Abstract holder for a delivery-type card made of a card, three constraint layouts, three icons
 * and a title. Subclasses locate the views and pass them in, and each is kept in a public final
 * field set once in the constructor. Nothing is bound or observed here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DeliveryTypeBaseBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ConstraintLayout leftLayout;
    @NonNull
    public final ConstraintLayout centerLayout;
    @NonNull
    public final ConstraintLayout rightLayout;
    @NonNull
    public final ImageView iconOne;
    @NonNull
    public final ImageView iconTwo;
    @NonNull
    public final ImageView iconThree;
    @NonNull
    public final TextView titleText;
    /**
     * Subclasses cast slots from their binding arrays in this argument order, so reordering the
     * parameters changes which view lands in which field.
     */
    protected DeliveryTypeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, ConstraintLayout leftLayout, ConstraintLayout centerLayout, ConstraintLayout rightLayout, ImageView iconOne, ImageView iconTwo, ImageView iconThree, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.leftLayout = leftLayout;
        this.centerLayout = centerLayout;
        this.rightLayout = rightLayout;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.titleText = titleText;
    }
}
