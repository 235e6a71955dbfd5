/*
 * Holds typed references to the views of a product row layout and the CartScheduleViewModel bound
 * to it. A subclass supplies the thirteen views to the constructor, which stores each one, and
 * implements setProduct to write the model into them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.cart.ui.CartScheduleViewModel;

public abstract class ProductRowBinding extends ViewDataBinding {

    /**
     * This class never assigns it, so it is null until a subclass stores a model.
     */
    @Bindable
    protected CartScheduleViewModel product;
    @NonNull
    public final ConstraintLayout rowLayout;
    @NonNull
    public final ImageView productImage;

    @NonNull
    public final ConstraintLayout infoLayout;

    @NonNull
    public final ImageView vegIcon;
    /**
     * divider and touchArea are typed as plain View, so only View methods are available on them
     * without a cast.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final ProgressBar loadingBar;
    @NonNull
    public final RecyclerView optionList;

    @NonNull
    public final TextView nameText;
    @NonNull
    public final ConstraintLayout priceLayout;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView oldPriceText;
    @NonNull
    public final TextView addText;

    @NonNull
    public final View touchArea;

    /**
     * Parameters arrive in the same order as the fields are declared, from rowLayout through
     * touchArea, and each is stored unchanged.
     */
    protected ProductRowBinding(Object obj, View view, int i,
                                ConstraintLayout rowLayout,
                                ImageView productImage,
                                ConstraintLayout infoLayout,
                                ImageView vegIcon,
                                View divider,
                                ProgressBar loadingBar,
                                RecyclerView optionList,
                                TextView nameText,
                                ConstraintLayout priceLayout,
                                TextView priceText,
                                TextView oldPriceText,
                                TextView addText,
                                View touchArea) {
        super(obj, view, i);
        this.rowLayout = rowLayout;
        this.productImage = productImage;
        this.infoLayout = infoLayout;
        this.vegIcon = vegIcon;
        this.divider = divider;
        this.loadingBar = loadingBar;
        this.optionList = optionList;
        this.nameText = nameText;
        this.priceLayout = priceLayout;
        this.priceText = priceText;
        this.oldPriceText = oldPriceText;
        this.addText = addText;
        this.touchArea = touchArea;
    }

    /**
     * Abstract, so each concrete subclass decides how the model reaches the views; callers may
     * pass null.
     */
    public abstract void setProduct(@Nullable CartScheduleViewModel product);

}
