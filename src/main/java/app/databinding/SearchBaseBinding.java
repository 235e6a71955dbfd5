/*
 * Holds the views of a search screen, plus a CouponViewModel variable. The views are a submit
 * button, a result list, clear and search icons, an input field, two shimmer placeholders, and
 * header and footer texts. The constructor forwards the component, root and local field count to
 * ViewDataBinding and stores each view as passed.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.coupon2.CouponViewModel;

import com.tt.order.core.utils.uiwidget.RPButton;
import com.tt.order.core.utils.uiwidget.RPEditText;
import com.tt.order.core.utils.uiwidget.RPTextView;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class SearchBaseBinding extends ViewDataBinding {
    // views
    @NonNull
    public final RPButton submitButton;
    @NonNull
    public final RecyclerView resultList;
    @NonNull
    public final ImageView clearIcon;
    @NonNull
    public final ImageView searchIcon;
    @NonNull
    public final RPEditText searchInput;
    /**
     * loadingShimmer and emptyShimmer share a type, so only their constructor position tells them
     * apart.
     */
    @NonNull
    public final ShimmerFrameLayout loadingShimmer;
    @NonNull
    public final ShimmerFrameLayout emptyShimmer;
    @NonNull
    public final RPTextView headerText;
    @NonNull
    public final TextView footerText;
    // variables
    @Bindable
    protected CouponViewModel viewModel;
    /**
     * No abstract setter for viewModel is declared in this class, so a value reaches that field
     * only through code a subclass adds.
     */
    protected SearchBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RPButton submitButton
        , RecyclerView resultList
        , ImageView clearIcon
        , ImageView searchIcon
        , RPEditText searchInput
        , ShimmerFrameLayout loadingShimmer
        , ShimmerFrameLayout emptyShimmer
        , RPTextView headerText
        , TextView footerText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.resultList = resultList;
        this.clearIcon = clearIcon;
        this.searchIcon = searchIcon;
        this.searchInput = searchInput;
        this.loadingShimmer = loadingShimmer;
        this.emptyShimmer = emptyShimmer;
        this.headerText = headerText;
        this.footerText = footerText;
    }
}
