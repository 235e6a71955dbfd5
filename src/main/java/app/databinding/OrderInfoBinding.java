/*
 * Binds a header layout to a LocationViewModel whose nine LiveData fields set the visibility of
 * seven views and the text of two labels. Each LiveData has its own dirty bit, from 0x1 to 0x100.
 * setHomeState() adds 0x200 and invalidateAll() adds 0x400. onFieldChange() and the setter set
 * bits and request a rebind. executeBindings() takes and clears the bits under the lock,
 * re-registers observers for the affected slots and writes only the matching views. The click
 * callback skips this path and is attached straight to the hint text.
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
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.tabs.TabLayout;
import com.tt.order.core.utils.uiwidget.RPTextView;
import com.facebook.shimmer.ShimmerFrameLayout;

import app.location5.LocationViewModel;
import com.danbro.app.BR;
import com.danbro.app.R;

public class OrderInfoBinding extends HomeHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 11 to 31 are filled by id through this map; the remaining slots, 0 to 10, hold the
        // eleven views whose tags the constructor clears.
        sViewsWithIds.put(R.id.homeView11, 11);
        sViewsWithIds.put(R.id.homeLayout12, 12);
        sViewsWithIds.put(R.id.homeImage13, 13);
        sViewsWithIds.put(R.id.homeText14, 14);
        sViewsWithIds.put(R.id.homeLayout15, 15);
        sViewsWithIds.put(R.id.homeView16, 16);
        sViewsWithIds.put(R.id.homeImage17, 17);
        sViewsWithIds.put(R.id.hintText, 18);
        sViewsWithIds.put(R.id.homeView19, 19);
        sViewsWithIds.put(R.id.homeView20, 20);
        sViewsWithIds.put(R.id.homeTabs, 21);
        sViewsWithIds.put(R.id.homeFrame, 22);
        sViewsWithIds.put(R.id.homeImage23, 23);
        sViewsWithIds.put(R.id.homeText24, 24);
        sViewsWithIds.put(R.id.homeImage25, 25);
        sViewsWithIds.put(R.id.homeText26, 26);
        sViewsWithIds.put(R.id.homeText27, 27);
        sViewsWithIds.put(R.id.homeImage28, 28);
        sViewsWithIds.put(R.id.homeLinearLayout, 29);
        sViewsWithIds.put(R.id.homeImage30, 30);
        sViewsWithIds.put(R.id.homeText31, 31);
    }
    // views
    @NonNull
    private final LinearLayout linearRoot;

    /**
     * 32 slots, one for each index 0 to 31 read below.
     */
    public OrderInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root
                , mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private OrderInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of LiveData slots the base class tracks, matching the nine cases in
        // onFieldChange().
        super(bindingComponent, root, 9
                , (ImageView)bindings[17]
                , (ConstraintLayout)bindings[6]
                , (RPTextView)bindings[7]
                , (ImageView)bindings[28]
                , (ConstraintLayout)bindings[5]
                , (LinearLayout)bindings[29]
                , (ConstraintLayout)bindings[9]
                , (ImageView)bindings[23]
                , (ImageView)bindings[30]
                , (ImageView)bindings[13]
                , (ImageView)bindings[25]
                , (ConstraintLayout)bindings[15]
                , (FrameLayout)bindings[22]
                , (TabLayout)bindings[21]
                , (RelativeLayout)bindings[0]
                , (LinearLayout)bindings[2]
                , (ConstraintLayout)bindings[8]
                , (View)bindings[11]
                , (ProgressBar)bindings[10]
                , (ConstraintLayout)bindings[12]
                , (ShimmerFrameLayout)bindings[3]
                , (RPTextView)bindings[31]
                , (RPTextView)bindings[26]
                , (RPTextView)bindings[14]
                , (RPTextView)bindings[1]
                , (RPTextView)bindings[24]
                , (TextView)bindings[18]
                , (RPTextView)bindings[27]
                , (View)bindings[20]
                , (View)bindings[19]
                , (View)bindings[16]
                );
        // The eleven setTag(null) calls cover slots 0 to 10; each tag was needed only by
        // mapBindings to locate its view.
        this.headerLayout.setTag(null);
        this.titleText.setTag(null);
        this.bannerLayout.setTag(null);
        this.searchLayout.setTag(null);
        this.linearRoot = (LinearLayout) bindings[4];
        this.linearRoot.setTag(null);
        this.tabActions.setTag(null);
        this.tabRelative.setTag(null);
        this.tabLayoutContainer.setTag(null);
        this.progressBar.setTag(null);
        this.shimmerLayout.setTag(null);
        this.timeText.setTag(null);
        // setRootTag ties the root to this binding, and invalidateAll() queues the first pass that
        // gives every bound view its initial value.
        setRootTag(root);
        invalidateAll();
    }

    // marks every binding dirty and schedules a rebind
    @Override
    public void invalidateAll() {
        synchronized(this) {
                    // 0x400 is a bit above the nine field bits and the homeState bit 0x200; it is
                    // set on its own and is matched only by the 0x7ff test in executeBindings(), so after it
                    // alone no view is written.
                    mDirtyFlags = 0x400L;
        }
        // Called after the lock is released; the views are written later, in executeBindings(),
        // not here.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field ids match the slots passed to updateLiveDataRegistration in executeBindings(): 0 snackBarState,
        // 1 title, 2 gpsState, 3 retryCount, 4 warningState, 5 progressState, 6 bannerState, 7
        // address, 8 cartState.
        switch (localFieldId) {
            case 0 :
                return onChangeSnackBarState((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeTitleModel((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeGpsState((MutableLiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeRetryCount((MutableLiveData<Integer>) object, fieldId);
            case 4 :
                return onChangeWarningState((MutableLiveData<Integer>) object, fieldId);
            case 5 :
                return onChangeProgressState((MutableLiveData<Integer>) object, fieldId);
            case 6 :
                return onChangeBannerState((MutableLiveData<Integer>) object, fieldId);
            case 7 :
                return onChangeAddress((MutableLiveData<String>) object, fieldId);
            case 8 :
                return onChangeCartState((MutableLiveData<Integer>) object, fieldId);
        }
        // Any other slot id marks nothing and triggers no rebind.
        return false;
    }
    /**
     * Only a whole-value change (BR._all), the kind a LiveData reports, sets the title bit 0x2.
     * Returning true makes the base class request a rebind; other field ids return false and
     * change nothing.
     */
    private boolean onChangeTitleModel(MutableLiveData<String> TitleModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * cartState, bit 0x100, feeds the visibility of searchLayout.
     */
    private boolean onChangeCartState(MutableLiveData<Integer> CartState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * address, bit 0x80, feeds the text of timeText.
     */
    private boolean onChangeAddress(MutableLiveData<String> Address, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * warningState, bit 0x10, feeds the visibility of tabRelative.
     */
    private boolean onChangeWarningState(MutableLiveData<Integer> WarningState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * gpsState, bit 0x4, feeds the visibility of tabLayoutContainer.
     */
    private boolean onChangeGpsState(MutableLiveData<Integer> GpsState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * progressState, bit 0x20, feeds the visibility of progressBar.
     */
    private boolean onChangeProgressState(MutableLiveData<Integer> ProgressState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * retryCount, bit 0x8, feeds the visibility of shimmerLayout.
     */
    private boolean onChangeRetryCount(MutableLiveData<Integer> RetryCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * bannerState, bit 0x40, feeds the visibility of bannerLayout.
     */
    private boolean onChangeBannerState(MutableLiveData<Integer> BannerState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * snackBarState, bit 0x1, feeds the visibility of headerLayout.
     */
    private boolean onChangeSnackBarState(MutableLiveData<Integer> SnackBarState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other variable id returns false and leaves the binding unchanged. A value that is
        // not a LocationViewModel fails the cast with ClassCastException, while null is accepted
        // and clears the model.
        if (BR.homeState == variableId) {
            setHomeState((LocationViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setHomeState(@Nullable LocationViewModel HomeState) {
        this.homeState = HomeState;
        // 0x200 is part of every per-field mask in executeBindings(), so a new model, or null,
        // moves all nine observers to the new LiveData and rewrites every view.
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Listeners of the homeState property are told before the rebind is requested.
        notifyPropertyChanged(BR.homeState);
        super.requestRebind();
    }

    @Override
    public void setCallback(@Nullable android.view.View.OnClickListener Callback) {
        // The callback sets no dirty bit: it is stored and the listener is attached at once,
        // outside executeBindings(), and null detaches it.
        this.callback = Callback;
        // The offer hint is the one view of the header that the callback handles.
        this.hintText.setOnClickListener(Callback);
    }

    // applies the dirty bindings to the views
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a change arriving during this
        // pass sets a fresh bit and is bound by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every slot in this pass comes from the same model even if setHomeState()
        // runs concurrently.
        app.location5.LocationViewModel homeState = this.homeState;
        java.lang.String textModelTitleGetValue = null;
        int countModelGpsStateGetValueOrZero = 0;
        java.lang.String textModelAddressGetValue = null;
        int countModelWarningStateGetValueOrZero = 0;
        int countModelRetryCountGetValueOrZero = 0;
        int countModelCartStateGetValueOrZero = 0;
        LiveData<java.lang.Integer> countModelProgressState = null;
        LiveData<java.lang.Integer> countModelWarningState = null;
        int countModelSnackBarStateGetValueOrZero = 0;
        int countModelProgressStateGetValueOrZero = 0;
        int countModelBannerStateGetValueOrZero = 0;
        LiveData<java.lang.String> textModelAddress = null;
        LiveData<java.lang.Integer> countModelSnackBarState = null;
        LiveData<java.lang.Integer> countModelRetryCount = null;
        LiveData<java.lang.Integer> countModelCartState = null;
        LiveData<java.lang.String> textModelTitle = null;
        LiveData<java.lang.Integer> countModelBannerState = null;
        LiveData<java.lang.Integer> countModelGpsState = null;

        // 0x7ff spans all eleven bits. Each inner mask is 0x600 plus one field bit, so it matches
        // that field's own change, a model change (0x200) or invalidateAll() (0x400). Example:
        // only retryCount changing sets 0x8; 0x8 & 0x608 is nonzero and every other mask gives 0,
        // so only shimmerLayout is recomputed and written.
        if ((dirtyFlags & 0x7ffL) != 0) {


            if ((dirtyFlags & 0x601L) != 0) {
                        // A null model yields a null LiveData here, and registering null drops the
                        // slot's old observer.
                        countModelSnackBarState = ((homeState) != (null)) ? homeState.snackBarState : null;
                        // Slot 0 must match case 0 in onFieldChange(); the registration replaces
                        // the LiveData previously observed in that slot.
                        updateLiveDataRegistration(0, countModelSnackBarState);


                        // safeUnbox maps a null model or unset value to 0, which is View.VISIBLE,
                        // so the header is then shown.
                        countModelSnackBarStateGetValueOrZero = ViewDataBinding.safeUnbox(((countModelSnackBarState) != (null)) ? countModelSnackBarState.getValue() : null);
            }
            if ((dirtyFlags & 0x602L) != 0) {
                    if (homeState != null) {
                    textModelTitle = homeState.title;
                        }
                    updateLiveDataRegistration(1, textModelTitle);


                    // The title stays null when the model or its value is missing, and setText
                    // then shows no text.
                    if (textModelTitle != null) {
                        textModelTitleGetValue = textModelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                        countModelGpsState = ((homeState) != (null)) ? homeState.gpsState : null;
                        updateLiveDataRegistration(2, countModelGpsState);


                        countModelGpsStateGetValueOrZero = ViewDataBinding.safeUnbox(((countModelGpsState) != (null)) ? countModelGpsState.getValue() : null);
            }
            if ((dirtyFlags & 0x608L) != 0) {
                        countModelRetryCount = ((homeState) != (null)) ? homeState.retryCount : null;
                        updateLiveDataRegistration(3, countModelRetryCount);


                        countModelRetryCountGetValueOrZero = ViewDataBinding.safeUnbox(((countModelRetryCount) != (null)) ? countModelRetryCount.getValue() : null);
            }
            if ((dirtyFlags & 0x610L) != 0) {
                        countModelWarningState = ((homeState) != (null)) ? homeState.warningState : null;
                        updateLiveDataRegistration(4, countModelWarningState);


                        countModelWarningStateGetValueOrZero = ViewDataBinding.safeUnbox(((countModelWarningState) != (null)) ? countModelWarningState.getValue() : null);
            }
            if ((dirtyFlags & 0x620L) != 0) {
                        countModelProgressState = ((homeState) != (null)) ? homeState.progressState : null;
                        updateLiveDataRegistration(5, countModelProgressState);


                        countModelProgressStateGetValueOrZero = ViewDataBinding.safeUnbox(((countModelProgressState) != (null)) ? countModelProgressState.getValue() : null);
            }
            if ((dirtyFlags & 0x640L) != 0) {
                        countModelBannerState = ((homeState) != (null)) ? homeState.bannerState : null;
                        updateLiveDataRegistration(6, countModelBannerState);


                        countModelBannerStateGetValueOrZero = ViewDataBinding.safeUnbox(((countModelBannerState) != (null)) ? countModelBannerState.getValue() : null);
            }
            if ((dirtyFlags & 0x680L) != 0) {
                        textModelAddress = ((homeState) != (null)) ? homeState.address : null;
                        updateLiveDataRegistration(7, textModelAddress);


                    if (textModelAddress != null) {
                        textModelAddressGetValue = textModelAddress.getValue();
                    }
            }
            // cartState has the highest field bit, 0x100, so its mask is 0x700.
            if ((dirtyFlags & 0x700L) != 0) {
                        countModelCartState = ((homeState) != (null)) ? homeState.cartState : null;
                        updateLiveDataRegistration(8, countModelCartState);


                        countModelCartStateGetValueOrZero = ViewDataBinding.safeUnbox(((countModelCartState) != (null)) ? countModelCartState.getValue() : null);
            }
        }
        // Each write uses the same mask as its read above, so a view is set only from a value
        // computed in this pass rather than from the default 0 or null.
        if ((dirtyFlags & 0x601L) != 0) {

            // The Integer is used as the visibility flag itself: 8 (View.GONE) hides the header
            // and 4 (View.INVISIBLE) keeps its space.
            this.headerLayout.setVisibility(countModelSnackBarStateGetValueOrZero);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // TextViewBindingAdapter.setText compares with the current text first, so an unchanged
            // title leaves the view alone.
            TextViewBindingAdapter.setText(this.titleText, textModelTitleGetValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            this.bannerLayout.setVisibility(countModelBannerStateGetValueOrZero);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            this.searchLayout.setVisibility(countModelCartStateGetValueOrZero);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            this.tabRelative.setVisibility(countModelWarningStateGetValueOrZero);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            this.tabLayoutContainer.setVisibility(countModelGpsStateGetValueOrZero);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            this.progressBar.setVisibility(countModelProgressStateGetValueOrZero);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            this.shimmerLayout.setVisibility(countModelRetryCountGetValueOrZero);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // address goes to timeText; as with the title, a missing value gives empty text.
            TextViewBindingAdapter.setText(this.timeText, textModelAddressGetValue);
        }
    }
    // whether any binding is still dirty
    @Override
    public boolean hasPendingBindings() {
        // Becomes false only once executeBindings() has cleared every bit; the all-ones start value keeps it
        // true until the first pass.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
