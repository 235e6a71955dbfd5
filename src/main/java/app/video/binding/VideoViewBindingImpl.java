/*
 * Binds one value in the video layout: the view model's LiveData supplies an Integer that becomes
 * the progress bar's visibility. A long of dirty bits records what changed: 0x1 for the LiveData's
 * value, 0x2 for the view model, 0x4 for a full invalidate. Each change sets its bit and asks for
 * a rebind, and executeBindings takes and clears the bits, re-observes the current LiveData and
 * applies its value.
 */
package app.video.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.resources.ids2.DataBindingIds;
import viewmodel.VideoViewModel;

public class VideoViewBindingImpl extends VideoViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * The constructor's invalidateAll replaces this with 0x4; any nonzero value makes
     * hasPendingBindings true.
     */
    private long mDirtyFlags = -1L;

    static {
        // mapBindings fills a three-slot array: slot 0 the root, slot 1 the progress bar, and slot
        // 2 the view found by R.id.videoView, which matches the casts in the private constructor.
        sViewsWithIds.put(com.danbro.app.R.id.videoView, 2);
    }

    public VideoViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private VideoViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ProgressBar) bindings[1]
                , (VideoView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    /**
     * Receives the fieldId from onFieldChange despite the parameter name; only id 0 (NONE) marks
     * the LiveData bit and returns true so a rebind follows, and other ids are ignored.
     */
    private boolean onChangeLiveData(MutableLiveData<Integer> observable, int localFieldId) {
        if (localFieldId == DataBindingIds.NONE) {
            synchronized (VideoViewBindingImpl.this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLiveData((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable VideoViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(DataBindingIds.viewModelId);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change arriving during binding sets
        // a fresh bit and schedules another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelLiveDataViewVisibility = 0;
        VideoViewModel viewModel = this.viewModel;
        LiveData<Integer> viewModelLiveData = null;
        Integer viewModelLiveDataViewVisibilityJavaLangObjectNull = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.liveData
                viewModelLiveData = viewModel.liveData;
            }
            // Re-registers local field 0 on each pass, so a newly set view model's LiveData is
            // observed in place of the old one; null stops observing.
            updateLiveDataRegistration(0, viewModelLiveData);


            if (viewModelLiveData != null) {
                // read viewModel.liveData.getValue()
                viewModelLiveDataViewVisibilityJavaLangObjectNull = viewModelLiveData.getValue();
            }


            // safeUnbox turns null into 0, which is View.VISIBLE, so a missing model or an empty
            // LiveData leaves the bar shown; a value of 8 (View.GONE) hides it.
            viewModelLiveDataViewVisibility = ViewDataBinding.safeUnbox(viewModelLiveDataViewVisibilityJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.progressBar.setVisibility(viewModelLiveDataViewVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
