/*
 * Binds a MenuViewModel to a store-menu screen and its four child bindings, copying LiveData
 * strings and Integer visibilities onto views. setOrderDetail and LiveData callbacks only set bits
 * in mDirtyFlags and request a rebind. executeBindings snapshots and clears the bits under the
 * lock, re-reads only the LiveData selected by those bits, writes the matching views, hands the
 * model to includedHeader and then runs the four children's bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also reach every child, so parent and children
 * invalidate, report pending work and observe LiveData together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.location5.MenuViewModel;
import com.danbro.app.BR;
import com.danbro.app.R;

/**
 * The model lives in the inherited orderDetail field. includedHeader, includedFooter and
 * includedLoading come from the base class, and categoryShimmer is declared here.
 */
public class StoreMenuBinding extends OrderDetailBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has 35 slots. The root (slot 0) hosts three included layouts placed in slots
        // 11, 12 and 14, and the view in slot 5 hosts the category_shimmer include in slot 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(0,
                new String[] {"pickup_header", "no_store_found_new_layout", "no_menu_found_layout"},
                new int[] {11, 12, 14},
                new int[] {R.layout.pickup_header, R.layout.no_store_found_new_layout, R.layout.no_menu_found_layout});
        sIncludes.setIncludes(5,
                new String[] {"category_shimmer"},
                new int[] {13},
                new int[] {R.layout.category_shimmer});
        // Views found by resource id fill slots 9, 10 and 15 to 34. The other low slots come from
        // tagged views, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checkoutView, 9);
        sViewsWithIds.put(R.id.itemCountView, 10);
        sViewsWithIds.put(R.id.contentLayout, 15);
        sViewsWithIds.put(R.id.detailLayout, 16);
        sViewsWithIds.put(R.id.detailText, 17);
        sViewsWithIds.put(R.id.secondarySwitch, 18);
        sViewsWithIds.put(R.id.primarySwitch, 19);
        sViewsWithIds.put(R.id.scrollView, 20);
        sViewsWithIds.put(R.id.scrollContent, 21);
        sViewsWithIds.put(R.id.actionLayout, 22);
        sViewsWithIds.put(R.id.optionsLayout, 23);
        sViewsWithIds.put(R.id.labelText, 24);
        sViewsWithIds.put(R.id.mainList, 25);
        sViewsWithIds.put(R.id.footerLayout, 26);
        sViewsWithIds.put(R.id.titleText, 27);
        sViewsWithIds.put(R.id.subtitleText, 28);
        sViewsWithIds.put(R.id.secondaryList, 29);
        sViewsWithIds.put(R.id.cardContainer, 30);
        sViewsWithIds.put(R.id.cardView, 31);
        sViewsWithIds.put(R.id.cardImage, 32);
        sViewsWithIds.put(R.id.tabLayout, 33);
        sViewsWithIds.put(R.id.tabTitle, 34);
    }
    // one bit per observed field or variable that needs a rebind
    private long mDirtyFlags = -1L;
    /**
     * Slot 5, the layout that contains the category_shimmer include.
     */
    @NonNull
    private final android.widget.LinearLayout pickupHeader;
    /**
     * Child binding for the category_shimmer include in slot 13, linked through
     * setContainedBinding in the constructor.
     */
    @Nullable
    private final ShimmerBinding categoryShimmer;
    /**
     * Slot 8; its visibility follows the model's bannerVisibility.
     */
    @NonNull
    private final android.widget.LinearLayout listContainer;

    /**
     * mapBindings fills 35 slots, creating the child bindings for the four includes in slots 11 to
     * 14.
     */
    public StoreMenuBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private StoreMenuBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 is the count of local observable ids, 0 to 12. The casts fix which slot becomes
        // which base field, including the three typed child bindings from slots 14, 12 and 11.
        super(bindingComponent, root, 13
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
                , (androidx.cardview.widget.CardView) bindings[31]
                , (android.widget.LinearLayout) bindings[22]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[32]
                , (android.widget.TextView) bindings[17]
                , (android.view.View) bindings[9]
                , (android.widget.LinearLayout) bindings[26]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[16]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.core.widget.NestedScrollView) bindings[20]
                , (BannerBinding) bindings[14]
                , (ThreePanelBinding) bindings[12]
                , (android.view.View) bindings[10]
                , (PickupHeaderBinding) bindings[11]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[29]
                , (androidx.recyclerview.widget.RecyclerView) bindings[25]
                , (android.widget.LinearLayout) bindings[23]
                , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[24]
                , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[7]
                , (android.widget.Switch) bindings[19]
                , (android.widget.Switch) bindings[18]
                , (com.google.android.material.tabs.TabLayout) bindings[33]
                , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[3]
                , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[34]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[27]
        );
        this.iconLeft.setTag(null);
        this.middleColumn.setTag(null);
        this.itemsList.setTag(null);
        // Fields declared in this class are assigned only after super returns, reading slots the
        // base class did not take.
        this.pickupHeader = (android.widget.LinearLayout) bindings[5];
        this.pickupHeader.setTag(null);
        this.categoryShimmer = (ShimmerBinding) bindings[13];
        // Makes this the containing binding, so the child's rebind requests are routed through
        // this binding instead of scheduling on their own.
        setContainedBinding(this.categoryShimmer);
        this.listContainer = (android.widget.LinearLayout) bindings[8];
        this.listContainer.setTag(null);
        this.detailLayout.setTag(null);
        setContainedBinding(this.includedHeader);
        setContainedBinding(this.includedFooter);
        setContainedBinding(this.includedLoading);
        this.shimmerLayout.setTag(null);
        this.secondaryButton.setTag(null);
        this.labelLeft.setTag(null);
        setRootTag(root);
        // Called after every field and contained binding is set, so the first pass reaches all
        // views and children.
        invalidateAll();
    }

    /**
     * Assigns bit 14 (0x4000), which every mask in executeBindings includes. Each child is
     * invalidated too, so the next pass rewrites the whole screen, including the included layouts.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        includedLoading.invalidateAll();
        includedFooter.invalidateAll();
        categoryShimmer.invalidateAll();
        includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked first, then each child in turn. The first one with pending work
        // returns true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedLoading.hasPendingBindings()) {
            return true;
        }
        if (includedFooter.hasPendingBindings()) {
            return true;
        }
        if (categoryShimmer.hasPendingBindings()) {
            return true;
        }
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.orderDetail is accepted; any other id returns false. A non-MenuViewModel value
     * throws ClassCastException on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.orderDetail == variableId) {
            setOrderDetail((MenuViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Sets bit 13 (0x2000), which every mask includes. All ten LiveData registrations move to the
     * new model's objects, and includedHeader.setItem receives it on the next pass.
     */
    @Override
    public void setOrderDetail(@Nullable MenuViewModel OrderDetail) {
        this.orderDetail = OrderDetail;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.orderDetail);
        super.requestRebind();
    }

    /**
     * Passes the same owner to every child, so LiveData bound inside the included layouts is
     * observed with the owner this binding uses.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedLoading.setLifecycleOwner(lifecycleOwner);
        includedFooter.setLifecycleOwner(lifecycleOwner);
        categoryShimmer.setLifecycleOwner(lifecycleOwner);
        includedHeader.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The id is the one used in updateLiveDataRegistration: 1 titleText, 2 messageText, 3
     * loadingVisibility, 4 countLabel, 5 checkoutVisibility, 6 bannerVisibility, 8
     * errorVisibility, 9 itemCountVisibility, 10 priceVisibility, 11 tabVisibility. The id decides
     * the bit; for example, id 6 reaches onChangeCartCount and sets 0x40.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePickupModel((BannerBinding) object, fieldId);
            case 1 :
                return onChangeStoreName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDeliveryText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeSearchHint((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeEmptyState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeCategoryVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeCartCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeStoreModel((ThreePanelBinding) object, fieldId);
            case 8 :
                return onChangeBannerVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeShimmerState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeOrderCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeMenuTitle((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeMenuModel((PickupHeaderBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler sets only its own bit, and only for a whole-object change
     * (BR._all). Any other fieldId returns false, so nothing is rebound.
     */
    private boolean onChangePickupModel(BannerBinding PickupModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 1 (titleText) sets bit 0x2, which drives the labelLeft text branch.
     */
    private boolean onChangeStoreName(androidx.lifecycle.MutableLiveData<java.lang.String> StoreName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeliveryText(androidx.lifecycle.MutableLiveData<java.lang.String> DeliveryText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchHint(androidx.lifecycle.MutableLiveData<java.lang.Integer> SearchHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyState(androidx.lifecycle.MutableLiveData<java.lang.Integer> EmptyState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCategoryVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> CategoryVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCartCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> CartCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x1, 0x80 and 0x1000 (ids 0, 7 and 12) lie outside the 0x6f7e mask. When only these are
     * set, executeBindings skips every view write and runs just the four child passes.
     */
    private boolean onChangeStoreModel(ThreePanelBinding StoreModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 8 (errorVisibility) sets 0x100, which selects the 0x6100 branch controlling labelLeft's
     * visibility.
     */
    private boolean onChangeBannerVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> BannerVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShimmerState(androidx.lifecycle.MutableLiveData<java.lang.Integer> ShimmerState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> OrderCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMenuTitle(androidx.lifecycle.MutableLiveData<java.lang.Integer> MenuTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMenuModel(PickupHeaderBinding MenuModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and zeroed under the lock before reading the model, so changes
        // during the pass set new bits for another rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringGetValueMessageTextGetValue = null;
        // A local copy, so one pass sees a single model even if setOrderDetail runs meanwhile.
        MenuViewModel orderDetail = this.orderDetail;
        java.lang.String javaLangStringGetValueTitleTextGetValue = null;
        // These defaults apply to a missing model or LiveData: strings stay null and visibility
        // ints stay 0, which equals View.VISIBLE.
        int orderDetailTabVisibilityGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.String> orderDetailTitleText = null;
        int orderDetailLoadingVisibilityGetValue = 0;
        int orderDetailCountLabelGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.String> orderDetailMessageText = null;
        int orderDetailCheckoutVisibilityGetValue = 0;
        int orderDetailBannerVisibilityGetValue = 0;
        int orderDetailErrorVisibilityGetValue = 0;
        int orderDetailItemCountVisibilityGetValue = 0;
        int orderDetailPriceVisibilityGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> orderDetailLoadingVisibility = null;
        androidx.lifecycle.LiveData<java.lang.Integer> orderDetailCountLabel = null;
        androidx.lifecycle.LiveData<java.lang.Integer> orderDetailCheckoutVisibility = null;
        androidx.lifecycle.LiveData<java.lang.Integer> orderDetailBannerVisibility = null;
        androidx.lifecycle.LiveData<java.lang.Integer> orderDetailErrorVisibility = null;
        androidx.lifecycle.LiveData<java.lang.Integer> orderDetailItemCountVisibility = null;
        androidx.lifecycle.LiveData<java.lang.Integer> orderDetailPriceVisibility = null;
        androidx.lifecycle.LiveData<java.lang.Integer> orderDetailTabVisibility = null;

        // 0x6f7e is bits 1 to 6, 8 to 11, 13 and 14. For example, bannerVisibility posts 8
        // (View.GONE): id 6 sets 0x40, dirtyFlags is 0x40, only the 0x6040 branch runs, and
        // listContainer.setVisibility(8) hides the list.
        if ((dirtyFlags & 0x6f7eL) != 0) {
            if ((dirtyFlags & 0x6002L) != 0) {
                if (orderDetail != null) {
                    // read orderDetail.titleText
                    orderDetailTitleText = orderDetail.titleText;
                }
                // Registers the current LiveData, or null, under id 1. This drops observation of
                // any LiveData previously held in that id, so a replaced model stops driving the
                // views.
                updateLiveDataRegistration(1, orderDetailTitleText);


                if (orderDetailTitleText != null) {
                    // read orderDetail.titleText.getValue()
                    javaLangStringGetValueTitleTextGetValue = orderDetailTitleText.getValue();
                }
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                if (orderDetail != null) {
                    // read orderDetail.messageText
                    orderDetailMessageText = orderDetail.messageText;
                }
                updateLiveDataRegistration(2, orderDetailMessageText);


                if (orderDetailMessageText != null) {
                    // read orderDetail.messageText.getValue()
                    javaLangStringGetValueMessageTextGetValue = orderDetailMessageText.getValue();
                }
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                if (orderDetail != null) {
                    // read orderDetail.loadingVisibility
                    orderDetailLoadingVisibility = orderDetail.loadingVisibility;
                }
                updateLiveDataRegistration(3, orderDetailLoadingVisibility);


                // read orderDetail.loadingVisibility.getValue()
                orderDetailLoadingVisibilityGetValue = safeUnbox(orderDetailLoadingVisibility != null ? orderDetailLoadingVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                if (orderDetail != null) {
                    // read orderDetail.countLabel
                    orderDetailCountLabel = orderDetail.countLabel;
                }
                updateLiveDataRegistration(4, orderDetailCountLabel);


                // read orderDetail.countLabel.getValue()
                orderDetailCountLabelGetValue = safeUnbox(orderDetailCountLabel != null ? orderDetailCountLabel.getValue() : null);
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                if (orderDetail != null) {
                    // read orderDetail.checkoutVisibility
                    orderDetailCheckoutVisibility = orderDetail.checkoutVisibility;
                }
                updateLiveDataRegistration(5, orderDetailCheckoutVisibility);


                // read orderDetail.checkoutVisibility.getValue()
                orderDetailCheckoutVisibilityGetValue = safeUnbox(orderDetailCheckoutVisibility != null ? orderDetailCheckoutVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                if (orderDetail != null) {
                    // read orderDetail.bannerVisibility
                    orderDetailBannerVisibility = orderDetail.bannerVisibility;
                }
                updateLiveDataRegistration(6, orderDetailBannerVisibility);


                // read orderDetail.bannerVisibility.getValue()
                orderDetailBannerVisibilityGetValue = safeUnbox(orderDetailBannerVisibility != null ? orderDetailBannerVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                if (orderDetail != null) {
                    // read orderDetail.errorVisibility
                    orderDetailErrorVisibility = orderDetail.errorVisibility;
                }
                updateLiveDataRegistration(8, orderDetailErrorVisibility);


                // read orderDetail.errorVisibility.getValue()
                orderDetailErrorVisibilityGetValue = safeUnbox(orderDetailErrorVisibility != null ? orderDetailErrorVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                if (orderDetail != null) {
                    // read orderDetail.itemCountVisibility
                    orderDetailItemCountVisibility = orderDetail.itemCountVisibility;
                }
                updateLiveDataRegistration(9, orderDetailItemCountVisibility);


                // read orderDetail.itemCountVisibility.getValue()
                orderDetailItemCountVisibilityGetValue = safeUnbox(orderDetailItemCountVisibility != null ? orderDetailItemCountVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                if (orderDetail != null) {
                    // read orderDetail.priceVisibility
                    orderDetailPriceVisibility = orderDetail.priceVisibility;
                }
                updateLiveDataRegistration(10, orderDetailPriceVisibility);


                // read orderDetail.priceVisibility.getValue()
                orderDetailPriceVisibilityGetValue = safeUnbox(orderDetailPriceVisibility != null ? orderDetailPriceVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x6800L) != 0) {
                if (orderDetail != null) {
                    // read orderDetail.tabVisibility
                    orderDetailTabVisibility = orderDetail.tabVisibility;
                }
                updateLiveDataRegistration(11, orderDetailTabVisibility);


                // read orderDetail.tabVisibility.getValue()
                orderDetailTabVisibilityGetValue = safeUnbox(orderDetailTabVisibility != null ? orderDetailTabVisibility.getValue() : null);
            }
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            this.iconLeft.setVisibility(orderDetailPriceVisibilityGetValue);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            this.divider.setVisibility(orderDetailCheckoutVisibilityGetValue);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            this.middleColumn.setVisibility(orderDetailTabVisibilityGetValue);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            // The countLabel Integer is passed straight to setVisibility, so it must hold a
            // visibility constant such as 0 or 8.
            this.itemsList.setVisibility(orderDetailCountLabelGetValue);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            this.listContainer.setVisibility(orderDetailBannerVisibilityGetValue);
        }
        // setItem runs only on bits 13 or 14, before executeBindingsOn(includedHeader). The
        // header's own pass in this same call therefore sees the new model.
        if ((dirtyFlags & 0x6000L) != 0) {
            this.includedHeader.setItem(orderDetail);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            this.emptyView.setVisibility(orderDetailItemCountVisibilityGetValue);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            this.shimmerLayout.setVisibility(orderDetailLoadingVisibilityGetValue);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryButton, javaLangStringGetValueMessageTextGetValue);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            // labelLeft takes its text from titleText (bit 0x2) and its visibility from
            // errorVisibility (bit 0x100) in separate branches, so each updates independently.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelLeft, javaLangStringGetValueTitleTextGetValue);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            this.labelLeft.setVisibility(orderDetailErrorVisibilityGetValue);
        }
        // Children are run after all parent writes, in the same order used by invalidateAll and
        // hasPendingBindings.
        executeBindingsOn(includedLoading);
        executeBindingsOn(includedFooter);
        executeBindingsOn(categoryShimmer);
        executeBindingsOn(includedHeader);
    }
}
