/*
 * Holds typed references to the views of the home screen layout, two objects for included layouts,
 * and the bindable WalletHistoryViewModel. The constructor only stores what a subclass passes in
 * and touches no view. Subclasses implement setViewModel to store the model, and getViewModel
 * returns whatever was last stored. Two fields, headerLayout and addMoneyButton, are filled from
 * one argument.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import wallet.viewmodel.WalletHistoryViewModel;

public abstract class HomeScreenBinding extends ViewDataBinding {

    /**
     * Typed AddMoneyBinding rather than a View, like emptyState, so callers reach its contents
     * through that type's members.
     */
    @NonNull
    public final AddMoneyBinding searchBar;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final ConstraintLayout filterLayout;
    @NonNull
    public final ConstraintLayout listLayout;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final CardView topCard;
    @NonNull
    public final CardView middleCard;
    @NonNull
    public final CardView bottomCard;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final ScreenBinding emptyState;
    @NonNull
    public final ImageView iconOne;
    @NonNull
    public final ImageView iconMid;
    @NonNull
    public final ImageView iconTwo;
    @NonNull
    public final ImageView iconThree;
    @NonNull
    public final ImageView iconFour;
    @NonNull
    public final ImageView iconFive;
    @NonNull
    public final ProgressBar loadingBar;
    @NonNull
    public final ShimmerFrameLayout shimmerTop;
    @NonNull
    public final ShimmerFrameLayout shimmerBottom;
    @NonNull
    public final TextView sectionTitle;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final RecyclerView recyclerList;
    @NonNull
    public final TextView labelOne;
    @NonNull
    public final TextView labelTwo;
    @NonNull
    public final TextView labelThree;
    @NonNull
    public final TextView labelFour;
    @NonNull
    public final TextView labelFive;
    @NonNull
    public final TextView labelSix;
    @NonNull
    public final TextView labelSeven;
    @NonNull
    public final TextView labelEight;
    @NonNull
    public final TextView labelNine;
    @NonNull
    public final TextView labelTen;
    @NonNull
    public final TextView labelEleven;
    @NonNull
    public final View divider;
    /** The add-money card (the one card whose layout no other name covers), as WalletDetailScreen reads it. */
    @NonNull
    public final ConstraintLayout addMoneyButton;

    @Bindable
    protected WalletHistoryViewModel viewModel;

    /**
     * Arguments are matched by position and many neighbours share a type, such as the eleven label
     * TextViews and the four ConstraintLayouts, so a swapped argument compiles and binds the wrong
     * view.
     */
    protected HomeScreenBinding(Object bindingComponent, View root, int variableId,
                                AddMoneyBinding searchBar, ImageView backIcon,
                                ConstraintLayout headerLayout, ConstraintLayout filterLayout,
                                ConstraintLayout listLayout, ConstraintLayout footerLayout,
                                CardView topCard, CardView middleCard, CardView bottomCard,
                                TextView emptyText, ScreenBinding emptyState,
                                ImageView iconOne, ImageView iconMid, ImageView iconTwo,
                                ImageView iconThree, ImageView iconFour, ImageView iconFive,
                                ProgressBar loadingBar, ShimmerFrameLayout shimmerTop,
                                ShimmerFrameLayout shimmerBottom, TextView sectionTitle,
                                Toolbar toolbar, RecyclerView recyclerList, TextView labelOne,
                                TextView labelTwo, TextView labelThree, TextView labelFour,
                                TextView labelFive, TextView labelSix, TextView labelSeven,
                                TextView labelEight, TextView labelNine, TextView labelTen,
                                TextView labelEleven, View divider) {
        // The int goes to ViewDataBinding as its count of observed-field slots.
        super(bindingComponent, root, variableId);
        this.searchBar = searchBar;
        this.backIcon = backIcon;
        this.headerLayout = headerLayout;
        // addMoneyButton receives the headerLayout argument, so both fields refer to the same
        // ConstraintLayout and anything done through one is seen through the other.
        this.addMoneyButton = headerLayout;
        this.filterLayout = filterLayout;
        this.listLayout = listLayout;
        this.footerLayout = footerLayout;
        this.topCard = topCard;
        this.middleCard = middleCard;
        this.bottomCard = bottomCard;
        this.emptyText = emptyText;
        this.emptyState = emptyState;
        this.iconOne = iconOne;
        this.iconMid = iconMid;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.loadingBar = loadingBar;
        this.shimmerTop = shimmerTop;
        this.shimmerBottom = shimmerBottom;
        this.sectionTitle = sectionTitle;
        this.toolbar = toolbar;
        this.recyclerList = recyclerList;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.labelEight = labelEight;
        this.labelNine = labelNine;
        this.labelTen = labelTen;
        this.labelEleven = labelEleven;
        this.divider = divider;
    }

    public abstract void setViewModel(@Nullable WalletHistoryViewModel viewModelBinding);

    @Nullable
    public WalletHistoryViewModel getViewModel() {
        // Returns null until a model has been set.
        return viewModel;
    }
}
