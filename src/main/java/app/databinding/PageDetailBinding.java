/*
 * Abstract binding for a detail page. It holds toolbar-style images, header, content, footer and
 * bottom layouts, a RecyclerView list, a progress bar, several text views and a plain empty view.
 * It has two bindable variables, a Coupon as pageInfo and a CouponViewModel as orderItem, and a
 * concrete subclass sets each through its own abstract setter. The subclass is responsible for
 * turning either variable into view state.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.coupon.CouponViewModel;
import app.detail.model.OrderDetailViewModel;

public abstract class PageDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ImageView shareImage;

    @NonNull
    public final ImageView favoriteImage;

    @NonNull
    public final ImageView moreImage;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final View dividerView;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final ProgressBar loadingBar;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView actionText;

    /**
     * Typed as a plain View, so callers can toggle its visibility but get no text or image methods
     * without a cast.
     */
    @NonNull
    public final View emptyView;

    @Bindable
    protected app.order.model2.Coupon pageInfo;

    @Bindable
    protected CouponViewModel orderItem;

    /**
     * Parameter order differs from field order. subtitleText follows titleText, and avatarImage
     * comes after dividerView, before loadingBar and itemList. A subclass passing views
     * positionally must follow this signature, not the field list, or views of the same type are
     * silently swapped.
     */
    protected PageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                ImageView backImage, TextView titleText, TextView subtitleText,
                                ConstraintLayout headerLayout, ConstraintLayout contentLayout, ImageView shareImage,
                                ImageView favoriteImage, ImageView moreImage, ImageView closeImage, View dividerView,
                                ImageView avatarImage, ProgressBar loadingBar, RecyclerView itemList,
                                ConstraintLayout footerLayout, ConstraintLayout bottomLayout, TextView nameText,
                                TextView priceText, TextView countText, TextView dateText, TextView statusText,
                                TextView actionText, View emptyView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.titleText = titleText;
        this.avatarImage = avatarImage;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.subtitleText = subtitleText;
        this.shareImage = shareImage;
        this.favoriteImage = favoriteImage;
        this.moreImage = moreImage;
        this.closeImage = closeImage;
        this.dividerView = dividerView;
        this.itemList = itemList;
        this.loadingBar = loadingBar;
        this.footerLayout = footerLayout;
        this.bottomLayout = bottomLayout;
        this.nameText = nameText;
        this.priceText = priceText;
        this.countText = countText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.actionText = actionText;
        this.emptyView = emptyView;
    }

    /**
     * Implemented by the concrete binding. The annotation permits null, so implementations have to
     * cope with a missing coupon.
     */
    public abstract void setPageInfo(@Nullable app.order.model2.Coupon pageInfo);

    /**
     * Independent of setPageInfo. The two variables can be set in either order, and each
     * implementation decides what rebinding it triggers.
     */
    public abstract void setOrderItem(@Nullable CouponViewModel orderItem);

}
