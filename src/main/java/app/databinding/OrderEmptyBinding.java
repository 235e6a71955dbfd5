/*
 * Binds a card layout to a CouponViewModel set as item. The item's subtitleText LiveData<String>
 * becomes the label's text, and its retryVisible LiveData<Integer> sets the visibility of the
 * outer RelativeLayout. Changes only set bits in mDirtyFlags (0x1 subtitleText, 0x2 retryVisible,
 * 0x4 item, 0x8 full invalidation) and request a rebind. executeBindings snapshots and clears the
 * bits, re-reads only the dirty values and pushes them to the two views.
 */
package app.databinding;


import com.danbro.app.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.danbro.app.R;

public class OrderEmptyBinding extends CardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // cardImage is the only view mapped by id; slots 0 and 1 are found by tag.
        sViewsWithIds.put(R.id.cardImage, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout relativeLayout;

    public OrderEmptyBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 3 slots: 0 is the RelativeLayout, 1 the label and 2 cardImage.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private OrderEmptyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 observable local fields, matching slots 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[1]
            );
        this.relativeLayout = (android.widget.RelativeLayout) bindings[0];
        this.relativeLayout.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both group masks (0xd and 0xe), so this one bit refreshes both the
                // text and the visibility.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is subtitleText and sets 0x1; slot 1 is retryVisible and sets 0x2. Other ids
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeStateOne((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeStateTwo((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateOne(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStateOne, int fieldId) {
        // Only BR._all flags the field; any other fieldId returns false and leaves the flags
        // unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateTwo(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelStateTwo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.item is accepted and other ids return false. An object of another type fails the
        // cast.
        if (BR.item == variableId) {
            setItem((app.location5.CouponViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable app.location5.CouponViewModel Item) {
        // The item is stored before bit 0x4 is set, so the pass that sees the bit reads this item.
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under one lock, so a change made during the pass leaves
        // its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemSubtitleTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> itemSubtitleText = null;
        app.location5.CouponViewModel item = this.item;
        int androidxDatabindingViewDataBindingSafeUnboxItemRetryVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> itemRetryVisibility = null;
        java.lang.Integer itemRetryVisibilityGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x8 | 0x4 | 0x1. Example: a new item sets 0x4; both 0x4 & 0xd and 0x4 & 0xe
            // are nonzero, so both LiveData are re-read and re-registered.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (item != null) {
                        // read item.subtitleText
                        itemSubtitleText = item.subtitleText;
                    }
                    updateLiveDataRegistration(0, itemSubtitleText);


                    // The String is not unboxed, so a null item or null LiveData passes null on to
                    // setText.
                    if (itemSubtitleText != null) {
                        // read item.subtitleText.getValue()
                        itemSubtitleTextGetValue = itemSubtitleText.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (item != null) {
                        // read item.retryVisible
                        itemRetryVisibility = item.retryVisible;
                    }
                    updateLiveDataRegistration(1, itemRetryVisibility);


                    // safeUnbox maps a null Integer to 0 (View.VISIBLE), so a missing value leaves
                    // the layout shown.
                    if (itemRetryVisibility != null) {
                        // read item.retryVisible.getValue()
                        itemRetryVisibilityGetValue = itemRetryVisibility.getValue();
                    }

                // read androidx.databinding.ViewDataBinding.safeUnbox(item.retryVisible.getValue())
                androidxDatabindingViewDataBindingSafeUnboxItemRetryVisibility = androidx.databinding.ViewDataBinding.safeUnbox(itemRetryVisibilityGetValue);
            }
        }
        // Views are updated under the same masks as their reads, so unchanged values are not
        // pushed again.
        if ((dirtyFlags & 0xeL) != 0) {

            this.relativeLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxItemRetryVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, itemSubtitleTextGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
