/*
 * Holds typed references to a main screen's views, a bindable LocationViewModel and a
 * DineHomeFragment reference. The constructor stores 30 view arguments into 31 final fields,
 * because the content panel is stored twice, as contentPanel and as mainPanel. setPageModel is
 * left abstract, while setHandler only keeps the reference it is given.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.location5.LocationViewModel;
import com.google.android.material.tabs.TabLayout;
import com.tt.order.core.utils.uiwidget.RPTextView;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class MainScreenBinding extends ViewDataBinding {

    // Layout Containers
    @NonNull public final FrameLayout rootFrame;
    @NonNull public final LinearLayout actionRow;
    @NonNull public final RelativeLayout drawerContent;
    @NonNull public final LinearLayout footerRow;
    @NonNull public final LinearLayout infoRow;

    // Constraint Layouts
    @NonNull public final ConstraintLayout header;
    @NonNull public final ConstraintLayout tabPanel;
    @NonNull public final ConstraintLayout footerPanel;
    @NonNull public final ConstraintLayout promoPanel;
    @NonNull public final ConstraintLayout contentPanel;

    // Images & Icons
    @NonNull public final ImageView logo;
    @NonNull public final ImageView menuIcon;
    @NonNull public final ImageView cartIcon;
    @NonNull public final ImageView searchIcon;
    @NonNull public final ImageView notifyIcon;
    @NonNull public final ImageView bannerImage;

    // Text Views
    @NonNull public final RPTextView titleText;
    @NonNull public final RPTextView primaryText;
    @NonNull public final RPTextView secondaryText;
    @NonNull public final RPTextView captionText;
    @NonNull public final RPTextView priceText;
    @NonNull public final RPTextView balanceText;
    @NonNull public final RPTextView hintText;
    @NonNull public final RPTextView footnoteText;

    // Interactive
    @NonNull public final ProgressBar progressBar;
    @NonNull public final ShimmerFrameLayout loadingShimmer;
    @NonNull public final TabLayout tabLayout;

    // Dividers
    @NonNull public final View divider;
    @NonNull public final View topDivider;
    @NonNull public final View bottomDivider;

    @Bindable protected LocationViewModel pageModel;
    /** The main panel under the name DineHomeFragment reads, and the screen its controls call back into. */
    public final ConstraintLayout mainPanel;
    protected com.tt.order.order.menu.presentation.view.fragment.DineHomeFragment handler;

    /**
     * Parameters follow layout order, not field grouping: frame goes to rootFrame, img1 to logo,
     * p1 through p7 to primaryText through footnoteText, and div2 and div3 to topDivider and
     * bottomDivider. Same-typed neighbours such as img3, img4 and img5 compile in any order, so
     * moving one silently swaps cartIcon, searchIcon and notifyIcon.
     */
    protected MainScreenBinding(Object bindingComponent, View root, int bufferSize,
                                FrameLayout frame, ImageView img1, ConstraintLayout head,
                                RPTextView t1, ImageView img2, ConstraintLayout tabs,
                                LinearLayout row1, ConstraintLayout footer, ImageView img3,
                                ImageView img4, ImageView img5, LinearLayout row2,
                                TabLayout tab, RelativeLayout rel, LinearLayout row3,
                                ConstraintLayout promo, View div, ProgressBar prog,
                                ConstraintLayout content, ShimmerFrameLayout shimmer,
                                ImageView banner, RPTextView p1, RPTextView p2,
                                RPTextView p3, RPTextView p4, RPTextView p5,
                                RPTextView p6, RPTextView p7, View div2, View div3) {
        super(bindingComponent, root, bufferSize);
        this.rootFrame = frame; this.logo = img1; this.header = head;
        this.titleText = t1; this.menuIcon = img2; this.tabPanel = tabs;
        this.infoRow = row1; this.footerPanel = footer; this.cartIcon = img3;
        this.searchIcon = img4; this.notifyIcon = img5; this.actionRow = row2;
        this.tabLayout = tab; this.drawerContent = rel; this.footerRow = row3;
        this.promoPanel = promo; this.divider = div; this.progressBar = prog;
        this.contentPanel = content; this.loadingShimmer = shimmer;
        // mainPanel and contentPanel refer to the same ConstraintLayout, so a change made through
        // either name shows in the other.
        this.mainPanel = content;
        this.bannerImage = banner; this.primaryText = p1; this.secondaryText = p2;
        this.captionText = p3; this.priceText = p4; this.balanceText = p5;
        this.hintText = p6; this.footnoteText = p7; this.topDivider = div2;
        this.bottomDivider = div3;
    }

    public abstract void setPageModel(@Nullable LocationViewModel model);

    /**
     * Sets no dirty bit, calls no notifyPropertyChanged and requests no rebind; passing null
     * clears the reference.
     */
    public void setHandler(@Nullable com.tt.order.order.menu.presentation.view.fragment.DineHomeFragment handler) {
        this.handler = handler;
    }
}
