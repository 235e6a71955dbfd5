/*
 * Abstract binding for an order detail screen, bound to a CouponViewModel2. Its thirty views cover
 * header, body, summary, coupon and action areas, price lines, customer contact fields and the
 * shop name and address. The constructor takes every view by position after the three
 * ViewDataBinding arguments and copies each into the final field of the same name. The model
 * enters only through the abstract setDetail, and this class has no getter for it.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tt.order.core.utils.uiwidget.RPTextView;

import app.coupon2.CouponViewModel2;

public abstract class OrderDetailBinding extends ViewDataBinding {
    /**
     * Seven fields share the ConstraintLayout type, so the constructor cannot catch two of them
     * swapped; a swap only shows as the wrong views on screen.
     */
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final ConstraintLayout bodyLayout;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final ConstraintLayout summaryLayout;
    /**
     * Typed as plain View, so any view class can fill the divider slot.
     */
    @NonNull
    public final View divider;
    /**
     * A Guideline positions other children of its ConstraintLayout and draws nothing itself.
     */
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final ImageView arrowIcon;
    @NonNull
    public final LinearLayout leftLayout;
    @NonNull
    public final LinearLayout rightLayout;
    @NonNull
    public final ConstraintLayout dateLayout;
    @NonNull
    public final ConstraintLayout infoLayout;
    @NonNull
    public final RelativeLayout couponLayout;
    @NonNull
    public final ConstraintLayout actionLayout;
    /**
     * TextView and RPTextView fields are interleaved in this block, and the constructor follows
     * the same sequence. A new view must go in at matching positions in both the parameter list
     * and the assignments.
     */
    @NonNull
    public final TextView dateText;
    @NonNull
    public final RPTextView titleText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final Button actionButton;
    /**
     * priceText, discountText, totalText and payText all have the RPTextView type, so only their
     * position in the parameter list keeps each amount in its own view.
     */
    @NonNull
    public final RPTextView priceText;
    @NonNull
    public final RPTextView discountText;
    @NonNull
    public final RPTextView totalText;
    @NonNull
    public final RPTextView payText;
    /**
     * The four customer contact fields are plain TextViews, in the order name, phone, address,
     * note.
     */
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final RPTextView shopName;
    @NonNull
    public final RPTextView shopAddress;
    @NonNull
    public final TextView ratingText;
    /**
     * The bound model, written through setDetail in a subclass; this class offers no getter.
     */
    @Bindable
    protected CouponViewModel2 detail;

    /**
     * The first three arguments go to ViewDataBinding; the thirty that follow map one to one, in
     * order, onto the fields assigned below.
     */
    protected OrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout headerLayout
        , androidx.constraintlayout.widget.ConstraintLayout bodyLayout
        , androidx.constraintlayout.widget.ConstraintLayout footerLayout
        , androidx.constraintlayout.widget.ConstraintLayout summaryLayout
        , View divider
        , androidx.constraintlayout.widget.Guideline guideline
        , android.widget.ImageView iconImage
        , android.widget.ImageView statusIcon
        , android.widget.ImageView arrowIcon
        , android.widget.LinearLayout leftLayout
        , android.widget.LinearLayout rightLayout
        , androidx.constraintlayout.widget.ConstraintLayout dateLayout
        , androidx.constraintlayout.widget.ConstraintLayout infoLayout
        , android.widget.RelativeLayout couponLayout
        , androidx.constraintlayout.widget.ConstraintLayout actionLayout
        , android.widget.TextView dateText
        , com.tt.order.core.utils.uiwidget.RPTextView titleText
        , android.widget.TextView timeText
        , android.widget.Button actionButton
        , com.tt.order.core.utils.uiwidget.RPTextView priceText
        , com.tt.order.core.utils.uiwidget.RPTextView discountText
        , com.tt.order.core.utils.uiwidget.RPTextView totalText
        , com.tt.order.core.utils.uiwidget.RPTextView payText
        , android.widget.TextView nameText
        , android.widget.TextView phoneText
        , android.widget.TextView addressText
        , android.widget.TextView noteText
        , com.tt.order.core.utils.uiwidget.RPTextView shopName
        , com.tt.order.core.utils.uiwidget.RPTextView shopAddress
        , android.widget.TextView ratingText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        this.summaryLayout = summaryLayout;
        this.divider = divider;
        this.guideline = guideline;
        this.iconImage = iconImage;
        this.statusIcon = statusIcon;
        this.arrowIcon = arrowIcon;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.dateLayout = dateLayout;
        this.infoLayout = infoLayout;
        this.couponLayout = couponLayout;
        this.actionLayout = actionLayout;
        this.dateText = dateText;
        this.titleText = titleText;
        this.timeText = timeText;
        this.actionButton = actionButton;
        this.priceText = priceText;
        this.discountText = discountText;
        this.totalText = totalText;
        this.payText = payText;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.addressText = addressText;
        this.noteText = noteText;
        this.shopName = shopName;
        this.shopAddress = shopAddress;
        this.ratingText = ratingText;
    }
    /**
     * Each subclass decides how the model is stored and applied to the views.
     */
    public abstract void setDetail(@Nullable CouponViewModel2 detail);
}
