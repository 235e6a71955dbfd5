/*
 * Binds one order line's layout to a PastOrderItemViewModel. Thirty id'd views come from the id
 * map, and two more, the variant and the combo name, are found by tag. The model's six LiveData
 * and its food type are registered as local fields, so a change to any of them marks the row dirty
 * and schedules executeBindings. That pass rereads every value and registers each source again.
 * setCheckoutModel starts the same path for a new model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.danbro.app.BR;
import com.danbro.app.R;
import com.tt.order.core.utils.uiwidget.RPTextView;

import app.detail.model.PastOrderItemViewModel;

/**
 * Binding for order_item_layout: maps the views of CheckoutBinding to their ids in the layout.
 */
public class CheckoutBindingImpl extends CheckoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indexes 1 to 30 follow the constructor's view arguments. Index 0 is the root, and
        // indexes 31 and 32 are views without an id, which mapBindings finds by tag.
        sViewsWithIds.put(R.id.itemRow, 1);
        sViewsWithIds.put(R.id.originalPriceText, 2);
        sViewsWithIds.put(R.id.productMessageLabel, 3);
        sViewsWithIds.put(R.id.comboItemsList, 4);
        sViewsWithIds.put(R.id.messagesLayout, 5);
        sViewsWithIds.put(R.id.discountText, 6);
        sViewsWithIds.put(R.id.priceText, 7);
        sViewsWithIds.put(R.id.leftIcon, 8);
        sViewsWithIds.put(R.id.expandButton, 9);
        sViewsWithIds.put(R.id.productNameText, 10);
        sViewsWithIds.put(R.id.addOnsText, 11);
        sViewsWithIds.put(R.id.comboTitleText, 12);
        sViewsWithIds.put(R.id.storeIcon, 13);
        sViewsWithIds.put(R.id.paymentIcon, 14);
        sViewsWithIds.put(R.id.productMessageText, 15);
        sViewsWithIds.put(R.id.giftCardMessageText, 16);
        sViewsWithIds.put(R.id.additionalMessageText, 17);
        sViewsWithIds.put(R.id.summaryLayout, 18);
        sViewsWithIds.put(R.id.addOnList, 19);
        sViewsWithIds.put(R.id.giftCardMessageLabel, 20);
        sViewsWithIds.put(R.id.additionalMessageLabel, 21);
        sViewsWithIds.put(R.id.discountLabel, 22);
        sViewsWithIds.put(R.id.taxLabel, 23);
        sViewsWithIds.put(R.id.deliveryFeeLabel, 24);
        sViewsWithIds.put(R.id.totalLabel, 25);
        sViewsWithIds.put(R.id.paymentLabel, 26);
        sViewsWithIds.put(R.id.actionButton, 27);
        sViewsWithIds.put(R.id.actionText, 28);
        sViewsWithIds.put(R.id.badgeIcon, 29);
        sViewsWithIds.put(R.id.dividerView, 30);
    }

    public CheckoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 slots: the root, the thirty id'd views and the two tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    private CheckoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 local field ids: 0 to 5 for the six LiveData read through value, and 6 for the food
        // type observable.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[6]
            , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[10]
            , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[11]
            , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[15]
            , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[16]
            , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.view.View) bindings[30]
            );
        this.variantText = (RPTextView) bindings[31];
        this.comboNameText = (RPTextView) bindings[32];
        // The tags were needed only for mapBindings to find these two views, so they are cleared
        // once the fields hold them.
        this.variantText.setTag(null);
        this.comboNameText.setTag(null);
        setRootTag(root);
        // Marks the row dirty so a first bind runs even with no model; every value then reads as
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only checkoutModel is accepted; any other id returns false.
        if (BR.checkoutModel == variableId) {
            setCheckoutModel((app.detail.model.PastOrderItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setCheckoutModel(@Nullable app.detail.model.PastOrderItemViewModel checkoutModel) {
        // The model is written before the dirty bit is set, so the requested rebind reads the new
        // model and re-registers its values in place of the old model's.
        this.mCheckoutModel = checkoutModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.checkoutModel);
        super.requestRebind();
    }

    /** A value of the model changed (its LiveData, local ids 0-5, or its food type, 6): the row is bound again. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every id and every change sets the one bit and returns true, which asks for a rebind;
        // the whole row is then redrawn, not just the view that changed.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    /**
     * The model's values in the row's views: the variant beside a plain item's name, the add-ons (and a cake's size) in
     * the list the line's toggle opens, a combo's name beside its title, the plain or the combo views shown, and the food
     * type's mark at the line's start. priceVisibility (GONE for every item) and customerNote (a picture, which
     * bindFoodTypeIcon loads into a productImage view) have no view in the row.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are reset before the values are read, so a change that lands during the
            // bind sets the bit again and gets a later pass.
            mDirtyFlags = 0;
        }
        PastOrderItemViewModel model = mCheckoutModel;
        // With no model, value unregisters id 0 and returns null, so the variant text is cleared.
        TextViewBindingAdapter.setText(variantText, value(0, model != null ? model.statusText : null));
        TextViewBindingAdapter.setText(addOnsText, value(1, model != null ? model.itemsText : null));
        // safeUnbox turns a null Integer into 0, which is View.VISIBLE, so an unset
        // itemsVisibility leaves the add-ons text shown.
        addOnsText.setVisibility(safeUnbox(value(2, model != null ? model.itemsVisibility : null)));
        TextViewBindingAdapter.setText(comboNameText, value(3, model != null ? model.titleText : null));
        // One value drives both views of a kind. For example, plain 0 (VISIBLE) and combo 8 (GONE)
        // show the name and the variant and hide the combo title and the combo name.
        int plain = safeUnbox(value(4, model != null ? model.pastOrderVisibility : null));
        productNameText.setVisibility(plain);
        variantText.setVisibility(plain);
        int combo = safeUnbox(value(5, model != null ? model.activeOrderVisibility : null));
        comboTitleText.setVisibility(combo);
        comboNameText.setVisibility(combo);
        // Registered under id 6, so a change to the food type calls onFieldChange and rebinds the
        // row.
        updateRegistration(6, model != null ? model.getDeliveryNote() : null);
        // With no model, the icon is bound with null.
        PastOrderItemViewModel.bindFoodTypeIcon(leftIcon, model != null ? model.getDeliveryNote().get() : null);
    }

    /** The LiveData's value, the LiveData registered under its local id. */
    private <T> T value(int localFieldId, @Nullable LiveData<T> data) {
        // Registering under an id replaces the LiveData held there, so after a model swap, updates
        // come from the new model only. The value is read at bind time and may be null before the
        // LiveData is first set.
        updateLiveDataRegistration(localFieldId, data);
        return data != null ? data.getValue() : null;
    }

    // views the row binds that no code names: the variant (binding_31) and a combo's name (binding_32)
    private final RPTextView variantText;
    private final RPTextView comboNameText;

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
