/*
 * Holds 24 view references for a payment detail layout and one bindable LineItem2 property. The
 * views are a header, a RecyclerView, amount, status, fee and total texts, a footer with labels
 * and eight info texts, a button text and a close image. Unlike the other bindings with variables,
 * this class declares no setter for its property. Writes to paymentDetail can only come from
 * subclasses or this package. All views are final and set once by the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tt.order.core.utils.uiwidget.RPTextView;
import com.tt.order.payment.datamodel.model.LineItem2;

public abstract class PaymentDetailBinding2 extends ViewDataBinding {
    @Bindable
    protected LineItem2 paymentDetail;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final TextView titleText;

    /**
     * detailList shows nothing until an adapter and layout manager are attached. This class
     * attaches neither.
     */
    @NonNull
    public final RecyclerView detailList;

    @NonNull
    public final ConstraintLayout detailLayout;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final RPTextView amountText;

    @NonNull
    public final ImageView arrowImage;

    @NonNull
    public final RPTextView statusText;

    @NonNull
    public final RPTextView feeText;

    @NonNull
    public final RPTextView totalText;

    @NonNull
    public final ConstraintLayout footerLayout;

    /**
     * labelText1, labelText2 and infoText1 to infoText8 are plain TextViews, while the amount,
     * status, fee, total, value and button texts are RPTextView. The two groups cannot be swapped
     * in the constructor without a type error.
     */
    @NonNull
    public final TextView labelText1;

    @NonNull
    public final TextView labelText2;

    @NonNull
    public final RPTextView valueText;

    @NonNull
    public final TextView infoText1;

    @NonNull
    public final TextView infoText2;

    @NonNull
    public final TextView infoText3;

    @NonNull
    public final TextView infoText4;

    @NonNull
    public final TextView infoText5;

    @NonNull
    public final TextView infoText6;

    @NonNull
    public final TextView infoText7;

    @NonNull
    public final TextView infoText8;

    @NonNull
    public final RPTextView buttonText;

    @NonNull
    public final ImageView closeImage;

    /**
     * Same-typed parameters are matched only by position. The eleven TextView parameters
     * (titleText, two labels, eight infos) could be reordered without a compile error, putting
     * text into the wrong view.
     */
    protected PaymentDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout headerLayout, TextView titleText, RecyclerView detailList,
        ConstraintLayout detailLayout, ImageView iconImage, RPTextView amountText,
        ImageView arrowImage, RPTextView statusText, RPTextView feeText, RPTextView totalText,
        ConstraintLayout footerLayout, TextView labelText1, TextView labelText2,
        RPTextView valueText, TextView infoText1, TextView infoText2, TextView infoText3,
        TextView infoText4, TextView infoText5, TextView infoText6, TextView infoText7,
        TextView infoText8, RPTextView buttonText, ImageView closeImage) {
        // Runs before any view field is assigned, as Java requires.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.detailList = detailList;
        this.detailLayout = detailLayout;
        this.iconImage = iconImage;
        this.amountText = amountText;
        this.arrowImage = arrowImage;
        this.statusText = statusText;
        this.feeText = feeText;
        this.totalText = totalText;
        this.footerLayout = footerLayout;
        this.labelText1 = labelText1;
        this.labelText2 = labelText2;
        this.valueText = valueText;
        this.infoText1 = infoText1;
        this.infoText2 = infoText2;
        this.infoText3 = infoText3;
        this.infoText4 = infoText4;
        this.infoText5 = infoText5;
        this.infoText6 = infoText6;
        this.infoText7 = infoText7;
        this.infoText8 = infoText8;
        this.buttonText = buttonText;
        this.closeImage = closeImage;
    }
}
