/*
 * Provides typed access to a page layout's views: a root ConstraintLayout, a header CardView, two
 * RecyclerViews, a TabLayout inside a LinearLayout, a CoordinatorLayout, a ShimmerFrameLayout,
 * images, RPTextView labels and a nested CardBinding. A CouponViewModel can be bound through the
 * abstract setViewState; no getter is declared, so only subclasses read it back. The constructor
 * forwards root and localFieldCount to ViewDataBinding and assigns each final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.tt.order.core.utils.uiwidget.RPTextView;

import app.location5.CouponViewModel;

public abstract class MainPageBinding extends ViewDataBinding {
    // Field definitions.

    @NonNull
    public final RecyclerView gridRecycler;
    @NonNull
    public final CardView headerCard;
    @NonNull
    public final LinearLayout tabContainer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bottomContent;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final RPTextView subtitleText;
    @NonNull
    public final LinearLayout headerContent;
    @NonNull
    public final com.tt.order.core.utils.uiwidget.RPTextView titleText;
    @NonNull
    public final View scrimView;
    @NonNull
    public final View dividerView;
    /**
     * Holds another binding object rather than a View, so the views it covers are reached through
     * that binding's own fields.
     */
    @NonNull
    public final CardBinding footerState;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final com.tt.order.core.utils.uiwidget.RPTextView badgeText;
    /**
     * The CoordinatorLayout and rootLayout are separate references; which one is the top of the
     * hierarchy is fixed by the layout, not by this class.
     */
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;
    /**
     * Two RecyclerViews are held, this one and gridRecycler. Nothing here configures them, so each
     * needs its own adapter and layout manager from the owner.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listRecycler;
    @NonNull
    public final ImageView avatarImage;
    // Bound data.

    @Bindable
    protected CouponViewModel viewState;
    // Getter/setters for bound data.

    public abstract void setViewState(@Nullable CouponViewModel viewState);

    /**
     * Arguments are positional, and several pairs share a type (the two RecyclerViews, the two
     * ImageViews, the RPTextViews, the ConstraintLayouts). A swap still compiles but binds the
     * wrong view; for example, exchanging listRecycler and gridRecycler would reverse the two
     * lists.
     */
    protected MainPageBinding(Object bindingComponent, View root, int localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout
            , androidx.cardview.widget.CardView headerCard
            , android.widget.LinearLayout headerContent
            , android.widget.ImageView avatarImage
            , android.widget.ImageView coverImage
            , android.view.View dividerView
            , androidx.constraintlayout.widget.ConstraintLayout bottomContent
            , androidx.recyclerview.widget.RecyclerView listRecycler
            , androidx.constraintlayout.widget.ConstraintLayout footerLayout
            , CardBinding footerState
            , android.view.View scrimView
            , androidx.coordinatorlayout.widget.CoordinatorLayout coordinator
            , com.facebook.shimmer.ShimmerFrameLayout shimmerLayout
            , androidx.recyclerview.widget.RecyclerView gridRecycler
            , android.widget.LinearLayout tabContainer
            , com.tt.order.core.utils.uiwidget.RPTextView titleText
            , com.tt.order.core.utils.uiwidget.RPTextView subtitleText
            , com.google.android.material.tabs.TabLayout tabs
            , com.tt.order.core.utils.uiwidget.RPTextView badgeText
    ) {
        // The base class is set up before any field is assigned; footerState is stored like the
        // views even though it is a binding.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.headerCard = headerCard;
        this.headerContent = headerContent;
        this.avatarImage = avatarImage;
        this.coverImage = coverImage;
        this.dividerView = dividerView;
        this.bottomContent = bottomContent;
        this.listRecycler = listRecycler;
        this.footerLayout = footerLayout;
        this.footerState = footerState;
        this.scrimView = scrimView;
        this.coordinator = coordinator;
        this.shimmerLayout = shimmerLayout;
        this.gridRecycler = gridRecycler;
        this.tabContainer = tabContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.tabs = tabs;
        this.badgeText = badgeText;
    }
}
