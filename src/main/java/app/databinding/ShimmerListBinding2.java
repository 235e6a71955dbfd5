/*
 * Holds the views of a menu list screen: three header icons, content and empty-state
 * ConstraintLayouts, a ShimmerFrameLayout for the loading placeholder, the RecyclerView of items,
 * text views and three divider Views. Alongside them sits a bindable DeliveryMenuViewModel set
 * through the abstract setViewModel. The constructor forwards the binding component, root and
 * local-field count to ViewDataBinding and stores each view. A subclass supplies the binding
 * logic.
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
import androidx.recyclerview.widget.RecyclerView;

import com.tt.order.core.utils.uiwidget.RPTextView;
import com.facebook.shimmer.ShimmerFrameLayout;

import order.menu.viewmodel.DeliveryMenuViewModel;

public abstract class ShimmerListBinding2 extends ViewDataBinding {
    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final ImageView searchIcon;

    @NonNull
    public final ImageView filterIcon;

    @NonNull
    public final ConstraintLayout contentContainer;

    @NonNull
    public final ConstraintLayout emptyContainer;

    /**
     * Typed as the shimmer library's ShimmerFrameLayout, so callers can start or stop its shimmer
     * animation without a cast.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerContainer;

    @NonNull
    public final RecyclerView itemsList;

    @NonNull
    public final RPTextView titleView;

    @NonNull
    public final RPTextView subtitleView;

    @NonNull
    public final RPTextView countView;

    /**
     * emptyLabel and footerLabel are plain TextViews, while the other text slots are RPTextViews.
     */
    @NonNull
    public final TextView emptyLabel;

    @NonNull
    public final RPTextView actionButton;

    @NonNull
    public final TextView footerLabel;

    /**
     * The three dividers are typed as bare View, so only base View calls such as visibility
     * changes are available on them without a cast.
     */
    @NonNull
    public final View topDivider;

    @NonNull
    public final View middleDivider;

    @NonNull
    public final View bottomDivider;

    @Bindable
    protected DeliveryMenuViewModel viewModel;

    protected ShimmerListBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView backIcon, ImageView searchIcon, ImageView filterIcon
            , ConstraintLayout contentContainer, ConstraintLayout emptyContainer
            , ShimmerFrameLayout shimmerContainer, RecyclerView itemsList, RPTextView titleView
            , RPTextView subtitleView, RPTextView countView, TextView emptyLabel
            , RPTextView actionButton, TextView footerLabel, View topDivider, View middleDivider
            , View bottomDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.searchIcon = searchIcon;
        this.filterIcon = filterIcon;
        this.contentContainer = contentContainer;
        this.emptyContainer = emptyContainer;
        this.shimmerContainer = shimmerContainer;
        this.itemsList = itemsList;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.countView = countView;
        this.emptyLabel = emptyLabel;
        this.actionButton = actionButton;
        this.footerLabel = footerLabel;
        this.topDivider = topDivider;
        this.middleDivider = middleDivider;
        this.bottomDivider = bottomDivider;
    }

    public abstract void setViewModel(@Nullable DeliveryMenuViewModel viewModel);
}
