/*
 * Drives four views from four LiveData of a FaqViewModel, re-reading only what changed. Each block
 * in executeBindings fires on its own LiveData's bit or on the model or full-rebind bits. So one
 * LiveData change refreshes just its view, while setViewModel or invalidateAll refreshes and
 * re-registers all four. onFieldChange turns a LiveData notification into the bit whose index
 * equals the id that block registered it under.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ShimmerListBinding9;
import app.faq4.FaqViewModel;
import com.danbro.app.BR;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.tt.order.core.utils.uiwidget.RPTextView;

/**
 * Binding for faq_detail_fragment, the question list of one FAQ category (FaqListFragment). The
 * FaqViewModel's progress, list and no-data visibilities drive the shimmer, the list and the
 * content panel, and its message fills the second text.
 */
public class FaqDetailBinding extends ShimmerListBinding9 {

    public FaqDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, null));
    }

    private FaqDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one for each LiveData slot 0 to 3 used by updateLiveDataRegistration.
        super(bindingComponent, root, 4, (ConstraintLayout) bindings[0], (ImageView) bindings[1], (RPTextView) bindings[2],
                (RecyclerView) bindings[3], (ConstraintLayout) bindings[4], (ShimmerFrameLayout) bindings[5],
                (TextView) bindings[6], (TextView) bindings[7], (View) bindings[8]);
        for (Object view : bindings) {
            if (view != null) ((View) view).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x20 is set, yet every mask in executeBindings contains it, so all four blocks
            // run.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((FaqViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable FaqViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != BR._all) return false;
        synchronized (this) {
            // Example: the content LiveData registered at id 2 changes, giving 1L << 2 = 0x4. On
            // the next rebind only the 0x34 block runs.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FaqViewModel model = viewModel;
        if ((dirtyFlags & 0x31L) != 0) {
            LiveData<Integer> progress = model != null ? model.progressVisibility : null;
            // LiveData is only observed once a LifecycleOwner is set on the binding. Without one,
            // the views take the values present at each rebind but do not follow later changes.
            updateLiveDataRegistration(0, progress);
            // safeUnbox turns a null value into 0, which is View.VISIBLE. So a missing model or an
            // unset LiveData shows the shimmer rather than hiding it.
            shimmerView.setVisibility(ViewDataBinding.safeUnbox(progress != null ? progress.getValue() : null));
        }
        if ((dirtyFlags & 0x32L) != 0) {
            LiveData<Integer> list = model != null ? model.listVisibility : null;
            updateLiveDataRegistration(1, list);
            listView.setVisibility(ViewDataBinding.safeUnbox(list != null ? list.getValue() : null));
        }
        if ((dirtyFlags & 0x34L) != 0) {
            LiveData<Integer> content = model != null ? model.contentVisibility : null;
            updateLiveDataRegistration(2, content);
            contentLayout.setVisibility(ViewDataBinding.safeUnbox(content != null ? content.getValue() : null));
        }
        if ((dirtyFlags & 0x38L) != 0) {
            LiveData<String> message = model != null ? model.messageLiveData : null;
            updateLiveDataRegistration(3, message);
            // A null message, as when no model is set, leaves the text empty.
            TextViewBindingAdapter.setText(secondTextView, message != null ? message.getValue() : null);
        }
    }

    // bits 0-3: the four LiveData, 4: the view model, 5: a full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
