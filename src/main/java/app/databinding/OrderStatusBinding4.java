/*
 * Binds a MenuViewModel to a banner: the item's cartVisibility LiveData sets the root layout's
 * visibility, and its subtitleText LiveData sets the text view. setItem, or a change in either
 * LiveData, ORs a bit into mDirtyFlags and requests a rebind. executeBindings takes and clears the
 * flags, re-registers the affected LiveData and writes only the matching view. LiveData changes
 * reach the binding only while it has a lifecycle owner.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.location5.MenuViewModel;
import com.danbro.app.BR;
import com.danbro.app.R;

import com.tt.order.core.utils.uiwidget.RPTextView;

public class OrderStatusBinding4 extends BannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the icon is found by id; slot 1 is the tagged text view and slot 0 the root.
        sViewsWithIds.put(R.id.statusIcon, 2);
    }

    @NonNull
    private final RelativeLayout mboundView0;

    // Bits 0x1 and 0x2 mark the observed fields, 0x4 the item, 0x8 a full rebind.
    private long mDirtyFlags = -1L;

    public OrderStatusBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private OrderStatusBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 for cartVisibility, slot 1 for subtitleText.
        super(bindingComponent, root, 2,
                (ImageView) bindings[2], (RPTextView) bindings[1]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int index, Object field, int bindField) {
        switch (index) {
            case 0:
                // The casts are unchecked and chosen by slot, so slot 0 must be registered with
                // Integer LiveData and slot 1 with String LiveData.
                return onChangeSpecificCount((MutableLiveData<Integer>) field, bindField);
            case 1:
                return onChangeSpecificText((MutableLiveData<String>) field, bindField);
        }
        return false;
    }

    private boolean onChangeSpecificCount(MutableLiveData<Integer> field, int bindField) {
        boolean dirty;
        // LiveData listeners report changes as BR._all, which sets 0x1 and returns true so a
        // rebind is requested.
        if (bindField == BR._all) {
            synchronized (OrderStatusBinding4.this) {
                mDirtyFlags |= 0x1L;
            }
            dirty = true;
        } else {
            dirty = false;
        }
        return dirty;
    }

    private boolean onChangeSpecificText(MutableLiveData<String> field, int bindField) {
        boolean dirty;
        if (bindField == BR._all) {
            synchronized (OrderStatusBinding4.this) {
                mDirtyFlags |= 0x2L;
            }
            dirty = true;
        } else {
            dirty = false;
        }
        return dirty;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is in both masks in executeBindings, so a full rebind refreshes both the
            // visibility and the text.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The id checked is BR.menuItem, the same id setItem announces.
        if (BR.menuItem == variableId) {
            setItem((MenuViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable MenuViewModel newItem) {
        // Bit 0x4 re-reads both LiveData from the new item and moves both registrations to it.
        this.item = newItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.menuItem);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long bindField;
        synchronized(this) {
            bindField = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String itemText = null;
        int itemCount = 0;
        MenuViewModel item = this.item;
        // 0xf covers every bit.
        if ((bindField & (0xfL)) != 0) {

            // 0xd is 0x1 plus the item and full-rebind bits. For example, setItem alone leaves
            // 0x4; both 0x4 & 0xd and 0x4 & 0xe are nonzero, so both blocks run.
            if ((bindField & (0xdL)) != 0) {
                LiveData<Integer> itemObservable = null;
                if (item != null) {
                    itemObservable = item.cartVisibility;
                }
                updateLiveDataRegistration(0, itemObservable);

                // safeUnbox turns a missing LiveData or a null value into 0, which as a visibility
                // is View.VISIBLE.
                itemCount = ViewDataBinding.safeUnbox(itemObservable != null ? itemObservable.getValue() : null);
            }
            if ((bindField & (0xeL)) != 0) {
                LiveData<String> itemTextData = null;
                if (item != null) {
                    itemTextData = item.subtitleText;
                }
                updateLiveDataRegistration(1, itemTextData);

                if (itemTextData != null) {
                    itemText = itemTextData.getValue();
                }
            }
        }
        if ((bindField & (0xdL)) != 0) {
            // The Integer is applied directly as a View visibility constant.
            this.mboundView0.setVisibility(itemCount);
        }
        if ((bindField & (0xeL)) != 0) {
            // A null item or null value sets null text.
            TextViewBindingAdapter.setText(this.textView, itemText);
        }
    }
}
