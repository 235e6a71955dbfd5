/*
 * Exposes the views of a menu screen layout as final fields: several RecyclerViews, nested
 * layouts, switches, a TabLayout, a shimmer frame, labels and separators. Three further fields
 * hold other binding objects for sub-layouts. The constructor receives every view in a fixed order
 * and stores each one, mostly under the same name. Beside the views sit two pieces of state: a
 * bindable MenuViewModel, set through the abstract setViewModel a subclass implements, and a
 * MenuFragment reference set through setFragment.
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
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.tt.order.core.utils.uiwidget.RPTextView;
import com.facebook.shimmer.ShimmerFrameLayout;

import app.location5.MenuViewModel;

public abstract class OrderDetailBinding15 extends ViewDataBinding {

    /**
     * Every view field is final, annotated as never null, and assigned exactly once in the
     * constructor.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final CardView summaryCard;
    @NonNull
    public final LinearLayout actionsLayout;
    @NonNull
    public final ImageView imageStart;
    @NonNull
    public final ImageView imageEnd;
    @NonNull
    public final ImageView imageTop;
    @NonNull
    public final ImageView imageBottom;
    @NonNull
    public final ImageView imageClose;
    @NonNull
    public final TextView titleText;
    /**
     * divider, overlay, the three separators and bottomDivider are typed as plain View, so only
     * View methods apply to them.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final LinearLayout leftLayout;
    @NonNull
    public final LinearLayout rightLayout;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final ConstraintLayout filterLayout;
    @NonNull
    public final ConstraintLayout sortLayout;
    @NonNull
    public final RecyclerView secondRecyclerView;
    @NonNull
    public final ConstraintLayout emptyLayout;
    /**
     * stateView, infoView and itemView hold binding objects, not views; their views are reached
     * through those objects' own fields.
     */
    @NonNull
    public final BannerBinding stateView;
    @NonNull
    public final ThreePanelBinding infoView;
    @NonNull
    public final View overlay;
    @NonNull
    public final ConstraintLayout priceLayout;
    @NonNull
    public final OrderPanelBinding itemView;
    @NonNull
    public final ShimmerFrameLayout loadingView;
    /**
     * listView and gridView are two more RecyclerViews beside recyclerView and secondRecyclerView;
     * none is given an adapter in this class.
     */
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final RecyclerView gridView;
    @NonNull
    public final LinearLayout tagLayout;
    @NonNull
    public final ConstraintLayout promoLayout;

    @NonNull
    public final RPTextView promoText;
    @NonNull
    public final View separatorOne;

    @NonNull
    public final View separatorTwo;
    @NonNull
    public final View separatorThree;
    @NonNull
    public final RPTextView noteText;

    /**
     * No listener is attached to either switch here.
     */
    @NonNull
    public final Switch firstSwitch;
    @NonNull
    public final Switch secondSwitch;
    /**
     * No tabs are configured in this class.
     */
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final RPTextView labelOne;
    @NonNull
    public final RPTextView labelTwo;
    @NonNull
    public final RPTextView labelThree;
    @NonNull
    public final RPTextView labelFour;
    @NonNull
    public final TextView captionOne;
    @NonNull
    public final TextView captionTwo;
    @NonNull
    public final TextView captionThree;
    @NonNull
    public final TextView captionFour;

    @NonNull
    public final View bottomDivider;

    /**
     * Starts null; setViewModel is abstract here, so only a subclass assigns it.
     */
    @Bindable
    protected MenuViewModel viewModel;
    protected com.tt.order.order.menu.presentation.view.fragment.MenuFragment fragment;

    /**
     * After the three base arguments come 47 views in a fixed order that a subclass's super call
     * must match exactly. Arguments of the same type, such as the LinearLayouts or RPTextViews,
     * can be swapped without any compile error.
     */
    protected OrderDetailBinding15(Object bindingComponent, View root, int localFieldCount,
                                  RecyclerView recyclerView,
                                  ConstraintLayout headerLayout,
                                  ConstraintLayout contentLayout,
                                  CardView summaryCard,
                                  LinearLayout actionsLayout,
                                  ImageView imageStart,
                                  ImageView imageEnd,
                                  ImageView imageTop,
                                  ImageView imageBottom,
                                  ImageView imageClose,
                                  TextView titleText,
                                  View divider,
                                  LinearLayout footerLayout,
                                  LinearLayout leftLayout,
                                  LinearLayout rightLayout,
                                  LinearLayout bottomLayout,
                                  ConstraintLayout filterLayout,
                                  ConstraintLayout sortLayout,
                                  RecyclerView secondRecyclerView,
                                  ConstraintLayout emptyLayout,
                                  BannerBinding emptyView,
                                  ThreePanelBinding watermark,
                                  View overlay,
                                  ConstraintLayout searchLayout,
                                  OrderPanelBinding pickerView,
                                  ShimmerFrameLayout shimmer,
                                  RecyclerView listView,
                                  RecyclerView gridView,
                                  LinearLayout tagLayout,
                                  ConstraintLayout promoLayout,
                                  RPTextView promoText,
                                  View separatorOne,
                                  View separatorTwo,
                                  View separatorThree,
                                  RPTextView noteText,
                                  Switch firstSwitch,
                                  Switch secondSwitch,
                                  TabLayout tabLayout,
                                  RPTextView labelOne,
                                  RPTextView unselectedLabel,
                                  RPTextView labelThree,
                                  RPTextView selectedLabel,
                                  TextView captionOne,
                                  TextView captionTwo,
                                  TextView captionThree,
                                  TextView captionFour,
                                  View bottomDivider) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.summaryCard = summaryCard;
        this.actionsLayout = actionsLayout;
        this.imageStart = imageStart;
        this.imageEnd = imageEnd;
        this.imageTop = imageTop;
        this.imageBottom = imageBottom;
        this.imageClose = imageClose;
        this.titleText = titleText;
        this.divider = divider;
        this.footerLayout = footerLayout;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.bottomLayout = bottomLayout;
        this.filterLayout = filterLayout;
        this.sortLayout = sortLayout;
        this.secondRecyclerView = secondRecyclerView;
        this.emptyLayout = emptyLayout;
        // From here the parameter names sometimes differ from the field names: emptyView is stored
        // as stateView and watermark as infoView.
        this.stateView = emptyView;
        this.infoView = watermark;
        this.overlay = overlay;
        // searchLayout becomes priceLayout, and pickerView becomes itemView.
        this.priceLayout = searchLayout;
        this.itemView = pickerView;
        // shimmer is stored as loadingView.
        this.loadingView = shimmer;
        this.listView = listView;
        this.gridView = gridView;
        this.tagLayout = tagLayout;
        this.promoLayout = promoLayout;
        this.promoText = promoText;
        this.separatorOne = separatorOne;
        this.separatorTwo = separatorTwo;
        this.separatorThree = separatorThree;
        this.noteText = noteText;
        this.firstSwitch = firstSwitch;
        this.secondSwitch = secondSwitch;
        this.tabLayout = tabLayout;
        this.labelOne = labelOne;
        // unselectedLabel is stored as labelTwo and, below, selectedLabel as labelFour, so
        // labelOne to labelFour follow argument order rather than the parameter names.
        this.labelTwo = unselectedLabel;
        this.labelThree = labelThree;
        this.labelFour = selectedLabel;
        this.captionOne = captionOne;
        this.captionTwo = captionTwo;
        this.captionThree = captionThree;
        this.captionFour = captionFour;
        this.bottomDivider = bottomDivider;
    }

    /**
     * Accepts null per the annotation; the implementation lives in a subclass.
     */
    public abstract void setViewModel(@Nullable MenuViewModel viewModel);

    /**
     * The screen the layout's controls call back into.
     */
    public void setFragment(@Nullable com.tt.order.order.menu.presentation.view.fragment.MenuFragment fragment) {
        // Only assigns the field, with no dirty bit, notifyPropertyChanged or rebind request. A
        // binding that reads fragment therefore sees the new value only at the next rebind caused
        // by something else.
        this.fragment = fragment;
    }
}
