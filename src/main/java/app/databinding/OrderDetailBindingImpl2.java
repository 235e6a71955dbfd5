/*
 * Keeps an order and payment screen's views in step with one OrderDetailViewModel and three
 * RecyclerView adapters. The view model's 29 MutableLiveData values supply texts, visibilities and
 * one image resource; the adapters go to listB, listC and listD. Setters and LiveData change
 * callbacks only set bits in the shared 64-bit dirtyFlags mask and ask for a rebind.
 * executeBindings later takes and clears that mask under the object lock and updates only the
 * views whose bits are set. Fifteen text views also copy user edits back into their LiveData
 * through the InverseBindingListener fields, so those values flow both ways. The watchers for
 * those edits are attached only on a full rebind, which the constructor starts through
 * invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.detail.presenter.CartListAdapter;
import app.detail.presenter.PaymentItemAdapter;
import app.detail.presenter.PaymentSummaryAdapter;
import app.order.details.OrderDetailViewModel;
import com.danbro.app.BR;
import com.danbro.app.R;

import com.tt.order.core.utils.uiwidget.RPTextView;

/**
 * Dirty bits are laid out as follows: each observed LiveData has a local field id from 0 to 28,
 * and that id is also its bit position. Bit 29 is headerState, 31 is bodyState, 32 is footerState
 * and 33 is summaryState. Bit 34 requests a full rebind. Every mask in executeBindings is built
 * from these positions, so renumbering a field means changing its setter or onChange handler, its
 * read block and its write block together.
 */
public class OrderDetailBindingImpl2 extends PaymentFormBinding 
{

    /**
     * Null tells mapBindings that this layout has no included sub-layouts whose bindings must be
     * created.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 35 to 54 of the bindings array; mapBindings finds these views by id,
     * while slots 0 to 34 come from views marked for binding in the layout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static 
    {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example, the view with id toolbar lands in bindings[35], which the private
        // constructor casts to Toolbar and passes on to the superclass.
        sViewsWithIds.put(R.id.toolbar, 35);
        sViewsWithIds.put(R.id.badgeImage, 36);
        sViewsWithIds.put(R.id.headerText, 37);
        sViewsWithIds.put(R.id.subtitleText, 38);
        sViewsWithIds.put(R.id.dividerMid, 39);
        sViewsWithIds.put(R.id.noteLabel, 40);
        sViewsWithIds.put(R.id.divider1, 41);
        sViewsWithIds.put(R.id.priceText, 42);
        sViewsWithIds.put(R.id.totalAmountText, 43);
        sViewsWithIds.put(R.id.dividerTop, 44);
        sViewsWithIds.put(R.id.rateLabel, 45);
        sViewsWithIds.put(R.id.nameLabel, 46);
        sViewsWithIds.put(R.id.feeLabel, 47);
        sViewsWithIds.put(R.id.spacer, 48);
        sViewsWithIds.put(R.id.codeLabel, 49);
        sViewsWithIds.put(R.id.separator, 50);
        sViewsWithIds.put(R.id.bottomDivider, 51);
        sViewsWithIds.put(R.id.hintText2, 52);
        sViewsWithIds.put(R.id.hintText1, 53);
        // guideline takes slot 54, the highest index used, which is why the public constructor
        // asks mapBindings for 55 slots.
        sViewsWithIds.put(R.id.guideline, 54);
    }

    /**
     * Starts with every bit set (-1) until the constructor's invalidateAll replaces it with the
     * single full-rebind bit 0x400000000. Every read and write of this field happens inside
     * synchronized(this), because LiveData callbacks, setters and executeBindings all touch it.
     */
    private long dirtyFlags = -1L;
    /**
     * The layout's root view from bindings[0]; it receives no data and only has its tag cleared.
     */
    @NonNull
    private final ConstraintLayout rootLayout;


    /**
     * mapBindings walks the view tree under root and fills a 55-slot array indexed 0 to 54; the
     * private constructor then unpacks it. The count must stay one more than the largest slot
     * read, here 54.
     */
    public OrderDetailBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }


    /**
     * The 29 passed up is the number of local observable fields. It must match the case labels 0
     * to 28 in onFieldChange and the ids given to updateLiveDataRegistration, so all three change
     * together. The cast arguments follow the superclass constructor's parameter order; a swapped
     * slot would hand the wrong view to a field or throw ClassCastException.
     */
    private OrderDetailBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, 29, (ImageView) bindings[36], (RPTextView) bindings[22], (RPTextView) bindings[46], (RPTextView) bindings[45],
                (RPTextView) bindings[21], (View) bindings[15], (View) bindings[41], (ConstraintLayout) bindings[31], (ConstraintLayout) bindings[29],
                (ConstraintLayout) bindings[2], (RPTextView) bindings[24], (RPTextView) bindings[23], (RPTextView) bindings[20],
                (RPTextView) bindings[19], (View) bindings[44], (ImageView) bindings[5], (RPTextView) bindings[18], (RPTextView) bindings[43],
                (RPTextView) bindings[27], (RPTextView) bindings[47], (Guideline) bindings[54], (View) bindings[48], (RPTextView) bindings[17],
                (RPTextView) bindings[42], (RecyclerView) bindings[34], (RecyclerView) bindings[32], (RecyclerView) bindings[33],
                (RecyclerView) bindings[30], (ConstraintLayout) bindings[1], (View) bindings[4], (TextView) bindings[37], (Toolbar) bindings[35],
                (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[53], (TextView) bindings[52], (TextView) bindings[3],
                (TextView) bindings[38], (TextView) bindings[8], (TextView) bindings[12], (TextView) bindings[11], (TextView) bindings[10],
                (TextView) bindings[9], (TextView) bindings[28], (TextView) bindings[49], (TextView) bindings[14], (TextView) bindings[13],
                (TextView) bindings[16], (TextView) bindings[40], (View) bindings[39], (View) bindings[51], (View) bindings[50], (RPTextView) bindings[26],
                (RPTextView) bindings[25]);
        // Clears the binding marker tags that mapBindings used to find these views, so the tags no
        // longer sit on the views. Field initializers such as dirtyFlags and the listeners have
        // already run by this point, because Java runs them as soon as super returns.
        this.nameText.setTag(null);
        this.noteText.setTag(null);
        this.summaryView.setTag(null);
        this.cardLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.codeText.setTag(null);
        this.detailText1.setTag(null);
        this.detailText2.setTag(null);
        this.detailText3.setTag(null);
        this.fulfillmentImage.setTag(null);
        this.rateText.setTag(null);
        this.feeText.setTag(null);
        // rootLayout is final and belongs to this class, so it can only be assigned here, after
        // the super call, and not passed up like the other views.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.addressText.setTag(null);
        this.listA.setTag(null);
        this.listB.setTag(null);
        this.listC.setTag(null);
        this.listD.setTag(null);
        this.bottomPanel.setTag(null);
        this.footerDivider.setTag(null);
        this.caption1.setTag(null);
        this.caption2.setTag(null);
        this.caption5.setTag(null);
        this.caption7.setTag(null);
        this.caption8.setTag(null);
        this.caption9.setTag(null);
        this.caption10.setTag(null);
        this.caption11.setTag(null);
        this.caption12.setTag(null);
        this.caption14.setTag(null);
        this.caption15.setTag(null);
        this.caption16.setTag(null);
        this.actionText1.setTag(null);
        this.actionText2.setTag(null);
        // setRootTag stores this binding on root, so the binding can later be found from the view.
        setRootTag(root);
        // This must come last. It schedules the first full pass, and that pass reads the view
        // fields and listener fields set above. It is also the only path to bit 34, without which
        // the text watchers are not attached.
        invalidateAll();
    }

    /**
     * Schedules a pass that rebinds everything.
     */
    @Override
    public void invalidateAll() 
    {
        synchronized(this)
        {
            // Assigns rather than ORs, so any bits already pending are dropped. That loses
            // nothing: every mask in executeBindings includes bit 34, so the next pass re-reads
            // every LiveData and rewrites every bound view.
            dirtyFlags = 0x400000000L;
        }
        requestRebind();
    }

    /**
     * Reports work waiting for executeBindings.
     */
    @Override
    public boolean hasPendingBindings() 
    {
        synchronized(this)
        {
            // Any nonzero mask means a pass is owed. executeBindings zeroes the mask as its first
            // step, so this turns false as soon as a pass starts, even before the views are
            // written.
            if (dirtyFlags != 0)
            {
             return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its BR id to the typed setter and returns true for the four ids handled
     * here. A value of the wrong type throws ClassCastException at the cast, while null is passed
     * through to the setter. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.headerState == variableId) {
            setHeaderState((CartListAdapter) variable);
            return true;
        }
        if (BR.summaryState == variableId) {
            setSummaryState((OrderDetailViewModel) variable);
            return true;
        }
        if (BR.bodyState == variableId) {
            setBodyState((PaymentSummaryAdapter) variable);
            return true;
        }
        if (BR.footerState == variableId) {
            setFooterState((PaymentItemAdapter) variable);
            return true;
        }
        return false;
    }

    /**
     * Stores the adapter for listC and sets bit 29 (0x20000000). Only the listC block in
     * executeBindings reacts, through mask 0x420000000, so the next pass hands the new adapter, or
     * null, to listC. Setting the same adapter again still marks the bit and rebinds.
     */
    @Override
    public void setHeaderState(@Nullable CartListAdapter HeaderState) 
    {
        this.headerState = HeaderState;
        synchronized(this) 
        {
            dirtyFlags |= 0x20000000L;
        }
        // notifyPropertyChanged tells observers of this binding's headerState property about the
        // change. requestRebind then schedules executeBindings rather than running it here, so
        // several setters called in a row share one pass.
        notifyPropertyChanged(BR.headerState);
        super.requestRebind();
    }

    /**
     * Stores the view model and sets bit 33 (0x200000000). That bit is in all 29 LiveData masks,
     * so a new view model makes the next pass re-read and re-register every LiveData. With null,
     * every registration is dropped, texts become null, visibilities become 0 and the image
     * resource becomes 0.
     */
    @Override
    public void setSummaryState(@Nullable OrderDetailViewModel SummaryState) 
    {
        this.summaryState = SummaryState;
        synchronized(this) 
        {
            dirtyFlags |= 0x200000000L;
        }
        notifyPropertyChanged(BR.summaryState);
        super.requestRebind();
    }

    /**
     * Stores the adapter for listB and sets bit 31 (0x80000000), which only listB's write block
     * (mask 0x480000000) tests.
     */
    @Override
    public void setBodyState(@Nullable PaymentSummaryAdapter BodyState) 
    {
        this.bodyState = BodyState;
        synchronized(this) 
        {
            dirtyFlags |= 0x80000000L;
        }
        notifyPropertyChanged(BR.bodyState);
        super.requestRebind();
    }

    /**
     * Stores the adapter for listD and sets bit 32. The value 0x100000000 is larger than any int,
     * which is why it and every mask using it carry the L suffix.
     */
    @Override
    public void setFooterState(@Nullable PaymentItemAdapter FooterState) 
    {
        this.footerState = FooterState;
        synchronized(this) 
        {
            dirtyFlags |= 0x100000000L;
        }
        notifyPropertyChanged(BR.footerState);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData reports a change. localFieldId is the id given to
     * updateLiveDataRegistration, and it picks both the handler and the cast: ids 0 to 28 map one
     * to one onto the read blocks in executeBindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) 
    {
        switch (localFieldId) 
        {
            case 0 :
                return onChangeTipText((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeFulfillmentIcon((MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeBagFeeVisibility((MutableLiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeServiceChargeVisibility((MutableLiveData<Integer>) object, fieldId);
            case 4 :
                return onChangeDeliveryFeeText((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangePriceNoteText((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeTaxText((MutableLiveData<String>) object, fieldId);
            case 7 :
                return onChangeFulfillmentLabel((MutableLiveData<String>) object, fieldId);
            case 8 :
                return onChangeSurchargeVisibility((MutableLiveData<Integer>) object, fieldId);
            case 9 :
                return onChangeBagFeeText((MutableLiveData<String>) object, fieldId);
            case 10 :
                return onChangePickupVisibility((MutableLiveData<Integer>) object, fieldId);
            case 11 :
                return onChangeDeliveryVisibility((MutableLiveData<Integer>) object, fieldId);
            case 12 :
                return onChangeFeeVisibility((MutableLiveData<Integer>) object, fieldId);
            case 13 :
                return onChangeSummaryVisibility((MutableLiveData<Integer>) object, fieldId);
            case 14 :
                return onChangeServiceChargeText((MutableLiveData<String>) object, fieldId);
            case 15 :
                return onChangeDiscountText((MutableLiveData<String>) object, fieldId);
            case 16 :
                return onChangePriceNoteVisibility((MutableLiveData<Integer>) object, fieldId);
            case 17 :
                return onChangeSurchargeText((MutableLiveData<String>) object, fieldId);
            case 18 :
                return onChangePickupTimeText((MutableLiveData<String>) object, fieldId);
            case 19 :
                return onChangeSubtotalText((MutableLiveData<String>) object, fieldId);
            case 20 :
                return onChangePackagingText((MutableLiveData<String>) object, fieldId);
            case 21 :
                return onChangeItemsNoteVisibility((MutableLiveData<Integer>) object, fieldId);
            case 22 :
                return onChangeServiceFeeText((MutableLiveData<String>) object, fieldId);
            case 23 :
                return onChangeDiscountVisibility((MutableLiveData<Integer>) object, fieldId);
            case 24 :
                return onChangeNotesText((MutableLiveData<String>) object, fieldId);
            case 25 :
                return onChangeSummaryText((MutableLiveData<String>) object, fieldId);
            case 26 :
                return onChangeGratuityText((MutableLiveData<String>) object, fieldId);
            case 27 :
                return onChangeTipVisibility((MutableLiveData<Integer>) object, fieldId);
            case 28 :
                return onChangeDateText((MutableLiveData<String>) object, fieldId);
        }
        // An id outside 0 to 28 returns false, so nothing is marked dirty.
        return false;
    }

    /**
     * Local id 0, bit 0x1. This bit drives only caption16's text, and dateTextListener writes
     * caption16 edits back into tipText.
     */
    private boolean onChangeTipText(MutableLiveData<String> tipText, int fieldId) 
    {
        // The bit is set, and true returned, only when fieldId equals BR._all.
        // Any other id leaves the flags untouched and reports no change.
        if (fieldId == BR._all) 
        {
            synchronized(this) 
            {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 1, bit 0x2. This bit feeds only fulfillmentImage's image resource. It follows the
     * same BR._all rule as onChangeTipText.
     */
    private boolean onChangeFulfillmentIcon(MutableLiveData<Integer> fulfillmentIcon, int fieldId) 
    {
        if (fieldId == BR._all) 
        {
            synchronized(this) 
            {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 2, bit 0x4. This bit controls the visibility of both actionText1 and actionText2.
     */
    private boolean onChangeBagFeeVisibility(MutableLiveData<Integer> bagFeeVisibility, int fieldId) 
    {
        if (fieldId == BR._all) 
        {
            synchronized(this) 
            {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 3, bit 0x8. This bit sets visibility on codeText and detailText1 together.
     */
    private boolean onChangeServiceChargeVisibility(MutableLiveData<Integer> serviceChargeVisibility, int fieldId) 
    {
        if (fieldId == BR._all) 
        {
            synchronized(this) 
            {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 4, bit 0x10. This bit drives caption14's text; totalTextListener copies caption14
     * edits back into deliveryFeeText.
     */
    private boolean onChangeDeliveryFeeText(MutableLiveData<String> deliveryFeeText, int fieldId) 
    {
        if (fieldId == BR._all) 
        {
            synchronized(this) 
            {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 5, bit 0x20. This bit drives detailText2's text; quantityTextListener copies edits
     * back.
     */
    private boolean onChangePriceNoteText(MutableLiveData<String> priceNoteText, int fieldId) 
    {
        if (fieldId == BR._all) 
        {
            synchronized(this) 
            {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 6, bit 0x40. This bit drives noteText's text; subtitleTextListener copies edits
     * back into taxText.
     */
    private boolean onChangeTaxText(MutableLiveData<String> taxText, int fieldId) 
    {
        if (fieldId == BR._all) 
        {
            synchronized(this) 
            {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 7, bit 0x80. This bit drives caption1's text; remarkTextListener copies edits back
     * into fulfillmentLabel.
     */
    private boolean onChangeFulfillmentLabel(MutableLiveData<String> fulfillmentLabel, int fieldId) 
    {
        if (fieldId == BR._all) 
        {
            synchronized(this) 
            {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 8, bit 0x100. This bit controls visibility of caption8 and caption9.
     */
    private boolean onChangeSurchargeVisibility(MutableLiveData<Integer> surchargeVisibility, int fieldId) 
    {
        if (fieldId == BR._all) 
        {
            synchronized(this) 
            {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 9, bit 0x200. This bit drives actionText1's text; noteTextListener copies edits
     * back into bagFeeText.
     */
    private boolean onChangeBagFeeText(MutableLiveData<String> bagFeeText, int fieldId) 
    {
        if (fieldId == BR._all) 
        {
            synchronized(this) 
            {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 10, bit 0x400. This bit controls only contentLayout's visibility.
     */
    private boolean onChangePickupVisibility(MutableLiveData<Integer> pickupVisibility, int fieldId) 
    {
        if (fieldId == BR._all) 
        {
            synchronized(this) 
            {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 11, bit 0x800. This bit controls only cardLayout's visibility.
     */
    private boolean onChangeDeliveryVisibility(MutableLiveData<Integer> deliveryVisibility, int fieldId) 
    {
        if (fieldId == BR._all) 
        {
            synchronized(this) 
            {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 12, bit 0x1000. This bit controls visibility of caption14 and caption15, whose text
     * comes from other fields.
     */
    private boolean onChangeFeeVisibility(MutableLiveData<Integer> feeVisibility, int fieldId) 
    {
        if (fieldId == BR._all) 
        {
            synchronized(this) 
            {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 13, bit 0x2000. This bit controls only summaryView's visibility.
     */
    private boolean onChangeSummaryVisibility(MutableLiveData<Integer> summaryVisibility, int fieldId) 
    {
        if (fieldId == BR._all) 
        {
            synchronized(this) 
            {
                dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 14, bit 0x4000. This bit drives codeText's text; priceTextListener copies edits
     * back into serviceChargeText.
     */
    private boolean onChangeServiceChargeText(MutableLiveData<String> serviceChargeText, int fieldId) 
    {
        if (fieldId == BR._all) 
        {
            synchronized(this) 
            {
                dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 15, bit 0x8000. This bit drives addressText's text; addressTextListener copies
     * edits back into discountText.
     */
    private boolean onChangeDiscountText(MutableLiveData<String> discountText, int fieldId) 
    {
        if (fieldId == BR._all) 
        {
            synchronized(this) 
            {
                dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 16, bit 0x10000. This bit sets visibility on detailText2 and detailText3.
     */
    private boolean onChangePriceNoteVisibility(MutableLiveData<Integer> priceNoteVisibility, int fieldId) 
    {
        if (fieldId == BR._all) 
        {
            synchronized(this) 
            {
                dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 17, bit 0x20000. This bit drives caption8's text one way only, since caption8 gets
     * no text watcher.
     */
    private boolean onChangeSurchargeText(MutableLiveData<String> surchargeText, int fieldId) 
    {
        if (fieldId == BR._all) 
        {
            synchronized(this) 
            {
                dirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 18, bit 0x40000. This bit drives caption5's text one way only, since caption5 gets
     * no text watcher.
     */
    private boolean onChangePickupTimeText(MutableLiveData<String> pickupTimeText, int fieldId) 
    {
        if (fieldId == BR._all) 
        {
            synchronized(this) 
            {
                dirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 19, bit 0x80000. This bit drives caption12's text; taxTextListener copies edits
     * back into subtotalText.
     */
    private boolean onChangeSubtotalText(MutableLiveData<String> subtotalText, int fieldId) 
    {
        if (fieldId == BR._all) 
        {
            synchronized(this) 
            {
                dirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 20, bit 0x100000. This bit drives feeText's text; phoneTextListener copies edits
     * back into packagingText.
     */
    private boolean onChangePackagingText(MutableLiveData<String> packagingText, int fieldId) 
    {
        if (fieldId == BR._all) 
        {
            synchronized(this) 
            {
                dirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 21, bit 0x200000. This one bit sets visibility on footerLayout, bottomPanel and
     * footerDivider.
     */
    private boolean onChangeItemsNoteVisibility(MutableLiveData<Integer> itemsNoteVisibility, int fieldId) 
    {
        if (fieldId == BR._all) 
        {
            synchronized(this) 
            {
                dirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 22, bit 0x400000. This bit drives caption10's text; discountTextListener copies
     * edits back into serviceFeeText.
     */
    private boolean onChangeServiceFeeText(MutableLiveData<String> serviceFeeText, int fieldId) 
    {
        if (fieldId == BR._all) 
        {
            synchronized(this) 
            {
                dirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 23, bit 0x800000. This bit controls only listA's visibility.
     */
    private boolean onChangeDiscountVisibility(MutableLiveData<Integer> discountVisibility, int fieldId) 
    {
        if (fieldId == BR._all) 
        {
            synchronized(this) 
            {
                dirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 24, bit 0x1000000. This bit drives caption7's text; amountTextListener copies edits
     * back into notesText.
     */
    private boolean onChangeNotesText(MutableLiveData<String> notesText, int fieldId) 
    {
        if (fieldId == BR._all) 
        {
            synchronized(this) 
            {
                dirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 25, bit 0x2000000. This bit drives rateText's text; nameTextListener copies edits
     * back into summaryText.
     */
    private boolean onChangeSummaryText(MutableLiveData<String> summaryText, int fieldId) 
    {
        if (fieldId == BR._all) 
        {
            synchronized(this) 
            {
                dirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 26, bit 0x4000000. This bit drives nameText's text; titleTextListener copies edits
     * back into gratuityText.
     */
    private boolean onChangeGratuityText(MutableLiveData<String> gratuityText, int fieldId) 
    {
        if (fieldId == BR._all) 
        {
            synchronized(this) 
            {
                dirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 27, bit 0x8000000. This bit sets visibility on caption10 and caption11.
     */
    private boolean onChangeTipVisibility(MutableLiveData<Integer> tipVisibility, int fieldId) 
    {
        if (fieldId == BR._all) 
        {
            synchronized(this) 
            {
                dirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 28, bit 0x10000000, the highest LiveData bit. This bit drives caption2's text;
     * statusTextListener copies edits back into dateText.
     */
    private boolean onChangeDateText(MutableLiveData<String> dateText, int fieldId) 
    {
        if (fieldId == BR._all) 
        {
            synchronized(this) 
            {
                dirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. The first reads LiveData values for set bits; the second writes views
     * under the same masks. Example: if only tipText changed, the mask is 0x1. The outer test with
     * 0x61fffffff passes, only the 0x600000001 block reads and re-registers tipText, and only
     * caption16 receives setText.
     */
    @Override
    protected void executeBindings()
    {
        long dirtyFlags = 0;
        // Copying and zeroing the mask in one locked step means a change arriving mid-pass sets a
        // fresh bit and leads to another pass rather than being lost.
        synchronized(this) 
        {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Fields are read once into locals, so both phases see the same objects even if a setter
        // runs during the pass.
        CartListAdapter headerState = this.headerState;
        PaymentSummaryAdapter bodyState = this.bodyState;
        PaymentItemAdapter footerState = this.footerState;
        OrderDetailViewModel summaryState = this.summaryState;
        // These defaults reach a view only under the same mask that would have read them. That
        // happens only when summaryState or the relevant LiveData is null: a null string text, or
        // 0 for visibility and image resource.
        String viewModelTipTextGetValue = null;
        int viewModelFulfillmentIconGetValue = 0;
        int viewModelBagFeeVisibilityGetValue = 0;
        int viewModelServiceChargeVisibilityGetValue = 0;
        String viewModelDeliveryFeeTextGetValue = null;
        String viewModelPriceNoteTextGetValue = null;
        String viewModelTaxTextGetValue = null;
        String viewModelFulfillmentLabelGetValue = null;
        int viewModelSurchargeVisibilityGetValue = 0;
        String viewModelBagFeeTextGetValue = null;
        int viewModelPickupVisibilityGetValue = 0;
        int viewModelDeliveryVisibilityGetValue = 0;
        int viewModelFeeVisibilityGetValue = 0;
        int viewModelSummaryVisibilityGetValue = 0;
        String viewModelServiceChargeTextGetValue = null;
        String viewModelDiscountTextGetValue = null;
        int viewModelPriceNoteVisibilityGetValue = 0;
        String viewModelSurchargeTextGetValue = null;
        String viewModelPickupTimeTextGetValue = null;
        String viewModelSubtotalTextGetValue = null;
        String viewModelPackagingTextGetValue = null;
        int viewModelItemsNoteVisibilityGetValue = 0;
        String viewModelServiceFeeTextGetValue = null;
        int viewModelDiscountVisibilityGetValue = 0;
        String viewModelNotesTextGetValue = null;
        String viewModelSummaryTextGetValue = null;
        String viewModelGratuityTextGetValue = null;
        int viewModelTipVisibilityGetValue = 0;
        String viewModelDateTextGetValue = null;
        // 0x61fffffff covers bits 0 to 28 plus bits 33 and 34: any LiveData change, a new view
        // model, or a full rebind. A change to an adapter alone (bit 29, 31 or 32) skips the whole
        // read phase.
        if ((dirtyFlags & 0x61fffffffL) != 0) {
            // Each block's mask is its field bit plus 0x600000000, so the block also runs whenever
            // summaryState is replaced or everything is invalidated.
            if ((dirtyFlags & 0x600000001L) != 0) {
                MutableLiveData<String> viewModelTipText = null;
                // A null view model leaves the LiveData null, but registration still runs below,
                // so the previous view model's LiveData stops being observed.
                if (summaryState != null) {
                    viewModelTipText = summaryState.getTipText();
                }
                // Replaces whatever was observed under local id 0 with this LiveData. Passing the
                // same object keeps the observation, and null removes it.
                updateLiveDataRegistration(0, viewModelTipText);
                if (viewModelTipText != null) {
                    viewModelTipTextGetValue = viewModelTipText.getValue();
                }
            }
            // The blocks for ids 1 to 28 repeat this read pattern with their own bit and id. The
            // Integer ones unbox through safeUnbox; the String ones leave null when the LiveData
            // is missing.
            if ((dirtyFlags & 0x600000002L) != 0) {
                MutableLiveData<Integer> viewModelFulfillmentIcon = null;
                if (summaryState != null) {
                    viewModelFulfillmentIcon = summaryState.getFulfillmentIcon();
                }
                updateLiveDataRegistration(1, viewModelFulfillmentIcon);
                // safeUnbox turns a null Integer, or a missing LiveData, into 0 instead of
                // throwing NullPointerException. A null icon therefore becomes resource id 0.
                viewModelFulfillmentIconGetValue = ViewDataBinding.safeUnbox(viewModelFulfillmentIcon != null ? viewModelFulfillmentIcon.getValue() : null);
            }
            if ((dirtyFlags & 0x600000004L) != 0) {
                MutableLiveData<Integer> viewModelBagFeeVisibility = null;
                if (summaryState != null) {
                    viewModelBagFeeVisibility = summaryState.getBagFeeVisibility();
                }
                updateLiveDataRegistration(2, viewModelBagFeeVisibility);
                // 0 is View.VISIBLE, so a null visibility LiveData leaves actionText1 and
                // actionText2 shown rather than hidden.
                viewModelBagFeeVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelBagFeeVisibility != null ? viewModelBagFeeVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x600000008L) != 0) {
                MutableLiveData<Integer> viewModelServiceChargeVisibility = null;
                if (summaryState != null) {
                    viewModelServiceChargeVisibility = summaryState.getServiceChargeVisibility();
                }
                updateLiveDataRegistration(3, viewModelServiceChargeVisibility);
                viewModelServiceChargeVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelServiceChargeVisibility != null ? viewModelServiceChargeVisibility.getValue() : null);
            }
            // Read for caption14's text, while caption14's visibility comes separately from
            // feeVisibility (id 12).
            if ((dirtyFlags & 0x600000010L) != 0) {
                MutableLiveData<String> viewModelDeliveryFeeText = null;
                if (summaryState != null) {
                    viewModelDeliveryFeeText = summaryState.getDeliveryFeeText();
                }
                updateLiveDataRegistration(4, viewModelDeliveryFeeText);
                if (viewModelDeliveryFeeText != null) {
                    viewModelDeliveryFeeTextGetValue = viewModelDeliveryFeeText.getValue();
                }
            }
            if ((dirtyFlags & 0x600000020L) != 0) {
                MutableLiveData<String> viewModelPriceNoteText = null;
                if (summaryState != null) {
                    viewModelPriceNoteText = summaryState.getPriceNoteText();
                }
                updateLiveDataRegistration(5, viewModelPriceNoteText);
                if (viewModelPriceNoteText != null) {
                    viewModelPriceNoteTextGetValue = viewModelPriceNoteText.getValue();
                }
            }
            if ((dirtyFlags & 0x600000040L) != 0) {
                MutableLiveData<String> viewModelTaxText = null;
                if (summaryState != null) {
                    viewModelTaxText = summaryState.getTaxText();
                }
                updateLiveDataRegistration(6, viewModelTaxText);
                if (viewModelTaxText != null) {
                    viewModelTaxTextGetValue = viewModelTaxText.getValue();
                }
            }
            if ((dirtyFlags & 0x600000080L) != 0) {
                MutableLiveData<String> viewModelFulfillmentLabel = null;
                if (summaryState != null) {
                    viewModelFulfillmentLabel = summaryState.getFulfillmentLabel();
                }
                updateLiveDataRegistration(7, viewModelFulfillmentLabel);
                if (viewModelFulfillmentLabel != null) {
                    viewModelFulfillmentLabelGetValue = viewModelFulfillmentLabel.getValue();
                }
            }
            if ((dirtyFlags & 0x600000100L) != 0) {
                MutableLiveData<Integer> viewModelSurchargeVisibility = null;
                if (summaryState != null) {
                    viewModelSurchargeVisibility = summaryState.getSurchargeVisibility();
                }
                updateLiveDataRegistration(8, viewModelSurchargeVisibility);
                viewModelSurchargeVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelSurchargeVisibility != null ? viewModelSurchargeVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x600000200L) != 0) {
                MutableLiveData<String> viewModelBagFeeText = null;
                if (summaryState != null) {
                    viewModelBagFeeText = summaryState.getBagFeeText();
                }
                updateLiveDataRegistration(9, viewModelBagFeeText);
                if (viewModelBagFeeText != null) {
                    viewModelBagFeeTextGetValue = viewModelBagFeeText.getValue();
                }
            }
            if ((dirtyFlags & 0x600000400L) != 0) {
                MutableLiveData<Integer> viewModelPickupVisibility = null;
                if (summaryState != null) {
                    viewModelPickupVisibility = summaryState.getPickupVisibility();
                }
                updateLiveDataRegistration(10, viewModelPickupVisibility);
                viewModelPickupVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelPickupVisibility != null ? viewModelPickupVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x600000800L) != 0) {
                MutableLiveData<Integer> viewModelDeliveryVisibility = null;
                if (summaryState != null) {
                    viewModelDeliveryVisibility = summaryState.getDeliveryVisibility();
                }
                updateLiveDataRegistration(11, viewModelDeliveryVisibility);
                viewModelDeliveryVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelDeliveryVisibility != null ? viewModelDeliveryVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x600001000L) != 0) {
                MutableLiveData<Integer> viewModelFeeVisibility = null;
                if (summaryState != null) {
                    viewModelFeeVisibility = summaryState.getFeeVisibility();
                }
                updateLiveDataRegistration(12, viewModelFeeVisibility);
                viewModelFeeVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelFeeVisibility != null ? viewModelFeeVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x600002000L) != 0) {
                MutableLiveData<Integer> viewModelSummaryVisibility = null;
                if (summaryState != null) {
                    viewModelSummaryVisibility = summaryState.getSummaryVisibility();
                }
                updateLiveDataRegistration(13, viewModelSummaryVisibility);
                viewModelSummaryVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelSummaryVisibility != null ? viewModelSummaryVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x600004000L) != 0) {
                MutableLiveData<String> viewModelServiceChargeText = null;
                if (summaryState != null) {
                    viewModelServiceChargeText = summaryState.getServiceChargeText();
                }
                updateLiveDataRegistration(14, viewModelServiceChargeText);
                if (viewModelServiceChargeText != null) {
                    viewModelServiceChargeTextGetValue = viewModelServiceChargeText.getValue();
                }
            }
            if ((dirtyFlags & 0x600008000L) != 0) {
                MutableLiveData<String> viewModelDiscountText = null;
                if (summaryState != null) {
                    viewModelDiscountText = summaryState.getDiscountText();
                }
                updateLiveDataRegistration(15, viewModelDiscountText);
                if (viewModelDiscountText != null) {
                    viewModelDiscountTextGetValue = viewModelDiscountText.getValue();
                }
            }
            if ((dirtyFlags & 0x600010000L) != 0) {
                MutableLiveData<Integer> viewModelPriceNoteVisibility = null;
                if (summaryState != null) {
                    viewModelPriceNoteVisibility = summaryState.getPriceNoteVisibility();
                }
                updateLiveDataRegistration(16, viewModelPriceNoteVisibility);
                viewModelPriceNoteVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelPriceNoteVisibility != null ? viewModelPriceNoteVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x600020000L) != 0) {
                MutableLiveData<String> viewModelSurchargeText = null;
                if (summaryState != null) {
                    viewModelSurchargeText = summaryState.getSurchargeText();
                }
                updateLiveDataRegistration(17, viewModelSurchargeText);
                if (viewModelSurchargeText != null) {
                    viewModelSurchargeTextGetValue = viewModelSurchargeText.getValue();
                }
            }
            if ((dirtyFlags & 0x600040000L) != 0) {
                MutableLiveData<String> viewModelPickupTimeText = null;
                if (summaryState != null) {
                    viewModelPickupTimeText = summaryState.getPickupTimeText();
                }
                updateLiveDataRegistration(18, viewModelPickupTimeText);
                if (viewModelPickupTimeText != null) {
                    viewModelPickupTimeTextGetValue = viewModelPickupTimeText.getValue();
                }
            }
            if ((dirtyFlags & 0x600080000L) != 0) {
                MutableLiveData<String> viewModelSubtotalText = null;
                if (summaryState != null) {
                    viewModelSubtotalText = summaryState.getSubtotalText();
                }
                updateLiveDataRegistration(19, viewModelSubtotalText);
                if (viewModelSubtotalText != null) {
                    viewModelSubtotalTextGetValue = viewModelSubtotalText.getValue();
                }
            }
            if ((dirtyFlags & 0x600100000L) != 0) {
                MutableLiveData<String> viewModelPackagingText = null;
                if (summaryState != null) {
                    viewModelPackagingText = summaryState.getPackagingText();
                }
                updateLiveDataRegistration(20, viewModelPackagingText);
                if (viewModelPackagingText != null) {
                    viewModelPackagingTextGetValue = viewModelPackagingText.getValue();
                }
            }
            // A single value read here later drives three views' visibility.
            if ((dirtyFlags & 0x600200000L) != 0) {
                MutableLiveData<Integer> viewModelItemsNoteVisibility = null;
                if (summaryState != null) {
                    viewModelItemsNoteVisibility = summaryState.getItemsNoteVisibility();
                }
                updateLiveDataRegistration(21, viewModelItemsNoteVisibility);
                viewModelItemsNoteVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelItemsNoteVisibility != null ? viewModelItemsNoteVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x600400000L) != 0) {
                MutableLiveData<String> viewModelServiceFeeText = null;
                if (summaryState != null) {
                    viewModelServiceFeeText = summaryState.getServiceFeeText();
                }
                updateLiveDataRegistration(22, viewModelServiceFeeText);
                if (viewModelServiceFeeText != null) {
                    viewModelServiceFeeTextGetValue = viewModelServiceFeeText.getValue();
                }
            }
            if ((dirtyFlags & 0x600800000L) != 0) {
                MutableLiveData<Integer> viewModelDiscountVisibility = null;
                if (summaryState != null) {
                    viewModelDiscountVisibility = summaryState.getDiscountVisibility();
                }
                updateLiveDataRegistration(23, viewModelDiscountVisibility);
                viewModelDiscountVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelDiscountVisibility != null ? viewModelDiscountVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x601000000L) != 0) {
                MutableLiveData<String> viewModelNotesText = null;
                if (summaryState != null) {
                    viewModelNotesText = summaryState.getNotesText();
                }
                updateLiveDataRegistration(24, viewModelNotesText);
                if (viewModelNotesText != null) {
                    viewModelNotesTextGetValue = viewModelNotesText.getValue();
                }
            }
            if ((dirtyFlags & 0x602000000L) != 0) {
                MutableLiveData<String> viewModelSummaryText = null;
                if (summaryState != null) {
                    viewModelSummaryText = summaryState.getSummaryText();
                }
                updateLiveDataRegistration(25, viewModelSummaryText);
                if (viewModelSummaryText != null) {
                    viewModelSummaryTextGetValue = viewModelSummaryText.getValue();
                }
            }
            if ((dirtyFlags & 0x604000000L) != 0) {
                MutableLiveData<String> viewModelGratuityText = null;
                if (summaryState != null) {
                    viewModelGratuityText = summaryState.getGratuityText();
                }
                updateLiveDataRegistration(26, viewModelGratuityText);
                if (viewModelGratuityText != null) {
                    viewModelGratuityTextGetValue = viewModelGratuityText.getValue();
                }
            }
            if ((dirtyFlags & 0x608000000L) != 0) {
                MutableLiveData<Integer> viewModelTipVisibility = null;
                if (summaryState != null) {
                    viewModelTipVisibility = summaryState.getTipVisibility();
                }
                updateLiveDataRegistration(27, viewModelTipVisibility);
                viewModelTipVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelTipVisibility != null ? viewModelTipVisibility.getValue() : null);
            }
            // Mask 0x610000000 is bit 28 plus bits 33 and 34; it is the last of the read blocks.
            if ((dirtyFlags & 0x610000000L) != 0) {
                MutableLiveData<String> viewModelDateText = null;
                if (summaryState != null) {
                    viewModelDateText = summaryState.getDateText();
                }
                updateLiveDataRegistration(28, viewModelDateText);
                if (viewModelDateText != null) {
                    viewModelDateTextGetValue = viewModelDateText.getValue();
                }
            }
        }

        // The write phase tests the same masks as the read phase, so each view is touched only
        // when its source was re-read in this pass. nameText shows gratuityText.
        if ((dirtyFlags & 0x604000000L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, viewModelGratuityTextGetValue);
        }
        // Only bit 34 passes this test, and only invalidateAll sets it. Watchers are therefore
        // attached in the first pass after construction and after each invalidateAll; none of the
        // four setters or any LiveData change reaches here.
        if ((dirtyFlags & 0x400000000L) != 0) {
            // two-way bindings: edits in these views are written back to the view model
            TextViewBindingAdapter.setTextWatcher(this.nameText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, titleTextListener);
            TextViewBindingAdapter.setTextWatcher(this.noteText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, subtitleTextListener);
            TextViewBindingAdapter.setTextWatcher(this.codeText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, priceTextListener);
            TextViewBindingAdapter.setTextWatcher(this.detailText2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, quantityTextListener);
            TextViewBindingAdapter.setTextWatcher(this.rateText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, nameTextListener);
            TextViewBindingAdapter.setTextWatcher(this.feeText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, phoneTextListener);
            TextViewBindingAdapter.setTextWatcher(this.addressText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, addressTextListener);
            TextViewBindingAdapter.setTextWatcher(this.caption1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, remarkTextListener);
            TextViewBindingAdapter.setTextWatcher(this.caption2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, statusTextListener);
            TextViewBindingAdapter.setTextWatcher(this.caption7, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, amountTextListener);
            TextViewBindingAdapter.setTextWatcher(this.caption10, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, discountTextListener);
            TextViewBindingAdapter.setTextWatcher(this.caption12, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, taxTextListener);
            TextViewBindingAdapter.setTextWatcher(this.caption14, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, this.totalTextListener);
            TextViewBindingAdapter.setTextWatcher(this.caption16, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, dateTextListener);
            TextViewBindingAdapter.setTextWatcher(this.actionText1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, noteTextListener);
        }
        // noteText shows taxText, the same LiveData subtitleTextListener writes to.
        if ((dirtyFlags & 0x600000040L) != 0) {
            TextViewBindingAdapter.setText(this.noteText, viewModelTaxTextGetValue);
        }
        // Visibility values are passed straight to setVisibility, so the LiveData must hold
        // View.VISIBLE, INVISIBLE or GONE.
        if ((dirtyFlags & 0x600002000L) != 0) {
            this.summaryView.setVisibility(viewModelSummaryVisibilityGetValue);
        }
        if ((dirtyFlags & 0x600000800L) != 0) {
            this.cardLayout.setVisibility(viewModelDeliveryVisibilityGetValue);
        }
        if ((dirtyFlags & 0x600000400L) != 0) {
            this.contentLayout.setVisibility(viewModelPickupVisibilityGetValue);
        }
        // One LiveData value hides or shows three views at once.
        if ((dirtyFlags & 0x600200000L) != 0) {
            this.footerLayout.setVisibility(viewModelItemsNoteVisibilityGetValue);
            this.bottomPanel.setVisibility(viewModelItemsNoteVisibilityGetValue);
            this.footerDivider.setVisibility(viewModelItemsNoteVisibilityGetValue);
        }
        if ((dirtyFlags & 0x600004000L) != 0) {
            TextViewBindingAdapter.setText(this.codeText, viewModelServiceChargeTextGetValue);
        }
        // Hides or shows codeText and detailText1 together; detailText1 gets no text from this
        // binding.
        if ((dirtyFlags & 0x600000008L) != 0) {
            this.codeText.setVisibility(viewModelServiceChargeVisibilityGetValue);
            this.detailText1.setVisibility(viewModelServiceChargeVisibilityGetValue);
        }
        // detailText2's text comes from priceNoteText; its visibility, just below, comes from
        // priceNoteVisibility.
        if ((dirtyFlags & 0x600000020L) != 0) {
            TextViewBindingAdapter.setText(this.detailText2, viewModelPriceNoteTextGetValue);
        }
        if ((dirtyFlags & 0x600010000L) != 0) {
            this.detailText2.setVisibility(viewModelPriceNoteVisibilityGetValue);
            this.detailText3.setVisibility(viewModelPriceNoteVisibilityGetValue);
        }
        // A value of 0, from a null view model or LiveData, is passed through as resource id 0.
        if ((dirtyFlags & 0x600000002L) != 0) {
            this.fulfillmentImage.setImageResource(viewModelFulfillmentIconGetValue);
        }
        if ((dirtyFlags & 0x602000000L) != 0) {
            TextViewBindingAdapter.setText(this.rateText, viewModelSummaryTextGetValue);
        }
        if ((dirtyFlags & 0x600100000L) != 0) {
            TextViewBindingAdapter.setText(this.feeText, viewModelPackagingTextGetValue);
        }
        if ((dirtyFlags & 0x600008000L) != 0) {
            TextViewBindingAdapter.setText(this.addressText, viewModelDiscountTextGetValue);
        }
        if ((dirtyFlags & 0x600800000L) != 0) {
            this.listA.setVisibility(viewModelDiscountVisibilityGetValue);
        }
        // The adapter is set when bodyState changes (bit 31) or on a full rebind; null detaches
        // listB's adapter.
        if ((dirtyFlags & 0x480000000L) != 0) {
            this.listB.setAdapter(bodyState);
        }
        // listC takes headerState under bits 29 and 34.
        if ((dirtyFlags & 0x420000000L) != 0) {
            this.listC.setAdapter(headerState);
        }
        // listD takes footerState under bits 32 and 34.
        if ((dirtyFlags & 0x500000000L) != 0) {
            this.listD.setAdapter(footerState);
        }
        if ((dirtyFlags & 0x600000080L) != 0) {
            TextViewBindingAdapter.setText(this.caption1, viewModelFulfillmentLabelGetValue);
        }
        if ((dirtyFlags & 0x610000000L) != 0) {
            TextViewBindingAdapter.setText(this.caption2, viewModelDateTextGetValue);
        }
        // caption5 and caption8 only display values. Neither appears in the watcher block above,
        // so edits in them do not reach the view model.
        if ((dirtyFlags & 0x600040000L) != 0) {
            TextViewBindingAdapter.setText(this.caption5, viewModelPickupTimeTextGetValue);
        }
        if ((dirtyFlags & 0x601000000L) != 0) {
            TextViewBindingAdapter.setText(this.caption7, viewModelNotesTextGetValue);
        }
        if ((dirtyFlags & 0x600020000L) != 0) {
            TextViewBindingAdapter.setText(this.caption8, viewModelSurchargeTextGetValue);
        }
        if ((dirtyFlags & 0x600000100L) != 0) {
            this.caption8.setVisibility(viewModelSurchargeVisibilityGetValue);
            this.caption9.setVisibility(viewModelSurchargeVisibilityGetValue);
        }
        // caption10's visibility comes from tipVisibility, but its text, two blocks below, comes
        // from serviceFeeText: two separate LiveData.
        if ((dirtyFlags & 0x608000000L) != 0) {
            this.caption10.setVisibility(viewModelTipVisibilityGetValue);
            this.caption11.setVisibility(viewModelTipVisibilityGetValue);
        }
        if ((dirtyFlags & 0x600400000L) != 0) {
            TextViewBindingAdapter.setText(this.caption10, viewModelServiceFeeTextGetValue);
        }
        if ((dirtyFlags & 0x600080000L) != 0) {
            TextViewBindingAdapter.setText(this.caption12, viewModelSubtotalTextGetValue);
        }
        // caption14 and caption15 share feeVisibility, while caption14's text comes from
        // deliveryFeeText.
        if ((dirtyFlags & 0x600001000L) != 0) {
            this.caption14.setVisibility(viewModelFeeVisibilityGetValue);
            this.caption15.setVisibility(viewModelFeeVisibilityGetValue);
        }
        if ((dirtyFlags & 0x600000010L) != 0) {
            TextViewBindingAdapter.setText(this.caption14, viewModelDeliveryFeeTextGetValue);
        }
        // caption16 shows tipText; edits there return to tipText through dateTextListener.
        if ((dirtyFlags & 0x600000001L) != 0) {
            TextViewBindingAdapter.setText(this.caption16, viewModelTipTextGetValue);
        }
        if ((dirtyFlags & 0x600000200L) != 0) {
            TextViewBindingAdapter.setText(this.actionText1, viewModelBagFeeTextGetValue);
        }
        // actionText1's visibility and text come from different LiveData: bagFeeVisibility here
        // and bagFeeText above.
        if ((dirtyFlags & 0x600000004L) != 0) {
            this.actionText1.setVisibility(viewModelBagFeeVisibilityGetValue);
            this.actionText2.setVisibility(viewModelBagFeeVisibilityGetValue);
        }
    }

    /**
     * Runs after nameText's text changes and writes the new text into gratuityText of the current
     * summaryState. With no view model or a null LiveData, the edit stays only in the view.
     * setValue notifies this binding's own observer on local id 26, which sets bit 0x4000000. The
     * next pass then calls setText with the same string, which TextViewBindingAdapter.setText
     * skips when contents are unchanged, so the loop stops.
     */
    private InverseBindingListener titleTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(nameText);
            OrderDetailViewModel viewModel = summaryState;
            if (viewModel != null) {
                MutableLiveData<String> viewModelGratuityText = viewModel.getGratuityText();
                if (viewModelGratuityText != null) {
                    viewModelGratuityText.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies noteText edits into taxText (local id 6, bit 0x40), under the same null checks and
     * round trip as titleTextListener.
     */
    private InverseBindingListener subtitleTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(noteText);
            OrderDetailViewModel viewModel = summaryState;
            if (viewModel != null) {
                MutableLiveData<String> viewModelTaxText = viewModel.getTaxText();
                if (viewModelTaxText != null) {
                    viewModelTaxText.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies codeText edits into serviceChargeText (local id 14, bit 0x4000).
     */
    private InverseBindingListener priceTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(codeText);
            OrderDetailViewModel viewModel = summaryState;
            if (viewModel != null) {
                MutableLiveData<String> viewModelServiceChargeText = viewModel.getServiceChargeText();
                if (viewModelServiceChargeText != null) {
                    viewModelServiceChargeText.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies detailText2 edits into priceNoteText (local id 5, bit 0x20).
     */
    private InverseBindingListener quantityTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(detailText2);
            OrderDetailViewModel viewModel = summaryState;
            if (viewModel != null) {
                MutableLiveData<String> viewModelPriceNoteText = viewModel.getPriceNoteText();
                if (viewModelPriceNoteText != null) {
                    viewModelPriceNoteText.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies rateText edits into summaryText (local id 25, bit 0x2000000).
     */
    private InverseBindingListener nameTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(rateText);
            OrderDetailViewModel viewModel = summaryState;
            if (viewModel != null) {
                MutableLiveData<String> viewModelSummaryText = viewModel.getSummaryText();
                if (viewModelSummaryText != null) {
                    viewModelSummaryText.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies feeText edits into packagingText (local id 20, bit 0x100000).
     */
    private InverseBindingListener phoneTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(feeText);
            OrderDetailViewModel viewModel = summaryState;
            if (viewModel != null) {
                MutableLiveData<String> viewModelPackagingText = viewModel.getPackagingText();
                if (viewModelPackagingText != null) {
                    viewModelPackagingText.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies addressText edits into discountText (local id 15, bit 0x8000).
     */
    private InverseBindingListener addressTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(addressText);
            OrderDetailViewModel viewModel = summaryState;
            if (viewModel != null) {
                MutableLiveData<String> viewModelDiscountText = viewModel.getDiscountText();
                if (viewModelDiscountText != null) {
                    viewModelDiscountText.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies caption1 edits into fulfillmentLabel (local id 7, bit 0x80).
     */
    private InverseBindingListener remarkTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(caption1);
            OrderDetailViewModel viewModel = summaryState;
            if (viewModel != null) {
                MutableLiveData<String> viewModelFulfillmentLabel = viewModel.getFulfillmentLabel();
                if (viewModelFulfillmentLabel != null) {
                    viewModelFulfillmentLabel.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies caption2 edits into dateText (local id 28, bit 0x10000000).
     */
    private InverseBindingListener statusTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(caption2);
            OrderDetailViewModel viewModel = summaryState;
            if (viewModel != null) {
                MutableLiveData<String> viewModelDateText = viewModel.getDateText();
                if (viewModelDateText != null) {
                    viewModelDateText.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies caption7 edits into notesText (local id 24, bit 0x1000000).
     */
    private InverseBindingListener amountTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(caption7);
            OrderDetailViewModel viewModel = summaryState;
            if (viewModel != null) {
                MutableLiveData<String> viewModelNotesText = viewModel.getNotesText();
                if (viewModelNotesText != null) {
                    viewModelNotesText.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies caption10 edits into serviceFeeText (local id 22, bit 0x400000). caption10's
     * visibility is still governed separately by tipVisibility.
     */
    private InverseBindingListener discountTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(caption10);
            OrderDetailViewModel viewModel = summaryState;
            if (viewModel != null) {
                MutableLiveData<String> viewModelServiceFeeText = viewModel.getServiceFeeText();
                if (viewModelServiceFeeText != null) {
                    viewModelServiceFeeText.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies caption12 edits into subtotalText (local id 19, bit 0x80000).
     */
    private InverseBindingListener taxTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(caption12);
            OrderDetailViewModel viewModel = summaryState;
            if (viewModel != null) {
                MutableLiveData<String> viewModelSubtotalText = viewModel.getSubtotalText();
                if (viewModelSubtotalText != null) {
                    viewModelSubtotalText.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies caption14 edits into deliveryFeeText (local id 4, bit 0x10).
     */
    private InverseBindingListener totalTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(caption14);
            OrderDetailViewModel viewModel = summaryState;
            if (viewModel != null) {
                MutableLiveData<String> viewModelDeliveryFeeText = viewModel.getDeliveryFeeText();
                if (viewModelDeliveryFeeText != null) {
                    viewModelDeliveryFeeText.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies caption16 edits into tipText (local id 0, bit 0x1).
     */
    private InverseBindingListener dateTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(caption16);
            OrderDetailViewModel viewModel = summaryState;
            if (viewModel != null) {
                MutableLiveData<String> viewModelTipText = viewModel.getTipText();
                if (viewModelTipText != null) {
                    viewModelTipText.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies actionText1 edits into bagFeeText (local id 9, bit 0x200). actionText1's visibility
     * still follows bagFeeVisibility.
     */
    private InverseBindingListener noteTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(actionText1);
            OrderDetailViewModel viewModel = summaryState;
            if (viewModel != null) {
                MutableLiveData<String> viewModelBagFeeText = viewModel.getBagFeeText();
                if (viewModelBagFeeText != null) {
                    viewModelBagFeeText.setValue(callbackArg_0);
                }
            }
        }
    };
}
