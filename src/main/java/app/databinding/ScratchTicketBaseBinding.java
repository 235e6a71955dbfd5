/*
 * Holds the views of a scratch-card coupon layout, plus a CouponViewModel2 variable for a subclass
 * to bind. The views are a logo, a prize text, a loading indicator, the scratch layer, six value
 * texts and a ticket view. The constructor hands the component, root and local field count to
 * ViewDataBinding and stores each view in its field. A subclass supplies the views in parameter
 * order and implements setTicket.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.coupon2.CouponViewModel2;

import com.tt.order.core.utils.barcode.TicketView;
import com.tt.order.core.utils.custom_progress.AVLoadingIndicatorView;
import com.tt.order.core.utils.uiwidget.RPTextView;
import com.tt.util.scratchview.ScratchCardLayout;

public abstract class ScratchTicketBaseBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ImageView logo;
    @NonNull
    public final RPTextView prizeText;
    @NonNull
    public final AVLoadingIndicatorView loadingView;
    @NonNull
    public final ScratchCardLayout scratchCard;
    @NonNull
    public final RelativeLayout cardRoot;
    /**
     * The six value texts share one type, so the constructor tells them apart only by position;
     * swapping two arguments compiles and stores each view under the other's name.
     */
    @NonNull
    public final RPTextView valueText1;
    @NonNull
    public final RPTextView valueText2;
    @NonNull
    public final RPTextView valueText3;
    @NonNull
    public final RPTextView valueText4;
    @NonNull
    public final RPTextView valueText5;
    @NonNull
    public final RPTextView valueText6;
    @NonNull
    public final TicketView ticketView;
    // variables
    @Bindable
    protected CouponViewModel2 ticket;
    protected ScratchTicketBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView logo
        , RPTextView prizeText
        , AVLoadingIndicatorView loadingView
        , ScratchCardLayout scratchCard
        , RelativeLayout cardRoot
        , RPTextView valueText1
        , RPTextView valueText2
        , RPTextView valueText3
        , RPTextView valueText4
        , RPTextView valueText5
        , RPTextView valueText6
        , TicketView ticketView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logo = logo;
        this.prizeText = prizeText;
        this.loadingView = loadingView;
        this.scratchCard = scratchCard;
        this.cardRoot = cardRoot;
        this.valueText1 = valueText1;
        this.valueText2 = valueText2;
        this.valueText3 = valueText3;
        this.valueText4 = valueText4;
        this.valueText5 = valueText5;
        this.valueText6 = valueText6;
        this.ticketView = ticketView;
    }

    public abstract void setTicket(@Nullable CouponViewModel2 ticket);
}
