/*
 * Holds references to the 40 views of a map-based order screen and one bindable
 * PickupMenuViewModel. The views include a MapView inside a card, a progress bar, a shimmer
 * placeholder, a RecyclerView, and rows of label and value texts. The protected constructor takes
 * every view in one fixed order and stores each in a final field, so the set of views cannot
 * change after construction. setViewModel is abstract, so how a new model reaches the views is
 * left to a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.MapView;
import com.tt.order.core.utils.uiwidget.RPTextView;
import com.facebook.shimmer.ShimmerFrameLayout;

import order.menu.viewmodel.PickupMenuViewModel;

public abstract class MapOrderBinding extends ViewDataBinding {
    @Bindable
    protected PickupMenuViewModel viewModel;

    @NonNull
    public final LinearLayout summaryLayout;

    @NonNull
    public final LinearLayout detailLayout;

    @NonNull
    public final CardView mapCard;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final ImageView shareImage;

    @NonNull
    public final ImageView callImage;

    @NonNull
    public final ImageView mapImage;

    @NonNull
    public final LinearLayout routeLayout;

    @NonNull
    public final LinearLayout statusLayout;

    /**
     * A MapView draws nothing until the owning screen forwards its lifecycle calls (onCreate,
     * onResume, onPause, onDestroy and the rest). This class only holds the reference.
     */
    @NonNull
    public final MapView mapView;

    /**
     * loadingBar and shimmerLoader are separate views. Showing or hiding either is left to whoever
     * owns the binding.
     */
    @NonNull
    public final ProgressBar loadingBar;

    @NonNull
    public final RelativeLayout toolbarLayout;

    @NonNull
    public final CoordinatorLayout rootLayout;

    @NonNull
    public final ConstraintLayout bottomPanel;

    @NonNull
    public final ConstraintLayout sidePanel;

    /**
     * A ShimmerFrameLayout animates its children only while shimmering is started. This field
     * exposes the view but neither starts nor stops it.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerLoader;

    @NonNull
    public final CardView infoCard;

    /**
     * A RecyclerView shows no items until an adapter and a layout manager are set, and neither is
     * set here.
     */
    @NonNull
    public final RecyclerView itemList;

    /**
     * labelText1 to labelText14 are linked to their parameters only by number and position. Adding
     * a label in the middle means renumbering the following fields and arguments together.
     */
    @NonNull
    public final RPTextView labelText1;

    @NonNull
    public final RPTextView labelText2;

    @NonNull
    public final RPTextView labelText3;

    @NonNull
    public final RPTextView labelText4;

    @NonNull
    public final RPTextView labelText5;

    @NonNull
    public final RPTextView labelText6;

    @NonNull
    public final RPTextView labelText7;

    @NonNull
    public final RPTextView labelText8;

    @NonNull
    public final RPTextView labelText9;

    @NonNull
    public final RPTextView labelText10;

    @NonNull
    public final RPTextView labelText11;

    @NonNull
    public final RPTextView labelText12;

    @NonNull
    public final RPTextView labelText13;

    @NonNull
    public final RPTextView labelText14;

    /**
     * noteText is a plain TextView, unlike the RPTextView labels and values around it. Code that
     * needs RPTextView-only methods cannot use it without a cast.
     */
    @NonNull
    public final TextView noteText;

    @NonNull
    public final RPTextView valueText1;

    @NonNull
    public final RPTextView valueText2;

    @NonNull
    public final LinearLayout row1Layout;

    @NonNull
    public final LinearLayout row2Layout;

    @NonNull
    public final View footerDivider;

    /**
     * Takes 40 view parameters, each assigned by position. Many share a type, such as the sixteen
     * RPTextView labels and values, so the compiler cannot catch a swap. For example, passing
     * labelText4's view in labelText3's slot compiles and shows text in the wrong place.
     */
    protected MapOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout summaryLayout, LinearLayout detailLayout, CardView mapCard,
        LinearLayout footerLayout, LinearLayout contentLayout, ImageView logoImage,
        ImageView shareImage, ImageView callImage, ImageView mapImage, LinearLayout routeLayout,
        LinearLayout statusLayout, MapView mapView, ProgressBar loadingBar,
        RelativeLayout toolbarLayout, CoordinatorLayout rootLayout, ConstraintLayout bottomPanel,
        ConstraintLayout sidePanel, ShimmerFrameLayout shimmerLoader, CardView infoCard,
        RecyclerView itemList, RPTextView labelText1, RPTextView labelText2,
        RPTextView labelText3, RPTextView labelText4, RPTextView labelText5, RPTextView labelText6,
        RPTextView labelText7, RPTextView labelText8, RPTextView labelText9, RPTextView labelText10,
        RPTextView labelText11, RPTextView labelText12, RPTextView labelText13,
        RPTextView labelText14, TextView noteText, RPTextView valueText1, RPTextView valueText2,
        LinearLayout row1Layout, LinearLayout row2Layout, View footerDivider) {
        // Must come first in the constructor. The root and local field count are handed to
        // ViewDataBinding before any field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.summaryLayout = summaryLayout;
        this.detailLayout = detailLayout;
        this.mapCard = mapCard;
        this.footerLayout = footerLayout;
        this.contentLayout = contentLayout;
        this.logoImage = logoImage;
        this.shareImage = shareImage;
        this.callImage = callImage;
        this.mapImage = mapImage;
        this.routeLayout = routeLayout;
        this.statusLayout = statusLayout;
        this.mapView = mapView;
        this.loadingBar = loadingBar;
        this.toolbarLayout = toolbarLayout;
        this.rootLayout = rootLayout;
        this.bottomPanel = bottomPanel;
        this.sidePanel = sidePanel;
        this.shimmerLoader = shimmerLoader;
        this.infoCard = infoCard;
        this.itemList = itemList;
        this.labelText1 = labelText1;
        this.labelText2 = labelText2;
        this.labelText3 = labelText3;
        this.labelText4 = labelText4;
        this.labelText5 = labelText5;
        this.labelText6 = labelText6;
        this.labelText7 = labelText7;
        this.labelText8 = labelText8;
        this.labelText9 = labelText9;
        this.labelText10 = labelText10;
        this.labelText11 = labelText11;
        this.labelText12 = labelText12;
        this.labelText13 = labelText13;
        this.labelText14 = labelText14;
        this.noteText = noteText;
        this.valueText1 = valueText1;
        this.valueText2 = valueText2;
        this.row1Layout = row1Layout;
        this.row2Layout = row2Layout;
        this.footerDivider = footerDivider;
    }

    public abstract void setViewModel(@Nullable PickupMenuViewModel viewModel);
}
