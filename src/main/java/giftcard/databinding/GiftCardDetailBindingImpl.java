/*
 * Builds a GiftCardDetailBinding and routes the logo image's clicks to the view model. The
 * constructor resolves ten slots from the view tree, creates one click callback with id 1 and
 * invalidates everything. executeBindings installs that callback when the full-invalidate bit is
 * set, and each click reads the current view model at that moment, so replacing the model needs no
 * new listener.
 */
package giftcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.danbro.app.BR;
import com.danbro.app.R;
import app.giftcard.viewmodel.GiftCardViewModel;

public class GiftCardDetailBindingImpl extends GiftCardDetailBinding implements com.rp.giftcard.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final android.util.SparseIntArray VIEW_IDS = new android.util.SparseIntArray();

    static {
        // Slots 0 and 1 have no entry here; the root and the logo are found by their layout tags,
        // which the constructor then clears.
        VIEW_IDS.put(R.id.detailDivider, 2);
        VIEW_IDS.put(R.id.detailBodyLayout, 3);
        VIEW_IDS.put(R.id.detailActionLayout, 4);
        VIEW_IDS.put(R.id.detailTitle, 5);
        VIEW_IDS.put(R.id.detailValue, 6);
        VIEW_IDS.put(R.id.detailLayout, 7);
        VIEW_IDS.put(R.id.detailImage, 8);
        VIEW_IDS.put(R.id.detailCaption, 9);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * Bit 0x1 means the view model changed and bit 0x2 means everything must be rebound; -1L sets
     * both until the constructor resets the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    public GiftCardDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDES, VIEW_IDS));
    }
    private GiftCardDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[2]
        );
        this.footerLayout.setTag(null);
        this.logoImage.setTag(null);
        setRootTag(root);
        mCallback2 = new com.rp.giftcard.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores the model, flags bit 0x1, announces BR.viewModel to property listeners and schedules
     * a rebind; because executeBindings acts only on bit 0x2, this alone does not touch the views.
     */
    @Override
    public void setViewModel(@Nullable GiftCardViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((GiftCardViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }


    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change made during the pass marks a new
        // rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x2, so the listener is set; after only a
        // setViewModel call they are 0x1 and this step is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.logoImage.setOnClickListener(mCallback2);
        }
    }

    /**
     * Ignores index and view because this binding has a single callback; with no view model set, a
     * click does nothing.
     */
    @Override
    public final void onItemClick(int index, android.view.View view) {
        boolean viewModelJavaLangObjectNull = false;
        GiftCardViewModel viewModel = this.viewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onCloseBarcodeClick();
        }
    }
}
