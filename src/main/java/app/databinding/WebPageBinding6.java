/*
 * Binds a web page screen to a HomeViewModel set through setWebInfo(). Four of its LiveData
 * values, emptyVisibility, contentVisibility, errorVisibility and loadingVisibility, set the
 * visibility of two linear layouts and two constraint layouts. Dirty bits 0x1 to 0x8 stand for
 * LiveData slots 0 to 3, 0x10 for a new view model and 0x20 for the first pass. Setters and
 * onFieldChange() only set bits and request a rebind. executeBindings() takes and clears the bits
 * under the lock, re-registers each LiveData it reads and sets only the visibilities whose mask
 * overlaps the taken bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.danbro.app.BR;
import com.danbro.app.R;
import home.viewmodel.HomeViewModel;

public class WebPageBinding6 extends WebPageBinding5 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight views are found by id at slots 5 to 12. Slots 0 to 4 come from binding tags in the
        // 13-entry array built by mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBarView, 5);
        sViewsWithIds.put(R.id.errorImage, 6);
        sViewsWithIds.put(R.id.emptyImage, 7);
        sViewsWithIds.put(R.id.retryImage, 8);
        sViewsWithIds.put(R.id.descriptionText, 9);
        sViewsWithIds.put(R.id.titleText, 10);
        sViewsWithIds.put(R.id.webView, 11);
        sViewsWithIds.put(R.id.loadingImage, 12);
    }

    @NonNull
    private final ScrollView mScrollView;
    @NonNull
    private final ConstraintLayout mRootLayout;
    @NonNull
    private final LinearLayout mLeftLayout;
    @NonNull
    private final LinearLayout mRightLayout;
    /**
     * -1 marks every bit until the constructor's invalidateAll() narrows it to 0x20.
     */
    private long mDirtyFlags = -1;

    public WebPageBinding6(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private WebPageBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots, one per LiveData case in onFieldChange().
        super(bindingComponent, root, 4
                , (ConstraintLayout) bindings[2]
                , (ImageView) bindings[7]
                , (ImageView) bindings[8]
                , (ImageView) bindings[6]
                , (View) bindings[5]
                , (ImageView) bindings[12]
                , (TextView) bindings[10]
                , (TextView) bindings[9]
                , (WebView) bindings[11]
        );
        this.pageLayout.setTag(null);
        // These are the root scroll view and three tagged layouts whose visibility
        // executeBindings() sets. Their tags are cleared after mapBindings has found them.
        this.mScrollView = (ScrollView) bindings[0];
        this.mScrollView.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[1];
        this.mRootLayout.setTag(null);
        this.mLeftLayout = (LinearLayout) bindings[3];
        this.mLeftLayout.setTag(null);
        this.mRightLayout = (LinearLayout) bindings[4];
        this.mRightLayout.setTag(null);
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
            // Bit 0x20 is the first-pass bit. It is part of every mask in executeBindings() (0x31, 0x32, 0x34,
            // 0x38).
            this.mDirtyFlags = 0x20;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The cases follow slot numbers, not the order in which the handlers are declared:
                // slot 0 goes to onChangeFirst() and sets 0x1.
                return onChangeFirst((MutableLiveData<Integer>) object, fieldId);
            case 1:
                return onChangeSecond((MutableLiveData<Integer>) object, fieldId);
            case 2:
                return onChangeThird((MutableLiveData<Integer>) object, fieldId);
            case 3:
                return onChangeFourth((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    /**
     * Each handler sets its own bit only for BR._all. Other field ids return false and cause no
     * rebind.
     */
    private boolean onChangeSecond(MutableLiveData<Integer> second, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFirst(MutableLiveData<Integer> first, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeThird(MutableLiveData<Integer> third, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFourth(MutableLiveData<Integer> fourth, int fieldId) {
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
        if (BR.webInfo == variableId) {
            setWebInfo((HomeViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setWebInfo(@Nullable HomeViewModel homeViewModel) {
        // The view model itself is not registered. Bit 0x10 lies in all four masks, so the next
        // pass re-reads each LiveData from the new model and moves every slot's observer to it.
        this.webInfo = homeViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.webInfo);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Snapshot of the variable, so a setWebInfo() call made during this pass is handled by the
        // next one.
        final HomeViewModel webInfo = this.webInfo;
        int webInfoContentVisibilityVal_ValValue_Visibility = 0;
        int webInfoFirstVal_ValValue_Visibility = 0;
        int webInfoSecondVal_ValValue_Visibility = 0;
        int webInfoThirdVal_ValValue_Visibility = 0;

        // 0x3f covers every bit, so any taken bit enters this block. The inner masks then pick
        // which slots to read.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData webInfoContentVisibilityVal = null;
                if (webInfo != null) {
                    webInfoContentVisibilityVal = webInfo.emptyVisibility;
                }
                // The slot 0 observer is moved to this LiveData, or dropped for a null model.
                // safeUnbox turns a null model or null value into 0, which is View.VISIBLE.
                updateLiveDataRegistration(0, webInfoContentVisibilityVal);
                webInfoContentVisibilityVal_ValValue_Visibility = ViewDataBinding.safeUnbox(webInfoContentVisibilityVal != null ? (Integer) webInfoContentVisibilityVal.getValue() : null);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData webInfoFirstVal = null;
                if (webInfo != null) {
                    webInfoFirstVal = webInfo.contentVisibility;
                }
                updateLiveDataRegistration(1, webInfoFirstVal);
                webInfoFirstVal_ValValue_Visibility = ViewDataBinding.safeUnbox(webInfoFirstVal != null ? (Integer) webInfoFirstVal.getValue() : null);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData webInfoSecondVal = null;
                if (webInfo != null) {
                    webInfoSecondVal = webInfo.errorVisibility;
                }
                updateLiveDataRegistration(2, webInfoSecondVal);
                webInfoSecondVal_ValValue_Visibility = ViewDataBinding.safeUnbox(webInfoSecondVal != null ? (Integer) webInfoSecondVal.getValue() : null);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                LiveData webInfoThirdVal = null;
                if (webInfo != null) {
                    // Slot 3 reads loadingVisibility and drives the root constraint layout.
                    webInfoThirdVal = webInfo.loadingVisibility;
                }
                updateLiveDataRegistration(3, webInfoThirdVal);
                webInfoThirdVal_ValValue_Visibility = ViewDataBinding.safeUnbox(webInfoThirdVal != null ? (Integer) webInfoThirdVal.getValue() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x34L) != 0) {
            // Slot 2 (errorVisibility) drives pageLayout, slot 0 (emptyVisibility) the left layout
            // and slot 1 (contentVisibility) the right layout.
            this.pageLayout.setVisibility(webInfoSecondVal_ValValue_Visibility);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.mRootLayout.setVisibility(webInfoThirdVal_ValValue_Visibility);
        }
        // Example: a new emptyVisibility value sets 0x1. 0x1 & 0x31 is nonzero while 0x1 & 0x32,
        // 0x34 and 0x38 are zero, so only mLeftLayout changes. After setWebInfo() (0x10), all four
        // visibilities are set.
        if ((dirtyFlags & 0x31L) != 0) {
            this.mLeftLayout.setVisibility(webInfoContentVisibilityVal_ValValue_Visibility);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.mRightLayout.setVisibility(webInfoFirstVal_ValValue_Visibility);
        }
    }

}
