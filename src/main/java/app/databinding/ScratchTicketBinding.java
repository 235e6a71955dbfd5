/*
 * Holds a scratch-card ticket layout, plus a CouponViewModel2 variable: left and right images, the
 * scratch layer, name and value texts, and two ticket views. ViewDataBinding gets the component,
 * root and local field count, each view is kept in a final field, and setTicket is left to the
 * subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.coupon2.CouponViewModel2;

import com.tt.order.core.utils.barcode.TicketView;
import com.tt.order.core.utils.uiwidget.RPTextView;
import com.tt.util.scratchview.ScratchCardLayout;

public abstract class ScratchTicketBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ImageView leftImage;
    @NonNull
    public final ImageView rightImage;
    @NonNull
    public final ScratchCardLayout scratchCard;
    @NonNull
    public final RPTextView nameText;
    @NonNull
    public final RPTextView valueText;
    /**
     * ticketLeft and ticketRight are both TicketView, so only their order in the constructor
     * decides which is which.
     */
    @NonNull
    public final TicketView ticketLeft;
    @NonNull
    public final TicketView ticketRight;
    // variables
    @Bindable
    protected CouponViewModel2 ticket;
    protected ScratchTicketBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView leftImage
        , ImageView rightImage
        , ScratchCardLayout scratchCard
        , RPTextView nameText
        , RPTextView valueText
        , TicketView ticketLeft
        , TicketView ticketRight
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.scratchCard = scratchCard;
        this.nameText = nameText;
        this.valueText = valueText;
        this.ticketLeft = ticketLeft;
        this.ticketRight = ticketRight;
    }

    public abstract void setTicket(@Nullable CouponViewModel2 ticket);
}
