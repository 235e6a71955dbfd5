/*
 * Binds a single label to the text LiveData of a MoreViewModel. setItem and the LiveData observer
 * only set bits in dirtyFlags. executeBindings snapshots and clears those bits, re-registers
 * observer slot 0 on the current item's LiveData, and writes its value to the label.
 */
package app.ui.binding;


import com.danbro.app.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.viewmodel4.MoreViewModel;

public class DeliveryTypeItemBinding extends DeliveryTypeItemBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView label;

    /**
     * Bits: 0x1 text LiveData changed, 0x2 item replaced, 0x4 full refresh. The field starts as
     * all ones until the constructor's invalidateAll sets it to 0x4.
     */
    private long dirtyFlags = -1L;

    public DeliveryTypeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DeliveryTypeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the observer slot for the text LiveData.
        super(bindingComponent, root, 1
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.label = (TextView) bindings[1];
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveData<String> androidXDatabindingExtModelText = null;
        String labelValueAndroidXDatabindingExtModelText = null;
        MoreViewModel model = this.item;


        // 0x7 covers all three bits, so any pending change re-reads the text, and the view write
        // uses the same mask. With no item, slot 0 observes nothing and the label is set to null.
        if ((dirtyFlags & 0x7L) != 0) {

                if (model != null) {
                    // read ModelText
                    androidXDatabindingExtModelText = model.getText();
                }
                updateLiveDataRegistration(0, androidXDatabindingExtModelText);


                if (androidXDatabindingExtModelText != null) {
                    // read ModelText.getValue()
                    labelValueAndroidXDatabindingExtModelText = androidXDatabindingExtModelText.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.label, labelValueAndroidXDatabindingExtModelText);
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.item is accepted; any other id returns false.
        if (BR.item == variableId) {
            setItem((MoreViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable MoreViewModel Item) {
        this.item = Item;
        synchronized(this) {
            // notifyPropertyChanged uses the item id, matching the variable name;
            // observers of this binding see that id.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field; any other slot returns false, and no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeAndroidXDatabindingExtModelText((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAndroidXDatabindingExtModelText(androidx.lifecycle.MutableLiveData<String> AndroidXDatabindingExtModelText, int fieldId) {
        // Only BR._all, the id that LiveData changes carry, sets bit 0x1. Returning true lets the
        // base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
