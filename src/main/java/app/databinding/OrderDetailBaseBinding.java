/*
 * Holds the views of an order detail screen for a concrete subclass to bind, together with a
 * MenuViewModel variable. Three included layouts, the header, footer and loading sections, are
 * held as nested binding objects rather than as views. The constructor passes the binding
 * component, root and local field count to ViewDataBinding and stores every argument unchanged in
 * the final field of the same name. Subclasses supply the views in this parameter order and
 * implement setOrderDetail to take the variable.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.location5.MenuViewModel;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.tt.order.core.utils.uiwidget.RPTextView;

public abstract class OrderDetailBaseBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final CardView cardLayout;
    @NonNull
    public final LinearLayout actionsLayout;
    @NonNull
    public final ImageView iconLeft;
    @NonNull
    public final ImageView iconRight;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View divider;
    @NonNull
    public final LinearLayout leftColumn;
    @NonNull
    public final LinearLayout middleColumn;
    @NonNull
    public final LinearLayout rightColumn;
    @NonNull
    public final RecyclerView itemsList;
    @NonNull
    public final ConstraintLayout priceLayout;
    @NonNull
    public final ConstraintLayout detailLayout;
    @NonNull
    public final NestedScrollView scrollView;
    /**
     * Callers reach the views of an included layout through its binding object, such as
     * includedHeader, not through fields of this class.
     */
    @NonNull
    public final BannerBinding includedHeader;
    @NonNull
    public final ThreePanelBinding includedFooter;
    @NonNull
    public final View emptyView;
    @NonNull
    public final CouponItemBinding includedLoading;
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;
    @NonNull
    public final RecyclerView topList;
    @NonNull
    public final RecyclerView bottomList;
    @NonNull
    public final LinearLayout tagLayout;
    @NonNull
    public final RPTextView primaryButton;
    @NonNull
    public final RPTextView secondaryButton;
    @NonNull
    public final Switch switchOn;
    @NonNull
    public final Switch switchOff;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final RPTextView labelLeft;
    @NonNull
    public final RPTextView labelRight;
    @NonNull
    public final TextView startText;
    @NonNull
    public final TextView endText;
    // variables
    @Bindable
    protected MenuViewModel orderDetail;
    /**
     * Parameters are matched by position only: passing two views of the same type in swapped
     * order, such as iconLeft and iconRight or switchOn and switchOff, compiles and stores each
     * view under the other's name.
     */
    protected OrderDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout contentLayout
        , ConstraintLayout footerLayout
        , CardView cardLayout
        , LinearLayout actionsLayout
        , ImageView iconLeft
        , ImageView iconRight
        , TextView titleText
        , View divider
        , LinearLayout leftColumn
        , LinearLayout middleColumn
        , LinearLayout rightColumn
        , RecyclerView itemsList
        , ConstraintLayout priceLayout
        , ConstraintLayout detailLayout
        , NestedScrollView scrollView
        , BannerBinding includedHeader
        , ThreePanelBinding includedFooter
        , View emptyView
        , CouponItemBinding includedLoading
        , ShimmerFrameLayout shimmerLayout
        , RecyclerView topList
        , RecyclerView bottomList
        , LinearLayout tagLayout
        , RPTextView primaryButton
        , RPTextView secondaryButton
        , Switch switchOn
        , Switch switchOff
        , TabLayout tabs
        , RPTextView labelLeft
        , RPTextView labelRight
        , TextView startText
        , TextView endText
        ) {
        // _localFieldCount tells ViewDataBinding how many local observable ids the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.cardLayout = cardLayout;
        this.actionsLayout = actionsLayout;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.titleText = titleText;
        this.divider = divider;
        this.leftColumn = leftColumn;
        this.middleColumn = middleColumn;
        this.rightColumn = rightColumn;
        this.itemsList = itemsList;
        this.priceLayout = priceLayout;
        this.detailLayout = detailLayout;
        this.scrollView = scrollView;
        this.includedHeader = includedHeader;
        this.includedFooter = includedFooter;
        this.emptyView = emptyView;
        this.includedLoading = includedLoading;
        this.shimmerLayout = shimmerLayout;
        this.topList = topList;
        this.bottomList = bottomList;
        this.tagLayout = tagLayout;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.switchOn = switchOn;
        this.switchOff = switchOff;
        this.tabs = tabs;
        this.labelLeft = labelLeft;
        this.labelRight = labelRight;
        this.startText = startText;
        this.endText = endText;
    }

    public abstract void setOrderDetail(@Nullable MenuViewModel orderDetail);
}
