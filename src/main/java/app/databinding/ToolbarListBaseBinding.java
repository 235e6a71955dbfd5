/*
 * Holds the views of a list screen, plus an OrderListViewModel variable. The screen has a toolbar,
 * a search input, a header, an included empty-state binding, the list, a progress bar, an error
 * layout and a loading shimmer. The constructor forwards the component, root and local field count
 * to ViewDataBinding and stores each view. It then also stores the loading shimmer and the error
 * layout under a second pair of names. A subclass implements setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.detail.model.OrderListViewModel;

import com.tt.order.core.utils.uiwidget.RPTextView;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ToolbarListBaseBinding extends ViewDataBinding {
    // views
    @NonNull
    public final RPTextView titleText;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final LinearLayout leftContainer;
    @NonNull
    public final LinearLayout rightContainer;
    @NonNull
    public final View divider;
    @NonNull
    public final ConstraintLayout headerLayout;
    /**
     * The empty state is an included layout, so it is held as a RelativeTextBinding rather than as
     * a view.
     */
    @NonNull
    public final RelativeTextBinding includedEmpty;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RelativeLayout errorLayout;
    @NonNull
    public final ShimmerFrameLayout loadingShimmer;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView actionText;
    /** Views under the names PastOrderActivityBinding binds them by. */
    @NonNull
    public final ShimmerFrameLayout shimmerBaseLayout;
    @NonNull
    public final RelativeLayout overlayView;
    // variables
    @Bindable
    protected OrderListViewModel viewModel;
    /**
     * The subclass passes sixteen views; the two extra fields below need no arguments of their
     * own.
     */
    protected ToolbarListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RPTextView titleText
        , ConstraintLayout contentLayout
        , EditText searchInput
        , ImageView backIcon
        , LinearLayout leftContainer
        , LinearLayout rightContainer
        , View divider
        , ConstraintLayout headerLayout
        , RelativeTextBinding includedEmpty
        , RecyclerView itemList
        , ProgressBar progressBar
        , RelativeLayout errorLayout
        , ShimmerFrameLayout loadingShimmer
        , TextView subtitleText
        , Toolbar toolbar
        , TextView actionText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.searchInput = searchInput;
        this.backIcon = backIcon;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.divider = divider;
        this.headerLayout = headerLayout;
        this.includedEmpty = includedEmpty;
        this.itemList = itemList;
        this.progressBar = progressBar;
        this.errorLayout = errorLayout;
        this.loadingShimmer = loadingShimmer;
        this.subtitleText = subtitleText;
        this.toolbar = toolbar;
        this.actionText = actionText;
        // These are aliases, not copies: shimmerBaseLayout is the same object as loadingShimmer
        // and overlayView the same as errorLayout, so a change made through either name reaches
        // the one view.
        this.shimmerBaseLayout = loadingShimmer;
        this.overlayView = errorLayout;
    }

    public abstract void setViewModel(@Nullable OrderListViewModel viewModel);
}
