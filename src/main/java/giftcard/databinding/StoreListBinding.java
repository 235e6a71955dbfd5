/*
 * Typed access to the store list screen's views and its StoreListViewModel. A subclass maps the
 * included error layout binding, the list, the shimmer, four TextViews and the divider, and passes
 * them to the protected constructor, which stores each in a final field. The subclass also
 * supplies setViewModel for the bindable viewModel field.
 */
package giftcard.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.giftcard.viewmodel.StoreListViewModel;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class StoreListBinding extends ViewDataBinding {

    @NonNull
    public final ImageRowBinding errorLayout;

    @NonNull
    public final RecyclerView storeList;

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final TextView loadingText;

    @NonNull
    public final View divider;

    @Bindable
    protected StoreListViewModel viewModel;

    protected StoreListBinding(Object dataBindingComponent, View root, int localFieldCount,
                               ImageRowBinding errorLayout, RecyclerView storeList, ShimmerFrameLayout shimmerLayout,
                               TextView titleText, TextView subtitleText, TextView emptyText, TextView loadingText, View divider) {
        super(dataBindingComponent, root, localFieldCount);
        this.errorLayout = errorLayout;
        this.storeList = storeList;
        this.shimmerLayout = shimmerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.emptyText = emptyText;
        this.loadingText = loadingText;
        this.divider = divider;
    }
    public abstract void setViewModel(@Nullable StoreListViewModel vm);
}
