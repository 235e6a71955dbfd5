/*
 * Binds a coupon view model to a scratch-card layout with two barcode images and two text views.
 * setTicket, or a change in the model's selected-code observable, sets bits in dirtyFlags and
 * requests a rebind. executeBindings then takes and clears the bits under the lock, reads only the
 * values those bits need, and pushes them to the views. The selected code feeds both text views,
 * and the coupon code feeds both barcode images through CouponViewModel2.loadBarcodeImage.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.coupon2.CouponViewModel2;
import com.danbro.app.BR;
import com.danbro.app.R;

import com.tt.order.core.utils.barcode.TicketView;
import com.tt.order.core.utils.uiwidget.RPTextView;
import com.tt.util.scratchview.ScratchCardLayout;

public class ScratchTicketBinding3 extends ScratchTicketBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();


        // Only the views with ids are listed here; slots 1 to 4 are filled from the views' layout
        // tags instead of this table.
        sViewsWithIds.put(R.id.scratchLayout, 5);


        sViewsWithIds.put(R.id.firstTicket, 6);


        sViewsWithIds.put(R.id.secondTicket, 7);


    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    // state
    private long dirtyFlags = -1L;

    public ScratchTicketBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ScratchTicketBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class there is one observable local field, id 0, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (ScratchCardLayout) bindings[5]
            , (RPTextView) bindings[2]
            , (RPTextView) bindings[4]
            , (TicketView) bindings[6]
            , (TicketView) bindings[7]
            );
        // Clearing the tags that mapBindings used to find these views leaves each view's tag free.
        this.leftImage.setTag(null);
        this.rightImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the init bit and is part of both masks in executeBindings, so the next
                // pass reads and sets everything.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleText(ObservableField<String> TitleText, int fieldId) {
        // Only a whole-object change sets bit 0x1; any other field id returns false and triggers
        // no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.ticket == variableId) {
            setTicket((CouponViewModel2) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setTicket(@Nullable CouponViewModel2 Ticket) {
        this.ticket = Ticket;
        // Bit 0x2 makes the next pass reload the barcodes as well as the texts.
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.ticket);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        androidx.databinding.ObservableField<java.lang.String> titleText = null;
        CouponViewModel2 ticket = this.ticket;
        java.lang.String titleTextGet = null;
        java.lang.String ticketGetCouponCode = null;

        // Mask 0x7 covers every bit, so the selected code is re-read on any pass. With flags 0x1
        // (only the observable changed) it is re-read, but 0x6 below is false and the barcodes
        // keep their images.
        if ((dirtyFlags & 0x7L) != 0) {



                if (ticket != null) {
                    // read ticket.selectedCouponCode
                    titleText = ticket.getSelectedCouponCode();
                }
                // Moves the listener for local field 0 to the current observable, or removes it
                // when the ticket or its field is null, so a replaced field stops notifying.
                updateRegistration(0, titleText);


                if (titleText != null) {
                    // read ticket.selectedCouponCode.get()
                    titleTextGet = titleText.get();
                }


                if (((dirtyFlags & 0x6L) != 0)) {
                    if (ticket != null) {
                        // read ticket.couponCode
                        ticketGetCouponCode = ticket.getCouponCode();
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null ticket both images receive a null code.
            CouponViewModel2.loadBarcodeImage(this.leftImage, ticketGetCouponCode);
            CouponViewModel2.loadBarcodeImage(this.rightImage, ticketGetCouponCode);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, titleTextGet);
            TextViewBindingAdapter.setText(this.valueText, titleTextGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): titleText
        flag 1 (0x2L): ticket
        flag 2 (0x4L): null
    flag mapping end*/
}
