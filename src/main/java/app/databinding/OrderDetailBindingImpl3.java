/*
 * Binds an order detail screen to three variables: an OrderDetailsViewModel whose 36 LiveData
 * fields drive texts, text colors, icons and visibilities, a TransactionDetails whose store info
 * fills two texts, and a CartListAdapter for the item list. Setters and LiveData change callbacks
 * record what changed as bits in one shared dirtyFlags mask and request a rebind. executeBindings
 * later takes and clears that mask under the lock, re-reads only the sources whose bits are set,
 * and pushes the results to views. Five texts also flow back into the view model through text
 * watchers, and one subtitle click calls onSubtitleClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.RatingBarBindingAdapter;
import app.detail.presenter.CartListAdapter;
import app.order.details.OrderDetailsViewModel;
import com.danbro.app.BR;
import com.danbro.app.R;
import com.tt.order.generated.callback.OnClickListener;
import com.tt.order.payment.datamodel.model.StoreInfo;
import com.tt.order.payment.datamodel.model.TransactionDetails;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Implements OnClickListener.Listener so the click callback built in the constructor can route the
 * subtitle click back into onItemClick; the couponModel, cartModel and orderModel fields it reads
 * and writes, and most of its views, are inherited from the base binding.
 */
public class OrderDetailBindingImpl3 extends OrderDetailBinding10 implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings creates no nested bindings for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps views that have an id but no binding expression to fixed slots 42 through 62 of the
     * bindings array, so mapBindings can place them by id; the slots below 42 are filled by
     * mapBindings without this table.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerTitle, 42);
        sViewsWithIds.put(R.id.headerImage, 43);
        sViewsWithIds.put(R.id.cardTitle, 44);
        sViewsWithIds.put(R.id.summaryCard, 45);
        sViewsWithIds.put(R.id.contentLayout, 46);
        sViewsWithIds.put(R.id.firstLabel, 47);
        sViewsWithIds.put(R.id.secondLabel, 48);
        sViewsWithIds.put(R.id.divider, 49);
        sViewsWithIds.put(R.id.stepIcon1, 50);
        sViewsWithIds.put(R.id.stepText, 51);
        sViewsWithIds.put(R.id.stepIcon2, 52);
        sViewsWithIds.put(R.id.stepLine1, 53);
        sViewsWithIds.put(R.id.stepIcon4, 54);
        sViewsWithIds.put(R.id.stepLine2, 55);
        sViewsWithIds.put(R.id.stepIcon5, 56);
        sViewsWithIds.put(R.id.stepLine3, 57);
        sViewsWithIds.put(R.id.stepIcon3, 58);
        sViewsWithIds.put(R.id.stepStatusText, 59);
        sViewsWithIds.put(R.id.stepLine4, 60);
        sViewsWithIds.put(R.id.footerNote, 61);
        // The highest slot used is 62, which is why the public constructor asks mapBindings for 63
        // entries.
        sViewsWithIds.put(R.id.view_receipt, 62);
    }

    // views
    @NonNull private final ConstraintLayout topContainer;
    /**
     * headerLayout, like topContainer, middleContainer, footerContainer and totalPriceView, is
     * taken from the bindings array in the constructor instead of from the base class.
     */
    @NonNull private final LinearLayout headerLayout;
    @NonNull private final ConstraintLayout middleContainer;
    /**
     * footerContainer shares field 6 with rootLayout, so both always get the same visibility.
     */
    @NonNull private final ConstraintLayout footerContainer;
    /**
     * totalPriceView shows field 22, the view model's getTotalPrice value.
     */
    @NonNull private final TextView totalPriceView;
    // the views of OrderDetailBinding10 under the names this binding reads them by
    @NonNull private final TextView completedVisibilityView;
    /**
     * detailRow, dividerOne and dividerTwo all take their visibility from field 34, so they show
     * and hide together.
     */
    @NonNull private final CardView detailRow;
    /**
     * deliveryGroup and deliveryGroupAlt share visibility field 18.
     */
    @NonNull private final CardView deliveryGroup;
    /**
     * summaryGroup and summaryGroupAlt share visibility field 14.
     */
    @NonNull private final TextView summaryGroup;
    /**
     * Image resource from field 10, getFirstIconRes.
     */
    @NonNull private final ImageView firstIconView;
    /**
     * Image resource from field 21, getStepIconRes.
     */
    @NonNull private final ImageView stepIconView;
    /**
     * Image resource from field 23, getSecondIconRes.
     */
    @NonNull private final ImageView secondIconView;
    /**
     * Image resource from field 2, getThirdIconRes.
     */
    @NonNull private final ImageView thirdIconView;
    @NonNull private final ImageView dividerOne;
    /**
     * Two-way text: shown from field 31 and written back through firstTextListener into
     * getThirdTitle.
     */
    @NonNull private final TextView thirdTitleView;
    /**
     * Only its text color is bound, from field 0.
     */
    @NonNull private final TextView firstColorView;
    /**
     * Two-way text: shown from field 33 and written back through secondTextListener into
     * getStepTitle.
     */
    @NonNull private final TextView stepTitleView;
    /**
     * Text from field 17, getCourierName.
     */
    @NonNull private final TextView courierNameView;
    @NonNull private final ImageView dividerTwo;
    /**
     * Only its text color is bound, from field 35.
     */
    @NonNull private final TextView secondItemView;
    /**
     * Text from field 16 and visibility from field 25; the two are updated independently.
     */
    @NonNull private final TextView addressView;
    /**
     * Text from field 29 and visibility from field 26, the view model's instructionsVisibility.
     */
    @NonNull private final TextView deliveryNotesView;
    @NonNull private final TextView summaryGroupAlt;
    /**
     * Text from field 7, text color from field 28, and the only click handler in this binding.
     */
    @NonNull private final TextView secondSubtitleView;
    /**
     * Shows the StoreInfo address taken from orderModel, not from the view model.
     */
    @NonNull private final TextView storeAddressView;
    /**
     * Two-way text: shown from field 15 and written back through thirdTextListener into
     * getFirstTitle.
     */
    @NonNull private final TextView firstTitleView;
    /**
     * Two-way text: shown from field 11 and written back through fourthTextListener into
     * getSecondTitle.
     */
    @NonNull private final TextView secondTitleView;
    /**
     * Text from field 8, getCourierLabel.
     */
    @NonNull private final TextView courierLabelView;
    /**
     * Text from field 3, getSummaryText.
     */
    @NonNull private final TextView summaryView;
    /**
     * Text from field 5 and text color from field 19.
     */
    @NonNull private final TextView infoView;
    @NonNull private final TextView deliveryGroupAlt;
    /**
     * Two-way text: shown from field 30 and written back through fifthTextListener into
     * getAddressText.
     */
    @NonNull private final TextView addressTextView;
    /**
     * Text from field 24, getStatusLabel.
     */
    @NonNull private final TextView statusLabelView;
    /**
     * Shows the StoreInfo name taken from orderModel.
     */
    @NonNull private final TextView storeNameView;
    /**
     * Text from field 9, getTotalText.
     */
    @NonNull private final TextView totalTextView;
    /**
     * Reverse path for thirdTitleView: each text change copies the view's current string into the
     * view model's getThirdTitle LiveData, the same holder executeBindings reads as field 31 to
     * fill this view.
     */
    private InverseBindingListener firstTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // getTextString returns the view's current text as a String, which is the value
            // stored.
            String value = TextViewBindingAdapter.getTextString(thirdTitleView);

            // cartModel is read when the change fires, so a view model swapped in by setCartModel
            // receives later edits without the watcher being attached again.
            OrderDetailsViewModel address = cartModel;
            // With no view model, or with a null LiveData from its getter, the edit is dropped and
            // nothing is stored.
            boolean addressActive = (address != null);
            if (addressActive) {
                MutableLiveData<String> holder = address.getThirdTitle();
                boolean hasHolder = (holder != null);
                if (hasHolder) {
                    // Storing the value notifies field 31's registration, which marks it dirty and
                    // schedules a pass that writes the same text back; the adapter's setText
                    // leaves an unchanged text alone, so this round trip does not fire the watcher
                    // again.
                    holder.setValue(value);
                }
            }
        }
    };
    /**
     * Reverse path for stepTitleView into getStepTitle, the holder read as field 33; same null
     * handling as the other listeners.
     */
    private InverseBindingListener secondTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(stepTitleView);

            OrderDetailsViewModel address = cartModel;
            boolean addressActive = (address != null);
            if (addressActive) {
                // Edits made while getStepTitle returns null are lost rather than buffered.
                MutableLiveData<String> holder = address.getStepTitle();
                boolean hasHolder = (holder != null);
                if (hasHolder) {
                    holder.setValue(value);
                }
            }
        }
    };
    /**
     * Reverse path for firstTitleView into getFirstTitle, the holder read as field 15.
     */
    private InverseBindingListener thirdTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(firstTitleView);

            OrderDetailsViewModel address = cartModel;
            boolean addressActive = (address != null);
            if (addressActive) {
                MutableLiveData<String> holder = address.getFirstTitle();
                boolean hasHolder = (holder != null);
                if (hasHolder) {
                    holder.setValue(value);
                }
            }
        }
    };
    /**
     * Reverse path for secondTitleView into getSecondTitle, the holder read as field 11.
     */
    private InverseBindingListener fourthTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(secondTitleView);

            OrderDetailsViewModel address = cartModel;
            boolean addressActive = (address != null);
            if (addressActive) {
                MutableLiveData<String> holder = address.getSecondTitle();
                boolean hasHolder = (holder != null);
                if (hasHolder) {
                    holder.setValue(value);
                }
            }
        }
    };
    /**
     * Reverse path for addressTextView into getAddressText, the holder read as field 30.
     */
    private InverseBindingListener fifthTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(addressTextView);

            OrderDetailsViewModel address = cartModel;
            boolean addressActive = (address != null);
            if (addressActive) {
                MutableLiveData<String> holder = address.getAddressText();
                boolean hasHolder = (holder != null);
                if (hasHolder) {
                    holder.setValue(value);
                }
            }
        }
    };

    /**
     * Created once in the constructor and attached to secondSubtitleView only during a full
     * rebind; its clicks arrive at onItemClick.
     */
    @Nullable private final View.OnClickListener clickCallback;

    // bits 0-35: view model LiveData fields, 36-38: binding variables, 39: full rebind
    private long dirtyFlags = -1L;

    /**
     * Public entry point: mapBindings walks the root's view tree and collects the layout's views
     * into slots 0 through 62, using sViewsWithIds for the id-only ones, before the private
     * constructor casts them.
     */
    public OrderDetailBindingImpl3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 63, includes, sViewsWithIds));
    }

    /**
     * Works on the filled bindings array; each slot index here must match the slot mapBindings
     * assigned, or the cast fails with a ClassCastException.
     */
    private OrderDetailBindingImpl3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 36 is the count of observable local fields, matching the ids 0 through 35 that
        // updateLiveDataRegistration uses and onFieldChange switches on; the remaining arguments
        // are views cast from their slots.
        super(bindingComponent, root, 36
            , (ConstraintLayout) bindings[3]
            , (CardView) bindings[4]
            , (CardView) bindings[6]
            , (CardView) bindings[45]
            , (ImageView) bindings[26]
            , (View) bindings[49]
            , (ImageView) bindings[43]
            , (ImageView) bindings[32]
            , (ImageView) bindings[29]
            , (ImageView) bindings[36]
            , (ImageView) bindings[13]
            , (ImageView) bindings[50]
            , (ImageView) bindings[52]
            , (ImageView) bindings[58]
            , (ImageView) bindings[54]
            , (ImageView) bindings[56]
            , (ImageView) bindings[22]
            , (ImageView) bindings[16]
            , (ImageView) bindings[19]
            , (ConstraintLayout) bindings[46]
            , (RatingBar) bindings[5]
            , (RecyclerView) bindings[40]
            , (NestedScrollView) bindings[0]
            , (ShimmerFrameLayout) bindings[1]
            , (TextView) bindings[9]
            , (TextView) bindings[21]
            , (TextView) bindings[14]
            , (TextView) bindings[44]
            , (TextView) bindings[51]
            , (TextView) bindings[24]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[42]
            , (TextView) bindings[47]
            , (TextView) bindings[17]
            , (TextView) bindings[38]
            , (TextView) bindings[39]
            , (TextView) bindings[48]
            , (TextView) bindings[37]
            , (TextView) bindings[20]
            , (TextView) bindings[34]
            , (TextView) bindings[15]
            , (TextView) bindings[18]
            , (TextView) bindings[8]
            , (TextView) bindings[28]
            , (TextView) bindings[23]
            , (TextView) bindings[30]
            , (TextView) bindings[31]
            , (TextView) bindings[59]
            , (TextView) bindings[33]
            , (TextView) bindings[35]
            , (TextView) bindings[41]
            , (TextView) bindings[62]
            , (TextView) bindings[61]
            , (View) bindings[53]
            , (View) bindings[55]
            , (View) bindings[57]
            , (View) bindings[60]
        );
        // After the base constructor has filled its view fields, these lines copy them into this
        // class's own names, so each pair of names refers to the same view object.
        this.completedVisibilityView = this.notifyText;
        this.detailRow = this.topCard;
        this.deliveryGroup = this.middleCard;
        this.summaryGroup = this.contactText;
        this.firstIconView = this.headerIcon;
        this.stepIconView = this.editIcon;
        this.secondIconView = this.secondItemIcon;
        this.thirdIconView = this.thirdItemIcon;
        this.dividerOne = this.closeIcon;
        this.thirdTitleView = this.thirdItemTitle;
        this.firstColorView = this.firstItemSubtitle;
        this.stepTitleView = this.stepTitle;
        this.courierNameView = this.courierLabel;
        this.dividerTwo = this.shareIcon;
        this.secondItemView = this.thirdItemSubtitle;
        this.addressView = this.deliveryHintText;
        this.deliveryNotesView = this.courierPhone;
        this.summaryGroupAlt = this.stepText;
        this.secondSubtitleView = this.secondItemSubtitle;
        this.storeAddressView = this.addressText;
        this.firstTitleView = this.headerTitle;
        this.secondTitleView = this.secondItemTitle;
        this.courierLabelView = this.pickupLabel;
        this.summaryView = this.reviewText;
        this.infoView = this.extraText;
        this.deliveryGroupAlt = this.ratingValueText;
        this.addressTextView = this.instructionsText;
        this.statusLabelView = this.ratingLabel;
        this.storeNameView = this.headerSubtitle;
        this.totalTextView = this.totalText;
        // Clears the tag each bound view carried for mapBindings, which has already finished with
        // those tags; the id-only views from sViewsWithIds keep theirs.
        this.rootLayout.setTag(null);
        this.completedVisibilityView.setTag(null);
        this.detailRow.setTag(null);
        this.statusIcon.setTag(null);
        this.courierIcon.setTag(null);
        this.deliveryGroup.setTag(null);
        this.summaryGroup.setTag(null);
        this.firstIconView.setTag(null);
        this.stepIconView.setTag(null);
        this.secondIconView.setTag(null);
        this.thirdIconView.setTag(null);
        // These views are not handed to the base class, so they come straight from slots 11, 12,
        // 2, 25 and 27 here.
        this.topContainer = (ConstraintLayout) bindings[11];
        this.topContainer.setTag(null);
        this.middleContainer = (ConstraintLayout) bindings[12];
        this.middleContainer.setTag(null);
        this.headerLayout = (LinearLayout) bindings[2];
        this.headerLayout.setTag(null);
        this.footerContainer = (ConstraintLayout) bindings[25];
        this.footerContainer.setTag(null);
        this.totalPriceView = (TextView) bindings[27];
        this.totalPriceView.setTag(null);
        this.ratingBar.setTag(null);
        this.itemList.setTag(null);
        this.scrollContainer.setTag(null);
        this.shimmerLayout.setTag(null);
        this.dividerOne.setTag(null);
        this.thirdTitleView.setTag(null);
        this.firstColorView.setTag(null);
        this.stepTitleView.setTag(null);
        this.courierNameView.setTag(null);
        this.dividerTwo.setTag(null);
        this.secondItemView.setTag(null);
        this.addressView.setTag(null);
        this.deliveryNotesView.setTag(null);
        this.summaryGroupAlt.setTag(null);
        this.secondSubtitleView.setTag(null);
        this.storeAddressView.setTag(null);
        this.firstTitleView.setTag(null);
        this.secondTitleView.setTag(null);
        this.courierLabelView.setTag(null);
        this.summaryView.setTag(null);
        this.infoView.setTag(null);
        this.deliveryGroupAlt.setTag(null);
        this.addressTextView.setTag(null);
        this.statusLabelView.setTag(null);
        this.storeNameView.setTag(null);
        this.totalTextView.setTag(null);
        // Links the root view to this binding so the binding can later be found from that view.
        setRootTag(root);
        // Built here because it needs this binding as its listener; it is passed the number 1, and
        // onItemClick ignores its index argument.
        this.clickCallback = new OnClickListener(this, 1);
        // Must run last, after every view field is set, because it schedules the first
        // executeBindings that touches all of them.
        invalidateAll();
    }

    // invalidate
    @Override
    public void invalidateAll() {
        // The lock guards dirtyFlags against setters and change callbacks that may run on other
        // threads; requestRebind is called outside it.
        synchronized (this) {
            dirtyFlags = 549755813888L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object su, int state) {
        switch (fieldId) {
            case 0: {
                return onViewModelField0Changed((MutableLiveData<Integer>) su, state);
            }
            case 1: {
                return onViewModelField1Changed((MutableLiveData<Float>) su, state);
            }
            case 2: {
                return onViewModelField2Changed((MutableLiveData<Integer>) su, state);
            }
            case 3: {
                return onViewModelField3Changed((MutableLiveData<String>) su, state);
            }
            case 4: {
                return onViewModelField4Changed((MutableLiveData<Integer>) su, state);
            }
            case 5: {
                return onViewModelField5Changed((MutableLiveData<String>) su, state);
            }
            case 6: {
                return onViewModelField6Changed((MutableLiveData<Integer>) su, state);
            }
            case 7: {
                return onViewModelField7Changed((MutableLiveData<String>) su, state);
            }
            case 8: {
                return onViewModelField8Changed((MutableLiveData<String>) su, state);
            }
            case 9: {
                return onViewModelField9Changed((MutableLiveData<String>) su, state);
            }
            case 10: {
                return onViewModelField10Changed((MutableLiveData<Integer>) su, state);
            }
            case 11: {
                return onViewModelField11Changed((MutableLiveData<String>) su, state);
            }
            case 12: {
                return onViewModelField12Changed((MutableLiveData<Integer>) su, state);
            }
            case 13: {
                return onViewModelField13Changed((MutableLiveData<Integer>) su, state);
            }
            case 14: {
                return onViewModelField14Changed((MutableLiveData<Integer>) su, state);
            }
            case 15: {
                return onViewModelField15Changed((MutableLiveData<String>) su, state);
            }
            case 16: {
                return onViewModelField16Changed((MutableLiveData<String>) su, state);
            }
            case 17: {
                return onViewModelField17Changed((MutableLiveData<String>) su, state);
            }
            case 18: {
                return onViewModelField18Changed((MutableLiveData<Integer>) su, state);
            }
            case 19: {
                return onViewModelField19Changed((MutableLiveData<Integer>) su, state);
            }
            case 20: {
                return onViewModelField20Changed((MutableLiveData<Integer>) su, state);
            }
            case 21: {
                return onViewModelField21Changed((MutableLiveData<Integer>) su, state);
            }
            case 22: {
                return onViewModelField22Changed((MutableLiveData<String>) su, state);
            }
            case 23: {
                return onViewModelField23Changed((MutableLiveData<Integer>) su, state);
            }
            case 24: {
                return onViewModelField24Changed((MutableLiveData<String>) su, state);
            }
            case 25: {
                return onViewModelField25Changed((MutableLiveData<Integer>) su, state);
            }
            case 26: {
                return onViewModelField26Changed((MutableLiveData<Integer>) su, state);
            }
            case 27: {
                return onViewModelField27Changed((MutableLiveData<Integer>) su, state);
            }
            case 28: {
                return onViewModelField28Changed((MutableLiveData<Integer>) su, state);
            }
            case 29: {
                return onViewModelField29Changed((MutableLiveData<String>) su, state);
            }
            case 30: {
                return onViewModelField30Changed((MutableLiveData<String>) su, state);
            }
            case 31: {
                return onViewModelField31Changed((MutableLiveData<String>) su, state);
            }
            case 32: {
                return onViewModelField32Changed((MutableLiveData<Integer>) su, state);
            }
            case 33: {
                return onViewModelField33Changed((MutableLiveData<String>) su, state);
            }
            case 34: {
                return onViewModelField34Changed((MutableLiveData<Integer>) su, state);
            }
            case 35: {
                return onViewModelField35Changed((MutableLiveData<Integer>) su, state);
            }
        }
        // Returning false tells the base class this change needs no rebind.
        return false;
    }
    private boolean onViewModelField0Changed(MutableLiveData<Integer> su, int state) {
        // Only the whole-object signal BR._all counts; for it the handler sets bit 0 and returns
        // true so a rebind is scheduled, and any other state returns false. Handlers 1 to 35
        // follow the same pattern, for example field 6 sets 0x40 and field 35 sets 0x800000000.
        if (state == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 1 is the only Float field; its bit 0x2 selects the rating read and the ratingBar
     * update.
     */
    private boolean onViewModelField1Changed(MutableLiveData<Float> su, int state) {
        if (state == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelField2Changed(MutableLiveData<Integer> su, int state) {
        if (state == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelField3Changed(MutableLiveData<String> su, int state) {
        if (state == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelField4Changed(MutableLiveData<Integer> su, int state) {
        if (state == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelField5Changed(MutableLiveData<String> su, int state) {
        if (state == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 6 feeds two views, so this single bit updates both rootLayout and footerContainer.
     */
    private boolean onViewModelField6Changed(MutableLiveData<Integer> su, int state) {
        if (state == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelField7Changed(MutableLiveData<String> su, int state) {
        if (state == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelField8Changed(MutableLiveData<String> su, int state) {
        if (state == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelField9Changed(MutableLiveData<String> su, int state) {
        if (state == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelField10Changed(MutableLiveData<Integer> su, int state) {
        if (state == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelField11Changed(MutableLiveData<String> su, int state) {
        if (state == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelField12Changed(MutableLiveData<Integer> su, int state) {
        if (state == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelField13Changed(MutableLiveData<Integer> su, int state) {
        if (state == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelField14Changed(MutableLiveData<Integer> su, int state) {
        if (state == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelField15Changed(MutableLiveData<String> su, int state) {
        if (state == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelField16Changed(MutableLiveData<String> su, int state) {
        if (state == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelField17Changed(MutableLiveData<String> su, int state) {
        if (state == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelField18Changed(MutableLiveData<Integer> su, int state) {
        if (state == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelField19Changed(MutableLiveData<Integer> su, int state) {
        if (state == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelField20Changed(MutableLiveData<Integer> su, int state) {
        if (state == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelField21Changed(MutableLiveData<Integer> su, int state) {
        if (state == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelField22Changed(MutableLiveData<String> su, int state) {
        if (state == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelField23Changed(MutableLiveData<Integer> su, int state) {
        if (state == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelField24Changed(MutableLiveData<String> su, int state) {
        if (state == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelField25Changed(MutableLiveData<Integer> su, int state) {
        if (state == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelField26Changed(MutableLiveData<Integer> su, int state) {
        if (state == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelField27Changed(MutableLiveData<Integer> su, int state) {
        if (state == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelField28Changed(MutableLiveData<Integer> su, int state) {
        if (state == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelField29Changed(MutableLiveData<String> su, int state) {
        if (state == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelField30Changed(MutableLiveData<String> su, int state) {
        if (state == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelField31Changed(MutableLiveData<String> su, int state) {
        if (state == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * From field 32 on the bits lie above 32 bits, so the constants need the L suffix to stay long
     * values; all stay below bit 36, where the variable bits start.
     */
    private boolean onViewModelField32Changed(MutableLiveData<Integer> su, int state) {
        if (state == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelField33Changed(MutableLiveData<String> su, int state) {
        if (state == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelField34Changed(MutableLiveData<Integer> su, int state) {
        if (state == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 35 is the last LiveData bit; bits 36, 37 and 38 belong to couponModel, cartModel and
     * orderModel, and bit 39 to the full rebind.
     */
    private boolean onViewModelField35Changed(MutableLiveData<Integer> su, int state) {
        if (state == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int index, View x) {
        OrderDetailsViewModel address = cartModel;
        boolean addressActive = (address != null);
        if (addressActive) {
            address.onSubtitleClick();
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.couponModel == variableId) {
            setCouponModel((CartListAdapter) variable);
            return true;
        }
        if (BR.cartModel == variableId) {
            setCartModel((OrderDetailsViewModel) variable);
            return true;
        }
        if (BR.orderModel == variableId) {
            setOrderModel((TransactionDetails) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setCouponModel(@Nullable CartListAdapter couponModel) {
        this.couponModel = couponModel;
        synchronized (this) {
            dirtyFlags |= 0x1000000000L;
        }
        notifyPropertyChanged(BR.couponModel);
        super.requestRebind();
    }

    @Override
    public void setCartModel(@Nullable OrderDetailsViewModel cartModel) {
        this.cartModel = cartModel;
        synchronized (this) {
            dirtyFlags |= 0x2000000000L;
        }
        notifyPropertyChanged(BR.cartModel);
        super.requestRebind();
    }

    @Override
    public void setOrderModel(@Nullable TransactionDetails orderModel) {
        this.orderModel = orderModel;
        synchronized (this) {
            dirtyFlags |= 0x4000000000L;
        }
        notifyPropertyChanged(BR.orderModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        // These defaults stand for a missing source: 0 for int values, 0.0f for the rating and
        // null for strings. A visibility of 0 equals View.VISIBLE, so views controlled by a
        // missing field are shown.
        int firstTextColor = 0;         // field 0
        float rating = 0.0f;            // field 1
        int thirdIconRes = 0;           // field 2
        String summaryText = null;      // field 3
        int statusIconRes = 0;          // field 4
        String infoText = null;         // field 5
        int buttonVisibility = 0;       // field 6
        String subtitleText = null;     // field 7
        String courierLabel = null;     // field 8
        String totalText = null;        // field 9
        int firstIconRes = 0;           // field 10
        String secondTitle = null;      // field 11
        int topVisibility = 0;          // field 12
        int courierIconRes = 0;         // field 13
        int summaryVisibility = 0;      // field 14
        String firstTitle = null;       // field 15
        String addressPart = null;      // field 16
        String courierName = null;      // field 17
        int deliveryVisibility = 0;     // field 18
        int infoTextColor = 0;          // field 19
        int completedVisibility = 0;    // field 20
        int stepIconRes = 0;            // field 21
        String totalPrice = null;       // field 22
        int secondIconRes = 0;          // field 23
        String statusLabel = null;      // field 24
        int addressVisibility = 0;      // field 25
        int instructionsVisibility = 0; // field 26
        int middleVisibility = 0;       // field 27
        int subtitleColor = 0;          // field 28
        String deliveryNotes = null;    // field 29
        String addressText = null;      // field 30
        String thirdTitle = null;       // field 31
        int shimmerVisibility = 0;      // field 32
        String stepTitle = null;        // field 33
        int detailVisibility = 0;       // field 34
        int secondItemColor = 0;        // field 35
        // The three variables are read once into locals, so the whole pass works from one set of
        // references even if a setter replaces a field meanwhile.
        CartListAdapter adapter = this.couponModel;
        OrderDetailsViewModel cartModel = this.cartModel;
        TransactionDetails order = this.orderModel;
        // storeName and storeAddress stay null unless both the order and its StoreInfo exist.
        String storeName = null;
        String storeAddress = null;

        // Mask 0xa000000001 joins bit 39 (full rebind), bit 37 (cartModel replaced) and bit 0
        // (field 0 changed). After setCartModel the flags hold 0x2000000000, the AND is nonzero
        // and this block runs; when only field 5 changed the flags hold 0x20 and it is skipped.
        if ((flags & 0xa000000001L) != 0) {
            MutableLiveData<Integer> cardColorHolder = (cartModel != null) ? cartModel.getFirstTextColor() : null;
            // Registering before reading keeps the observer on whatever LiveData the current view
            // model returns; passing null removes slot 0's earlier registration.
            updateLiveDataRegistration(0, cardColorHolder);
            Integer value = (cardColorHolder != null) ? cardColorHolder.getValue() : null;
            // safeUnbox turns a null Integer into 0, so a LiveData without a value yields 0.
            firstTextColor = ViewDataBinding.safeUnbox(value);
        }
        if ((flags & 0xa000000002L) != 0) {
            // A null Float becomes 0.0f after unboxing, which the rating bar then shows.
            MutableLiveData<Float> ratingHolder = (cartModel != null) ? cartModel.getRating() : null;
            updateLiveDataRegistration(1, ratingHolder);
            Float ratingValue = (ratingHolder != null) ? ratingHolder.getValue() : null;
            rating = ViewDataBinding.safeUnbox(ratingValue);
        }
        if ((flags & 0xa000000004L) != 0) {
            MutableLiveData<Integer> addressHolder = (cartModel != null) ? cartModel.getThirdIconRes() : null;
            updateLiveDataRegistration(2, addressHolder);
            Integer value = (addressHolder != null) ? addressHolder.getValue() : null;
            thirdIconRes = ViewDataBinding.safeUnbox(value);
        }
        if ((flags & 0xa000000008L) != 0) {
            MutableLiveData<String> noteHolder = (cartModel != null) ? cartModel.getSummaryText() : null;
            updateLiveDataRegistration(3, noteHolder);
            summaryText = (noteHolder != null) ? noteHolder.getValue() : null;
        }
        if ((flags & 0xa000000010L) != 0) {
            MutableLiveData<Integer> badgeHolder = (cartModel != null) ? cartModel.getStatusIconRes() : null;
            updateLiveDataRegistration(4, badgeHolder);
            Integer value = (badgeHolder != null) ? badgeHolder.getValue() : null;
            statusIconRes = ViewDataBinding.safeUnbox(value);
        }
        if ((flags & 0xa000000020L) != 0) {
            MutableLiveData<String> courierHolder = (cartModel != null) ? cartModel.getInfoText() : null;
            updateLiveDataRegistration(5, courierHolder);
            infoText = (courierHolder != null) ? courierHolder.getValue() : null;
        }
        if ((flags & 0xa000000040L) != 0) {
            // buttonVisibility is read as a field of the view model rather than through a getter,
            // as are summaryVisibility, addressPart, addressVisibility, instructionsVisibility,
            // deliveryNotes and shimmerVisibility.
            MutableLiveData<Integer> actionHolder = (cartModel != null) ? cartModel.buttonVisibility : null;
            updateLiveDataRegistration(6, actionHolder);
            Integer value = (actionHolder != null) ? actionHolder.getValue() : null;
            buttonVisibility = ViewDataBinding.safeUnbox(value);
        }
        if ((flags & 0xa000000080L) != 0) {
            MutableLiveData<String> tagHolder = (cartModel != null) ? cartModel.getSubtitleText() : null;
            updateLiveDataRegistration(7, tagHolder);
            subtitleText = (tagHolder != null) ? tagHolder.getValue() : null;
        }
        if ((flags & 0xa000000100L) != 0) {
            MutableLiveData<String> orderHolder = (cartModel != null) ? cartModel.getCourierLabel() : null;
            updateLiveDataRegistration(8, orderHolder);
            courierLabel = (orderHolder != null) ? orderHolder.getValue() : null;
        }
        if ((flags & 0xa000000200L) != 0) {
            MutableLiveData<String> codeHolder = (cartModel != null) ? cartModel.getTotalText() : null;
            updateLiveDataRegistration(9, codeHolder);
            totalText = (codeHolder != null) ? codeHolder.getValue() : null;
        }
        if ((flags & 0xa000000400L) != 0) {
            MutableLiveData<Integer> courierStateHolder = (cartModel != null) ? cartModel.getFirstIconRes() : null;
            updateLiveDataRegistration(10, courierStateHolder);
            Integer value = (courierStateHolder != null) ? courierStateHolder.getValue() : null;
            firstIconRes = ViewDataBinding.safeUnbox(value);
        }
        if ((flags & 0xa000000800L) != 0) {
            MutableLiveData<String> quantityHolder = (cartModel != null) ? cartModel.getSecondTitle() : null;
            updateLiveDataRegistration(11, quantityHolder);
            secondTitle = (quantityHolder != null) ? quantityHolder.getValue() : null;
        }
        if ((flags & 0xa000001000L) != 0) {
            MutableLiveData<Integer> reviewHolder = (cartModel != null) ? cartModel.getTopVisibility() : null;
            updateLiveDataRegistration(12, reviewHolder);
            Integer value = (reviewHolder != null) ? reviewHolder.getValue() : null;
            topVisibility = ViewDataBinding.safeUnbox(value);
        }
        if ((flags & 0xa000002000L) != 0) {
            MutableLiveData<Integer> courierIconHolder = (cartModel != null) ? cartModel.getCourierIconRes() : null;
            updateLiveDataRegistration(13, courierIconHolder);
            Integer value = (courierIconHolder != null) ? courierIconHolder.getValue() : null;
            courierIconRes = ViewDataBinding.safeUnbox(value);
        }
        if ((flags & 0xa000004000L) != 0) {
            MutableLiveData<Integer> priceHolder = (cartModel != null) ? cartModel.summaryVisibility : null;
            updateLiveDataRegistration(14, priceHolder);
            Integer value = (priceHolder != null) ? priceHolder.getValue() : null;
            summaryVisibility = ViewDataBinding.safeUnbox(value);
        }
        if ((flags & 0xa000008000L) != 0) {
            MutableLiveData<String> itemsHolder = (cartModel != null) ? cartModel.getFirstTitle() : null;
            updateLiveDataRegistration(15, itemsHolder);
            firstTitle = (itemsHolder != null) ? itemsHolder.getValue() : null;
        }
        if ((flags & 0xa000010000L) != 0) {
            MutableLiveData<String> slotHolder = (cartModel != null) ? cartModel.addressPart : null;
            updateLiveDataRegistration(16, slotHolder);
            addressPart = (slotHolder != null) ? slotHolder.getValue() : null;
        }
        if ((flags & 0xa000020000L) != 0) {
            MutableLiveData<String> hintHolder = (cartModel != null) ? cartModel.getCourierName() : null;
            updateLiveDataRegistration(17, hintHolder);
            courierName = (hintHolder != null) ? hintHolder.getValue() : null;
        }
        if ((flags & 0xa000040000L) != 0) {
            MutableLiveData<Integer> hintColorHolder = (cartModel != null) ? cartModel.getDeliveryVisibility() : null;
            updateLiveDataRegistration(18, hintColorHolder);
            Integer value = (hintColorHolder != null) ? hintColorHolder.getValue() : null;
            deliveryVisibility = ViewDataBinding.safeUnbox(value);
        }
        if ((flags & 0xa000080000L) != 0) {
            MutableLiveData<Integer> trackHolder = (cartModel != null) ? cartModel.getInfoTextColor() : null;
            updateLiveDataRegistration(19, trackHolder);
            Integer value = (trackHolder != null) ? trackHolder.getValue() : null;
            infoTextColor = ViewDataBinding.safeUnbox(value);
        }
        if ((flags & 0xa000100000L) != 0) {
            MutableLiveData<Integer> actionTagHolder = (cartModel != null) ? cartModel.getCompletedVisibility() : null;
            updateLiveDataRegistration(20, actionTagHolder);
            Integer value = (actionTagHolder != null) ? actionTagHolder.getValue() : null;
            completedVisibility = ViewDataBinding.safeUnbox(value);
        }
        if ((flags & 0xa000200000L) != 0) {
            MutableLiveData<Integer> noteColorHolder = (cartModel != null) ? cartModel.getStepIconRes() : null;
            updateLiveDataRegistration(21, noteColorHolder);
            Integer value = (noteColorHolder != null) ? noteColorHolder.getValue() : null;
            stepIconRes = ViewDataBinding.safeUnbox(value);
        }
        if ((flags & 0xa000400000L) != 0) {
            MutableLiveData<String> etaHolder = (cartModel != null) ? cartModel.getTotalPrice() : null;
            updateLiveDataRegistration(22, etaHolder);
            totalPrice = (etaHolder != null) ? etaHolder.getValue() : null;
        }
        if ((flags & 0xa000800000L) != 0) {
            MutableLiveData<Integer> ratingVisibilityHolder = (cartModel != null) ? cartModel.getSecondIconRes() : null;
            updateLiveDataRegistration(23, ratingVisibilityHolder);
            Integer value = (ratingVisibilityHolder != null) ? ratingVisibilityHolder.getValue() : null;
            secondIconRes = ViewDataBinding.safeUnbox(value);
        }
        if ((flags & 0xa001000000L) != 0) {
            MutableLiveData<String> tagsHolder = (cartModel != null) ? cartModel.getStatusLabel() : null;
            updateLiveDataRegistration(24, tagsHolder);
            statusLabel = (tagsHolder != null) ? tagsHolder.getValue() : null;
        }
        if ((flags & 0xa002000000L) != 0) {
            MutableLiveData<Integer> tagColorHolder = (cartModel != null) ? cartModel.addressVisibility : null;
            updateLiveDataRegistration(25, tagColorHolder);
            Integer value = (tagColorHolder != null) ? tagColorHolder.getValue() : null;
            addressVisibility = ViewDataBinding.safeUnbox(value);
        }
        if ((flags & 0xa004000000L) != 0) {
            MutableLiveData<Integer> instructionsHolder = (cartModel != null) ? cartModel.instructionsVisibility : null;
            updateLiveDataRegistration(26, instructionsHolder);
            Integer value = (instructionsHolder != null) ? instructionsHolder.getValue() : null;
            instructionsVisibility = ViewDataBinding.safeUnbox(value);
        }
        if ((flags & 0xa008000000L) != 0) {
            MutableLiveData<Integer> emptyStateHolder = (cartModel != null) ? cartModel.getMiddleVisibility() : null;
            updateLiveDataRegistration(27, emptyStateHolder);
            Integer value = (emptyStateHolder != null) ? emptyStateHolder.getValue() : null;
            middleVisibility = ViewDataBinding.safeUnbox(value);
        }
        // Field 28 feeds only secondSubtitleView's text color, applied further down.
        if ((flags & 0xa010000000L) != 0) {
            MutableLiveData<Integer> orderStateHolder = (cartModel != null) ? cartModel.getSubtitleColor() : null;
            updateLiveDataRegistration(28, orderStateHolder);
            Integer value = (orderStateHolder != null) ? orderStateHolder.getValue() : null;
            subtitleColor = ViewDataBinding.safeUnbox(value);
        }
        if ((flags & 0xa020000000L) != 0) {
            MutableLiveData<String> notesHolder = (cartModel != null) ? cartModel.deliveryNotes : null;
            updateLiveDataRegistration(29, notesHolder);
            deliveryNotes = (notesHolder != null) ? notesHolder.getValue() : null;
        }
        if ((flags & 0xa040000000L) != 0) {
            MutableLiveData<String> priceBreakupHolder = (cartModel != null) ? cartModel.getAddressText() : null;
            updateLiveDataRegistration(30, priceBreakupHolder);
            addressText = (priceBreakupHolder != null) ? priceBreakupHolder.getValue() : null;
        }
        if ((flags & 0xa080000000L) != 0) {
            MutableLiveData<String> paymentStatusHolder = (cartModel != null) ? cartModel.getThirdTitle() : null;
            updateLiveDataRegistration(31, paymentStatusHolder);
            thirdTitle = (paymentStatusHolder != null) ? paymentStatusHolder.getValue() : null;
        }
        if ((flags & 0xa100000000L) != 0) {
            MutableLiveData<Integer> progressHolder = (cartModel != null) ? cartModel.shimmerVisibility : null;
            updateLiveDataRegistration(32, progressHolder);
            Integer value = (progressHolder != null) ? progressHolder.getValue() : null;
            shimmerVisibility = ViewDataBinding.safeUnbox(value);
        }
        if ((flags & 0xa200000000L) != 0) {
            MutableLiveData<String> approveHolder = (cartModel != null) ? cartModel.getStepTitle() : null;
            updateLiveDataRegistration(33, approveHolder);
            stepTitle = (approveHolder != null) ? approveHolder.getValue() : null;
        }
        if ((flags & 0xa400000000L) != 0) {
            MutableLiveData<Integer> deliveryLabelHolder = (cartModel != null) ? cartModel.getDetailVisibility() : null;
            updateLiveDataRegistration(34, deliveryLabelHolder);
            Integer value = (deliveryLabelHolder != null) ? deliveryLabelHolder.getValue() : null;
            detailVisibility = ViewDataBinding.safeUnbox(value);
        }
        // The last field block; its mask reaches bit 35, and the blocks after it depend on the
        // variable bits instead.
        if ((flags & 0xa800000000L) != 0) {
            MutableLiveData<Integer> deliveryColorHolder = (cartModel != null) ? cartModel.getSecondItemColor() : null;
            updateLiveDataRegistration(35, deliveryColorHolder);
            Integer value = (deliveryColorHolder != null) ? deliveryColorHolder.getValue() : null;
            secondItemColor = ViewDataBinding.safeUnbox(value);
        }

        // Tests bits 39 and 38: a full rebind or a new orderModel. After setOrderModel the flags
        // hold 0x4000000000; the AND with 0xc000000000 is nonzero, so this block and the store
        // text update run while every LiveData block is skipped.
        if ((flags & 0xc000000000L) != 0) {
            StoreInfo storeInfo = (order != null) ? order.getStoreInfo() : null;
            if (storeInfo != null) {
                storeName = storeInfo.getName();
                storeAddress = storeInfo.getAddress();
            }
        }

        // View updates begin here. Each one tests the same mask as the value it applies, so a view
        // is written only in a pass that recomputed that value; testing a different mask would
        // write a default instead.
        if ((flags & 0xa000000040L) != 0) {
            rootLayout.setVisibility(buttonVisibility);
            footerContainer.setVisibility(buttonVisibility);
        }
        if ((flags & 0xa000100000L) != 0) {
            completedVisibilityView.setVisibility(completedVisibility);
        }
        // One visibility value hides or shows detailRow and both divider images together.
        if ((flags & 0xa400000000L) != 0) {
            detailRow.setVisibility(detailVisibility);
            dividerOne.setVisibility(detailVisibility);
            dividerTwo.setVisibility(detailVisibility);
        }
        if ((flags & 0xa000000010L) != 0) {
            // setImageResource receives the raw resource id held in field 4.
            statusIcon.setImageResource(statusIconRes);
        }
        if ((flags & 0xa000002000L) != 0) {
            courierIcon.setImageResource(courierIconRes);
        }
        if ((flags & 0xa000040000L) != 0) {
            deliveryGroup.setVisibility(deliveryVisibility);
            deliveryGroupAlt.setVisibility(deliveryVisibility);
        }
        if ((flags & 0xa000004000L) != 0) {
            summaryGroup.setVisibility(summaryVisibility);
            summaryGroupAlt.setVisibility(summaryVisibility);
        }
        if ((flags & 0xa000000400L) != 0) {
            firstIconView.setImageResource(firstIconRes);
        }
        if ((flags & 0xa000200000L) != 0) {
            stepIconView.setImageResource(stepIconRes);
        }
        if ((flags & 0xa000800000L) != 0) {
            secondIconView.setImageResource(secondIconRes);
        }
        if ((flags & 0xa000000004L) != 0) {
            thirdIconView.setImageResource(thirdIconRes);
        }
        if ((flags & 0xa000001000L) != 0) {
            topContainer.setVisibility(topVisibility);
        }
        if ((flags & 0xa008000000L) != 0) {
            middleContainer.setVisibility(middleVisibility);
        }
        if ((flags & 0xa000400000L) != 0) {
            TextViewBindingAdapter.setText(totalPriceView, totalPrice);
        }
        // rating comes from field 1 and passes through the rating bar adapter.
        if ((flags & 0xa000000002L) != 0) {
            RatingBarBindingAdapter.setRating(ratingBar, rating);
        }
        // Mask 0x9000000000: a full rebind or setCouponModel; a null adapter is passed on as it
        // is.
        if ((flags & 0x9000000000L) != 0) {
            itemList.setAdapter(adapter);
        }
        if ((flags & 0xa100000000L) != 0) {
            // shimmerLayout visibility comes from field 32, the view model's shimmerVisibility.
            shimmerLayout.setVisibility(shimmerVisibility);
        }
        // On a full pass this text is set before the watchers are attached below, so that first
        // write does not reach firstTextListener; later passes do go through it.
        if ((flags & 0xa080000000L) != 0) {
            TextViewBindingAdapter.setText(thirdTitleView, thirdTitle);
        }
        // full rebind: attach the two-way text watchers and the click callback
        if ((flags & 0x8000000000L) != 0) {
            // Tests bit 39 alone: the listeners and callback are fixed fields that read cartModel
            // when they fire, so they need attaching only on a full rebind and not on each view
            // model change.
            TextViewBindingAdapter.setTextWatcher(thirdTitleView, null, null, null, firstTextListener);
            TextViewBindingAdapter.setTextWatcher(stepTitleView, null, null, null, secondTextListener);
            // The click callback goes on the same view whose text and color come from fields 7 and
            // 28.
            secondSubtitleView.setOnClickListener(clickCallback);
            TextViewBindingAdapter.setTextWatcher(firstTitleView, null, null, null, thirdTextListener);
            TextViewBindingAdapter.setTextWatcher(secondTitleView, null, null, null, fourthTextListener);
            TextViewBindingAdapter.setTextWatcher(addressTextView, null, null, null, fifthTextListener);
        }
        // Field 0 sets only the text color of firstColorView; its text is not bound here.
        if ((flags & 0xa000000001L) != 0) {
            firstColorView.setTextColor(firstTextColor);
        }
        if ((flags & 0xa200000000L) != 0) {
            // On a full pass this runs after secondTextListener was attached above, so any text
            // change it makes reaches that listener; the same holds for firstTitleView,
            // secondTitleView and addressTextView further down.
            TextViewBindingAdapter.setText(stepTitleView, stepTitle);
        }
        if ((flags & 0xa000020000L) != 0) {
            TextViewBindingAdapter.setText(courierNameView, courierName);
        }
        if ((flags & 0xa800000000L) != 0) {
            secondItemView.setTextColor(secondItemColor);
        }
        if ((flags & 0xa000010000L) != 0) {
            // Text and visibility of addressView use fields 16 and 25 separately, so either can
            // change alone.
            TextViewBindingAdapter.setText(addressView, addressPart);
        }
        if ((flags & 0xa002000000L) != 0) {
            addressView.setVisibility(addressVisibility);
        }
        if ((flags & 0xa020000000L) != 0) {
            TextViewBindingAdapter.setText(deliveryNotesView, deliveryNotes);
        }
        if ((flags & 0xa004000000L) != 0) {
            // deliveryNotesView's visibility follows instructionsVisibility, field 26, rather than
            // its own text field 29.
            deliveryNotesView.setVisibility(instructionsVisibility);
        }
        if ((flags & 0xa010000000L) != 0) {
            secondSubtitleView.setTextColor(subtitleColor);
        }
        if ((flags & 0xa000000080L) != 0) {
            TextViewBindingAdapter.setText(secondSubtitleView, subtitleText);
        }
        if ((flags & 0xc000000000L) != 0) {
            // Both store texts are written together; with no order or StoreInfo both receive null.
            TextViewBindingAdapter.setText(storeAddressView, storeAddress);
            TextViewBindingAdapter.setText(storeNameView, storeName);
        }
        if ((flags & 0xa000008000L) != 0) {
            TextViewBindingAdapter.setText(firstTitleView, firstTitle);
        }
        if ((flags & 0xa000000800L) != 0) {
            TextViewBindingAdapter.setText(secondTitleView, secondTitle);
        }
        if ((flags & 0xa000000100L) != 0) {
            TextViewBindingAdapter.setText(courierLabelView, courierLabel);
        }
        if ((flags & 0xa000000008L) != 0) {
            TextViewBindingAdapter.setText(summaryView, summaryText);
        }
        if ((flags & 0xa000000020L) != 0) {
            TextViewBindingAdapter.setText(infoView, infoText);
        }
        if ((flags & 0xa000080000L) != 0) {
            // infoView's color, field 19, is applied after its text, field 5; each has its own
            // bit.
            infoView.setTextColor(infoTextColor);
        }
        if ((flags & 0xa040000000L) != 0) {
            TextViewBindingAdapter.setText(addressTextView, addressText);
        }
        if ((flags & 0xa001000000L) != 0) {
            TextViewBindingAdapter.setText(statusLabelView, statusLabel);
        }
        if ((flags & 0xa000000200L) != 0) {
            // The pass ends without touching dirtyFlags again: it was cleared at the start, so
            // only bits set during this pass remain for the next one.
            TextViewBindingAdapter.setText(totalTextView, totalText);
        }
    }
}
