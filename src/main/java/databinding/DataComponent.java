/*
 * Mirrors three ObservableInt values of an AboutUsViewModel onto three views, keeping the model in
 * the inherited status field. setViewModel stores the model and schedules a rebind.
 * executeBindings then registers each ObservableInt under its own local id, so a later set on any
 * of them returns through onFieldChange, raises bit 0 and rebinds again. All three views share bit
 * 0, so any change reapplies all three visibilities at once.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.danbro.app.BR;
import com.danbro.app.R;

/**
 * Binds about_us_layout for AboutUsFragment: the view model's shimmer, content and failed visibilities drive the shimmer, the content and the empty text.
 */
public class DataComponent extends app.databinding.ShimmerWebBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backButton, 1);
        sViewsWithIds.put(R.id.shareButton, 2);
        sViewsWithIds.put(R.id.titleText, 3);
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.aboutUsImage, 5);
        sViewsWithIds.put(R.id.shimmerLayout, 6);
        sViewsWithIds.put(R.id.webView, 7);
        sViewsWithIds.put(R.id.emptyText, 8);
    }

    public DataComponent(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root in 0 and the eight id-mapped views in 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private DataComponent(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves local field ids 0 to 2, the ids executeBindings passes to
        // updateRegistration. It must stay at least three while three observables are registered.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[6]
            , (android.webkit.WebView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((viewmodel.AboutUsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable viewmodel.AboutUsViewModel viewModel) {
        // The model is kept in the base class field named status, which executeBindings reads.
        this.status = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any observed value that changes makes the whole layout rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: shimmerVisibility.set(View.GONE) notifies with BR._all and onFieldChange raises
        // bit 0. The rebind then hides shimmerLayout and rewrites container and emptyText from
        // their current values.
        androidx.databinding.ObservableInt viewModelShimmerVisibility = status == null ? null : status.shimmerVisibility;
        // Registering null, as when no model is set, drops any earlier observer on slot 0. The
        // setVisibility below is then skipped, so the view keeps its last visibility.
        updateRegistration(0, viewModelShimmerVisibility);
        if (viewModelShimmerVisibility != null && (dirtyFlags & 0x1L) != 0) {
            this.shimmerLayout.setVisibility(viewModelShimmerVisibility.get());
        }
        androidx.databinding.ObservableInt viewModelContentVisibility = status == null ? null : status.contentVisibility;
        updateRegistration(1, viewModelContentVisibility);
        if (viewModelContentVisibility != null && (dirtyFlags & 0x1L) != 0) {
            this.container.setVisibility(viewModelContentVisibility.get());
        }
        androidx.databinding.ObservableInt viewModelFailedVisibility = status == null ? null : status.failedVisibility;
        // Each observable needs its own slot, or one registration would replace another.
        updateRegistration(2, viewModelFailedVisibility);
        if (viewModelFailedVisibility != null && (dirtyFlags & 0x1L) != 0) {
            this.emptyText.setVisibility(viewModelFailedVisibility.get());
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
