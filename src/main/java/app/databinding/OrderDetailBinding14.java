/*
 * Holds final references to every view of an order detail layout, plus two bindable fields for an
 * order adapter and a shop view model. A subclass passes all the views to the constructor, which
 * stores each one. It also stores four of them a second time under other field names, so both
 * names refer to the same view object. The two abstract setters are for the subclass to implement,
 * and setViewModel and setOrder forward to them unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tt.order.core.utils.uiwidget.RPTextView;

import app.detail.model.OrderDetailViewModel;
import app.detail.presenter.CartListAdapter;

/**
 * The class is abstract, so a concrete subclass must supply the view objects and implement
 * setOrderInfo and setShopInfo.
 */
public abstract class OrderDetailBinding14 extends ViewDataBinding {
  /**
   * Each view field is final and is assigned exactly once in the constructor, from the argument in
   * the same position.
   */
  @NonNull
  public final View headerDivider;

  @NonNull
  public final RPTextView titleText;

  @NonNull
  public final RPTextView subtitleText;

  @NonNull
  public final RPTextView dateText;

  @NonNull
  public final RPTextView statusText;

  @NonNull
  public final RPTextView addressText;

  @NonNull
  public final RPTextView phoneText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ConstraintLayout summaryLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final RPTextView totalText;

  @NonNull
  public final RPTextView discountText;

  @NonNull
  public final RPTextView taxText;

  @NonNull
  public final RPTextView shippingText;

  @NonNull
  public final ConstraintLayout itemsLayout;

  @NonNull
  public final ConstraintLayout paymentLayout;

  @NonNull
  public final ConstraintLayout couponLayout;

  @NonNull
  public final View separatorView;

  @NonNull
  public final RPTextView nameText;

  @NonNull
  public final RPTextView codeText;

  @NonNull
  public final RPTextView remarkText;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final RPTextView countText;

  @NonNull
  public final RPTextView timeText;

  @NonNull
  public final ConstraintLayout ratingLayout;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RPTextView scoreText;

  @NonNull
  public final RPTextView reviewText;

  /**
   * This is the same object as earnedStampsRecycler, so setting an adapter or layout manager
   * through either name affects one list.
   */
  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final RPTextView labelText;

  @NonNull
  public final RPTextView valueText;

  /**
   * This is the same object as earnedFreeProductsRecycler.
   */
  @NonNull
  public final RecyclerView optionList;

  @NonNull
  public final RPTextView unitText;

  @NonNull
  public final RPTextView oldPriceText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final View emptyView;

  @NonNull
  public final RPTextView emptyTitleText;

  @NonNull
  public final RPTextView emptySubText;

  @NonNull
  public final RPTextView emptyHintText;

  @NonNull
  public final RecyclerView extraList;

  @NonNull
  public final RPTextView leftText;

  @NonNull
  public final RPTextView rightText;

  /**
   * loadingBar is typed as ProgressBar, so callers can set progress directly without a cast.
   */
  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final RPTextView errorText;

  /**
   * This is the same object as reorderButton, so a click listener set through either name replaces
   * the other.
   */
  @NonNull
  public final RPTextView retryText;

  @NonNull
  public final LinearLayout buttonRow;

  /**
   * This is the same object as freeProductsRecycler.
   */
  @NonNull
  public final RecyclerView historyList;

  /**
   * noteText is declared as a plain TextView rather than RPTextView, like captionText, tagText and
   * markText. Only TextView members are reachable through these fields without a cast.
   */
  @NonNull
  public final TextView noteText;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final View spacerView;

  /**
   * scrollView is typed as ScrollView, so callers can scroll it directly.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final RPTextView startText;

  @NonNull
  public final RPTextView endText;

  @NonNull
  public final RPTextView minText;

  @NonNull
  public final RPTextView maxText;

  @NonNull
  public final RPTextView rangeText;

  @NonNull
  public final RPTextView hintText;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final RPTextView badgeText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView markText;

  @NonNull
  public final RPTextView firstText;

  @NonNull
  public final RPTextView secondText;

  @NonNull
  public final RPTextView thirdText;

  @NonNull
  public final RPTextView fourthText;

  @NonNull
  public final RPTextView fifthText;

  @NonNull
  public final RPTextView sixthText;

  @NonNull
  public final RPTextView seventhText;

  @NonNull
  public final View dividerA;

  @NonNull
  public final View dividerB;

  @NonNull
  public final View dividerC;

  @NonNull
  public final View dividerD;

  @NonNull
  public final View dividerE;

  @NonNull
  public final View dividerF;

  @NonNull
  public final RPTextView footerText;

  @NonNull
  public final RPTextView subtotalText;

  /** The lists and the reorder control under the names PastOrderDetailFragment reads. */
  @NonNull
  public final RecyclerView earnedStampsRecycler;

  /**
   * Assigned from optionList, not from a separate argument.
   */
  @NonNull
  public final RecyclerView earnedFreeProductsRecycler;

  /**
   * Assigned from historyList, not from a separate argument.
   */
  @NonNull
  public final RecyclerView freeProductsRecycler;

  /**
   * Assigned from retryText, so it is an RPTextView and not a button type.
   */
  @NonNull
  public final RPTextView reorderButton;

  /**
   * The field is written only through the subclass's setOrderInfo. Its type is CartListAdapter,
   * even though the setter names call it an order.
   */
  @Bindable
  protected CartListAdapter orderInfo;

  /**
   * The field is written only through the subclass's setShopInfo, which setViewModel also reaches.
   */
  @Bindable
  protected OrderDetailViewModel shopInfo;

  /**
   * Arguments are matched to fields by position. Many neighbouring parameters share the type
   * RPTextView or View, so a reordered call still compiles and binds the wrong views.
   */
  protected OrderDetailBinding14(Object _bindingComponent, View _root, int _localFieldCount,
      View headerDivider, RPTextView titleText, RPTextView subtitleText, RPTextView dateText,
      RPTextView statusText, RPTextView addressText, RPTextView phoneText,
      ConstraintLayout contentLayout, View topDivider, View bottomDivider,
      ConstraintLayout summaryLayout, ConstraintLayout footerLayout, RPTextView totalText,
      RPTextView discountText, RPTextView taxText, RPTextView shippingText,
      ConstraintLayout itemsLayout, ConstraintLayout paymentLayout, ConstraintLayout couponLayout,
      View separatorView, RPTextView nameText, RPTextView codeText, RPTextView remarkText,
      ImageView logoImage, RPTextView countText, RPTextView timeText,
      ConstraintLayout ratingLayout, RatingBar ratingBar, RPTextView scoreText,
      RPTextView reviewText, RecyclerView itemList, RPTextView labelText, RPTextView valueText,
      RecyclerView optionList, RPTextView unitText, RPTextView oldPriceText, ImageView iconImage,
      View emptyView, RPTextView emptyTitleText, RPTextView emptySubText,
      RPTextView emptyHintText, RecyclerView extraList, RPTextView leftText, RPTextView rightText,
      ProgressBar loadingBar, RPTextView errorText, RPTextView retryText, LinearLayout buttonRow,
      RecyclerView historyList, TextView noteText, ConstraintLayout bottomLayout, View spacerView,
      ScrollView scrollView, RPTextView startText, RPTextView endText, RPTextView minText,
      RPTextView maxText, RPTextView rangeText, RPTextView hintText, TextView captionText,
      RPTextView badgeText, TextView tagText, TextView markText, RPTextView firstText,
      RPTextView secondText, RPTextView thirdText, RPTextView fourthText, RPTextView fifthText,
      RPTextView sixthText, RPTextView seventhText, View dividerA, View dividerB, View dividerC,
      View dividerD, View dividerE, View dividerF, RPTextView footerText,
      RPTextView subtotalText) {
    // The base class is set up with the local field count before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerDivider = headerDivider;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.addressText = addressText;
    this.phoneText = phoneText;
    this.contentLayout = contentLayout;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.summaryLayout = summaryLayout;
    this.footerLayout = footerLayout;
    this.totalText = totalText;
    this.discountText = discountText;
    this.taxText = taxText;
    this.shippingText = shippingText;
    this.itemsLayout = itemsLayout;
    this.paymentLayout = paymentLayout;
    this.couponLayout = couponLayout;
    this.separatorView = separatorView;
    this.nameText = nameText;
    this.codeText = codeText;
    this.remarkText = remarkText;
    this.logoImage = logoImage;
    this.countText = countText;
    this.timeText = timeText;
    this.ratingLayout = ratingLayout;
    this.ratingBar = ratingBar;
    this.scoreText = scoreText;
    this.reviewText = reviewText;
    this.itemList = itemList;
    this.labelText = labelText;
    this.valueText = valueText;
    this.optionList = optionList;
    this.unitText = unitText;
    this.oldPriceText = oldPriceText;
    this.iconImage = iconImage;
    this.emptyView = emptyView;
    this.emptyTitleText = emptyTitleText;
    this.emptySubText = emptySubText;
    this.emptyHintText = emptyHintText;
    this.extraList = extraList;
    this.leftText = leftText;
    this.rightText = rightText;
    this.loadingBar = loadingBar;
    this.errorText = errorText;
    this.retryText = retryText;
    this.buttonRow = buttonRow;
    this.historyList = historyList;
    this.noteText = noteText;
    this.bottomLayout = bottomLayout;
    this.spacerView = spacerView;
    this.scrollView = scrollView;
    this.startText = startText;
    this.endText = endText;
    this.minText = minText;
    this.maxText = maxText;
    this.rangeText = rangeText;
    this.hintText = hintText;
    this.captionText = captionText;
    this.badgeText = badgeText;
    this.tagText = tagText;
    this.markText = markText;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
    this.dividerA = dividerA;
    this.dividerB = dividerB;
    this.dividerC = dividerC;
    this.dividerD = dividerD;
    this.dividerE = dividerE;
    this.dividerF = dividerF;
    this.footerText = footerText;
    this.subtotalText = subtotalText;
    // These four lines reuse arguments already stored above. A subclass passes each view once, and
    // the two names can never point to different objects.
    this.earnedStampsRecycler = itemList;
    this.earnedFreeProductsRecycler = optionList;
    this.freeProductsRecycler = historyList;
    this.reorderButton = retryText;
  }

  /**
   * The subclass implements this setter. It is expected to store the adapter in orderInfo.
   */
  public abstract void setOrderInfo(@Nullable CartListAdapter orderInfo);

  /**
   * The subclass implements this setter, and setViewModel reaches it as well.
   */
  public abstract void setShopInfo(@Nullable OrderDetailViewModel shopInfo);

  /** setShopInfo under the name PastOrderDetailBinding calls. */
  public void setViewModel(@Nullable OrderDetailViewModel viewModel) {
    // This forwards without any other step, so it behaves exactly like setShopInfo.
    setShopInfo(viewModel);
  }

  /** setOrderInfo under the name PastOrderDetailBinding calls. */
  public void setOrder(@Nullable CartListAdapter order) {
    // This forwards without any other step, so it behaves exactly like setOrderInfo.
    setOrderInfo(order);
  }
}
