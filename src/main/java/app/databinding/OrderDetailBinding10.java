/*
 * Binds an order detail sheet: three cards, a scroll container with a shimmer placeholder, a
 * RecyclerView of items, a rating bar, and many icons, labels and dividers for the items, courier,
 * pickup and delivery. It carries three bindable variables, an OrderDetailsViewModel, a
 * TransactionDetails and a CartListAdapter, and each one has an abstract setter that the concrete
 * binding implements. The constructor stores the views it receives, then fills six more fields
 * that reuse some of those same views under other names. Each of those views can therefore be
 * reached through two fields. Nothing here reads a model or writes to a view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.detail.presenter.CartListAdapter;
import app.order.details.OrderDetailsViewModel;

import com.tt.order.payment.datamodel.model.TransactionDetails;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class OrderDetailBinding10 extends ViewDataBinding {
    /**
     * Starts null; this class only declares setCartModel, leaving any assignment to the concrete
     * binding.
     */
    @Bindable
    protected OrderDetailsViewModel cartModel;
    /**
     * Also null at first; setOrderModel, declared below, is its abstract setter.
     */
    @Bindable
    protected TransactionDetails orderModel;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final CardView topCard;
    @NonNull
    public final CardView middleCard;
    @NonNull
    public final CardView bottomCard;
    @NonNull
    public final ImageView headerIcon;
    @NonNull
    public final View headerDivider;
    @NonNull
    public final ImageView firstItemIcon;
    @NonNull
    public final ImageView secondItemIcon;
    @NonNull
    public final ImageView thirdItemIcon;
    @NonNull
    public final ImageView courierIcon;
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final ImageView pickupIcon;
    @NonNull
    public final ImageView deliveryIcon;
    @NonNull
    public final ImageView callIcon;
    @NonNull
    public final ImageView chatIcon;
    @NonNull
    public final ImageView mapIcon;
    @NonNull
    public final ImageView shareIcon;
    @NonNull
    public final ImageView editIcon;
    @NonNull
    public final ImageView closeIcon;
    /**
     * Also exposed as sheetContent; both names hold this one ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout summaryLayout;
    @NonNull
    public final RatingBar ratingBar;
    /**
     * This binding sets neither an adapter nor a layout manager on the list, so its owner has to
     * supply both before any rows appear.
     */
    @NonNull
    public final RecyclerView itemList;
    /**
     * Also exposed as bottomSheetLayout; both names hold this one NestedScrollView.
     */
    @NonNull
    public final NestedScrollView scrollContainer;
    /**
     * Nothing in this binding starts or stops the shimmer animation; that is up to whoever holds
     * the binding.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;
    @NonNull
    public final TextView headerTitle;
    @NonNull
    public final TextView headerSubtitle;
    @NonNull
    public final TextView totalText;
    @NonNull
    public final TextView statusLabel;
    @NonNull
    public final TextView courierName;
    @NonNull
    public final TextView courierPhone;
    @NonNull
    public final TextView deliveryHintText;
    @NonNull
    public final TextView extraText;
    @NonNull
    public final TextView discountText;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView instructionsText;
    @NonNull
    public final TextView contactText;
    @NonNull
    public final TextView firstItemTitle;
    @NonNull
    public final TextView secondItemTitle;
    @NonNull
    public final TextView thirdItemTitle;
    @NonNull
    public final TextView firstItemSubtitle;
    @NonNull
    public final TextView secondItemSubtitle;
    @NonNull
    public final TextView thirdItemSubtitle;
    @NonNull
    public final TextView reviewText;
    @NonNull
    public final TextView stepTitle;
    @NonNull
    public final TextView stepText;
    @NonNull
    public final TextView courierLabel;
    @NonNull
    public final TextView pickupLabel;
    @NonNull
    public final TextView deliveryLabel;
    @NonNull
    public final TextView ratingLabel;
    @NonNull
    public final TextView ratingValueText;
    @NonNull
    public final TextView notifyText;
    @NonNull
    public final TextView curbsideText;
    @NonNull
    public final TextView orderIdText;
    @NonNull
    public final View firstDivider;
    @NonNull
    public final View secondDivider;
    @NonNull
    public final View thirdDivider;
    @NonNull
    public final View bottomDivider;
    /**
     * Holds a CartListAdapter as a bindable variable; it starts null, and setCouponModel is its
     * abstract setter.
     */
    @Bindable
    protected CartListAdapter couponModel;
    /** The order sheet's views under the names OrderDetailFragment reads them by. */
    @NonNull
    public final TextView etaTitle;
    /**
     * The same TextView as firstItemTitle.
     */
    @NonNull
    public final TextView etaText;
    /**
     * Typed as a TextView because it is the same view as curbsideText.
     */
    @NonNull
    public final TextView receiptButton;
    /**
     * The same ImageView as callIcon.
     */
    @NonNull
    public final ImageView callButton;
    /**
     * The same NestedScrollView as scrollContainer.
     */
    @NonNull
    public final NestedScrollView bottomSheetLayout;
    /**
     * The same ConstraintLayout as summaryLayout.
     */
    @NonNull
    public final ConstraintLayout sheetContent;

    /**
     * The views arrive in the same order as the field declarations above, and each is stored in
     * the field with the same name; the six aliases take no parameters of their own.
     */
    protected OrderDetailBinding10(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , CardView topCard
        , CardView middleCard
        , CardView bottomCard
        , ImageView headerIcon
        , View headerDivider
        , ImageView firstItemIcon
        , ImageView secondItemIcon
        , ImageView thirdItemIcon
        , ImageView courierIcon
        , ImageView statusIcon
        , ImageView pickupIcon
        , ImageView deliveryIcon
        , ImageView callIcon
        , ImageView chatIcon
        , ImageView mapIcon
        , ImageView shareIcon
        , ImageView editIcon
        , ImageView closeIcon
        , ConstraintLayout summaryLayout
        , RatingBar ratingBar
        , RecyclerView itemList
        , NestedScrollView scrollContainer
        , ShimmerFrameLayout shimmerLayout
        , TextView headerTitle
        , TextView headerSubtitle
        , TextView totalText
        , TextView statusLabel
        , TextView courierName
        , TextView courierPhone
        , TextView deliveryHintText
        , TextView extraText
        , TextView discountText
        , TextView tipText
        , TextView addressText
        , TextView instructionsText
        , TextView contactText
        , TextView firstItemTitle
        , TextView secondItemTitle
        , TextView thirdItemTitle
        , TextView firstItemSubtitle
        , TextView secondItemSubtitle
        , TextView thirdItemSubtitle
        , TextView reviewText
        , TextView stepTitle
        , TextView stepText
        , TextView courierLabel
        , TextView pickupLabel
        , TextView deliveryLabel
        , TextView ratingLabel
        , TextView ratingValueText
        , TextView notifyText
        , TextView curbsideText
        , TextView orderIdText
        , View firstDivider
        , View secondDivider
        , View thirdDivider
        , View bottomDivider
        ) {
        // Only the super call has a required position. The alias lines read parameters rather than
        // fields, so they would give the same result anywhere below it.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.topCard = topCard;
        this.middleCard = middleCard;
        this.bottomCard = bottomCard;
        this.headerIcon = headerIcon;
        this.headerDivider = headerDivider;
        this.firstItemIcon = firstItemIcon;
        this.secondItemIcon = secondItemIcon;
        this.thirdItemIcon = thirdItemIcon;
        this.courierIcon = courierIcon;
        this.statusIcon = statusIcon;
        this.pickupIcon = pickupIcon;
        this.deliveryIcon = deliveryIcon;
        this.callIcon = callIcon;
        this.chatIcon = chatIcon;
        this.mapIcon = mapIcon;
        this.shareIcon = shareIcon;
        this.editIcon = editIcon;
        this.closeIcon = closeIcon;
        this.summaryLayout = summaryLayout;
        this.ratingBar = ratingBar;
        this.itemList = itemList;
        this.scrollContainer = scrollContainer;
        this.shimmerLayout = shimmerLayout;
        this.headerTitle = headerTitle;
        this.headerSubtitle = headerSubtitle;
        this.totalText = totalText;
        this.statusLabel = statusLabel;
        this.courierName = courierName;
        this.courierPhone = courierPhone;
        this.deliveryHintText = deliveryHintText;
        this.extraText = extraText;
        this.discountText = discountText;
        this.tipText = tipText;
        this.addressText = addressText;
        this.instructionsText = instructionsText;
        this.contactText = contactText;
        this.firstItemTitle = firstItemTitle;
        this.secondItemTitle = secondItemTitle;
        this.thirdItemTitle = thirdItemTitle;
        this.firstItemSubtitle = firstItemSubtitle;
        this.secondItemSubtitle = secondItemSubtitle;
        this.thirdItemSubtitle = thirdItemSubtitle;
        this.reviewText = reviewText;
        this.stepTitle = stepTitle;
        this.stepText = stepText;
        this.courierLabel = courierLabel;
        this.pickupLabel = pickupLabel;
        this.deliveryLabel = deliveryLabel;
        this.ratingLabel = ratingLabel;
        this.ratingValueText = ratingValueText;
        this.notifyText = notifyText;
        this.curbsideText = curbsideText;
        this.orderIdText = orderIdText;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.thirdDivider = thirdDivider;
        this.bottomDivider = bottomDivider;
        // tipText's view becomes etaTitle as well, so text written under either name replaces what
        // the other showed.
        this.etaTitle = tipText;
        // etaText and firstItemTitle are one view; a screen that fills both names shows only the
        // last write.
        this.etaText = firstItemTitle;
        // receiptButton is curbsideText, and a view keeps a single click listener, so setting one
        // through either name replaces any set through the other.
        this.receiptButton = curbsideText;
        // callButton shares callIcon's ImageView, so the image and the listener are shared too.
        this.callButton = callIcon;
        // bottomSheetLayout is the scrollContainer view itself, not a wrapper around it.
        this.bottomSheetLayout = scrollContainer;
        // sheetContent is summaryLayout, so changes to its visibility or children show under both
        // names.
        this.sheetContent = summaryLayout;
    }

    /**
     * Abstract setter for couponModel; null may be passed, and the concrete binding decides what
     * that means.
     */
    public abstract void setCouponModel(@Nullable CartListAdapter couponModel);

    /**
     * Abstract setter for cartModel; the concrete binding implements it and accepts null.
     */
    public abstract void setCartModel(@Nullable OrderDetailsViewModel cartModel);

    /**
     * Abstract setter for orderModel; it takes null like the other two setters.
     */
    public abstract void setOrderModel(@Nullable TransactionDetails orderModel);
}
