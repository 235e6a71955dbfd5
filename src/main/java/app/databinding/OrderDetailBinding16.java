/*
 * Binds a screen layout to a LocationViewModel through nine LiveData fields: seven integer values
 * are passed straight to setVisibility on seven views, and two string values set the text of two
 * text views. The LiveData read in executeBindings under slot n owns dirty bit 1 << n.
 * setProfileModel sets 0x200 and invalidateAll sets 0x400, and both bits sit in every mask, so
 * either one rereads all nine. An included category_shimmer layout is held as a nested binding,
 * and invalidation, pending checks, the lifecycle owner and executeBindings are all forwarded to
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.tabs.TabLayout;
import com.tt.order.core.utils.uiwidget.RPTextView;
import com.facebook.shimmer.ShimmerFrameLayout;

import app.location5.LocationViewModel;
import com.danbro.app.BR;
import com.danbro.app.R;

public class OrderDetailBinding16 extends ProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    // one dirty bit per observed LiveData (0x1..0x100), 0x200 for the model, 0x400 for invalidateAll
    private long mDirtyFlags = -1L;

    public OrderDetailBinding16(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirty-three slots: INCLUDES puts the nested binding in slot 12, and VIEW_IDS maps its
        // ids to 11 and 13 to 32.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, INCLUDES, VIEW_IDS));

    }
    private OrderDetailBinding16(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // 9 is the count of observable slots, one for each LiveData read in executeBindings.
        super(bindingComponent, root, 9
                , (ImageView) bindings[18], (ConstraintLayout) bindings[6], (RPTextView) bindings[7]
                , (ImageView) bindings[29], (ConstraintLayout) bindings[5], (LinearLayout) bindings[30]
                , (ConstraintLayout) bindings[9], (ImageView) bindings[24], (ImageView) bindings[31]
                , (ImageView) bindings[14], (ImageView) bindings[26], (ConstraintLayout) bindings[16]
                , (FrameLayout) bindings[23], (TabLayout) bindings[22], (RelativeLayout) bindings[0]
                , (LinearLayout) bindings[2], (ConstraintLayout) bindings[8], (View) bindings[11]
                , (ProgressBar) bindings[10], (ConstraintLayout) bindings[13], (ShimmerFrameLayout) bindings[3]
                , (RPTextView) bindings[32], (RPTextView) bindings[27]
                , (RPTextView) bindings[15], (RPTextView) bindings[1], (RPTextView) bindings[25]
                , (TextView) bindings[19], (RPTextView) bindings[17], (RPTextView) bindings[28]
                , (View) bindings[21], (View) bindings[20]);
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.bodyLayout.setTag(null);
        this.headerLayout.setTag(null);
        // The view that holds the include is kept in this class, not in the superclass.
        this.categoryContainer = (LinearLayout) bindings[4];
        this.categoryContainer.setTag(null);
        // setContainedBinding links the nested binding to this one, so its rebind requests go
        // through this binding.
        this.categoryShimmer = (app.databinding.ShimmerBinding) bindings[12];
        setContainedBinding(this.categoryShimmer);
        this.relativeContainer.setTag(null);
        this.buttonBar.setTag(null);
        this.menuLayout.setTag(null);
        this.loadingBar.setTag(null);
        this.shimmerLayout.setTag(null);
        this.textFour.setTag(null);
        setRootTag(root);
        // Sets 0x400 and also invalidates the nested binding, so the first pass fills every view
        // of both.
        invalidateAll();

    }

    private static SparseIntArray INIT_VIEW_IDS(){
        SparseIntArray tmp=new SparseIntArray();
        tmp.put(R.id.overlayView,11);
        tmp.put(R.id.contentLayout,13);
        tmp.put(R.id.headerIcon,14);
        tmp.put(R.id.headerTitle,15);
        tmp.put(R.id.detailLayout,16);
        tmp.put(R.id.detailText,17);
        tmp.put(R.id.topIcon,18);
        tmp.put(R.id.captionText,19);
        tmp.put(R.id.topDivider,20);
        tmp.put(R.id.bottomDivider,21);
        tmp.put(R.id.tabLayout,22);
        tmp.put(R.id.tabContainer,23);
        tmp.put(R.id.actionIcon,24);
        tmp.put(R.id.actionText,25);
        tmp.put(R.id.infoIcon,26);
        tmp.put(R.id.infoText,27);
        tmp.put(R.id.noteText,28);
        tmp.put(R.id.sideIcon,29);
        tmp.put(R.id.buttonRow,30);
        tmp.put(R.id.arrowIcon,31);
        tmp.put(R.id.footerText,32);
        return tmp;
    }
    // views
    @NonNull
    private final LinearLayout categoryContainer;
    /**
     * Nested binding for the included layout, filled from slot 12 by mapBindings.
     */
    @Nullable
    private final app.databinding.ShimmerBinding categoryShimmer;

    static {
        // Sized to match the 33 slots; only slot 4 carries an include.
        INCLUDES =new ViewDataBinding.IncludedLayouts(33);
        VIEW_IDS = INIT_VIEW_IDS();
        // Tells mapBindings that the view in slot 4 contains an include of
        // R.layout.category_shimmer whose binding goes into slot 12.
        INCLUDES.setIncludes(4, new String[] {"category_shimmer"},
                new int[] {12}, new int[] {R.layout.category_shimmer});

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object,
                             int fieldId) {
        // Local field id n is the LiveData registered with updateLiveDataRegistration(n, ...), and
        // each handler sets bit 1 << n whatever its name. For example, case 5, progressState, sets
        // 0x20.
        switch (localFieldId) {
            case 0:
                return onChangeBadgeLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1:
                return onChangeLabelLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2:
                return onChangeCountLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3:
                return onChangeTotalLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4:
                return onChangeStatusLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 5:
                return onChangePriceLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 6:
                return onChangeDiscountLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 7:
                return onChangeNameLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 8:
                return onChangeIconLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1024 is 0x400, the invalidateAll bit; it replaces any pending bits, since this bit
            // alone already reaches every mask.
            this.mDirtyFlags = 1024;
        }
        this.categoryShimmer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending nested binding counts too, because executeBindings ends by running it.
        if (categoryShimmer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int progressBarLiveDataAndroidViewVisibleViewGon = 0;
        int storeLiveDataAndroidViewGoneViewVisible = 0;
        String category = null;
        int contactLabelLiveData = 0;
        int progressBarRetryLiveDataAndroidViewVisibleViewGon = 0;
        LocationViewModel profileModel = this.profileModel;
        int messageLiveDataAndroidViewVisibleViewGone = 0;
        int loadingLiveDataAndroidViewGoneViewVisible = 0;
        String statusLiveData = null;
        int snackBarLiveData = 0;

        if ((dirtyFlags & 0x7ffL) != 0) {
            // Each mask is 0x600 plus one slot bit: 0x200 (new model) or 0x400 (invalidateAll)
            // rereads all nine fields, while a single LiveData change, e.g. bit 0x1, rereads only
            // snackBarState.
            if ((dirtyFlags & 0x601L) != 0) {

                //read profileModel.snackBarState
                LiveData<Integer> snackBarState = profileModel != null ? profileModel.snackBarState : null;
                // Registration moves slot 0's observer to the current LiveData; LiveData changes
                // are observed only once a lifecycle owner is set.
                updateLiveDataRegistration(0, snackBarState);
                // safeUnbox turns a null model, field or value into 0, which setVisibility treats
                // as View.VISIBLE, so missing data leaves the view shown.
                messageLiveDataAndroidViewVisibleViewGone = ViewDataBinding.safeUnbox(snackBarState != null ? snackBarState.getValue() : null);
            }
        }
        if ((dirtyFlags & 0x602L) != 0) {
            // read profileModel.title
            LiveData<String> title = profileModel != null ? profileModel.title : null;
            updateLiveDataRegistration(1, title);
            // A null model or value leaves the text null.
            category = title != null ? title.getValue() : null;
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // read profileModel.gpsState
            LiveData<Integer> gpsState = profileModel != null ? profileModel.gpsState : null;
            updateLiveDataRegistration(2, gpsState);

            contactLabelLiveData = ViewDataBinding.safeUnbox(gpsState != null ? gpsState.getValue() : null);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // read profileModel.retryCount
            LiveData<Integer> retryCount = profileModel != null ? profileModel.retryCount : null;
            updateLiveDataRegistration(3, retryCount);


            progressBarRetryLiveDataAndroidViewVisibleViewGon = ViewDataBinding.safeUnbox(retryCount != null ? retryCount.getValue() : null);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // read profileModel.warningState
            LiveData<Integer> warningState = profileModel != null ? profileModel.warningState : null;
            updateLiveDataRegistration(4, warningState);

            storeLiveDataAndroidViewGoneViewVisible = ViewDataBinding.safeUnbox(warningState != null ? warningState.getValue() : null);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // read profileModel.progressState
            LiveData<Integer> progressState = profileModel != null ? profileModel.progressState : null;
            updateLiveDataRegistration(5, progressState);
            loadingLiveDataAndroidViewGoneViewVisible = ViewDataBinding.safeUnbox(progressState != null ? progressState.getValue() : null);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // read profileModel.bannerState
            LiveData<Integer> bannerState = profileModel != null ? profileModel.bannerState : null;
            updateLiveDataRegistration(6, bannerState);
            progressBarLiveDataAndroidViewVisibleViewGon = ViewDataBinding.safeUnbox(bannerState != null ? bannerState.getValue() : null);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // read profileModel.address
            LiveData<String> address = profileModel != null ? profileModel.address : null;
            updateLiveDataRegistration(7, address);

            statusLiveData = address != null ? address.getValue() : null;
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // read profileModel.cartState
            LiveData<Integer> cartState = profileModel != null ? profileModel.cartState : null;
            updateLiveDataRegistration(8, cartState);

            snackBarLiveData = ViewDataBinding.safeUnbox(cartState != null ? cartState.getValue() : null);
        }
        // Writes follow all reads and reuse each read's mask; for example, a bannerState change
        // (0x40) rereads slot 6 and sets only bodyLayout's visibility.
        if ((dirtyFlags & 0x601L) != 0) {

            // The integer is passed through unchanged, so the LiveData is expected to hold
            // View.VISIBLE, INVISIBLE or GONE.
            this.rootLayout.setVisibility(messageLiveDataAndroidViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, category);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            this.bodyLayout.setVisibility(progressBarLiveDataAndroidViewVisibleViewGon);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            this.headerLayout.setVisibility(snackBarLiveData);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            this.buttonBar.setVisibility(storeLiveDataAndroidViewGoneViewVisible);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            this.menuLayout.setVisibility(contactLabelLiveData);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            this.loadingBar.setVisibility(loadingLiveDataAndroidViewGoneViewVisible);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            this.shimmerLayout.setVisibility(progressBarRetryLiveDataAndroidViewVisibleViewGon);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            TextViewBindingAdapter.setText(this.textFour, statusLiveData);
        }
        // Runs the nested binding's pending work after this binding's views are set; this happens
        // even when none of this binding's bits were set.
        ViewDataBinding.executeBindingsOn(this.categoryShimmer);
    }


    //propertychangelistener
    private boolean onChangeBadgeLiveData(androidx.lifecycle.MutableLiveData<Integer> lolbanner, int fieldId) {
        // LiveData changes arrive with BR._all; any other id is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLabelLiveData(androidx.lifecycle.MutableLiveData<String> lolbanner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x02L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCountLiveData(androidx.lifecycle.MutableLiveData<Integer> retryCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTotalLiveData(androidx.lifecycle.MutableLiveData<Integer> bannerState, int fieldId) {
        // Slot 3 is retryCount in executeBindings; its bit 0x8 drives shimmerLayout's visibility.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStatusLiveData(androidx.lifecycle.MutableLiveData<Integer> gpsState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePriceLiveData(androidx.lifecycle.MutableLiveData<Integer> snackBarState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDiscountLiveData(androidx.lifecycle.MutableLiveData<Integer> warningState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNameLiveData(androidx.lifecycle.MutableLiveData<String> address, int fieldId) {
        // Slot 7 is address; its bit 0x80 refreshes textFour's text.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIconLiveData(androidx.lifecycle.MutableLiveData<Integer> cartState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The nested binding gets the same owner, so its own LiveData fields can be observed too.
        super.setLifecycleOwner(lifecycleOwner);
        this.categoryShimmer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.profileModel is accepted; other ids return false.
        if (BR.profileModel == variableId) {
            setProfileModel((LocationViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setProfileModel(@Nullable LocationViewModel locViewModel) {
        // The model itself is not registered in any slot; only its LiveData fields are observed.
        this.profileModel = locViewModel;
        synchronized (this) {
            // 0x200 is in every mask, so swapping or clearing the model rereads all nine fields;
            // with null, each visibility becomes 0 and each text becomes null.
            mDirtyFlags |= 0x200;
        }
        this.notifyPropertyChanged(BR.profileModel);
        super.requestRebind();
    }
}
