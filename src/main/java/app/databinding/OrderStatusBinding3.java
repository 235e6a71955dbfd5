/*
 * Binds an order status page from two variables. A CouponViewModel supplies four LiveData values
 * that set the visibility of four views. A Coupon page model supplies a title, description, terms
 * and image path that fill three text views and an image. Dirty bits 0x1 to 0x8 stand for the four
 * LiveData slots, 0x10 for the view model, 0x20 for the page model and 0x40 for the first pass.
 * Setters and onFieldChange() only set bits and request a rebind. executeBindings() takes and
 * clears them under the lock, re-registers each LiveData it reads and updates only the views whose
 * mask overlaps the taken bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.coupon.CouponViewModel;
import app.order.model2.Coupon;
import com.danbro.app.BR;
import com.danbro.app.R;

public class OrderStatusBinding3 extends PageDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views without a binding tag are found by id. Their slots, 8 to 25, follow the tagged
        // slots 0 to 7 in the 26-entry array built by mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBarView, 8);
        sViewsWithIds.put(R.id.contentLayout, 9);
        sViewsWithIds.put(R.id.headerImage, 10);
        sViewsWithIds.put(R.id.logoImage, 11);
        sViewsWithIds.put(R.id.summaryLayout, 12);
        sViewsWithIds.put(R.id.statusText, 13);
        sViewsWithIds.put(R.id.bannerLayout, 14);
        sViewsWithIds.put(R.id.statusDetailText, 15);
        sViewsWithIds.put(R.id.firstStepImage, 16);
        sViewsWithIds.put(R.id.secondStepImage, 17);
        sViewsWithIds.put(R.id.recyclerView, 18);
        sViewsWithIds.put(R.id.bottomDivider, 19);
        sViewsWithIds.put(R.id.messageText, 20);
        sViewsWithIds.put(R.id.labelText, 21);
        sViewsWithIds.put(R.id.footerLayout, 22);
        sViewsWithIds.put(R.id.footerText, 23);
        sViewsWithIds.put(R.id.progressBar, 24);
        sViewsWithIds.put(R.id.loadingImage, 25);
    }

    @NonNull
    private final ConstraintLayout mRootLayout;
    @NonNull
    private final ConstraintLayout mStatusLayout;
    @NonNull
    private final LinearLayout mLeftLayout;
    @NonNull
    private final LinearLayout mRightLayout;
    /**
     * -1 marks every bit until the constructor's invalidateAll() narrows it to 0x40.
     */
    private long mDirtyFlags = -1;

    public OrderStatusBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private OrderStatusBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 here is the number of observed local fields, which matches the four LiveData cases
        // in onFieldChange.
        super(bindingComponent, root, 4
                , (ImageView) bindings[10]
                , (TextView) bindings[23]
                , (TextView) bindings[21]
                , (ConstraintLayout) bindings[22]
                , (ConstraintLayout) bindings[14]
                , (ImageView) bindings[16]
                , (ImageView) bindings[17]
                , (ImageView) bindings[2]
                , (ImageView) bindings[11]
                , (View) bindings[8]
                , (ImageView) bindings[25]
                , (ProgressBar) bindings[24]
                , (RecyclerView) bindings[18]
                , (ConstraintLayout) bindings[12]
                , (ConstraintLayout) bindings[9]
                , (TextView) bindings[4]
                , (TextView) bindings[20]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[13]
                , (TextView) bindings[15]
                , (View) bindings[19]
        );
        // Tags are cleared on the views that receive bound values, after mapBindings has located
        // them.
        this.moreImage.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mStatusLayout = (ConstraintLayout) bindings[1];
        this.mStatusLayout.setTag(null);
        this.mLeftLayout = (LinearLayout) bindings[6];
        this.mLeftLayout.setTag(null);
        this.mRightLayout = (LinearLayout) bindings[7];
        this.mRightLayout.setTag(null);
        this.nameText.setTag(null);
        this.countText.setTag(null);
        this.dateText.setTag(null);
        // Stores this binding on the root so it can be looked up from the view. Then the first
        // pass is marked, so all values bind on the next rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x40 sets nothing by itself. It is added to every mask in executeBindings(), such as 0x51 and
            // 0x60, so this one bit forces every value to bind on the first pass.
            this.mDirtyFlags = 0x40;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field id matches the updateLiveDataRegistration index in executeBindings(). For example, slot 0 is
        // listVisibility, and a change to it sets dirty bit 0x1.
        switch (localFieldId) {
            case 0:
                return onChangeTimeout((MutableLiveData<Integer>) object, fieldId);
            case 1:
                return onChangeQuantity((MutableLiveData<Integer>) object, fieldId);
            case 2:
                return onChangeTotal((MutableLiveData<Integer>) object, fieldId);
            case 3:
                return onChangeCounter((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    /**
     * Each LiveData handler sets only its own bit, and only for BR._all. Any other field id
     * returns false, so no rebind follows.
     */
    private boolean onChangeTimeout(MutableLiveData<Integer> totalDuration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeQuantity(MutableLiveData<Integer> progressPercent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTotal(MutableLiveData<Integer> hourValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCounter(MutableLiveData<Integer> minuteValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.pageInfo == variableId) {
            // Each setter marks its own bit, 0x20 for the page model and 0x10 for the view model,
            // so setting one variable does not re-read the other's values.
            setPageInfo((app.order.model2.Coupon) variable);
            return true;
        }
        if (BR.orderItem == variableId) {
            setOrderItem((CouponViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * The page model is not registered as an observable. Its values are read again only when this
     * setter or invalidateAll() marks 0x20 or 0x40.
     */
    @Override
    public void setPageInfo(@Nullable app.order.model2.Coupon pageModel) {
        this.pageInfo = pageModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.pageInfo);
        super.requestRebind();
    }

    @Override
    public void setOrderItem(@Nullable CouponViewModel orderModel) {
        // Bit 0x10 lies in all four LiveData masks. So the next pass re-reads every slot and moves
        // each observer to the new model's LiveData.
        this.orderItem = orderModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.orderItem);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals snapshot the variables, so a setter that runs during this pass is handled by the
        // next one.
        final CouponViewModel orderModel = this.orderItem;
        final app.order.model2.Coupon pageModel = this.pageInfo;
        // A visibility local stays 0 when its mask is not hit. It is then unused, because the
        // matching setVisibility call is guarded by the same mask.
        int orderModelListVisibilityValValueInt = 0;
        int orderModelProgressVisibilityValValueInt = 0;
        int orderModelCouponListVisibilityValValueInt = 0;
        int orderModelFooterVisibilityValValueInt = 0;
        java.lang.String titleTextVal = null;
        java.lang.String timeStampVal = null;
        java.lang.String couponShortCodeVal = null;
        java.lang.String imageUrlVal = null;

        // 0x5f is every bit except 0x20, so a page-model change alone skips all LiveData reads.
        if ((dirtyFlags & 0x5fL) != 0) {
            if ((dirtyFlags & 0x51L) != 0) {
                LiveData orderModelListVisibilityVal = null;
                if (orderModel != null) {
                    orderModelListVisibilityVal = orderModel.listVisibility;
                }
                // updateLiveDataRegistration moves the observer at slot 0 to this LiveData, or
                // drops it when the model is null. safeUnbox turns a null model or null value into
                // 0, which is View.VISIBLE.
                updateLiveDataRegistration(0, orderModelListVisibilityVal);
                orderModelListVisibilityValValueInt = ViewDataBinding.safeUnbox(orderModelListVisibilityVal != null ? (Integer) orderModelListVisibilityVal.getValue() : null);
            }
            // Example: a new progressVisibility value sets 0x2. 0x2 & 0x52 is nonzero, while 0x2 &
            // 0x51, 0x54 and 0x58 are zero, so only this slot is read and only mLeftLayout
            // changes.
            if ((dirtyFlags & 0x52L) != 0) {
                LiveData orderModelProgressVisibilityVal = null;
                if (orderModel != null) {
                    orderModelProgressVisibilityVal = orderModel.progressVisibility;
                }
                updateLiveDataRegistration(1, orderModelProgressVisibilityVal);
                orderModelProgressVisibilityValValueInt = ViewDataBinding.safeUnbox(orderModelProgressVisibilityVal != null ? (Integer) orderModelProgressVisibilityVal.getValue() : null);
            }
            if ((dirtyFlags & 0x54L) != 0) {
                LiveData orderModelCouponListVisibilityVal = null;
                if (orderModel != null) {
                    orderModelCouponListVisibilityVal = orderModel.couponListVisibility;
                }
                updateLiveDataRegistration(2, orderModelCouponListVisibilityVal);
                orderModelCouponListVisibilityValValueInt = ViewDataBinding.safeUnbox(orderModelCouponListVisibilityVal != null ? (Integer) orderModelCouponListVisibilityVal.getValue() : null);
            }
            if ((dirtyFlags & 0x58L) != 0) {
                LiveData orderModelFooterVisibilityVal = null;
                if (orderModel != null) {
                    orderModelFooterVisibilityVal = orderModel.footerVisibility;
                }
                updateLiveDataRegistration(3, orderModelFooterVisibilityVal);
                orderModelFooterVisibilityValValueInt = ViewDataBinding.safeUnbox(orderModelFooterVisibilityVal != null ? (Integer) orderModelFooterVisibilityVal.getValue() : null);
            }
        }
        // With a null page model the four strings stay null, so the text views get null and the
        // image loader receives null.
        if ((dirtyFlags & 0x60L) != 0 && pageModel != null) {
            titleTextVal = pageModel.getCouponTitle();
            timeStampVal = pageModel.getCouponDescription();
            couponShortCodeVal = pageModel.getTermsAndCondition();
            imageUrlVal = pageModel.getImagePath();
        }
        // batch finished
        if ((dirtyFlags & 0x60L) != 0) {
            // Mask 0x60 is the page-model bit plus the first pass, so a view-model change (0x10)
            // leaves these four views alone.
            CouponViewModel.loadCouponImage(this.moreImage, imageUrlVal);
            TextViewBindingAdapter.setText(this.nameText, couponShortCodeVal);
            TextViewBindingAdapter.setText(this.countText, titleTextVal);
            TextViewBindingAdapter.setText(this.dateText, timeStampVal);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // Pairing of slots to views: slot 0 drives dividerView, slot 2 the status layout, slot
            // 1 the left layout and slot 3 the right layout.
            this.dividerView.setVisibility(orderModelListVisibilityValValueInt);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            this.mStatusLayout.setVisibility(orderModelCouponListVisibilityValValueInt);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            this.mLeftLayout.setVisibility(orderModelProgressVisibilityValValueInt);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            this.mRightLayout.setVisibility(orderModelFooterVisibilityValValueInt);
        }
    }

}
