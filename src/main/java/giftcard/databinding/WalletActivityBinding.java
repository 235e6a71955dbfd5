/*
 * Declares the fields of the wallet screen binding: toolbar, back icon, containers, cards, images,
 * two shimmer layouts, the card list, text views, dividers, and the binding of an included
 * offline-pay bottom sheet. The constructor stores each view it is given; the caller resolves them
 * from the inflated layout beforehand. The bound GiftCardViewModel sits in mViewModel and changes
 * only through the abstract setViewModel. WalletActivityBindingImpl implements setViewModel and
 * uses the model for shimmer visibility, two two-way text views, and two click handlers.
 */
package giftcard.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.giftcard.viewmodel.GiftCardViewModel;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class WalletActivityBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final ConstraintLayout walletContainer;

    @NonNull
    public final ConstraintLayout contentContainer;

    @NonNull
    public final ConstraintLayout loadingContainer;

    @NonNull
    public final ConstraintLayout cardContainer;

    @NonNull
    public final CardView summaryCard;

    @NonNull
    public final CardView balanceCard;

    /**
     * Also read by the click and text-change callbacks when an event arrives, so they act on the
     * current view model and do nothing while it is null.
     */
    @Nullable
    @Bindable
    protected GiftCardViewModel mViewModel;

    /**
     * The included bottom sheet binding. It receives the same view model and is invalidated,
     * rebound and given the lifecycle owner together with this binding.
     */
    @NonNull
    public final OfflinePayBottomSheetBinding offlinePayBinding;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final ImageView cardImage;

    @NonNull
    public final ImageView refreshImage;

    /**
     * Its visibility follows the view model's footer visibility LiveData.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    @NonNull
    public final RecyclerView cardList;

    /**
     * Its visibility follows the view model's progress visibility LiveData.
     */
    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout emptyShimmer;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Two-way: shows the view model's subtitle LiveData and writes text edits back into it.
     */
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * Two-way: shows the view model's title LiveData and writes text edits back into it.
     */
    @NonNull
    public final TextView balanceText;

    @NonNull
    public final TextView currencyText;

    @NonNull
    public final TextView expiryText;

    @NonNull
    public final TextView codeText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final View divider;

    @NonNull
    public final View footerDivider;

    /**
     * The implementation passes 5 for _localFieldCount: one slot for the bottom sheet and four for
     * LiveData values.
     */
    protected WalletActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backIcon, ConstraintLayout walletContainer,
                                    ConstraintLayout contentContainer, ConstraintLayout loadingContainer, ConstraintLayout cardContainer,
                                    CardView summaryCard, CardView balanceCard, OfflinePayBottomSheetBinding offlinePayBinding, ImageView logoImage,
                                    ImageView cardImage, ImageView refreshImage, ShimmerFrameLayout shimmerLayout, RecyclerView cardList,
                                    com.facebook.shimmer.ShimmerFrameLayout emptyShimmer, TextView emptyText, Toolbar toolbar, TextView titleText, TextView subtitleText,
                                    TextView balanceText, TextView currencyText, TextView expiryText, TextView codeText, TextView hintText, TextView actionText, View divider,
                                    View footerDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.walletContainer = walletContainer;
        this.contentContainer = contentContainer;
        this.loadingContainer = loadingContainer;
        this.cardContainer = cardContainer;
        this.summaryCard = summaryCard;
        this.balanceCard = balanceCard;
        this.offlinePayBinding = offlinePayBinding;
        this.logoImage = logoImage;
        this.cardImage = cardImage;
        this.refreshImage = refreshImage;
        this.shimmerLayout = shimmerLayout;
        this.cardList = cardList;
        this.emptyShimmer = emptyShimmer;
        this.emptyText = emptyText;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.balanceText = balanceText;
        this.currencyText = currencyText;
        this.expiryText = expiryText;
        this.codeText = codeText;
        this.hintText = hintText;
        this.actionText = actionText;
        this.divider = divider;
        this.footerDivider = footerDivider;
    }

    public abstract void setViewModel(@Nullable GiftCardViewModel viewModel);
}
