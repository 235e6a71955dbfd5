/*
 * Binds a HeaderViewModel exposing four LiveData values to a screen with a WebView. Three integers
 * set the visibility of the WebView, an inner LinearLayout and a progress bar, and a string sets a
 * title. Each LiveData has a dirty bit from 0x1 to 0x8; setWebPageModel() adds 0x10 and
 * invalidateAll() adds 0x20. onFieldChange() and the setter set bits and request a rebind.
 * executeBindings() takes the bits under the lock, re-registers the affected slots and writes only
 * the matching views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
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

import com.tt.order.core.utils.uiwidget.RPTextView;

import app.detail.model.HeaderViewModel;
import com.danbro.app.BR;
import com.danbro.app.R;

public class WebDetailBinding extends WebPageBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 5 to 8 come from these ids; slots 0 to 4 hold the five views the constructor
        // untags.
        sViewsWithIds.put(R.id.webLayout, 5);
        sViewsWithIds.put(R.id.webImage, 6);
        sViewsWithIds.put(R.id.webText7, 7);
        sViewsWithIds.put(R.id.webText8, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    private final RPTextView titleView;
    public WebDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots, indexes 0 to 8.
        this(bindingComponent, root
                , mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private WebDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed LiveData slots, matching the four cases in onFieldChange().
        super(bindingComponent, root, 4
                , (ConstraintLayout)bindings[5]
                , (WebView)bindings[1]
                , (ImageView)bindings[6]
                , (ProgressBar)bindings[4]
                , (TextView)bindings[8]
                , (TextView)bindings[7]
                );
        this.webView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.titleView = (RPTextView) bindings[3];
        this.titleView.setTag(null);
        this.loadingBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // marks every binding dirty and schedules a rebind
    @Override
    public void invalidateAll() {
        // 0x20 is inside every 0x3x mask in executeBindings(), so after invalidateAll() the next
        // pass re-reads all four LiveData and writes all four views.
        synchronized(this) {
                    mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the registration slots in executeBindings(): 0 stateLiveData, 1 visibilityLiveData, 2
        // progressLiveData, 3 textLiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeStatusModel((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeIndexModel((MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeProgressModel((MutableLiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeSubtitleModel((MutableLiveData<String>) object, fieldId);
        }
        // An unknown slot id marks nothing and requests no rebind.
        return false;
    }
    /**
     * Slot 1, visibilityLiveData: bit 0x2, the visibility of contentLayout. Only a whole-value
     * change (BR._all) counts and makes the base class rebind.
     */
    private boolean onChangeIndexModel(MutableLiveData<Integer> IndexModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 0, stateLiveData: bit 0x1, the visibility of loadingBar.
     */
    private boolean onChangeStatusModel(MutableLiveData<Integer> StatusModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, progressLiveData: bit 0x4, the visibility of the WebView.
     */
    private boolean onChangeProgressModel(MutableLiveData<Integer> ProgressModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, textLiveData: bit 0x8, the text of titleView.
     */
    private boolean onChangeSubtitleModel(MutableLiveData<String> SubtitleModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false; a value that is not a HeaderViewModel fails the cast, and
        // null is accepted.
        if (BR.webPageModel == variableId) {
            setWebPageModel((HeaderViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setWebPageModel(@Nullable HeaderViewModel WebPageModel) {
        this.mWebPageModel = WebPageModel;
        // 0x10 is in every mask, so a new model, or null, moves all four observers and rewrites
        // every view.
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.webPageModel);
        super.requestRebind();
    }

    // applies the dirty bindings to the views
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step lets a change that lands mid-pass
            // set a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass uses one model.
        HeaderViewModel model = this.mWebPageModel;
        LiveData<java.lang.Integer> modelIndex = null;
        int countModelProgressGetValueOrZero = 0;
        int countModelStatusGetValueOrZero = 0;
        LiveData<java.lang.Integer> modelStatus = null;
        LiveData<java.lang.Integer> modelProgress = null;
        int countModelIndexGetValueOrZero = 0;
        java.lang.String subtitleModelGetValue = null;
        LiveData<java.lang.String> subtitleModel = null;

        // 0x3f spans all six bits. Example: only progressLiveData changing sets 0x4; 0x4 & 0x34 is
        // nonzero while 0x31, 0x32 and 0x38 give 0, so only the visibility of the WebView is
        // recomputed and set.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                    if (model != null) {
                    modelStatus = model.stateLiveData;
                        }
                    // A null model registers null, dropping the previous observer of slot 0;
                    // safeUnbox then gives 0, View.VISIBLE.
                    updateLiveDataRegistration(0, modelStatus);


                    countModelStatusGetValueOrZero = ViewDataBinding.safeUnbox(((modelStatus) != (null)) ? modelStatus.getValue() : null);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (model != null) {
                    modelIndex = model.visibilityLiveData;
                        }
                    // The slot number must match case 1 in onFieldChange().
                    updateLiveDataRegistration(1, modelIndex);


                    countModelIndexGetValueOrZero = ViewDataBinding.safeUnbox(((modelIndex) != (null)) ? modelIndex.getValue() : null);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (model != null) {
                    modelProgress = model.progressLiveData;
                        }
                    updateLiveDataRegistration(2, modelProgress);


                    countModelProgressGetValueOrZero = ViewDataBinding.safeUnbox(((modelProgress) != (null)) ? modelProgress.getValue() : null);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    if (model != null) {
                    subtitleModel = model.textLiveData;
                        }
                    updateLiveDataRegistration(3, subtitleModel);


                    // The text stays null when the model or its value is missing, so titleView
                    // shows no text.
                    if (subtitleModel != null) {
                        subtitleModelGetValue = subtitleModel.getValue();
                    }
            }
        }
        // Writes use the read masks, so each view is set only from a value computed in this pass.
        if ((dirtyFlags & 0x34L) != 0) {

            // The progressLiveData integer is the visibility flag of the WebView itself; for
            // example, 8 (View.GONE) hides the page.
            this.webView.setVisibility(countModelProgressGetValueOrZero);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.contentLayout.setVisibility(countModelIndexGetValueOrZero);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, subtitleModelGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.loadingBar.setVisibility(countModelStatusGetValueOrZero);
        }
    }
    // whether any binding is still dirty
    @Override
    public boolean hasPendingBindings() {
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
