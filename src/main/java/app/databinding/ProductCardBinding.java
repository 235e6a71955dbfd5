/*
 * Serves as the base for a product card with a title, a price, a thumbnail, a footer and a
 * divider. A subclass passes those views in and implements setModel to accept a
 * CakeCategoryViewModel.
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

import app.cake.viewmodel.CakeCategoryViewModel;

import com.tt.order.core.utils.uiwidget.RPTextView;

public abstract class ProductCardBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RPTextView priceText;
    @NonNull
    public final ImageView thumbnail;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final View divider;

    /** The disclaimer and category-name texts under the names PriceInfoBinding binds them by. */
    @NonNull
    public final TextView disclaimerText;
    @NonNull
    public final RPTextView categoryName;

    @Bindable
    protected CakeCategoryViewModel model;

    /**
     * In the parameters, thumbnail comes before priceText, so a caller passes the image third and
     * the price text fourth, unlike the field order.
     */
    protected ProductCardBinding(Object bindingComponent, View root,
                                 int localIndex, ConstraintLayout rootLayout, TextView titleText, ImageView thumbnail, RPTextView priceText
    ,  ConstraintLayout footerLayout, View divider) {
        super(bindingComponent, root, localIndex);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.priceText = priceText;
        this.footerLayout = footerLayout;
        this.thumbnail = thumbnail;
        this.divider = divider;
        // disclaimerText and titleText are the same TextView, as are categoryName and priceText,
        // so a change through either name shows in one view.
        this.disclaimerText = titleText;
        this.categoryName = priceText;
    }

    public abstract void setModel(@Nullable CakeCategoryViewModel vm);

}
