/*
 * Binds the main screen layout to a LocationViewModel set as pageModel, turning nine of its
 * LiveData fields into the text or visibility of specific views. The constructor maps the view
 * tree into a 31-slot array, passes thirty of those views to MainScreenBinding, keeps one
 * LinearLayout itself and queues a full first pass. A change to any of those LiveData or to
 * pageModel only sets bits in mDirtyFlags and requests a rebind. executeBindings takes and clears
 * the bits under the lock, then re-reads each dirty value, re-registers its observer and applies
 * it to its view. Bits 0x1 to 0x100 match local field slots 0 to 8, 0x200 marks a new pageModel
 * and 0x400 a full invalidation.
 */
package app.databinding;


import com.danbro.app.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.danbro.app.R;

public class OrderMainBinding extends MainScreenBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Ids map to slots 11 to 30. Slots 0 to 10 are absent here, so mapBindings finds those
        // views through their binding tags.
        sViewsWithIds.put(R.id.headerSeparator, 11);
        sViewsWithIds.put(R.id.headerContainer, 12);
        sViewsWithIds.put(R.id.headerTitle, 13);
        sViewsWithIds.put(R.id.headerSubtitle, 14);
        sViewsWithIds.put(R.id.menuRow, 15);
        sViewsWithIds.put(R.id.menuIcon, 16);
        sViewsWithIds.put(R.id.profileIcon, 17);
        sViewsWithIds.put(R.id.topShadow, 18);
        sViewsWithIds.put(R.id.bottomShadow, 19);
        sViewsWithIds.put(R.id.mainTabs, 20);
        sViewsWithIds.put(R.id.contentFrame, 21);
        sViewsWithIds.put(R.id.locationIcon, 22);
        sViewsWithIds.put(R.id.locationLabel, 23);
        sViewsWithIds.put(R.id.notificationIcon, 24);
        sViewsWithIds.put(R.id.notificationLabel, 25);
        sViewsWithIds.put(R.id.statusLabel, 26);
        sViewsWithIds.put(R.id.footerIcon, 27);
        sViewsWithIds.put(R.id.footerContainer, 28);
        sViewsWithIds.put(R.id.promoIcon, 29);
        sViewsWithIds.put(R.id.promoLabel, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout linearLayout;

    public OrderMainBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the array length, one slot for each view index from 0 to 30.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private OrderMainBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 9 observable local fields, matching onFieldChange cases 0 to 8 and the slots
        // passed to updateLiveDataRegistration.
        super(bindingComponent, root, 9
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[7]
            , (android.widget.ImageView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[15]
            , (com.google.android.material.tabs.TabLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.view.View) bindings[11]
            , (android.widget.ProgressBar) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[17]
            , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[14]
            , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[30]
            , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[25]
            , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[13]
            , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[1]
            , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[23]
            , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[26]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[18]
            );
        // Eleven views have their tags cleared after mapping: the nine written in executeBindings,
        // plus linearLayout and drawerContent.
        this.header.setTag(null);
        this.titleText.setTag(null);
        this.tabPanel.setTag(null);
        this.footerPanel.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[4];
        this.linearLayout.setTag(null);
        this.drawerContent.setTag(null);
        this.footerRow.setTag(null);
        this.promoPanel.setTag(null);
        this.progressBar.setTag(null);
        this.loadingShimmer.setTag(null);
        this.balanceText.setTag(null);
        // invalidateAll comes after every field assignment so the queued first pass finds each
        // view it writes already set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every group mask, from 0x601 to 0x700, contains 0x400, so this single bit
                // re-reads all nine values. Because it assigns rather than ORs, it also replaces
                // the all-ones start value.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set, including one raised during a running pass, reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots map to bits as follows, whatever the handler names say: 0 snackBarState 0x1, 1
        // title 0x2, 2 gpsState 0x4, 3 retryCount 0x8, 4 warningState 0x10, 5 progressState 0x20,
        // 6 bannerState 0x40, 7 address 0x80, 8 cartState 0x100. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeStateTwo((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeStateOne((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeStateThree((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeStateFour((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4 :
                return onChangeStateFive((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 5 :
                return onChangeStateSix((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 6 :
                return onChangeStateSeven((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 7 :
                return onChangeStateEight((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 8 :
                return onChangeStateNine((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateTwo(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelStateTwo, int fieldId) {
        // Every handler has this shape: only BR._all sets its bit and returns true, and any other
        // fieldId returns false and flags nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateOne(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStateOne, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateThree(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelStateThree, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateFour(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelStateFour, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateFive(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelStateFive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateSix(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelStateSix, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateSeven(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelStateSeven, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateEight(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStateEight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateNine(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelStateNine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.pageModel is accepted and other ids return false. An object of another type
        // fails the cast.
        if (BR.pageModel == variableId) {
            setPageModel((app.location5.LocationViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setPageModel(@Nullable app.location5.LocationViewModel PageModel) {
        // The field is written before bit 0x200 is set, so the pass that sees the bit reads this
        // model. A null model leaves both texts null and every visibility 0.
        this.pageModel = PageModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Observers of this binding are told pageModel changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(BR.pageModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under one lock, so changes arriving mid-pass set new bits
        // and get a later pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer pageModelCartStateGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxPageModelCartState = 0;
        java.lang.String pageModelAddressGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> pageModelRetryCount = null;
        java.lang.String pageModelTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> pageModelGpsState = null;
        androidx.lifecycle.LiveData<java.lang.Integer> pageModelBannerState = null;
        androidx.lifecycle.LiveData<java.lang.String> pageModelAddress = null;
        androidx.lifecycle.LiveData<java.lang.String> pageModelTitle = null;
        app.location5.LocationViewModel pageModel = this.pageModel;
        java.lang.Integer pageModelRetryCountGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> pageModelSnackBarState = null;
        androidx.lifecycle.LiveData<java.lang.Integer> pageModelCartState = null;
        int androidxDatabindingViewDataBindingSafeUnboxPageModelSnackBarState = 0;
        int androidxDatabindingViewDataBindingSafeUnboxPageModelBannerState = 0;
        java.lang.Integer pageModelBannerStateGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> pageModelWarningState = null;
        java.lang.Integer pageModelGpsStateGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxPageModelProgressState = 0;
        int androidxDatabindingViewDataBindingSafeUnboxPageModelRetryCount = 0;
        int androidxDatabindingViewDataBindingSafeUnboxPageModelGpsState = 0;
        java.lang.Integer pageModelWarningStateGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> pageModelProgressState = null;
        int androidxDatabindingViewDataBindingSafeUnboxPageModelWarningState = 0;
        java.lang.Integer pageModelProgressStateGetValue = null;
        java.lang.Integer pageModelSnackBarStateGetValue = null;

        // 0x7ff spans all eleven bits; with none set there is no work.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each group mask is 0x600 plus one field bit. Example: a retryCount change sets 0x8,
            // and of all the masks only 0x608 & 0x8 is nonzero, so only retryCount is re-read and
            // only loadingShimmer is updated below.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (pageModel != null) {
                        // read pageModel.snackBarState
                        pageModelSnackBarState = pageModel.snackBarState;
                    }
                    // Observes the current snackBarState in slot 0 and replaces any earlier
                    // LiveData; passing null drops the observer.
                    updateLiveDataRegistration(0, pageModelSnackBarState);


                    // A null model, LiveData or value leaves the Integer null, and safeUnbox then
                    // yields 0, which is View.VISIBLE.
                    if (pageModelSnackBarState != null) {
                        // read pageModel.snackBarState.getValue()
                        pageModelSnackBarStateGetValue = pageModelSnackBarState.getValue();
                    }

                // read androidx.databinding.ViewDataBinding.safeUnbox(pageModel.snackBarState.getValue())
                androidxDatabindingViewDataBindingSafeUnboxPageModelSnackBarState = androidx.databinding.ViewDataBinding.safeUnbox(pageModelSnackBarStateGetValue);
            }
            // title, like address under 0x680, is a String and goes to setText without unboxing,
            // so a null value reaches the text view as null.
            if ((dirtyFlags & 0x602L) != 0) {

                    if (pageModel != null) {
                        // read pageModel.title
                        pageModelTitle = pageModel.title;
                    }
                    updateLiveDataRegistration(1, pageModelTitle);


                    if (pageModelTitle != null) {
                        // read pageModel.title.getValue()
                        pageModelTitleGetValue = pageModelTitle.getValue();
                    }
            }
            // 0x604 covers gpsState in slot 2.
            if ((dirtyFlags & 0x604L) != 0) {

                    if (pageModel != null) {
                        // read pageModel.gpsState
                        pageModelGpsState = pageModel.gpsState;
                    }
                    updateLiveDataRegistration(2, pageModelGpsState);


                    if (pageModelGpsState != null) {
                        // read pageModel.gpsState.getValue()
                        pageModelGpsStateGetValue = pageModelGpsState.getValue();
                    }

                // read androidx.databinding.ViewDataBinding.safeUnbox(pageModel.gpsState.getValue())
                androidxDatabindingViewDataBindingSafeUnboxPageModelGpsState = androidx.databinding.ViewDataBinding.safeUnbox(pageModelGpsStateGetValue);
            }
            // 0x608 covers retryCount in slot 3.
            if ((dirtyFlags & 0x608L) != 0) {

                    if (pageModel != null) {
                        // read pageModel.retryCount
                        pageModelRetryCount = pageModel.retryCount;
                    }
                    updateLiveDataRegistration(3, pageModelRetryCount);


                    if (pageModelRetryCount != null) {
                        // read pageModel.retryCount.getValue()
                        pageModelRetryCountGetValue = pageModelRetryCount.getValue();
                    }

                // read androidx.databinding.ViewDataBinding.safeUnbox(pageModel.retryCount.getValue())
                androidxDatabindingViewDataBindingSafeUnboxPageModelRetryCount = androidx.databinding.ViewDataBinding.safeUnbox(pageModelRetryCountGetValue);
            }
            // 0x610 covers warningState in slot 4.
            if ((dirtyFlags & 0x610L) != 0) {

                    if (pageModel != null) {
                        // read pageModel.warningState
                        pageModelWarningState = pageModel.warningState;
                    }
                    updateLiveDataRegistration(4, pageModelWarningState);


                    if (pageModelWarningState != null) {
                        // read pageModel.warningState.getValue()
                        pageModelWarningStateGetValue = pageModelWarningState.getValue();
                    }

                // read androidx.databinding.ViewDataBinding.safeUnbox(pageModel.warningState.getValue())
                androidxDatabindingViewDataBindingSafeUnboxPageModelWarningState = androidx.databinding.ViewDataBinding.safeUnbox(pageModelWarningStateGetValue);
            }
            // 0x620 covers progressState in slot 5.
            if ((dirtyFlags & 0x620L) != 0) {

                    if (pageModel != null) {
                        // read pageModel.progressState
                        pageModelProgressState = pageModel.progressState;
                    }
                    updateLiveDataRegistration(5, pageModelProgressState);


                    if (pageModelProgressState != null) {
                        // read pageModel.progressState.getValue()
                        pageModelProgressStateGetValue = pageModelProgressState.getValue();
                    }

                // read androidx.databinding.ViewDataBinding.safeUnbox(pageModel.progressState.getValue())
                androidxDatabindingViewDataBindingSafeUnboxPageModelProgressState = androidx.databinding.ViewDataBinding.safeUnbox(pageModelProgressStateGetValue);
            }
            // 0x640 covers bannerState in slot 6.
            if ((dirtyFlags & 0x640L) != 0) {

                    if (pageModel != null) {
                        // read pageModel.bannerState
                        pageModelBannerState = pageModel.bannerState;
                    }
                    updateLiveDataRegistration(6, pageModelBannerState);


                    if (pageModelBannerState != null) {
                        // read pageModel.bannerState.getValue()
                        pageModelBannerStateGetValue = pageModelBannerState.getValue();
                    }

                // read androidx.databinding.ViewDataBinding.safeUnbox(pageModel.bannerState.getValue())
                androidxDatabindingViewDataBindingSafeUnboxPageModelBannerState = androidx.databinding.ViewDataBinding.safeUnbox(pageModelBannerStateGetValue);
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (pageModel != null) {
                        // read pageModel.address
                        pageModelAddress = pageModel.address;
                    }
                    updateLiveDataRegistration(7, pageModelAddress);


                    if (pageModelAddress != null) {
                        // read pageModel.address.getValue()
                        pageModelAddressGetValue = pageModelAddress.getValue();
                    }
            }
            // 0x700 = 0x600 | 0x100, bit 8 being the cartState slot.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (pageModel != null) {
                        // read pageModel.cartState
                        pageModelCartState = pageModel.cartState;
                    }
                    updateLiveDataRegistration(8, pageModelCartState);


                    if (pageModelCartState != null) {
                        // read pageModel.cartState.getValue()
                        pageModelCartStateGetValue = pageModelCartState.getValue();
                    }

                // read androidx.databinding.ViewDataBinding.safeUnbox(pageModel.cartState.getValue())
                androidxDatabindingViewDataBindingSafeUnboxPageModelCartState = androidx.databinding.ViewDataBinding.safeUnbox(pageModelCartStateGetValue);
            }
        }
        // Views are written under the same masks as their reads, so a view is touched only when
        // its value was recomputed. snackBarState drives header.
        if ((dirtyFlags & 0x601L) != 0) {

            this.header.setVisibility(androidxDatabindingViewDataBindingSafeUnboxPageModelSnackBarState);
        }
        // title supplies titleText's text.
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, pageModelTitleGetValue);
        }
        // bannerState drives tabPanel.
        if ((dirtyFlags & 0x640L) != 0) {

            this.tabPanel.setVisibility(androidxDatabindingViewDataBindingSafeUnboxPageModelBannerState);
        }
        // cartState drives footerPanel.
        if ((dirtyFlags & 0x700L) != 0) {

            this.footerPanel.setVisibility(androidxDatabindingViewDataBindingSafeUnboxPageModelCartState);
        }
        // warningState drives footerRow.
        if ((dirtyFlags & 0x610L) != 0) {

            this.footerRow.setVisibility(androidxDatabindingViewDataBindingSafeUnboxPageModelWarningState);
        }
        // gpsState drives promoPanel.
        if ((dirtyFlags & 0x604L) != 0) {

            this.promoPanel.setVisibility(androidxDatabindingViewDataBindingSafeUnboxPageModelGpsState);
        }
        // progressState drives progressBar.
        if ((dirtyFlags & 0x620L) != 0) {

            this.progressBar.setVisibility(androidxDatabindingViewDataBindingSafeUnboxPageModelProgressState);
        }
        // The unboxed retryCount value is passed directly as loadingShimmer's visibility.
        if ((dirtyFlags & 0x608L) != 0) {

            this.loadingShimmer.setVisibility(androidxDatabindingViewDataBindingSafeUnboxPageModelRetryCount);
        }
        // address supplies balanceText's text.
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceText, pageModelAddressGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
