/*
 * Holds final references to a search panel's views (submit button, input, search icon, results
 * list, divider, shimmer and two texts) and a bindable CartCouponViewModel. The setter for that
 * model is supplied by a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.coupon2.CartCouponViewModel;
import com.tt.order.core.utils.uiwidget.RPButton;
import com.tt.order.core.utils.uiwidget.RPEditText;
import com.tt.order.core.utils.uiwidget.RPTextView;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class SearchPanelBinding extends ViewDataBinding {

    @NonNull
    public final RPButton submitButton;

    @NonNull
    public final RecyclerView resultList;

    @NonNull
    public final ImageView searchIcon;

    @NonNull
    public final RPEditText searchInput;

    @NonNull
    public final View divider;

    @NonNull
    public final ShimmerFrameLayout loadingShimmer;

    @NonNull
    public final RPTextView titleText;

    @NonNull
    public final RPTextView subtitleText;

    @Bindable
    protected CartCouponViewModel viewModel;

    /**
     * Eight views arrive in layout order. t1 and t2, both RPTextView, become titleText and
     * subtitleText, so swapping them compiles but exchanges the two.
     */
    protected SearchPanelBinding(Object bindingComponent, View root, int bufferSize,
                                 RPButton btn, RecyclerView rv, ImageView img,
                                 RPEditText input, View div, ShimmerFrameLayout shimmer,
                                 RPTextView t1, RPTextView t2) {
        super(bindingComponent, root, bufferSize);
        this.submitButton = btn;
        this.resultList = rv;
        this.searchIcon = img;
        this.searchInput = input;
        this.divider = div;
        this.loadingShimmer = shimmer;
        this.titleText = t1;
        this.subtitleText = t2;
    }

    /**
     * Null is accepted; what a null model does to the views is up to the implementing binding.
     */
    public abstract void setViewModel(@Nullable CartCouponViewModel viewModel);
}
