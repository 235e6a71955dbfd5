/*
 * Holds references to the views of a payment form and four bindable properties: three adapters and
 * an OrderDetailViewModel. Each property has its own abstract setter. The protected constructor
 * takes 54 views and assigns each to a final field. It then points four more fields at views it
 * already received, so those four names share objects with other fields instead of adding new
 * views. Code changing any view must allow for these shared references.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tt.order.core.utils.uiwidget.RPTextView;

import app.detail.presenter.CartListAdapter;
import app.detail.presenter.PaymentItemAdapter;
import app.detail.presenter.PaymentSummaryAdapter;
import app.order.details.OrderDetailViewModel;

public abstract class PaymentFormBinding extends ViewDataBinding {
    @Bindable
    protected CartListAdapter headerState;

    @Bindable
    protected PaymentItemAdapter footerState;

    @Bindable
    protected PaymentSummaryAdapter bodyState;

    /**
     * summaryState is the only bindable field typed as a view model rather than an adapter.
     */
    @Bindable
    protected OrderDetailViewModel summaryState;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final RPTextView nameText;

    @NonNull
    public final RPTextView titleText;

    @NonNull
    public final RPTextView discountText;

    @NonNull
    public final RPTextView noteText;

    @NonNull
    public final View dividerTop;

    @NonNull
    public final View dividerBottom;

    @NonNull
    public final ConstraintLayout cardLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final RPTextView codeText;

    @NonNull
    public final RPTextView detailText1;

    @NonNull
    public final RPTextView detailText2;

    @NonNull
    public final RPTextView detailText3;

    @NonNull
    public final View separator;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final RPTextView rateText;

    @NonNull
    public final RPTextView taxText;

    @NonNull
    public final RPTextView feeText;

    @NonNull
    public final RPTextView totalText;

    /**
     * A Guideline is an invisible ConstraintLayout helper that only positions other views. Moving
     * it shifts every view constrained to it.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final View spacer;

    @NonNull
    public final RPTextView hintText1;

    @NonNull
    public final RPTextView hintText2;

    /**
     * listA to listD are four separate RecyclerViews. The bindable adapter fields above are stored
     * apart from them, and nothing in this class attaches an adapter to any list.
     */
    @NonNull
    public final RecyclerView listA;

    @NonNull
    public final RecyclerView listB;

    @NonNull
    public final RecyclerView listC;

    @NonNull
    public final RecyclerView listD;

    @NonNull
    public final ConstraintLayout bottomPanel;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final Toolbar toolbar;

    /**
     * caption1 to caption17 are plain TextViews linked to their parameters only by number and
     * position.
     */
    @NonNull
    public final TextView caption1;

    @NonNull
    public final TextView caption2;

    @NonNull
    public final TextView caption3;

    @NonNull
    public final TextView caption4;

    @NonNull
    public final TextView caption5;

    @NonNull
    public final TextView caption6;

    @NonNull
    public final TextView caption7;

    @NonNull
    public final TextView caption8;

    @NonNull
    public final TextView caption9;

    @NonNull
    public final TextView caption10;

    @NonNull
    public final TextView caption11;

    @NonNull
    public final TextView caption12;

    @NonNull
    public final TextView caption13;

    @NonNull
    public final TextView caption14;

    @NonNull
    public final TextView caption15;

    @NonNull
    public final TextView caption16;

    @NonNull
    public final TextView caption17;

    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;
    /** Views under the names OrderDetailBindingImpl2 binds them by. */
    @NonNull
    public final View summaryView;
    /**
     * fulfillmentImage receives the badgeImage argument, so both names refer to one ImageView.
     * Hiding either hides the other.
     */
    @NonNull
    public final ImageView fulfillmentImage;
    /**
     * addressText receives hintText1, so text set through one name appears under the other.
     */
    @NonNull
    public final RPTextView addressText;
    /**
     * footerDivider receives bottomDivider, so both fields refer to the same View.
     */
    @NonNull
    public final View footerDivider;

    @NonNull
    public final View divider3;

    @NonNull
    public final RPTextView actionText1;

    @NonNull
    public final RPTextView actionText2;

    /**
     * Takes 54 views but fills 58 fields. summaryView, fulfillmentImage, addressText and
     * footerDivider have no parameter of their own.
     */
    protected PaymentFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView iconImage, RPTextView nameText, RPTextView titleText, RPTextView discountText,
        RPTextView noteText, View dividerTop, View dividerBottom, ConstraintLayout cardLayout,
        ConstraintLayout contentLayout, ConstraintLayout footerLayout, RPTextView codeText,
        RPTextView detailText1, RPTextView detailText2, RPTextView detailText3, View separator,
        ImageView badgeImage, RPTextView rateText, RPTextView taxText, RPTextView feeText,
        RPTextView totalText, Guideline guideline, View spacer, RPTextView hintText1,
        RPTextView hintText2, RecyclerView listA, RecyclerView listB, RecyclerView listC,
        RecyclerView listD, ConstraintLayout bottomPanel, View bottomDivider, TextView headerText,
        Toolbar toolbar, TextView caption1, TextView caption2, TextView caption3, TextView caption4,
        TextView caption5, TextView caption6, TextView caption7, TextView caption8,
        TextView caption9, TextView caption10, TextView caption11, TextView caption12,
        TextView caption13, TextView caption14, TextView caption15, TextView caption16,
        TextView caption17, View divider1, View divider2, View divider3, RPTextView actionText1,
        RPTextView actionText2) {
        // Must run first. The root and local field count go to ViewDataBinding before any field is
        // set.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.nameText = nameText;
        this.titleText = titleText;
        this.discountText = discountText;
        this.noteText = noteText;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.cardLayout = cardLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.codeText = codeText;
        this.detailText1 = detailText1;
        this.detailText2 = detailText2;
        this.detailText3 = detailText3;
        this.separator = separator;
        this.badgeImage = badgeImage;
        this.rateText = rateText;
        this.taxText = taxText;
        this.feeText = feeText;
        this.totalText = totalText;
        this.guideline = guideline;
        this.spacer = spacer;
        this.hintText1 = hintText1;
        this.hintText2 = hintText2;
        this.listA = listA;
        this.listB = listB;
        this.listC = listC;
        this.listD = listD;
        this.bottomPanel = bottomPanel;
        this.bottomDivider = bottomDivider;
        this.headerText = headerText;
        this.toolbar = toolbar;
        this.caption1 = caption1;
        this.caption2 = caption2;
        this.caption3 = caption3;
        this.caption4 = caption4;
        this.caption5 = caption5;
        this.caption6 = caption6;
        this.caption7 = caption7;
        this.caption8 = caption8;
        this.caption9 = caption9;
        this.caption10 = caption10;
        this.caption11 = caption11;
        this.caption12 = caption12;
        this.caption13 = caption13;
        this.caption14 = caption14;
        this.caption15 = caption15;
        this.caption16 = caption16;
        this.caption17 = caption17;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.actionText1 = actionText1;
        this.actionText2 = actionText2;
        // The four alias assignments reuse earlier arguments instead of separate views. For
        // example, summaryView.setVisibility(View.GONE) also hides dividerTop, because both fields
        // hold the same object.
        this.summaryView = dividerTop;
        this.fulfillmentImage = badgeImage;
        this.addressText = hintText1;
        this.footerDivider = bottomDivider;
    }

    /**
     * Each of the four setters accepts null and is implemented only by a concrete subclass.
     */
    public abstract void setHeaderState(@Nullable CartListAdapter headerState);

    public abstract void setFooterState(@Nullable PaymentItemAdapter footerState);

    public abstract void setBodyState(@Nullable PaymentSummaryAdapter bodyState);

    public abstract void setSummaryState(@Nullable OrderDetailViewModel summaryState);
}
