/*
 * Concrete binding that copies an OrderItemViewModel2's observable values onto an order layout:
 * seven text views, the visibility of two layouts and two views, and an image filled by passing a
 * string to OrderItemViewModel2.loadImageUrl. Each of the model's ten observables is registered
 * under a local id 0–9. A change to the observable with id n sets bit 1<<n in dirtyFlags, setting
 * the model sets 0x400, and invalidateAll sets 0x800. executeBindings snapshots and clears the
 * flags, re-reads only the observables whose mask matches, and then writes the results to the
 * views. Flag updates synchronize on this because change notifications can arrive outside the
 * binding pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.location5.OrderItemViewModel2;
import com.danbro.app.BR;
import com.danbro.app.R;

/**
 * Most view references go up to OrderTotalsBinding's constructor; the views that class does not
 * take are kept here as private fields.
 */
public class OrderDetailBinding3 extends OrderTotalsBinding {

    /**
     * The layout includes no other layouts, so mapBindings receives null for this argument.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 12–24 of the bindings array; slots 0–11 are filled by mapBindings
     * from the views' binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.headerContainer, 12);
        sViewsWithIds.put(R.id.headerIcon, 13);
        sViewsWithIds.put(R.id.detailsRow, 14);
        sViewsWithIds.put(R.id.summaryRow, 15);
        sViewsWithIds.put(R.id.totalsContainer, 16);
        sViewsWithIds.put(R.id.infoRow, 17);
        sViewsWithIds.put(R.id.infoIcon, 18);
        sViewsWithIds.put(R.id.totalsLabel, 19);
        sViewsWithIds.put(R.id.toggleIcon, 20);
        sViewsWithIds.put(R.id.actionRow, 21);
        sViewsWithIds.put(R.id.noteLabel, 22);
        sViewsWithIds.put(R.id.extraRow, 23);
        sViewsWithIds.put(R.id.amountLabel, 24);
    }
    @NonNull
    private final ImageView iconView;
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    private final com.tt.order.core.utils.uiwidget.RPTextView titleText;
    @NonNull
    private final LinearLayout footerLayout;
    @NonNull
    private final com.tt.order.core.utils.uiwidget.RPTextView footerText;

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows it to 0x800.
     */
    private long dirtyFlags = -1;
    public OrderDetailBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the array size: 12 tagged slots (0–11) plus the 13 id-mapped slots (12–24)
        // registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private OrderDetailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observables this binding tracks, matching local ids 0–9 in
        // updateRegistration and onFieldChange. Each cast must match the view type at its slot, or
        // construction fails with ClassCastException.
        super(bindingComponent, root, 10
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.LinearLayout) bindings[17]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[23]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[14]
                , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[22]
                , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[24]
                , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[8]
                , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[19]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[3]
                , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[6]
                , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[2]
                , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[4]
                , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[9]

        );
        // Slots 1, 5, 7, 10 and 11 stay private to this class. Each setTag(null) clears the view's
        // tag once its slot has been resolved, leaving the tag free for other use.
        iconView = (android.widget.ImageView) bindings[1];
        iconView.setTag(null);
        contentLayout = (android.widget.LinearLayout) bindings[10];
        contentLayout.setTag(null);
        titleText = (com.tt.order.core.utils.uiwidget.RPTextView) bindings[11];
        titleText.setTag(null);
        footerLayout = (android.widget.LinearLayout) bindings[5];
        footerLayout.setTag(null);
        footerText = (com.tt.order.core.utils.uiwidget.RPTextView) bindings[7];
        footerText.setTag(null);
        // Inherited views that receive bound values in executeBindings get their tags cleared the
        // same way.
        noteContainer.setTag(null);
        secondaryView.setTag(null);
        taxView.setTag(null);
        extraView.setTag(null);
        sideNoteView.setTag(null);
        quantityView.setTag(null);
        priceTotalView.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Schedules the first full bind; until it runs, hasPendingBindings keeps returning true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x800 is part of every mask tested in executeBindings,
                // so this bit alone forces every observable to be re-read and every view to be
                // rewritten, which makes any pending per-field bits redundant.
                dirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, even a lone field bit such as 0x20 from a visibility
            // change.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Called when an observable registered under localFieldId reports a change. The cases must
     * line up with the updateRegistration ids in executeBindings, because ids 5 and 6 are cast to
     * ObservableInt and the rest to ObservableField<String>. Any other id returns false, so no
     * rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeText0((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeText1((androidx.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeText2((androidx.databinding.ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeText3((androidx.databinding.ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeText4((androidx.databinding.ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeIntValue5((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeIntValue6((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeText7((androidx.databinding.ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeText8((androidx.databinding.ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeText9((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all, which is what ObservableField.set sends) marks
     * bit 0x1. Returning true makes the base class schedule a rebind; any other fieldId is
     * ignored. The handlers below follow the same pattern for bits 0x2 to 0x200.
     */
    private boolean onChangeText0(androidx.databinding.ObservableField<String> item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeText1(androidx.databinding.ObservableField<String> item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeText2(androidx.databinding.ObservableField<String> item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeText3(androidx.databinding.ObservableField<String> item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeText4(androidx.databinding.ObservableField<String> item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * ObservableInt variant: bit 0x20 here and 0x40 in the next handler drive the two visibility
     * writes in executeBindings.
     */
    private boolean onChangeIntValue5(androidx.databinding.ObservableInt item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIntValue6(androidx.databinding.ObservableInt item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeText7(androidx.databinding.ObservableField<String> item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeText8(androidx.databinding.ObservableField<String> item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeText9(androidx.databinding.ObservableField<String> item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Generic entry point keyed by BR id. Only BR.viewData is accepted; any other id returns false
     * so the caller can tell this layout has no such variable. Passing an object of the wrong type
     * for viewData throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewData == variableId) {
            setViewData((OrderItemViewModel2) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewData(@Nullable OrderItemViewModel2 ViewData) {
        // The field is inherited. Bit 0x400 is in every mask, so a new model causes all ten
        // observables to be re-read and moves each listener registration from the old model's
        // observables to the new one's.
        this.viewData = ViewData;
        synchronized(this) {
            dirtyFlags |= 0x400L;
        }
        // notifyPropertyChanged informs listeners on this binding, and requestRebind only
        // schedules executeBindings rather than running it now.
        notifyPropertyChanged(BR.viewData);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being written sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Locals keep their defaults when viewData or an observable is null: texts stay null and
        // visibilities stay 0, which is View.VISIBLE. A missing model therefore shows
        // contentLayout and the side views rather than hiding them.
        androidx.databinding.ObservableField<String> textQuantity = null;
        int intSideNoteShow = 0;
        androidx.databinding.ObservableInt intValueTitlePrice = null;
        String textQuantity2 = null;
        androidx.databinding.ObservableField<String> textLocation = null;
        String textVersion = null;
        String textSide2 = null;
        androidx.databinding.ObservableField<String> textFooter = null;
        String textFooter2 = null;
        String textQuantity1 = null;
        androidx.databinding.ObservableInt intValueTitlePrice2 = null;
        androidx.databinding.ObservableField<String> textSide = null;
        String textIcon = null;
        androidx.databinding.ObservableField<String> textLocationTitle = null;
        androidx.databinding.ObservableField<String> textVersion2 = null;
        androidx.databinding.ObservableField<String> textSide1 = null;
        androidx.databinding.ObservableField<String> textSideNote = null;
        OrderItemViewModel2 viewData = this.viewData;
        String textSideNote2 = null;
        String textLocation2 = null;
        int intSideNoteShow3 = 0;

        // 0xfff covers bits 0–11, so the whole read phase is skipped when nothing is dirty.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Example mask: 0xc01 is 0x800 | 0x400 | 0x1, so this block runs on invalidateAll, on
            // a new model, or when the observable at local id 0 changes. If only 0x200 is set,
            // 0xc01 & 0x200 is 0 and the block is skipped.
            if ((dirtyFlags & 0xc01L) != 0) {
                    if (viewData != null) {
                        // read viewData.textIcon (the store's picture address)
                        textSide = viewData.getExtraText();
                    }
                    else {
                        textSide = null;
                    }
                    // Points slot 0 at the current observable and drops any listener on the
                    // previous one. With null the slot is just cleared, so a replaced model's
                    // observables stop triggering rebinds.
                    updateRegistration(0, textSide);


                    if (textSide != null) {
                        // read viewData.textIcon.get()
                        textIcon = textSide.get();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                    if (viewData != null) {
                        // read viewData.textLocation
                        textLocationTitle = viewData.getLocationText();
                    }
                    else {
                        textLocationTitle = null;
                    }
                    updateRegistration(1, textLocationTitle);


                    if (textLocationTitle != null) {
                        // read viewData.textLocation.get()
                        textLocation2 = textLocationTitle.get();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                    if (viewData != null) {
                        // read viewData.textVersion
                        textVersion2 = viewData.getVersionText();
                    }
                    else {
                        textVersion2 = null;
                    }
                    updateRegistration(2, textVersion2);


                    if (textVersion2 != null) {
                        // read viewData.textVersion.get()
                        textVersion = textVersion2.get();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                    if (viewData != null) {
                        // read viewData.textSide
                        textSide1 = viewData.getCaption();
                    }
                    else {
                        textSide1 = null;
                    }
                    updateRegistration(3, textSide1);


                    if (textSide1 != null) {
                        // read viewData.textSide.get()
                        textSide2 = textSide1.get();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                    if (viewData != null) {
                        // read viewData.textSideNote
                        textSideNote = viewData.getExtraLabel();
                    }
                    else {
                        textSideNote = null;
                    }
                    updateRegistration(4, textSideNote);


                    if (textSideNote != null) {
                        // read viewData.textSideNote.get()
                        textSideNote2 = textSideNote.get();
                    }
            }
            // The int read here is later applied to three views at once.
            if ((dirtyFlags & 0xc20L) != 0) {
                    if (viewData != null) {
                        // read viewData.sideNoteVisibility
                        intValueTitlePrice2 = viewData.getSideVisibility();
                    }
                    else {
                        intValueTitlePrice2 = null;
                    }
                    updateRegistration(5, intValueTitlePrice2);


                    if (intValueTitlePrice2 != null) {
                        // read viewData.sideNoteVisibility.get()
                        intSideNoteShow3 = intValueTitlePrice2.get();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                    if (viewData != null) {
                        // read viewData.contentVisibility
                        intValueTitlePrice = viewData.getPrimaryVisibility();
                    }
                    else {
                        intValueTitlePrice = null;
                    }
                    updateRegistration(6, intValueTitlePrice);


                    if (intValueTitlePrice != null) {
                        // read viewData.contentVisibility.get()
                        intSideNoteShow = intValueTitlePrice.get();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                    if (viewData != null) {
                        // read viewData.textQuantity
                        textLocation = viewData.getQuantity();
                    }
                    else {
                        textLocation = null;
                    }
                    updateRegistration(7, textLocation);


                    if (textLocation != null) {
                        // read viewData.textQuantity.get()
                        textQuantity2 = textLocation.get();
                    }
            }
            // 0xd00 is 0x800 | 0x400 | 0x100 and 0xe00 is 0x800 | 0x400 | 0x200, the same rule
            // applied to local ids 8 and 9.
            if ((dirtyFlags & 0xd00L) != 0) {
                    if (viewData != null) {
                        // read viewData.textPriceTitle
                        textFooter = viewData.getPriceTotalText();
                    }
                    else {
                        textFooter = null;
                    }
                    updateRegistration(8, textFooter);


                    if (textFooter != null) {
                        // read viewData.textPriceTitle.get()
                        textFooter2 = textFooter.get();
                    }
            }
            if ((dirtyFlags & 0xe00L) != 0) {
                    if (viewData != null) {
                        // read viewData.textTax
                        textQuantity = viewData.getTaxText();
                    }
                    else {
                        textQuantity = null;
                    }
                    updateRegistration(9, textQuantity);


                    if (textQuantity != null) {
                        // read viewData.textTax.get()
                        textQuantity1 = textQuantity.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc01L) != 0) {

                // Fills iconView from the string read under local id 0; when there is no model,
                // null is passed.
                OrderItemViewModel2.loadImageUrl(this.iconView, textIcon);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            // The raw int from local id 6 is applied directly, so the model must hold
            // View.VISIBLE, INVISIBLE or GONE values.
            this.contentLayout.setVisibility(intSideNoteShow);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            // titleText shows the getPriceTotalText value read under local id 8, gated by bit
            // 0x100.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, textFooter2);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            // One observable (local id 5) controls footerLayout, footerText and sideNoteView
            // together; sideNoteView's text is written separately under bit 0x10.
            this.footerLayout.setVisibility(intSideNoteShow3);
            this.footerText.setVisibility(intSideNoteShow3);
            this.sideNoteView.setVisibility(intSideNoteShow3);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantityView, textQuantity2);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            // taxView receives the getTaxText value read under local id 9.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taxView, textQuantity1);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sideNoteView, textSideNote2);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryView, textLocation2);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.extraView, textVersion);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            // priceTotalView shows getCaption's value (local id 3), while getPriceTotalText goes
            // to titleText above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceTotalView, textSide2);
        }
    }
}
