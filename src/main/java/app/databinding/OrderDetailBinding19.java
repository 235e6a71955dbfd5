/*
 * Binds an order-detail screen to a MenuViewModel3 and two list adapters, keeping fourteen
 * observable fields of the view model in step with text, visibility and click state of the views.
 * The setters, field-change handlers and invalidateAll set bits in dirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits, re-reads only the affected fields and
 * pushes them to the views. Six text views also flow back: their inverse listeners write edited
 * text into the matching MutableLiveData. Click listeners with ids 1 to 3 funnel into onItemClick,
 * which forwards to the current view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.tt.order.core.utils.uiwidget.RPTextView;
import com.tt.order.generated.callback.OnClickListener;
import com.tt.order.order.menu.data.model.MenuProduct;

import com.danbro.app.BR;
import com.danbro.app.R;
import app.location5.MenuViewModel3;
import menuview.MenuItemAdapter;
import menuview.SimpleItemAdapter;

/**
 * Implements OnClickListener.Listener so the three OnClickListener instances built in the
 * constructor report back here with their ids.
 */
public class OrderDetailBinding19 extends FullDetailBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 20 to 33 of the bindings array; slots 0 to 19 are filled by
     * mapBindings from the views the layout marks for binding.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.section_detail_date, 20);
        sViewsWithIds.put(R.id.section_detail_header, 21);
        sViewsWithIds.put(R.id.listRecyclerView, 22);
        sViewsWithIds.put(R.id.panel_action, 23);
        sViewsWithIds.put(R.id.section_detail_items, 24);
        sViewsWithIds.put(R.id.itemView, 25);
        sViewsWithIds.put(R.id.panelExtraItems, 26);
        sViewsWithIds.put(R.id.isItemsModified, 27);
        sViewsWithIds.put(R.id.panelButtonSettle, 28);
        sViewsWithIds.put(R.id.section_detail_footer, 29);
        sViewsWithIds.put(R.id.panel_msg_partial, 30);
        sViewsWithIds.put(R.id.panel_add_remark, 31);
        sViewsWithIds.put(R.id.section_detail_action, 32);
        sViewsWithIds.put(R.id.panel_location_action, 33);
    }

    /**
     * Runs when the user edits headerText and copies the text into the view model's header
     * LiveData. That setValue fires the LiveData observer, which sets bit 2 and rebinds headerText
     * with the same string. TextViewBindingAdapter.setText skips text that has not changed, so the
     * loop stops there.
     */
    private final InverseBindingListener titleInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // An edit made while orderSummary is null, or while its LiveData is null, is dropped
            // rather than stored anywhere.
            boolean flag = false;
            String state = TextViewBindingAdapter.getTextString(headerText);
            MenuViewModel3 orderDetails = orderSummary;
            if (orderDetails != null)
                flag = true;
            if (flag) {
                MutableLiveData<String> data = orderDetails.getHeaderText();
                flag = data != null;
                if (flag) {
                    data.setValue(state);
                }
            }
        }
    };

    /**
     * Uses the same pattern as the header listener: timeText edits go into getTimeText().
     */
    private final InverseBindingListener subtitleInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean flag = false;
            String state = TextViewBindingAdapter.getTextString(timeText);
            MenuViewModel3 orderDetails = orderSummary;
            if (orderDetails != null)
                flag = true;
            if (flag) {
                MutableLiveData<String> data = orderDetails.getTimeText();
                flag = data != null;
                if (flag) {
                    data.setValue(state);
                }
            }
        }
    };

    /**
     * Kept in this class instead of the base binding. It comes from slot 6 and carries the footer
     * click listener (id 3).
     */
    @NonNull
    private final ImageView iconView;

    /**
     * Uses the same pattern: addressText edits go into getAddressText().
     */
    private final InverseBindingListener priceInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean flag = false;
            String state = TextViewBindingAdapter.getTextString(addressText);
            MenuViewModel3 orderDetails = orderSummary;
            if (orderDetails != null)
                flag = true;
            if (flag) {
                MutableLiveData<String> data = orderDetails.getAddressText();
                flag = data != null;
                if (flag) {
                    data.setValue(state);
                }
            }
        }
    };

    /**
     * Uses the same pattern: shippingText edits go into getShippingText().
     */
    private final InverseBindingListener remarkInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean flag = false;
            String state = TextViewBindingAdapter.getTextString(shippingText);
            MenuViewModel3 orderDetails = orderSummary;
            if (orderDetails != null)
                flag = true;
            if (flag) {
                MutableLiveData<String> data = orderDetails.getShippingText();
                flag = data != null;
                if (flag) {
                    data.setValue(state);
                }
            }
        }
    };

    /**
     * Uses the same pattern: statusText edits go into getStatusText().
     */
    private final InverseBindingListener contactInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean flag = false;
            String state = TextViewBindingAdapter.getTextString(statusText);
            MenuViewModel3 orderDetails = orderSummary;
            if (orderDetails != null)
                flag = true;
            if (flag) {
                MutableLiveData<String> data = orderDetails.getStatusText();
                flag = data != null;
                if (flag) {
                    data.setValue(state);
                }
            }
        }
    };

    /**
     * Has id 1 and is attached to statusIcon on a full bind; onItemClick turns it into
     * onIconClick().
     */
    @Nullable
    private final View.OnClickListener headerClickListener;

    /**
     * Uses the same pattern: amountText edits go into getAmountText().
     */
    private final InverseBindingListener noteInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean flag = false;
            String state = TextViewBindingAdapter.getTextString(amountText);
            MenuViewModel3 orderDetails = orderSummary;
            if (orderDetails != null)
                flag = true;
            if (flag) {
                MutableLiveData<String> data = orderDetails.getAmountText();
                flag = data != null;
                if (flag) {
                    data.setValue(state);
                }
            }
        }
    };

    /**
     * Bits 0 to 13 mark the observed view-model fields (bit n matches observable slot n). Bit 14
     * marks the tracking adapter, bit 15 the pricing adapter, bit 16 a new orderSummary and bit 17
     * a full invalidate. invalidateAll in the constructor replaces the initial -1 with bit 17
     * alone.
     */
    private long dirtyFlags = -1L;

    /**
     * Has id 3 and is set on iconView. It also ends in onIconClick(), the same as id 1.
     */
    @Nullable
    private final View.OnClickListener footerClickListener;

    /**
     * Has id 2 and is set on firstRow through ViewBindingAdapter.setOnClick, so it is active only
     * while getFirstRowClickable() is true.
     */
    @Nullable
    private final View.OnClickListener actionClickListener;

    /**
     * Inflation entry point: mapBindings collects 34 views (slots 0 to 33) from the root before
     * the private constructor casts them.
     */
    public OrderDetailBinding19(
            @Nullable
                    DataBindingComponent bindingComponent,
            @NonNull
                    View root
    ) {
        this(
                bindingComponent,
                root,
                mapBindings(
                        bindingComponent,
                        root,
                        34,
                        sIncludes,
                        sViewsWithIds
                )
        );
    }

    /**
     * The 14 passed up is the number of observable slots (0 to 13) that executeBindings registers.
     * The casts pick fixed slots of the bindings array, so slot order must match sViewsWithIds and
     * the layout.
     */
    private OrderDetailBinding19(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(
                bindingComponent,
                root,
                14,
                (ImageView) bindings[4],
                (LinearLayout) bindings[5],
                (LinearLayout) bindings[21],
                (LinearLayout) bindings[2],
                (RPTextView) bindings[3],
                (ConstraintLayout) bindings[20],
                (ConstraintLayout) bindings[24],
                (ImageView) bindings[9],
                (RPTextView) bindings[18],
                (RecyclerView) bindings[15],
                (RecyclerView) bindings[14],
                (ImageView) bindings[22],
                (LinearLayout) bindings[0],
                (RPTextView) bindings[23],
                (RPTextView) bindings[1],
                (RPTextView) bindings[19],
                (RPTextView) bindings[33],
                (RPTextView) bindings[13],
                (RPTextView) bindings[7],
                (RPTextView) bindings[8],
                (RPTextView) bindings[32],
                (RPTextView) bindings[16],
                (RPTextView) bindings[11],
                (RPTextView) bindings[17],
                (RPTextView) bindings[10],
                (RPTextView) bindings[12],
                (TextView) bindings[27],
                (RPTextView) bindings[30],
                (RPTextView) bindings[28],
                (View) bindings[26],
                (View) bindings[31],
                (View) bindings[29],
                (View) bindings[25]
        );

        // Clears the binding tags on the bound views that mapBindings left, so only the root keeps
        // a tag.
        this.statusIcon.setTag(null);
        this.firstRow.setTag(null);
        this.thirdRow.setTag(null);
        this.headerText.setTag(null);
        this.logoIcon.setTag(null);
        this.codeText.setTag(null);
        this.iconView = (ImageView) bindings[6];
        this.iconView.setTag(null);
        this.itemsList.setTag(null);
        this.extrasList.setTag(null);
        this.footerRow.setTag(null);
        this.timeText.setTag(null);
        this.nameText.setTag(null);
        this.addressText.setTag(null);
        this.priceText.setTag(null);
        this.discountText.setTag(null);
        this.taxText.setTag(null);
        this.shippingText.setTag(null);
        this.noteText.setTag(null);
        this.statusText.setTag(null);
        this.amountText.setTag(null);

        // Tags the root with this binding so it can be looked up from the view.
        setRootTag(root);
        // The ids given here are the viewId values onItemClick switches on.
        headerClickListener = new OnClickListener(this, 1);
        footerClickListener = new OnClickListener(this, 3);
        actionClickListener = new OnClickListener(this, 2);
        // Sets bit 17 so the first executeBindings reads every field and wires all listeners and
        // text watchers.
        invalidateAll();
    }

    /**
     * Each change handler below follows the same rule. Only a BR._all notification marks its bit
     * and returns true, which tells the base class a rebind is needed. Any other fieldId is
     * ignored and returns false.
     */
    private boolean onFirstRowClickableChanged(ObservableBoolean data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    private boolean onNameLabelChanged(
            MutableLiveData<String> data,
            int fieldId
    ) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onHeaderTextChanged(
            MutableLiveData<String> data,
            int fieldId
    ) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onPriceVisibilityChanged(
            MutableLiveData<Integer> data,
            int fieldId
    ) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 1024L;
            }
            return true;
        }
        return false;
    }

    private boolean onChargeLabelChanged(
            MutableLiveData<String> data,
            int fieldId
    ) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onTimeTextChanged(
            MutableLiveData<String> data,
            int fieldId
    ) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 2048L;
            }
            return true;
        }
        return false;
    }

    private boolean onStatusTextChanged(
            MutableLiveData<String> data,
            int fieldId
    ) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    private boolean onShippingTextChanged(
            MutableLiveData<String> data,
            int fieldId
    ) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }

    private boolean onFirstRowVisibilityChanged(
            MutableLiveData<Integer> data,
            int fieldId
    ) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 512L;
            }
            return true;
        }
        return false;
    }

    private boolean onThirdRowVisibilityChanged(
            MutableLiveData<Integer> data,
            int fieldId
    ) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onDiscountVisibilityChanged(
            MutableLiveData<Integer> data,
            int fieldId
    ) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    private boolean onCodeVisibilityChanged(
            MutableLiveData<Integer> data,
            int fieldId
    ) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 4096L;
            }
            return true;
        }
        return false;
    }

    private boolean onAddressTextChanged(
            MutableLiveData<String> data,
            int fieldId
    ) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 8192L;
            }
            return true;
        }
        return false;
    }

    private boolean onAmountTextChanged(
            MutableLiveData<String> data,
            int fieldId
    ) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 256L;
            }
            return true;
        }
        return false;
    }

    /**
     * Replaces every pending bit with bit 17. Every condition in executeBindings includes bit 17,
     * so the next pass rebinds everything and rewires listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 131072L;
        }
        requestRebind();
    }

    /**
     * Dispatches a change from observable slot n to the handler that sets bit n. For example, slot
     * 7 (shipping text) sets 128L, which is 1 << 7. The casts rely on the same slot numbers used
     * by updateLiveDataRegistration and updateRegistration in executeBindings.
     */
    @Override
    protected boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId
    ) {
        switch (localFieldId) {
            case 0:
                return onChargeLabelChanged((MutableLiveData<String>) object, fieldId);
            case 1:
                return onNameLabelChanged((MutableLiveData<String>) object, fieldId);
            case 2:
                return onHeaderTextChanged((MutableLiveData<String>) object, fieldId);
            case 3:
                return onThirdRowVisibilityChanged((MutableLiveData<Integer>) object, fieldId);
            case 4:
                return onFirstRowClickableChanged((ObservableBoolean) object, fieldId);
            case 5:
                return onStatusTextChanged((MutableLiveData<String>) object, fieldId);
            case 6:
                return onDiscountVisibilityChanged((MutableLiveData<Integer>) object, fieldId);
            case 7:
                return onShippingTextChanged((MutableLiveData<String>) object, fieldId);
            case 8:
                return onAmountTextChanged((MutableLiveData<String>) object, fieldId);
            case 9:
                return onFirstRowVisibilityChanged((MutableLiveData<Integer>) object, fieldId);
            case 10:
                return onPriceVisibilityChanged((MutableLiveData<Integer>) object, fieldId);
            case 11:
                return onTimeTextChanged((MutableLiveData<String>) object, fieldId);
            case 12:
                return onCodeVisibilityChanged((MutableLiveData<Integer>) object, fieldId);
            case 13:
                return onAddressTextChanged((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Id 1 (statusIcon) and id 3 (iconView) both call onIconClick(), while id 2 (firstRow) calls
     * onFirstRowClick(). A click with no view model bound, or with any other id, does nothing.
     */
    @Override
    public final void onItemClick(int viewId, View view) {
        boolean flag = false;
        if (viewId != 1) {
            if (viewId != 2) {
                if (viewId == 3) {
                    MenuViewModel3 orderDetails = orderSummary;
                    if (orderDetails != null)
                        flag = true;
                    if (flag) {
                        orderDetails.onIconClick();
                    }
                }
            } else {
                MenuViewModel3 orderDetails = orderSummary;
                if (orderDetails != null)
                    flag = true;
                if (flag) {
                    orderDetails.onFirstRowClick();
                }
            }
        } else {
            MenuViewModel3 orderDetails = orderSummary;
            if (orderDetails != null)
                flag = true;
            if (flag) {
                orderDetails.onIconClick();
            }
        }
    }

    /**
     * Returns true only for the three variables this layout declares, so callers can tell whether
     * a generic variable was accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.pricing == variableId) {
            setPricing((MenuItemAdapter) variable);
            return true;
        }
        if (BR.tracking == variableId) {
            setTracking((SimpleItemAdapter) variable);
            return true;
        }
        if (BR.orderSummary == variableId) {
            setOrderSummary((MenuViewModel3) variable);
            return true;
        }
        return false;
    }

    /**
     * Sets only bit 15. Masks 0x28000 and 0x30000 differ, so a new adapter swaps itemsList's
     * adapter without re-reading any view-model field.
     */
    @Override
    public void setPricing(@Nullable MenuItemAdapter adapter) {
        pricing = adapter;
        synchronized (this) {
            dirtyFlags |= 32768L;
        }
        notifyPropertyChanged(BR.pricing);
        super.requestRebind();
    }

    /**
     * Sets only bit 14, which reaches only extrasList's adapter through mask 0x24000.
     */
    @Override
    public void setTracking(@Nullable SimpleItemAdapter adapter) {
        tracking = adapter;
        synchronized (this) {
            dirtyFlags |= 16384L;
        }
        notifyPropertyChanged(BR.tracking);
        super.requestRebind();
    }

    /**
     * Sets bit 16. Every view-model mask contains 0x10000, so a new model makes the next pass
     * re-read all fields and move every observer from the old model's LiveData onto the new one's.
     */
    @Override
    public void setOrderSummary(@Nullable MenuViewModel3 model) {
        orderSummary = model;
        synchronized (this) {
            dirtyFlags |= 65536L;
        }
        notifyPropertyChanged(BR.orderSummary);
        super.requestRebind();
    }

    /**
     * Snapshots and clears dirtyFlags under the lock, so a change that arrives during the pass
     * sets fresh bits and triggers another pass. It then reads the current variables once into
     * locals.
     */
    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        SimpleItemAdapter trackingAdapter = tracking;
        MenuItemAdapter pricingAdapter = pricing;
        MenuViewModel3 orderDetails = orderSummary;
        String time = null;
        String nameLabel = null;
        String orderHeader = null;
        int itemVisibility = 0;
        boolean containerVisibility = false;
        String statusLabel = null;
        int codeVisibility = 0;
        String contactText = null;
        String remarkText = null;
        int packVisibility = 0;
        int trackingVisibility = 0;
        String durationText = null;
        String productGroup = null;
        int nameVisibility = 0;
        String subtotal = null;

        // 0x33FFF covers bits 0 to 13 plus bits 16 and 17, so view-model reads are skipped when
        // only an adapter changed. Each inner mask adds one field's bit to 0x30000. For example,
        // 0x30001 fires for a charge-label change, a new model or a full invalidate.
        if ((dirty & 0x33FFFL) != 0) {

            if ((dirty & 0x30001L) != 0) {
                LiveData<String> data = orderDetails != null ? orderDetails.getChargeLabel() : null;
                // Re-registering slot 0 moves the observer onto the LiveData of the current model,
                // or removes it when there is none, so a later setValue reaches onFieldChange(0).
                updateLiveDataRegistration(0, data);

                time = data != null ? data.getValue() : null;
            }

            if ((dirty & 0x30002L) != 0) {
                LiveData<String> data = orderDetails != null ? orderDetails.getNameLabel() : null;
                updateLiveDataRegistration(1, data);

                nameLabel = data != null ? data.getValue() : null;
            }

            if ((dirty & 0x30004L) != 0) {
                LiveData<String> data = orderDetails != null ? orderDetails.getHeaderText() : null;
                updateLiveDataRegistration(2, data);

                orderHeader = data != null ? data.getValue() : null;
            }

            if ((dirty & 0x30008L) != 0) {
                LiveData<Integer> data = orderDetails != null ? orderDetails.getThirdRowVisibility() : null;
                updateLiveDataRegistration(3, data);

                // safeUnbox turns a missing model or a null value into 0, which is View.VISIBLE. A
                // thirdRow with no data therefore shows rather than hides.
                itemVisibility = safeUnbox(data != null ? data.getValue() : null);
            }

            if ((dirty & 0x30010L) != 0) {
                ObservableBoolean data = orderDetails != null ? orderDetails.getFirstRowClickable() : null;
                // An ObservableBoolean uses updateRegistration rather than the LiveData variant,
                // but it feeds the same slot 4 and bit 16L. A null gives false, which makes
                // firstRow not clickable.
                updateRegistration(4, data);

                containerVisibility = data != null ? data.get() : false;
            }

            if ((dirty & 0x30020L) != 0) {
                LiveData<String> data = orderDetails != null ? orderDetails.getStatusText() : null;
                updateLiveDataRegistration(5, data);

                statusLabel = data != null ? data.getValue() : null;
            }

            if ((dirty & 0x30040L) != 0) {
                LiveData<Integer> data = orderDetails != null ? orderDetails.getDiscountVisibility() : null;
                updateLiveDataRegistration(6, data);

                codeVisibility = safeUnbox(data != null ? data.getValue() : null);
            }

            if ((dirty & 0x30080L) != 0) {
                LiveData<String> data = orderDetails != null ? orderDetails.getShippingText() : null;
                updateLiveDataRegistration(7, data);

                contactText = data != null ? data.getValue() : null;
            }

            if ((dirty & 0x30100L) != 0) {
                LiveData<String> data = orderDetails != null ? orderDetails.getAmountText() : null;
                updateLiveDataRegistration(8, data);

                remarkText = data != null ? data.getValue() : null;
            }

            if ((dirty & 0x30200L) != 0) {
                LiveData<Integer> data = orderDetails != null ? orderDetails.getFirstRowVisibility() : null;
                updateLiveDataRegistration(9, data);

                packVisibility = safeUnbox(data != null ? data.getValue() : null);
            }

            if ((dirty & 0x30400L) != 0) {
                LiveData<Integer> data = orderDetails != null ? orderDetails.getPriceVisibility() : null;
                updateLiveDataRegistration(10, data);

                trackingVisibility = safeUnbox(data != null ? data.getValue() : null);
            }

            if ((dirty & 0x30800L) != 0) {
                LiveData<String> data = orderDetails != null ? orderDetails.getTimeText() : null;
                updateLiveDataRegistration(11, data);

                durationText = data != null ? data.getValue() : null;
            }

            if ((dirty & 0x30000L) != 0) {
                // The product is read once per new model or full invalidate and is not observed. A
                // later change to the product or its group reaches the logo only after
                // setOrderSummary or invalidateAll.
                MenuProduct product = orderDetails != null ? orderDetails.getProduct() : null;
                productGroup = product != null ? product.getProductGroup() : null;
            }

            if ((dirty & 0x31000L) != 0) {
                LiveData<Integer> data = orderDetails != null ? orderDetails.getCodeVisibility() : null;
                updateLiveDataRegistration(12, data);

                nameVisibility = safeUnbox(data != null ? data.getValue() : null);
            }

            if ((dirty & 0x32000L) != 0) {
                LiveData<String> data = orderDetails != null ? orderDetails.getAddressText() : null;
                updateLiveDataRegistration(13, data);

                subtotal = data != null ? data.getValue() : null;
            }
        }

        // one-time wiring of listeners on the first full bind
        if ((dirty & 0x20000L) != 0) {
            statusIcon.setOnClickListener(headerClickListener);
            // Each watcher forwards text edits to its inverse listener. With bit 17 clear, edits
            // still flow but the watchers are not attached again.
            TextViewBindingAdapter.setTextWatcher(
                    headerText,
                    null,
                    null,
                    null,
                    titleInverseListener
            );
            iconView.setOnClickListener(footerClickListener);
            TextViewBindingAdapter.setTextWatcher(
                    timeText,
                    null,
                    null,
                    null,
                    subtitleInverseListener
            );
            TextViewBindingAdapter.setTextWatcher(
                    addressText,
                    null,
                    null,
                    null,
                    priceInverseListener
            );
            TextViewBindingAdapter.setTextWatcher(
                    shippingText,
                    null,
                    null,
                    null,
                    remarkInverseListener
            );
            TextViewBindingAdapter.setTextWatcher(
                    statusText,
                    null,
                    null,
                    null,
                    contactInverseListener
            );
            TextViewBindingAdapter.setTextWatcher(
                    amountText,
                    null,
                    null,
                    null,
                    noteInverseListener
            );
        }

        if ((dirty & 0x30200L) != 0) {
            // Visibility comes straight from the observed Integer, so the view model must supply
            // View constants such as VISIBLE or GONE.
            firstRow.setVisibility(packVisibility);
        }

        if ((dirty & 0x30010L) != 0) {
            // Attaches the id 2 listener and sets firstRow's clickable state from the
            // ObservableBoolean in a single call.
            ViewBindingAdapter.setOnClick(firstRow, actionClickListener, containerVisibility);
        }

        if ((dirty & 0x30008L) != 0) {
            thirdRow.setVisibility(itemVisibility);
        }

        if ((dirty & 0x30004L) != 0) {
            TextViewBindingAdapter.setText(headerText, orderHeader);
        }

        if ((dirty & 0x30000L) != 0) {
            // A static helper on the view model chooses the logo from the product group. It
            // receives null when no model or product is bound.
            MenuViewModel3.setLogo(logoIcon, productGroup);
        }

        if ((dirty & 0x31000L) != 0) {
            // One visibility value drives both codeText and noteText, so they always show or hide
            // together.
            codeText.setVisibility(nameVisibility);
            noteText.setVisibility(nameVisibility);
        }

        if ((dirty & 0x28000L) != 0) {
            // Runs on a pricing change or a full invalidate. It does not run on a new view model,
            // because 0x28000 lacks bit 16.
            itemsList.setAdapter(pricingAdapter);
        }

        if ((dirty & 0x24000L) != 0) {
            extrasList.setAdapter(trackingAdapter);
        }

        if ((dirty & 0x30800L) != 0) {
            TextViewBindingAdapter.setText(timeText, durationText);
        }

        if ((dirty & 0x30002L) != 0) {
            // Uses the view model's static setLabel helper rather than setText for nameText.
            MenuViewModel3.setLabel(nameText, nameLabel);
        }

        if ((dirty & 0x32000L) != 0) {
            TextViewBindingAdapter.setText(addressText, subtotal);
        }

        if ((dirty & 0x30400L) != 0) {
            priceText.setVisibility(trackingVisibility);
        }

        if ((dirty & 0x30040L) != 0) {
            discountText.setVisibility(codeVisibility);
        }

        if ((dirty & 0x30001L) != 0) {
            // The charge-label string goes to both discountText and taxText, while discountText's
            // visibility is driven separately by the discount-visibility field above.
            MenuViewModel3.setLabel(discountText, time);
            MenuViewModel3.setLabel(taxText, time);
        }

        if ((dirty & 0x30080L) != 0) {
            TextViewBindingAdapter.setText(shippingText, contactText);
        }

        if ((dirty & 0x30020L) != 0) {
            TextViewBindingAdapter.setText(statusText, statusLabel);
        }

        if ((dirty & 0x30100L) != 0) {
            TextViewBindingAdapter.setText(amountText, remarkText);
        }
    }

    /**
     * Reports true while any bit is still set, such as after a setter or field change whose rebind
     * has not yet run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
}
