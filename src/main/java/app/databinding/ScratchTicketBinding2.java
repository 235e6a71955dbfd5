/*
 * Binds one CouponViewModel2 ticket to a scratch-ticket layout by copying its observable texts and
 * visibility ints onto views and attaching one shared click listener. setTicket and the
 * field-change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the object lock, then refreshes only the views whose bits are
 * set. It registers each observable it reads under a local id from 0 to 7, so a later change comes
 * back through onFieldChange and sets that id's bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.coupon2.CouponViewModel2;
import com.danbro.app.BR;
import com.danbro.app.R;

/**
 * The model lives in the inherited ticket field. Every view write happens in executeBindings,
 * never directly in a setter.
 */
public class ScratchTicketBinding2 extends ScratchTicketBaseBinding  {

    /**
     * No included sub-layouts need mapping, so the include table stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by resource id get fixed slots 9, 10 and 11. Slots 0 to 8 come from tagged
        // views, which gives the 12 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ticketLabel, 9);
        sViewsWithIds.put(R.id.scratchCard, 10);
        sViewsWithIds.put(R.id.ticketView, 11);
    }
    /**
     * Created on the first non-null ticket and reused afterwards. setModel re-points it to the
     * current ticket on every pass that touches the ticket bits.
     */
    @Nullable
    private ClickHandler mTicketClickHandler;
    // one bit per observed field or variable that needs a rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree from root once and fills a 12-slot array, which the private
     * constructor unpacks by index.
     */
    public ScratchTicketBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ScratchTicketBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the count of local observable ids, 0 to 7, that the base class tracks. Each
        // cast fixes which array slot becomes which base field, so slot numbers and view types
        // must stay in step with the layout.
        super(bindingComponent, root, 8
                , (android.widget.ImageView) bindings[7]
                , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[8]
                , (com.tt.order.core.utils.custom_progress.AVLoadingIndicatorView) bindings[6]
                , (com.tt.util.scratchview.ScratchCardLayout) bindings[10]
                , (android.widget.RelativeLayout) bindings[0]
                , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[2]
                , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[3]
                , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[9]
                , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[1]
                , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[5]
                , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[4]
                , (com.tt.order.core.utils.barcode.TicketView) bindings[11]
        );
        // These tags were used only to locate the views during mapBindings. They are reset to null
        // once the fields hold the views.
        this.logo.setTag(null);
        this.prizeText.setTag(null);
        this.loadingView.setTag(null);
        this.cardRoot.setTag(null);
        this.valueText1.setTag(null);
        this.valueText2.setTag(null);
        this.valueText4.setTag(null);
        this.valueText5.setTag(null);
        this.valueText6.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first pass can write to all of
        // them.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs bit 9 (0x200). Every mask in executeBindings contains 0x200, so the
     * next pass re-reads every observable and rewrites every bound view, which makes any earlier
     * pending bits redundant.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use. The result is true from any change
        // until executeBindings zeroes the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.ticket; any other id returns false. The value is cast to CouponViewModel2,
     * so another type throws ClassCastException, while null is accepted and clears the ticket.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.ticket == variableId) {
            setTicket((CouponViewModel2) variable);
            return true;
        }
        return false;
    }

    /**
     * Sets bit 8 (0x100), which every mask in executeBindings includes. A new or null ticket
     * therefore re-reads all eight observables and the click handler on the next pass.
     */
    @Override
    public void setTicket(@Nullable CouponViewModel2 Ticket) {
        this.ticket = Ticket;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.ticket);
        super.requestRebind();
    }

    /**
     * The local id is the one passed to updateRegistration in executeBindings: 0 titleText, 1
     * descriptionText, 2 termsVisibility, 3 couponCodeText, 4 barcodeImageVisibility, 5
     * barcodeContainerVisibility, 6 validityText, 7 couponCodeVisibility. The id, not the handler
     * name, decides which bit is set. A true result means a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTicketSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTicketTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTicketVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeTicketCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeLoadingVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeScratchVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeTicketFooter((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeBarcodeVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTicketSubtitle(androidx.databinding.ObservableField<java.lang.String> TicketSubtitle, int fieldId) {
        // Only a whole-object change (BR._all) marks id 0 dirty with bit 0x1; any other fieldId
        // returns false. Ids 1 to 7 follow the same pattern with bits 0x2 to 0x80.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTicketTitle(androidx.databinding.ObservableField<java.lang.String> TicketTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTicketVisibility(androidx.databinding.ObservableInt TicketVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTicketCode(androidx.databinding.ObservableField<java.lang.String> TicketCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingVisibility(androidx.databinding.ObservableInt LoadingVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScratchVisibility(androidx.databinding.ObservableInt ScratchVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTicketFooter(androidx.databinding.ObservableField<java.lang.String> TicketFooter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBarcodeVisibility(androidx.databinding.ObservableInt BarcodeVisibility, int fieldId) {
        // Bit 0x80 selects only the 0x380 branch, which rewrites valueText5's visibility and
        // nothing else.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside the lock before any model is read. A change that
        // arrives while views are being written sets a fresh bit and triggers another pass instead
        // of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy, so one pass uses a single model even if setTicket runs meanwhile.
        CouponViewModel2 ticket = this.ticket;
        // These are the defaults when the ticket or an observable is null: texts stay null and
        // visibility ints stay 0, which equals View.VISIBLE.
        int ticketBarcodeContainerVisibilityGetValue = 0;
        androidx.databinding.ObservableInt ticketBarcodeContainerVisibility = null;
        java.lang.String ticketCouponCodeTextGetValue = null;
        androidx.databinding.ObservableInt ticketBarcodeImageVisibility = null;
        int ticketBarcodeImageVisibilityGetValue = 0;
        java.lang.String ticketValidityTextGetValue = null;
        int ticketTermsVisibilityGetValue = 0;
        java.lang.String ticketDescriptionTextGetValue = null;
        androidx.databinding.ObservableInt ticketCouponCodeVisibility = null;
        androidx.databinding.ObservableInt ticketTermsVisibility = null;
        android.view.View.OnClickListener ticketClickHandler = null;
        int ticketCouponCodeVisibilityGetValue = 0;
        androidx.databinding.ObservableField<java.lang.String> ticketCouponCodeText = null;
        java.lang.String ticketSubtitleGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> ticketValidityText = null;
        androidx.databinding.ObservableField<java.lang.String> ticketDescriptionText = null;
        androidx.databinding.ObservableField<java.lang.String> ticketTitleText = null;

        // 0x3ff covers all ten bits. For example, if couponCodeText changes, dirtyFlags is 0x8, so
        // only the 0x308 branch runs and prizeText receives the new string. After setTicket,
        // dirtyFlags is 0x100 and every branch runs.
        if ((dirtyFlags & 0x3ffL) != 0) {
            if ((dirtyFlags & 0x301L) != 0) {
                if (ticket != null) {
                    // read ticket.titleText
                    ticketTitleText = ticket.getTitleText();
                }
                // Registering the current object, which may be null, under id 0 replaces any
                // listener on the previous one. After a ticket swap, changes to the old model's
                // titleText no longer trigger rebinds.
                updateRegistration(0, ticketTitleText);


                if (ticketTitleText != null) {
                    // read ticket.titleText.get()
                    ticketSubtitleGetValue = ticketTitleText.get();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                if (ticket != null) {
                    // read ticket.termsVisibility
                    ticketTermsVisibility = ticket.getTermsVisibility();
                }
                updateRegistration(2, ticketTermsVisibility);


                if (ticketTermsVisibility != null) {
                    // read ticket.termsVisibility.get()
                    ticketTermsVisibilityGetValue = ticketTermsVisibility.get();
                }
            }
            if ((dirtyFlags & 0x300L) != 0) {
                if (ticket != null) {
                    // read ticket::onClick
                    ticketClickHandler = (((mTicketClickHandler == null) ? (mTicketClickHandler = new ClickHandler()) : mTicketClickHandler).setModel(ticket));
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                if (ticket != null) {
                    // read ticket.descriptionText
                    ticketDescriptionText = ticket.getDescriptionText();
                }
                updateRegistration(1, ticketDescriptionText);


                if (ticketDescriptionText != null) {
                    // read ticket.descriptionText.get()
                    ticketDescriptionTextGetValue = ticketDescriptionText.get();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                if (ticket != null) {
                    // read ticket.validityText
                    ticketValidityText = ticket.getValidityText();
                }
                updateRegistration(6, ticketValidityText);


                if (ticketValidityText != null) {
                    // read ticket.validityText.get()
                    ticketValidityTextGetValue = ticketValidityText.get();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                if (ticket != null) {
                    // read ticket.barcodeImageVisibility
                    ticketBarcodeImageVisibility = ticket.getBarcodeImageVisibility();
                }
                updateRegistration(4, ticketBarcodeImageVisibility);


                if (ticketBarcodeImageVisibility != null) {
                    // read ticket.barcodeImageVisibility.get()
                    ticketBarcodeImageVisibilityGetValue = ticketBarcodeImageVisibility.get();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                if (ticket != null) {
                    // read ticket.couponCodeText
                    ticketCouponCodeText = ticket.getCouponCodeText();
                }
                updateRegistration(3, ticketCouponCodeText);


                if (ticketCouponCodeText != null) {
                    // read ticket.couponCodeText.get()
                    ticketCouponCodeTextGetValue = ticketCouponCodeText.get();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                if (ticket != null) {
                    // read ticket.barcodeContainerVisibility
                    ticketBarcodeContainerVisibility = ticket.getBarcodeContainerVisibility();
                }
                updateRegistration(5, ticketBarcodeContainerVisibility);


                if (ticketBarcodeContainerVisibility != null) {
                    // read ticket.barcodeContainerVisibility.get()
                    ticketBarcodeContainerVisibilityGetValue = ticketBarcodeContainerVisibility.get();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                if (ticket != null) {
                    // read ticket.couponCodeVisibility
                    ticketCouponCodeVisibility = ticket.getCouponCodeVisibility();
                }
                updateRegistration(7, ticketCouponCodeVisibility);


                if (ticketCouponCodeVisibility != null) {
                    // read ticket.couponCodeVisibility.get()
                    ticketCouponCodeVisibilityGetValue = ticketCouponCodeVisibility.get();
                }
            }
        }
        // All three views share one listener instance that forwards to the same ticket.
        if ((dirtyFlags & 0x300L) != 0) {
            this.logo.setOnClickListener(ticketClickHandler);
            this.valueText5.setOnClickListener(ticketClickHandler);
            this.valueText6.setOnClickListener(ticketClickHandler);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            this.logo.setVisibility(ticketBarcodeContainerVisibilityGetValue);
        }
        // prizeText's text (bit 0x8) and its visibility (bit 0x10) come from separate observables
        // in separate branches, so either can change without rewriting the other.
        if ((dirtyFlags & 0x308L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.prizeText, ticketCouponCodeTextGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            this.prizeText.setVisibility(ticketBarcodeImageVisibilityGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            this.loadingView.setVisibility(ticketTermsVisibilityGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText1, ticketValidityTextGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText2, ticketDescriptionTextGetValue);
        }
        // The local named ticketSubtitleGetValue holds titleText.get(), so valueText4 shows the
        // title text.
        if ((dirtyFlags & 0x301L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText4, ticketSubtitleGetValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            this.valueText5.setVisibility(ticketCouponCodeVisibilityGetValue);
        }
    }
    /**
     * One instance per binding, re-pointed through setModel. setModel returns itself only when the
     * model is non-null, so views only ever receive it while it holds a ticket.
     */
    public static class ClickHandler implements android.view.View.OnClickListener{
        private CouponViewModel2 value;
        public ClickHandler setModel(CouponViewModel2 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model captured by the most recent setModel call.
            this.value.onClick(arg0); 
        }
    }
}
