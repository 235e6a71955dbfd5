/*
 * Binds one cart item's view model onto a row layout, pushing each observable value into one view
 * or into a pair of twin views that always get the same value. The constructor maps the layout
 * into 66 slots, hands most of them to the superclass and keeps aliases, then calls invalidateAll
 * so the first pass sets up everything. Each pass of executeBindings registers every observable it
 * reads under a slot from 0 to 31. When one of them changes, onFieldChange and its observe method
 * set that slot's bit in dirtyFlags, and the next pass re-reads and rewrites only what the set
 * bits name. The two check boxes write back into freeProductChecked through the inverse listeners,
 * and dirtyFlags is read and written only under synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.cart.ui.CartItemProductViewModel;
import com.danbro.app.BR;
import com.danbro.app.R;

import com.tt.order.core.utils.uiwidget.RPTextView;

public class OrderDetailBinding5 extends FilterFormBinding {
    // the views of FilterFormBinding under the names this binding reads them by, one view a role: where CartAdapter reads
    // a view by its own name, the role is that view (the name emailLabel, the cake's messages sizeLabel, noteLabel and
    // brandLabel, which its Edit copies into their fields)
    @NonNull private final ImageView foodTypeIcon;
    /**
     * Both food-type icons get their image from foodTypeLabel, but this one alone also takes
     * foodTypeVisibility (bit 29); foodTypeIcon keeps whatever visibility the layout gives it.
     */
    @NonNull private final ImageView foodTypeIconAlt;
    /**
     * quantityView and quantityViewAlt both show quantityText (bit 3), so a quantity change
     * updates the two together.
     */
    @NonNull private final RPTextView quantityView;
    @NonNull private final RPTextView quantityViewAlt;
    /**
     * This view and its Alt twin show freeProductAvailed as text. The Integer goes through
     * safeUnbox and String.valueOf, so a null field or a null view model shows "0" rather than an
     * empty view.
     */
    @NonNull private final TextView freeProductCountView;
    @NonNull private final RPTextView freeProductCountViewAlt;
    /**
     * Text comes from additionalInformation (bit 28) and visibility from additionalInfoVisibility
     * (bit 9). The two are separate observables, so a visibility change never re-sets the text and
     * the reverse.
     */
    @NonNull private final TextView additionalInfoView;
    /**
     * Text comes from cakeMessage (bit 27) and visibility from cakeMessageVisibility (bit 26);
     * each is rewritten only when its own bit is dirty.
     */
    @NonNull private final TextView cakeMessageView;
    /**
     * customizationView and customizationViewAlt share three bindings: text from customizationText
     * (bit 20), alignment from textAlignment (bit 1, API 17 and up) and visibility from
     * descriptionVisibility (bit 30).
     */
    @NonNull private final TextView customizationView;
    /**
     * One of four views, with freeProductMessageView2, 3 and 4, that all receive the same
     * freeProductMessage string (bit 31).
     */
    @NonNull private final RPTextView freeProductMessageView;
    @NonNull private final TextView productNameView;
    @NonNull private final TextView freeProductMessageView2;
    @NonNull private final RPTextView customizationViewAlt;
    @NonNull private final RPTextView freeProductMessageView3;
    /**
     * Text from giftCardMessage (bit 16), visibility from giftCardVisibility (bit 13).
     */
    @NonNull private final TextView giftCardMessageView;
    /**
     * Receives only priceText (bit 11); its visibility is not bound.
     */
    @NonNull private final TextView priceView;
    @NonNull private final TextView freeProductMessageView4;
    /**
     * incrementButton and incrementButtonAlt differ in view type but get the same clickability
     * from incrementEnabled (bit 19) and the same alpha from quantityAlpha (bit 8).
     */
    @NonNull private final LinearLayout incrementButton;
    @NonNull private final ConstraintLayout incrementButtonAlt;
    /**
     * deleteLayout and deleteLayoutAlt share deleteVisibility (bit 22).
     */
    @NonNull private final ConstraintLayout deleteLayout;
    /**
     * actionsProgress and actionsProgressAlt share actionsVisibility, an ObservableInt (bit 17),
     * so no unboxing is needed for it.
     */
    @NonNull private final ProgressBar actionsProgress;
    @NonNull private final LinearLayout deleteLayoutAlt;
    @NonNull private final ProgressBar actionsProgressAlt;
    /**
     * freeBadgeLayout and freeBadgeLayoutAlt share freeBadgeVisibility, also an ObservableInt (bit
     * 21).
     */
    @NonNull private final ConstraintLayout freeBadgeLayout;
    @NonNull private final LinearLayout freeBadgeLayoutAlt;
    /**
     * The only layout bound to cakeSizeVisibility (bit 0); it has no twin.
     */
    @NonNull private final ConstraintLayout cakeSizeLayout;
    /**
     * minusButton and minusButtonAlt take alpha from secondaryAlpha (bit 7) and clickability from
     * minusEnabled (bit 10); the two values are read independently.
     */
    @NonNull private final ImageButton minusButton;
    @NonNull private final ImageButton minusButtonAlt;
    /**
     * plusButton and plusButtonAlt take alpha from freeProductAlpha (bit 25) and clickability from
     * plusEnabled (bit 12).
     */
    @NonNull private final ImageButton plusButton;
    @NonNull private final ImageButton plusButtonAlt;
    /**
     * detailsButton and detailsButtonAlt take clickability from detailsVisible (bit 4); their
     * visibility is not set here.
     */
    @NonNull private final ImageButton detailsButton;
    /**
     * editLayout shares editVisibility (bit 5) with editLabel and bottomLayout, so all three show
     * and hide together.
     */
    @NonNull private final LinearLayout editLayout;
    @NonNull private final ImageButton detailsButtonAlt;
    @NonNull private final TextView editLabel;
    /**
     * The three input views receive only visibility: additionalLabelVisibility (bit 23),
     * customizationVisibilityValue (bit 18) and giftCardLabelVisibility (bit 24), each from its
     * own observable.
     */
    @NonNull private final RPTextView additionalLabelInput;
    @NonNull private final RPTextView customizationInput;
    @NonNull private final RPTextView giftCardLabelInput;

    /**
     * Null tells mapBindings that the layout has no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to slots for views found by id rather than by binding tag. Tagged views fill
     * slots 0 to 40 by their tag number, and these 25 entries fill 41 to 65, which is why
     * mapBindings is asked for 66 slots.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.constraintLayout1, 41);
        viewsWithIds.put(R.id.constraintLayout2, 42);
        viewsWithIds.put(R.id.textView1, 43);
        viewsWithIds.put(R.id.textView2, 44);
        viewsWithIds.put(R.id.textView3, 45);
        viewsWithIds.put(R.id.rpTextView1, 46);
        viewsWithIds.put(R.id.rpTextView2, 47);
        viewsWithIds.put(R.id.rpTextView3, 48);
        viewsWithIds.put(R.id.rpTextView4, 49);
        viewsWithIds.put(R.id.linearLayout1, 50);
        viewsWithIds.put(R.id.linearLayout2, 51);
        viewsWithIds.put(R.id.textView4, 52);
        viewsWithIds.put(R.id.textView5, 53);
        viewsWithIds.put(R.id.textView6, 54);
        viewsWithIds.put(R.id.textView7, 55);
        viewsWithIds.put(R.id.constraintLayout3, 56);
        viewsWithIds.put(R.id.textView8, 57);
        viewsWithIds.put(R.id.textView9, 58);
        viewsWithIds.put(R.id.textView10, 59);
        viewsWithIds.put(R.id.recyclerView, 60);
        viewsWithIds.put(R.id.textView11, 61);
        viewsWithIds.put(R.id.rpTextView5, 62);
        viewsWithIds.put(R.id.linearLayout3, 63);
        viewsWithIds.put(R.id.linearLayout4, 64);
        viewsWithIds.put(R.id.rpTextView6, 65);
    }

    /**
     * Slot 0 of the mapped array; kept here rather than passed to the superclass, and only its tag
     * is cleared.
     */
    @NonNull
    private final ConstraintLayout topLayout;
    /**
     * Slot 1 of the mapped array; its visibility follows editVisibility together with editLayout
     * and editLabel.
     */
    @NonNull
    private final ConstraintLayout bottomLayout;
    /**
     * Inverse binding for selectAllBox: when the user toggles it, this copies the new checked
     * state into the view model's freeProductChecked. It is installed by executeBindings only on a
     * pass that has bit 33 set.
     */
    private InverseBindingListener checkBoxOneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The state is read from the view at the moment of the change, not from a cached
            // value.
            boolean checkBoxOneState = selectAllBox.isChecked();
            // filterState is read at call time, so a view model swapped in by setFilterState is
            // written to without re-installing the listener. With no view model the toggle is not
            // stored, and the box keeps its state until the next pass re-sets it.
            CartItemProductViewModel viewModelObj = OrderDetailBinding5.this.filterState;
            if ((viewModelObj != null) ? true : false) {
                androidx.databinding.ObservableBoolean freeProductCheckedObservable = viewModelObj.getFreeProductChecked();
                if ((freeProductCheckedObservable == null) ? false : true) {
                    // Setting the observable notifies this binding through slot 6, which sets bit
                    // 0x40. The next pass then sets both check boxes, so onlineBox follows this
                    // one. ObservableBoolean.set does not notify when the value is unchanged,
                    // which stops the write-back from looping.
                    freeProductCheckedObservable.set(checkBoxOneState);
                }
            }
        }
    };
    /**
     * The twin listener for onlineBox writes the same freeProductChecked observable, so the two
     * boxes act as two views of one flag.
     */
    private InverseBindingListener checkBoxTwoListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checkBoxTwoState = onlineBox.isChecked();
            CartItemProductViewModel viewModelObj = OrderDetailBinding5.this.filterState;
            if ((viewModelObj != null) ? true : false) {
                androidx.databinding.ObservableBoolean freeProductCheckedObservable = viewModelObj.getFreeProductChecked();
                if ((freeProductCheckedObservable == null) ? false : true) {
                    freeProductCheckedObservable.set(checkBoxTwoState);
                }
            }
        }
    };
    /**
     * Bits 0 to 31 mark the observable in the slot of the same number as changed, bit 32
     * (0x100000000) marks a new view model and bit 33 (0x200000000) marks a full refresh. Starting
     * at -1 sets every bit until the constructor's invalidateAll narrows it to bit 33.
     */
    private long dirtyFlags = -1;

    /**
     * mapBindings walks the view tree under root and returns a 66-slot array, placing tagged views
     * by tag number and the id-listed views at 41 to 65.
     */
    public OrderDetailBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 66, includes, viewsWithIds));
    }

    /**
     * The 32 given to the superclass is the number of observable slots, matching the cases 0 to 31
     * in onFieldChange and the slot numbers used in executeBindings.
     */
    private OrderDetailBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's real type in the layout; a mismatch throws
        // ClassCastException while the binding is being built.
        super(bindingComponent, root, 32
                , (ImageButton) bindings[15]
                , (ImageButton) bindings[37]
                , (LinearLayout) bindings[51]
                , (LinearLayout) bindings[12]
                , (ProgressBar) bindings[16]
                , (LinearLayout) bindings[64]
                , (LinearLayout) bindings[34]
                , (ProgressBar) bindings[38]
                , (RPTextView) bindings[36]
                , (RPTextView) bindings[14]
                , (CheckBox) bindings[28]
                , (CheckBox) bindings[6]
                , (ConstraintLayout) bindings[56]
                , (TextView) bindings[57]
                , (RecyclerView) bindings[60]
                , (ConstraintLayout) bindings[27]
                , (ConstraintLayout) bindings[5]
                , (ConstraintLayout) bindings[41]
                , (ConstraintLayout) bindings[42]
                , (ConstraintLayout) bindings[17]
                , (ImageButton) bindings[10]
                , (ImageButton) bindings[30]
                , (TextView) bindings[53]
                , (RPTextView) bindings[31]
                , (LinearLayout) bindings[63]
                , (RPTextView) bindings[9]
                , (LinearLayout) bindings[50]
                , (ImageButton) bindings[8]
                , (ImageButton) bindings[32]
                , (ImageView) bindings[24]
                , (ImageView) bindings[2]
                , (RPTextView) bindings[47]
                , (RPTextView) bindings[48]
                , (RPTextView) bindings[46]
                , (ImageButton) bindings[13]
                , (LinearLayout) bindings[39]
                , (ImageButton) bindings[35]
                , (RPTextView) bindings[65]
                , (TextView) bindings[22]
                , (TextView) bindings[55]
                , (TextView) bindings[18]
                , (TextView) bindings[52]
                , (TextView) bindings[26]
                , (RPTextView) bindings[29]
                , (TextView) bindings[58]
                , (TextView) bindings[59]
                , (TextView) bindings[25]
                , (RPTextView) bindings[33]
                , (RPTextView) bindings[62]
                , (TextView) bindings[4]
                , (RPTextView) bindings[7]
                , (TextView) bindings[20]
                , (TextView) bindings[54]
                , (TextView) bindings[3]
                , (TextView) bindings[40]
                , (TextView) bindings[43]
                , (RPTextView) bindings[11]
                , (RPTextView) bindings[49]
                , (TextView) bindings[44]
                , (TextView) bindings[45]
                , (EditText) bindings[23]
                , (EditText) bindings[19]
                , (TextView) bindings[61]
                , (EditText) bindings[21]
        );
        // The aliases are assigned after super returns, when the superclass fields already hold
        // the views. Each alias is the same view object under the name this class binds it by.
        this.foodTypeIcon = this.footerIcon;
        this.foodTypeIconAlt = this.headerIcon;
        this.quantityView = this.subtitleText;
        this.quantityViewAlt = this.titleText;
        this.freeProductCountView = this.minValue;
        this.freeProductCountViewAlt = this.priceValue;
        this.additionalInfoView = this.brandLabel;
        this.cakeMessageView = this.sizeLabel;
        this.customizationView = this.phoneLabel;
        this.freeProductMessageView = this.rangeValue;
        this.productNameView = this.emailLabel;
        this.freeProductMessageView2 = this.rangeLabel;
        this.customizationViewAlt = this.maxValue;
        this.freeProductMessageView3 = this.dateValue;
        this.giftCardMessageView = this.noteLabel;
        this.priceView = this.conditionLabel;
        this.freeProductMessageView4 = this.addressValue;
        this.incrementButton = this.priceRow;
        this.incrementButtonAlt = this.conditionPanel;
        this.deleteLayout = this.brandPanel;
        this.actionsProgress = this.searchProgress;
        this.deleteLayoutAlt = this.historyRow;
        this.actionsProgressAlt = this.sortProgress;
        this.freeBadgeLayout = this.rangePanel;
        this.freeBadgeLayoutAlt = this.sortRow;
        this.cakeSizeLayout = this.colorPanel;
        this.minusButton = this.undoButton;
        this.minusButtonAlt = this.redoButton;
        this.plusButton = this.closeButton;
        this.plusButtonAlt = this.helpButton;
        this.detailsButton = this.clearButton;
        this.editLayout = this.tagRow;
        this.detailsButtonAlt = this.backButton;
        this.editLabel = this.statusLabel;
        this.additionalLabelInput = this.emailValue;
        this.customizationInput = this.countText;
        this.giftCardLabelInput = this.statusValue;
        // Clears the binding tags by which mapBindings located the views, so the tag slot of each
        // view is free for other code.
        this.incrementButton.setTag(null);
        this.incrementButtonAlt.setTag(null);
        this.deleteLayout.setTag(null);
        this.actionsProgress.setTag(null);
        this.deleteLayoutAlt.setTag(null);
        this.actionsProgressAlt.setTag(null);
        this.quantityView.setTag(null);
        this.quantityViewAlt.setTag(null);
        this.selectAllBox.setTag(null);
        this.onlineBox.setTag(null);
        this.freeBadgeLayout.setTag(null);
        this.freeBadgeLayoutAlt.setTag(null);
        this.cakeSizeLayout.setTag(null);
        this.minusButton.setTag(null);
        this.minusButtonAlt.setTag(null);
        this.freeProductCountView.setTag(null);
        this.freeProductCountViewAlt.setTag(null);
        this.plusButton.setTag(null);
        this.plusButtonAlt.setTag(null);
        this.foodTypeIcon.setTag(null);
        this.foodTypeIconAlt.setTag(null);
        // Slots 0 and 1 are not passed to the superclass, so this class holds them itself.
        this.topLayout = (ConstraintLayout) bindings[0];
        this.topLayout.setTag(null);
        this.bottomLayout = (ConstraintLayout) bindings[1];
        this.bottomLayout.setTag(null);
        this.detailsButton.setTag(null);
        this.editLayout.setTag(null);
        this.detailsButtonAlt.setTag(null);
        this.additionalInfoView.setTag(null);
        this.cakeMessageView.setTag(null);
        this.customizationView.setTag(null);
        this.freeProductMessageView.setTag(null);
        this.productNameView.setTag(null);
        this.freeProductMessageView2.setTag(null);
        this.customizationViewAlt.setTag(null);
        this.freeProductMessageView3.setTag(null);
        this.giftCardMessageView.setTag(null);
        this.priceView.setTag(null);
        this.editLabel.setTag(null);
        this.freeProductMessageView4.setTag(null);
        this.additionalLabelInput.setTag(null);
        this.customizationInput.setTag(null);
        this.giftCardLabelInput.setTag(null);
        // Links the binding to its root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Called last, once every field is set, because the pass it schedules writes to every
        // bound view. It also sets bit 33, which makes that first pass install the check-box
        // listeners.
        invalidateAll();
    }

    /**
     * Replaces the flags with bit 33 alone instead of OR-ing it in. Nothing is lost, because every
     * read block in executeBindings includes bit 33 in its mask, so the next pass re-reads every
     * observable anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x200000000L;
        }
        // The rebind is requested outside the lock, so the lock is held only for the flag write.
        requestRebind();
    }

    /**
     * Any set bit means a pass is pending. For example, right after setFilterState, bit 32 is set
     * and this returns true until executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * localFieldId is the slot under which executeBindings registered the observable, and each
     * case casts to the type registered in that slot. Unknown slots return false, so no rebind is
     * requested for them.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return observeIntegerFirst((androidx.databinding.ObservableField<Integer>) object, fieldId);
            case 1:
                return observeIntegerSecond((androidx.databinding.ObservableField<Integer>) object, fieldId);
            case 2:
                return observeStringFirst((androidx.databinding.ObservableField<String>) object, fieldId);
            case 3:
                return observeStringSecond((androidx.databinding.ObservableField<String>) object, fieldId);
            case 4:
                return observeBooleanFirst((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5:
                return observeIntegerThird((androidx.databinding.ObservableField<Integer>) object, fieldId);
            case 6:
                return observeBooleanSecond((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7:
                return observeFloatFirst((androidx.databinding.ObservableField<Float>) object, fieldId);
            case 8:
                return observeFloatSecond((androidx.databinding.ObservableField<Float>) object, fieldId);
            case 9:
                return observeIntegerFourth((androidx.databinding.ObservableField<Integer>) object, fieldId);
            case 10:
                return observeBooleanThird((androidx.databinding.ObservableField<Boolean>) object, fieldId);
            case 11:
                return observeStringThird((androidx.databinding.ObservableField<String>) object, fieldId);
            case 12:
                return observeBooleanFourth((androidx.databinding.ObservableField<Boolean>) object, fieldId);
            case 13:
                return observeIntegerFifth((androidx.databinding.ObservableField<Integer>) object, fieldId);
            case 14:
                return observeIntegerSixth((androidx.databinding.ObservableField<Integer>) object, fieldId);
            case 15:
                return observeStringFourth((androidx.databinding.ObservableField<String>) object, fieldId);
            case 16:
                return observeStringFifth((androidx.databinding.ObservableField<String>) object, fieldId);
            case 17:
                return observeIntFirst((androidx.databinding.ObservableInt) object, fieldId);
            case 18:
                return observeIntegerSeventh((androidx.databinding.ObservableField<Integer>) object, fieldId);
            case 19:
                return observeBooleanFifth((androidx.databinding.ObservableField<Boolean>) object, fieldId);
            case 20:
                return observeStringSixth((androidx.databinding.ObservableField<String>) object, fieldId);
            case 21:
                return observeIntSecond((androidx.databinding.ObservableInt) object, fieldId);
            case 22:
                return observeIntegerEighth((androidx.databinding.ObservableField<Integer>) object, fieldId);
            case 23:
                return observeIntegerNinth((androidx.databinding.ObservableField<Integer>) object, fieldId);
            case 24:
                return observeIntegerTenth((androidx.databinding.ObservableField<Integer>) object, fieldId);
            case 25:
                return observeFloatThird((androidx.databinding.ObservableField<Float>) object, fieldId);
            case 26:
                return observeIntegerEleventh((androidx.databinding.ObservableField<Integer>) object, fieldId);
            case 27:
                return observeStringSeventh((androidx.databinding.ObservableField<String>) object, fieldId);
            case 28:
                return observeStringEighth((androidx.databinding.ObservableField<String>) object, fieldId);
            case 29:
                return observeIntegerTwelfth((androidx.databinding.ObservableField<Integer>) object, fieldId);
            case 30:
                return observeIntegerThirteenth((androidx.databinding.ObservableField<Integer>) object, fieldId);
            case 31:
                return observeStringNinth((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Slot 0 (cakeSizeVisibility), bit 0x1. Like every observe method here, it reacts only to
     * BR._all, the id an ObservableField reports when its value is set, and returns true so the
     * framework schedules a pass.
     */
    private boolean observeIntegerFirst(androidx.databinding.ObservableField<Integer> viewModelCakeSizeVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 (textAlignment), bit 0x2; it re-runs the alignment of both customization views.
     */
    private boolean observeIntegerSecond(androidx.databinding.ObservableField<Integer> viewModelTextAlignment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 (productNameText), bit 0x4; it re-sets productNameView's text.
     */
    private boolean observeStringFirst(androidx.databinding.ObservableField<String> viewModelProductNameText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 (quantityText), bit 0x8; it re-sets both quantity views.
     */
    private boolean observeStringSecond(androidx.databinding.ObservableField<String> viewModelQuantityText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 (detailsVisible), bit 0x10; it re-sets the clickability of both details buttons.
     */
    private boolean observeBooleanFirst(androidx.databinding.ObservableBoolean viewModelDetailsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 (editVisibility), bit 0x20; it re-sets the visibility of bottomLayout, editLayout and
     * editLabel.
     */
    private boolean observeIntegerThird(androidx.databinding.ObservableField<Integer> viewModelEditVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 (freeProductChecked), bit 0x40; this is also the path by which a check-box tap, after
     * the inverse listener writes the observable, comes back to set both boxes.
     */
    private boolean observeBooleanSecond(androidx.databinding.ObservableBoolean viewModelFreeProductChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7 (secondaryAlpha), bit 0x80; it re-sets the alpha of both minus buttons.
     */
    private boolean observeFloatFirst(androidx.databinding.ObservableField<Float> viewModelSecondaryAlpha, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8 (quantityAlpha), bit 0x100; it re-sets the alpha of both increment buttons.
     */
    private boolean observeFloatSecond(androidx.databinding.ObservableField<Float> viewModelQuantityAlpha, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9 (additionalInfoVisibility), bit 0x200.
     */
    private boolean observeIntegerFourth(androidx.databinding.ObservableField<Integer> viewModelAdditionalInfoVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 10 (minusEnabled), bit 0x400.
     */
    private boolean observeBooleanThird(androidx.databinding.ObservableField<Boolean> viewModelMinusEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 11 (priceText), bit 0x800.
     */
    private boolean observeStringThird(androidx.databinding.ObservableField<String> viewModelPriceText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 12 (plusEnabled), bit 0x1000.
     */
    private boolean observeBooleanFourth(androidx.databinding.ObservableField<Boolean> viewModelPlusEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 13 (giftCardVisibility), bit 0x2000.
     */
    private boolean observeIntegerFifth(androidx.databinding.ObservableField<Integer> viewModelGiftCardVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 14 (freeProductAvailed), bit 0x4000; the number is turned into text for both count
     * views.
     */
    private boolean observeIntegerSixth(androidx.databinding.ObservableField<Integer> viewModelFreeProductAvailed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 15 (foodTypeLabel), bit 0x8000; it re-runs setFoodTypeIcon on both icons.
     */
    private boolean observeStringFourth(androidx.databinding.ObservableField<String> viewModelFoodTypeLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 16 (giftCardMessage), bit 0x10000.
     */
    private boolean observeStringFifth(androidx.databinding.ObservableField<String> viewModelGiftCardMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 20 (customizationText), bit 0x100000. The bit is 1 shifted left by the slot number,
     * like every observe method here, even though this method sits between those for slots 16 and
     * 17.
     */
    private boolean observeStringSixth(androidx.databinding.ObservableField<String> viewModelCustomizationText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 17 (actionsVisibility), bit 0x20000.
     */
    private boolean observeIntFirst(androidx.databinding.ObservableInt viewModelActionsVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 18 (customizationVisibilityValue), bit 0x40000.
     */
    private boolean observeIntegerSeventh(androidx.databinding.ObservableField<Integer> viewModelCustomizationVisibilityValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 19 (incrementEnabled), bit 0x80000.
     */
    private boolean observeBooleanFifth(androidx.databinding.ObservableField<Boolean> viewModelIncrementEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 21 (freeBadgeVisibility), bit 0x200000.
     */
    private boolean observeIntSecond(androidx.databinding.ObservableInt viewModelFreeBadgeVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 22 (deleteVisibility), bit 0x400000.
     */
    private boolean observeIntegerEighth(androidx.databinding.ObservableField<Integer> viewModelDeleteVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 23 (additionalLabelVisibility), bit 0x800000.
     */
    private boolean observeIntegerNinth(androidx.databinding.ObservableField<Integer> viewModelAdditionalLabelVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 24 (giftCardLabelVisibility), bit 0x1000000.
     */
    private boolean observeIntegerTenth(androidx.databinding.ObservableField<Integer> viewModelGiftCardLabelVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 25 (freeProductAlpha), bit 0x2000000.
     */
    private boolean observeFloatThird(androidx.databinding.ObservableField<Float> viewModelFreeProductAlpha, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 26 (cakeMessageVisibility), bit 0x4000000.
     */
    private boolean observeIntegerEleventh(androidx.databinding.ObservableField<Integer> viewModelCakeMessageVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 27 (cakeMessage), bit 0x8000000.
     */
    private boolean observeStringSeventh(androidx.databinding.ObservableField<String> viewModelCakeMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 28 (additionalInformation), bit 0x10000000.
     */
    private boolean observeStringEighth(androidx.databinding.ObservableField<String> viewModelAdditionalInformation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 29 (foodTypeVisibility), bit 0x20000000.
     */
    private boolean observeIntegerTwelfth(androidx.databinding.ObservableField<Integer> viewModelFoodTypeVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 30 (descriptionVisibility), bit 0x40000000.
     */
    private boolean observeIntegerThirteenth(androidx.databinding.ObservableField<Integer> viewModelDescriptionVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 31 (freeProductMessage), bit 0x80000000. The L suffix matters here: as an int literal
     * this value would be negative and would sign-extend, setting bits 32 to 63 when OR-ed into
     * the long.
     */
    private boolean observeStringNinth(androidx.databinding.ObservableField<String> viewModelFreeProductMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted. A value of another type throws ClassCastException in the
     * cast, and any other id returns false so the caller knows this binding has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setFilterState((CartItemProductViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Stores the view model in the superclass field that the read blocks and the inverse listeners
     * read, then flags a full re-read. Passing null is allowed: the next pass unregisters every
     * observable and writes default values.
     */
    @Override
    public void setFilterState(@Nullable CartItemProductViewModel viewModel) {
        this.filterState = viewModel;
        synchronized (this) {
            // Bit 32 appears in every read mask, so swapping the view model re-reads all 32
            // observables. It is not in the listener mask, so the listeners are not re-installed;
            // they read filterState at click time anyway.
            dirtyFlags |= 0x100000000L;
        }
        // Tells observers of this binding itself that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Reads every observable whose bit is set, re-pointing its registration at the current view
     * model, then writes those values to the views. Each write below is guarded by the same mask
     * as the read that fills its local, so a local left at its default is never written.
     */
    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while this
        // pass runs sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The view model is read once, so every value in this pass comes from the same object even
        // if setFilterState runs meanwhile.
        CartItemProductViewModel viewModel = this.filterState;
        // These defaults are what the views get when the view model or an observable is null:
        // visibility 0 (View.VISIBLE), null text, false for clickable and checked, and 0.0f alpha,
        // which is fully transparent.
        int viewModelCakeSizeVisibility = 0;
        int viewModelTextAlignment = 0;
        String viewModelProductNameText = null;
        String viewModelQuantityText = null;
        boolean viewModelDetailsVisible = false;
        int viewModelEditVisibility = 0;
        boolean viewModelFreeProductChecked = false;
        float viewModelSecondaryAlpha = 0.0f;
        float viewModelQuantityAlpha = 0.0f;
        int viewModelAdditionalInfoVisibility = 0;
        boolean viewModelMinusEnabled = false;
        String viewModelPriceText = null;
        boolean viewModelPlusEnabled = false;
        int viewModelGiftCardVisibility = 0;
        String viewModelFreeProductAvailedText = null;
        String viewModelFoodTypeLabel = null;
        String viewModelGiftCardMessage = null;
        int viewModelActionsVisibility = 0;
        int viewModelCustomizationVisibility = 0;
        boolean viewModelIncrementEnabled = false;
        String viewModelCustomizationText = null;
        int viewModelFreeBadgeVisibility = 0;
        int viewModelDeleteVisibility = 0;
        int viewModelAdditionalLabelVisibility = 0;
        int viewModelGiftCardLabelVisibility = 0;
        float viewModelFreeProductAlpha = 0.0f;
        int viewModelCakeMessageVisibility = 0;
        String viewModelCakeMessage = null;
        String viewModelAdditionalInformation = null;
        int viewModelFoodTypeVisibility = 0;
        int viewModelDescriptionVisibility = 0;
        String viewModelFreeProductMessage = null;

        // The mask 0x3ffffffffL covers bits 0 to 33, so a pass with no set bit reads nothing.
        if ((dirtyFlags & 0x3ffffffffL) != 0) {
            // Each read mask is the observable's own bit plus bits 32 and 33. For example,
            // 0x300000001 is 0x1 plus 0x100000000 plus 0x200000000, so this block runs when
            // cakeSizeVisibility changes, when the view model is swapped or on a full refresh.
            if ((dirtyFlags & 0x300000001L) != 0) {
                androidx.databinding.ObservableField<Integer> viewModelCakeSizeVisibility1 = null;
                if (viewModel != null) {
                    viewModelCakeSizeVisibility1 = viewModel.getCakeSizeVisibility();
                }
                // Re-points slot 0 at the current observable, dropping the listener on whatever it
                // held before, such as the previous view model's field. A null observable leaves
                // the slot unregistered.
                updateRegistration(0, viewModelCakeSizeVisibility1);
                // safeUnbox turns a null Integer into 0, so a missing value shows the view
                // (View.VISIBLE) rather than throwing on unboxing.
                viewModelCakeSizeVisibility = ViewDataBinding.safeUnbox(viewModelCakeSizeVisibility1 != null ? viewModelCakeSizeVisibility1.get() : null);
            }
            if ((dirtyFlags & 0x300000002L) != 0) {
                androidx.databinding.ObservableField<Integer> viewModelTextAlignment1 = null;
                if (viewModel != null) {
                    viewModelTextAlignment1 = viewModel.getTextAlignment();
                }
                updateRegistration(1, viewModelTextAlignment1);
                viewModelTextAlignment = ViewDataBinding.safeUnbox(viewModelTextAlignment1 != null ? viewModelTextAlignment1.get() : null);
            }
            if ((dirtyFlags & 0x300000004L) != 0) {
                androidx.databinding.ObservableField<String> viewModelProductNameText1 = null;
                if (viewModel != null) {
                    viewModelProductNameText1 = viewModel.getProductNameText();
                }
                updateRegistration(2, viewModelProductNameText1);
                // A null observable leaves the text null, so productNameView is given null text.
                if (viewModelProductNameText1 != null) {
                    viewModelProductNameText = viewModelProductNameText1.get();
                }
            }
            if ((dirtyFlags & 0x300000008L) != 0) {
                androidx.databinding.ObservableField<String> viewModelQuantityText1 = null;
                if (viewModel != null) {
                    // quantityText is read as a public field rather than through a getter, but it
                    // is registered and observed the same way.
                    viewModelQuantityText1 = viewModel.quantityText;
                }
                updateRegistration(3, viewModelQuantityText1);
                if (viewModelQuantityText1 != null) {
                    viewModelQuantityText = viewModelQuantityText1.get();
                }
            }
            if ((dirtyFlags & 0x300000010L) != 0) {
                androidx.databinding.ObservableBoolean viewModelDetailsVisible1 = null;
                if (viewModel != null) {
                    viewModelDetailsVisible1 = viewModel.getDetailsVisible();
                }
                // ObservableBoolean.get returns a primitive, so only the observable itself needs a
                // null check.
                updateRegistration(4, viewModelDetailsVisible1);
                if (viewModelDetailsVisible1 != null) {
                    viewModelDetailsVisible = viewModelDetailsVisible1.get();
                }
            }
            if ((dirtyFlags & 0x300000020L) != 0) {
                androidx.databinding.ObservableField<Integer> viewModelEditVisibility1 = null;
                if (viewModel != null) {
                    viewModelEditVisibility1 = viewModel.getEditVisibility();
                }
                updateRegistration(5, viewModelEditVisibility1);
                viewModelEditVisibility = ViewDataBinding.safeUnbox(viewModelEditVisibility1 != null ? viewModelEditVisibility1.get() : null);
            }
            if ((dirtyFlags & 0x300000040L) != 0) {
                androidx.databinding.ObservableBoolean viewModelFreeProductChecked1 = null;
                if (viewModel != null) {
                    viewModelFreeProductChecked1 = viewModel.getFreeProductChecked();
                }
                updateRegistration(6, viewModelFreeProductChecked1);
                if (viewModelFreeProductChecked1 != null) {
                    viewModelFreeProductChecked = viewModelFreeProductChecked1.get();
                }
            }
            if ((dirtyFlags & 0x300000080L) != 0) {
                androidx.databinding.ObservableField<Float> viewModelSecondaryAlpha1 = null;
                if (viewModel != null) {
                    viewModelSecondaryAlpha1 = viewModel.getSecondaryAlpha();
                }
                updateRegistration(7, viewModelSecondaryAlpha1);
                // A null Float unboxes to 0.0f; applied as alpha, this makes both minus buttons
                // fully transparent.
                viewModelSecondaryAlpha = ViewDataBinding.safeUnbox(viewModelSecondaryAlpha1 != null ? viewModelSecondaryAlpha1.get() : null);
            }
            if ((dirtyFlags & 0x300000100L) != 0) {
                androidx.databinding.ObservableField<Float> viewModelQuantityAlpha1 = null;
                if (viewModel != null) {
                    viewModelQuantityAlpha1 = viewModel.getQuantityAlpha();
                }
                updateRegistration(8, viewModelQuantityAlpha1);
                viewModelQuantityAlpha = ViewDataBinding.safeUnbox(viewModelQuantityAlpha1 != null ? viewModelQuantityAlpha1.get() : null);
            }
            if ((dirtyFlags & 0x300000200L) != 0) {
                androidx.databinding.ObservableField<Integer> viewModelAdditionalInfoVisibility1 = null;
                if (viewModel != null) {
                    viewModelAdditionalInfoVisibility1 = viewModel.getAdditionalInfoVisibility();
                }
                updateRegistration(9, viewModelAdditionalInfoVisibility1);
                viewModelAdditionalInfoVisibility = ViewDataBinding.safeUnbox(viewModelAdditionalInfoVisibility1 != null ? viewModelAdditionalInfoVisibility1.get() : null);
            }
            if ((dirtyFlags & 0x300000400L) != 0) {
                androidx.databinding.ObservableField<Boolean> viewModelMinusEnabled1 = null;
                if (viewModel != null) {
                    viewModelMinusEnabled1 = viewModel.getMinusEnabled();
                }
                updateRegistration(10, viewModelMinusEnabled1);
                // A null Boolean unboxes to false, which makes both minus buttons unclickable.
                viewModelMinusEnabled = ViewDataBinding.safeUnbox(viewModelMinusEnabled1 != null ? viewModelMinusEnabled1.get() : null);
            }
            if ((dirtyFlags & 0x300000800L) != 0) {
                androidx.databinding.ObservableField<String> viewModelPriceText1 = null;
                if (viewModel != null) {
                    viewModelPriceText1 = viewModel.getPriceText();
                }
                updateRegistration(11, viewModelPriceText1);
                if (viewModelPriceText1 != null) {
                    viewModelPriceText = viewModelPriceText1.get();
                }
            }
            if ((dirtyFlags & 0x300001000L) != 0) {
                androidx.databinding.ObservableField<Boolean> viewModelPlusEnabled1 = null;
                if (viewModel != null) {
                    viewModelPlusEnabled1 = viewModel.getPlusEnabled();
                }
                updateRegistration(12, viewModelPlusEnabled1);
                viewModelPlusEnabled = ViewDataBinding.safeUnbox(viewModelPlusEnabled1 != null ? viewModelPlusEnabled1.get() : null);
            }
            if ((dirtyFlags & 0x300002000L) != 0) {
                androidx.databinding.ObservableField<Integer> viewModelGiftCardVisibility1 = null;
                if (viewModel != null) {
                    viewModelGiftCardVisibility1 = viewModel.getGiftCardVisibility();
                }
                updateRegistration(13, viewModelGiftCardVisibility1);
                viewModelGiftCardVisibility = ViewDataBinding.safeUnbox(viewModelGiftCardVisibility1 != null ? viewModelGiftCardVisibility1.get() : null);
            }
            if ((dirtyFlags & 0x300004000L) != 0) {
                androidx.databinding.ObservableField<Integer> viewModelFreeProductAvailed1 = null;
                if (viewModel != null) {
                    viewModelFreeProductAvailed1 = viewModel.getFreeProductAvailed();
                }
                // For example, a value of 3 is shown as "3", and a null value goes through
                // safeUnbox to 0 and is shown as "0".
                updateRegistration(14, viewModelFreeProductAvailed1);
                // read String.valueOf(viewModel.freeProductAvailed.get())
                viewModelFreeProductAvailedText = String.valueOf(ViewDataBinding.safeUnbox(viewModelFreeProductAvailed1 != null ? viewModelFreeProductAvailed1.get() : null));
            }
            if ((dirtyFlags & 0x300008000L) != 0) {
                androidx.databinding.ObservableField<String> viewModelFoodTypeLabel1 = null;
                if (viewModel != null) {
                    // foodTypeLabel is a public field, like quantityText; the value read here is
                    // handed to the static setFoodTypeIcon below.
                    viewModelFoodTypeLabel1 = viewModel.foodTypeLabel;
                }
                updateRegistration(15, viewModelFoodTypeLabel1);
                if (viewModelFoodTypeLabel1 != null) {
                    viewModelFoodTypeLabel = viewModelFoodTypeLabel1.get();
                }
            }
            if ((dirtyFlags & 0x300010000L) != 0) {
                androidx.databinding.ObservableField<String> viewModelGiftCardMessage1 = null;
                if (viewModel != null) {
                    viewModelGiftCardMessage1 = viewModel.getGiftCardMessage();
                }
                updateRegistration(16, viewModelGiftCardMessage1);
                if (viewModelGiftCardMessage1 != null) {
                    viewModelGiftCardMessage = viewModelGiftCardMessage1.get();
                }
            }
            // ObservableInt holds a primitive, so a null observable leaves the default 0 and there
            // is no boxed value to unbox.
            if ((dirtyFlags & 0x300020000L) != 0) {
                androidx.databinding.ObservableInt viewModelActionsVisibility1 = null;
                if (viewModel != null) {
                    viewModelActionsVisibility1 = viewModel.getActionsVisibility();
                }
                updateRegistration(17, viewModelActionsVisibility1);
                if (viewModelActionsVisibility1 != null) {
                    viewModelActionsVisibility = viewModelActionsVisibility1.get();
                }
            }
            if ((dirtyFlags & 0x300040000L) != 0) {
                androidx.databinding.ObservableField<Integer> viewModelCustomizationVisibility1 = null;
                if (viewModel != null) {
                    viewModelCustomizationVisibility1 = viewModel.getCustomizationVisibilityValue();
                }
                updateRegistration(18, viewModelCustomizationVisibility1);
                viewModelCustomizationVisibility = ViewDataBinding.safeUnbox(viewModelCustomizationVisibility1 != null ? viewModelCustomizationVisibility1.get() : null);
            }
            if ((dirtyFlags & 0x300080000L) != 0) {
                androidx.databinding.ObservableField<Boolean> viewModelIncrementEnabled1 = null;
                if (viewModel != null) {
                    viewModelIncrementEnabled1 = viewModel.getIncrementEnabled();
                }
                updateRegistration(19, viewModelIncrementEnabled1);
                viewModelIncrementEnabled = ViewDataBinding.safeUnbox(viewModelIncrementEnabled1 != null ? viewModelIncrementEnabled1.get() : null);
            }
            if ((dirtyFlags & 0x300100000L) != 0) {
                androidx.databinding.ObservableField<String> viewModelCustomizationText1 = null;
                if (viewModel != null) {
                    viewModelCustomizationText1 = viewModel.getCustomizationText();
                }
                updateRegistration(20, viewModelCustomizationText1);
                if (viewModelCustomizationText1 != null) {
                    viewModelCustomizationText = viewModelCustomizationText1.get();
                }
            }
            if ((dirtyFlags & 0x300200000L) != 0) {
                androidx.databinding.ObservableInt viewModelFreeBadgeVisibility1 = null;
                if (viewModel != null) {
                    viewModelFreeBadgeVisibility1 = viewModel.getFreeBadgeVisibility();
                }
                updateRegistration(21, viewModelFreeBadgeVisibility1);
                if (viewModelFreeBadgeVisibility1 != null) {
                    viewModelFreeBadgeVisibility = viewModelFreeBadgeVisibility1.get();
                }
            }
            if ((dirtyFlags & 0x300400000L) != 0) {
                androidx.databinding.ObservableField<Integer> viewModelDeleteVisibility1 = null;
                if (viewModel != null) {
                    viewModelDeleteVisibility1 = viewModel.getDeleteVisibility();
                }
                updateRegistration(22, viewModelDeleteVisibility1);
                viewModelDeleteVisibility = ViewDataBinding.safeUnbox(viewModelDeleteVisibility1 != null ? viewModelDeleteVisibility1.get() : null);
            }
            if ((dirtyFlags & 0x300800000L) != 0) {
                androidx.databinding.ObservableField<Integer> viewModelAdditionalLabelVisibility1 = null;
                if (viewModel != null) {
                    viewModelAdditionalLabelVisibility1 = viewModel.getAdditionalLabelVisibility();
                }
                updateRegistration(23, viewModelAdditionalLabelVisibility1);
                viewModelAdditionalLabelVisibility = ViewDataBinding.safeUnbox(viewModelAdditionalLabelVisibility1 != null ? viewModelAdditionalLabelVisibility1.get() : null);
            }
            if ((dirtyFlags & 0x301000000L) != 0) {
                androidx.databinding.ObservableField<Integer> viewModelGiftCardLabelVisibility1 = null;
                if (viewModel != null) {
                    viewModelGiftCardLabelVisibility1 = viewModel.getGiftCardLabelVisibility();
                }
                updateRegistration(24, viewModelGiftCardLabelVisibility1);
                viewModelGiftCardLabelVisibility = ViewDataBinding.safeUnbox(viewModelGiftCardLabelVisibility1 != null ? viewModelGiftCardLabelVisibility1.get() : null);
            }
            if ((dirtyFlags & 0x302000000L) != 0) {
                androidx.databinding.ObservableField<Float> viewModelFreeProductAlpha1 = null;
                if (viewModel != null) {
                    viewModelFreeProductAlpha1 = viewModel.getFreeProductAlpha();
                }
                updateRegistration(25, viewModelFreeProductAlpha1);
                viewModelFreeProductAlpha = ViewDataBinding.safeUnbox(viewModelFreeProductAlpha1 != null ? viewModelFreeProductAlpha1.get() : null);
            }
            if ((dirtyFlags & 0x304000000L) != 0) {
                androidx.databinding.ObservableField<Integer> viewModelCakeMessageVisibility1 = null;
                if (viewModel != null) {
                    viewModelCakeMessageVisibility1 = viewModel.getCakeMessageVisibility();
                }
                updateRegistration(26, viewModelCakeMessageVisibility1);
                viewModelCakeMessageVisibility = ViewDataBinding.safeUnbox(viewModelCakeMessageVisibility1 != null ? viewModelCakeMessageVisibility1.get() : null);
            }
            if ((dirtyFlags & 0x308000000L) != 0) {
                androidx.databinding.ObservableField<String> viewModelCakeMessage1 = null;
                if (viewModel != null) {
                    viewModelCakeMessage1 = viewModel.getCakeMessage();
                }
                updateRegistration(27, viewModelCakeMessage1);
                if (viewModelCakeMessage1 != null) {
                    viewModelCakeMessage = viewModelCakeMessage1.get();
                }
            }
            if ((dirtyFlags & 0x310000000L) != 0) {
                androidx.databinding.ObservableField<String> viewModelAdditionalInformation1 = null;
                if (viewModel != null) {
                    viewModelAdditionalInformation1 = viewModel.getAdditionalInformation();
                }
                updateRegistration(28, viewModelAdditionalInformation1);
                if (viewModelAdditionalInformation1 != null) {
                    viewModelAdditionalInformation = viewModelAdditionalInformation1.get();
                }
            }
            if ((dirtyFlags & 0x320000000L) != 0) {
                androidx.databinding.ObservableField<Integer> viewModelFoodTypeVisibility1 = null;
                if (viewModel != null) {
                    viewModelFoodTypeVisibility1 = viewModel.getFoodTypeVisibility();
                }
                updateRegistration(29, viewModelFoodTypeVisibility1);
                viewModelFoodTypeVisibility = ViewDataBinding.safeUnbox(viewModelFoodTypeVisibility1 != null ? viewModelFoodTypeVisibility1.get() : null);
            }
            if ((dirtyFlags & 0x340000000L) != 0) {
                androidx.databinding.ObservableField<Integer> viewModelDescriptionVisibility1 = null;
                if (viewModel != null) {
                    viewModelDescriptionVisibility1 = viewModel.getDescriptionVisibility();
                }
                updateRegistration(30, viewModelDescriptionVisibility1);
                viewModelDescriptionVisibility = ViewDataBinding.safeUnbox(viewModelDescriptionVisibility1 != null ? viewModelDescriptionVisibility1.get() : null);
            }
            // Bit 31 needs a long mask: 0x380000000L is bit 31 plus bits 32 and 33.
            if ((dirtyFlags & 0x380000000L) != 0) {
                androidx.databinding.ObservableField<String> viewModelFreeProductMessage1 = null;
                if (viewModel != null) {
                    viewModelFreeProductMessage1 = viewModel.getFreeProductMessage();
                }
                updateRegistration(31, viewModelFreeProductMessage1);
                if (viewModelFreeProductMessage1 != null) {
                    viewModelFreeProductMessage = viewModelFreeProductMessage1.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x300080000L) != 0) {
            // Start of the write phase. The order of the blocks below does not matter, because
            // each one writes views that no other block writes in the same way.
            this.incrementButton.setClickable(viewModelIncrementEnabled);
            this.incrementButtonAlt.setClickable(viewModelIncrementEnabled);
        }
        // View.setAlpha exists from API level 11, so on older devices the alpha is read but not
        // applied.
        if ((dirtyFlags & 0x300000100L) != 0 && getBuildSdkInt() >= 11) {
            this.incrementButton.setAlpha(viewModelQuantityAlpha);
            this.incrementButtonAlt.setAlpha(viewModelQuantityAlpha);
        }
        // Both delete layouts take one visibility value, so they cannot diverge after a pass.
        if ((dirtyFlags & 0x300400000L) != 0) {
            this.deleteLayout.setVisibility(viewModelDeleteVisibility);
            this.deleteLayoutAlt.setVisibility(viewModelDeleteVisibility);
        }
        if ((dirtyFlags & 0x300020000L) != 0) {
            this.actionsProgress.setVisibility(viewModelActionsVisibility);
            this.actionsProgressAlt.setVisibility(viewModelActionsVisibility);
        }
        if ((dirtyFlags & 0x300000008L) != 0) {
            // Both quantity views get the same string, including null when the view model is
            // missing.
            TextViewBindingAdapter.setText(this.quantityView, viewModelQuantityText);
            TextViewBindingAdapter.setText(this.quantityViewAlt, viewModelQuantityText);
        }
        if ((dirtyFlags & 0x300000040L) != 0) {
            // androidx.databinding.adapters.CompoundButtonBindingAdapter.a is applied to both check boxes with the one freeProductChecked value, so
            // both boxes always reflect the same state.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.selectAllBox, viewModelFreeProductChecked);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.onlineBox, viewModelFreeProductChecked);
        }
        // Bit 33 is set only by invalidateAll, which the constructor calls, so the inverse
        // listeners are installed on the first pass and again only on a later full refresh.
        if ((dirtyFlags & 0x200000000L) != 0) {
            // The null argument installs no plain checked-change listener; only the inverse
            // listener is attached, which writes user toggles back to the view model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.selectAllBox, null, checkBoxOneListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.onlineBox, null, checkBoxTwoListener);
        }
        if ((dirtyFlags & 0x300200000L) != 0) {
            this.freeBadgeLayout.setVisibility(viewModelFreeBadgeVisibility);
            this.freeBadgeLayoutAlt.setVisibility(viewModelFreeBadgeVisibility);
        }
        // Only this layout takes cakeSizeVisibility; nothing else in the row depends on bit 0.
        if ((dirtyFlags & 0x300000001L) != 0) {
            this.cakeSizeLayout.setVisibility(viewModelCakeSizeVisibility);
        }
        // Same API 11 guard as the increment buttons; the alpha is skipped on older devices.
        if ((dirtyFlags & 0x300000080L) != 0 && getBuildSdkInt() >= 11) {
            this.minusButton.setAlpha(viewModelSecondaryAlpha);
            this.minusButtonAlt.setAlpha(viewModelSecondaryAlpha);
        }
        if ((dirtyFlags & 0x300000400L) != 0) {
            this.minusButton.setClickable(viewModelMinusEnabled);
            this.minusButtonAlt.setClickable(viewModelMinusEnabled);
        }
        // Both count views receive the text formed in the read phase, never a raw null.
        if ((dirtyFlags & 0x300004000L) != 0) {
            TextViewBindingAdapter.setText(this.freeProductCountView, viewModelFreeProductAvailedText);
            TextViewBindingAdapter.setText(this.freeProductCountViewAlt, viewModelFreeProductAvailedText);
        }
        // The plus buttons take their alpha from freeProductAlpha, not from secondaryAlpha as the
        // minus buttons do.
        if ((dirtyFlags & 0x302000000L) != 0 && getBuildSdkInt() >= 11) {
            this.plusButton.setAlpha(viewModelFreeProductAlpha);
            this.plusButtonAlt.setAlpha(viewModelFreeProductAlpha);
        }
        if ((dirtyFlags & 0x300001000L) != 0) {
            this.plusButton.setClickable(viewModelPlusEnabled);
            this.plusButtonAlt.setClickable(viewModelPlusEnabled);
        }
        // The icon for the label is chosen by the static setFoodTypeIcon on the view model class,
        // which also receives null when the label or the view model is missing.
        if ((dirtyFlags & 0x300008000L) != 0) {
            CartItemProductViewModel.setFoodTypeIcon(this.foodTypeIcon, viewModelFoodTypeLabel);
            CartItemProductViewModel.setFoodTypeIcon(this.foodTypeIconAlt, viewModelFoodTypeLabel);
        }
        // Only foodTypeIconAlt's visibility is bound; foodTypeIcon is not hidden by
        // foodTypeVisibility.
        if ((dirtyFlags & 0x320000000L) != 0) {
            this.foodTypeIconAlt.setVisibility(viewModelFoodTypeVisibility);
        }
        if ((dirtyFlags & 0x300000020L) != 0) {
            // One editVisibility value drives bottomLayout, editLayout and editLabel.
            this.bottomLayout.setVisibility(viewModelEditVisibility);
            this.editLayout.setVisibility(viewModelEditVisibility);
            this.editLabel.setVisibility(viewModelEditVisibility);
        }
        // detailsVisible sets clickability here, so a false value leaves both details buttons
        // visible but unclickable.
        if ((dirtyFlags & 0x300000010L) != 0) {
            this.detailsButton.setClickable(viewModelDetailsVisible);
            this.detailsButtonAlt.setClickable(viewModelDetailsVisible);
        }
        // The text and the visibility of additionalInfoView are gated by separate bits (28 and 9),
        // so updating one leaves the other as it is.
        if ((dirtyFlags & 0x310000000L) != 0) {
            TextViewBindingAdapter.setText(this.additionalInfoView, viewModelAdditionalInformation);
        }
        if ((dirtyFlags & 0x300000200L) != 0) {
            this.additionalInfoView.setVisibility(viewModelAdditionalInfoVisibility);
        }
        // The cake message text (bit 27) and its visibility (bit 26) update independently, in the
        // same way as the additional info.
        if ((dirtyFlags & 0x308000000L) != 0) {
            TextViewBindingAdapter.setText(this.cakeMessageView, viewModelCakeMessage);
        }
        if ((dirtyFlags & 0x304000000L) != 0) {
            this.cakeMessageView.setVisibility(viewModelCakeMessageVisibility);
        }
        // Both customization views get the same text; their alignment and visibility follow in the
        // next two blocks.
        if ((dirtyFlags & 0x300100000L) != 0) {
            TextViewBindingAdapter.setText(this.customizationView, viewModelCustomizationText);
            TextViewBindingAdapter.setText(this.customizationViewAlt, viewModelCustomizationText);
        }
        // View.setTextAlignment exists from API level 17, so below that the alignment value is
        // read but not applied.
        if ((dirtyFlags & 0x300000002L) != 0 && getBuildSdkInt() >= 17) {
            this.customizationView.setTextAlignment(viewModelTextAlignment);
            this.customizationViewAlt.setTextAlignment(viewModelTextAlignment);
        }
        // descriptionVisibility, not customizationVisibilityValue, controls these two views; the
        // latter drives customizationInput.
        if ((dirtyFlags & 0x340000000L) != 0) {
            this.customizationView.setVisibility(viewModelDescriptionVisibility);
            this.customizationViewAlt.setVisibility(viewModelDescriptionVisibility);
        }
        if ((dirtyFlags & 0x380000000L) != 0) {
            // All four free-product message views get the same string in one block, so they always
            // match after a pass.
            TextViewBindingAdapter.setText(this.freeProductMessageView, viewModelFreeProductMessage);
            TextViewBindingAdapter.setText(this.freeProductMessageView2, viewModelFreeProductMessage);
            TextViewBindingAdapter.setText(this.freeProductMessageView3, viewModelFreeProductMessage);
            TextViewBindingAdapter.setText(this.freeProductMessageView4, viewModelFreeProductMessage);
        }
        if ((dirtyFlags & 0x300000004L) != 0) {
            // productNameView has only its text bound.
            TextViewBindingAdapter.setText(this.productNameView, viewModelProductNameText);
        }
        if ((dirtyFlags & 0x300010000L) != 0) {
            // The gift card message text (bit 16) and its visibility (bit 13) update
            // independently.
            TextViewBindingAdapter.setText(this.giftCardMessageView, viewModelGiftCardMessage);
        }
        if ((dirtyFlags & 0x300002000L) != 0) {
            this.giftCardMessageView.setVisibility(viewModelGiftCardVisibility);
        }
        if ((dirtyFlags & 0x300000800L) != 0) {
            // priceView gets priceText as it is; any formatting happens in the view model.
            TextViewBindingAdapter.setText(this.priceView, viewModelPriceText);
        }
        if ((dirtyFlags & 0x300800000L) != 0) {
            // Each input view below takes only a visibility from its own observable, so the three
            // can be shown or hidden separately.
            this.additionalLabelInput.setVisibility(viewModelAdditionalLabelVisibility);
        }
        if ((dirtyFlags & 0x300040000L) != 0) {
            // customizationInput follows customizationVisibilityValue (slot 18), read through
            // getCustomizationVisibilityValue.
            this.customizationInput.setVisibility(viewModelCustomizationVisibility);
        }
        if ((dirtyFlags & 0x301000000L) != 0) {
            // The last write of the pass. With the flags already cleared at its start,
            // hasPendingBindings now returns false unless a change arrived during the pass.
            this.giftCardLabelInput.setVisibility(viewModelGiftCardLabelVisibility);
        }
    }
}
