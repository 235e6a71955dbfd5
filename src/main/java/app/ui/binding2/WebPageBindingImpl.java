/*
 * Binds a web page layout to an ActivateWalletViewModel, using one LiveData, the merchant id, to
 * show or hide merchantLayout. setViewModel() and a merchant id change each set a bit in
 * dirtyFlags and request a rebind. executeBindings() then clears the bits, re-registers the
 * model's merchant id LiveData in slot 0 and applies its value as a visibility. No click handling
 * is wired in this binding.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.danbro.app.BR;
import com.danbro.app.R;
import wallet.viewmodel.ActivateWalletViewModel;

public class WebPageBindingImpl extends WebPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // Slots 2 to 9 are found by id; slot 0 (root) and slot 1 (merchantLayout) come from
        // binding tags, and the 10 passed to mapBindings is the array length.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.webToolbar, 2);
        viewIds.put(R.id.webShareIcon, 3);
        viewIds.put(R.id.webBackIcon, 4);
        viewIds.put(R.id.webMenuIcon, 5);
        viewIds.put(R.id.webFooterText, 6);
        viewIds.put(R.id.webView, 7);
        viewIds.put(R.id.webTitleText, 8);
        viewIds.put(R.id.webBackText, 9);
    }

    // Bit 0: merchant id, bit 1: view model, bit 2: full rebind.
    private long dirtyFlags = -1L;

    public WebPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewIds));
    }

    private boolean onChangeViewModelMerchantId(androidx.lifecycle.MutableLiveData<Integer> vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone is a full rebind; mask 7 in executeBindings() includes it, so the first
            // pass reads the merchant id.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int id, Object o, int attr) {
        if (id == 0) {
            // Slot 0 is the only observed LiveData, registered in executeBindings().
            return onChangeViewModelMerchantId((androidx.lifecycle.MutableLiveData) o, attr);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((ActivateWalletViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ActivateWalletViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long currentDirty;
        synchronized (this) {
            currentDirty = dirtyFlags;
            dirtyFlags = 0L;
        }

        Integer merchantIdValue = null;
        ActivateWalletViewModel cur = viewModel;
        LiveData liveMerchantId;
        int merchantIdVisibility = 0;

        // 7 = merchant id | model | full rebind, so any pending bit re-reads the value. Example:
        // the LiveData holds 8 (View.GONE), so merchantLayout is hidden; a null model or value
        // unboxes to 0, View.VISIBLE.
        if ((currentDirty & 7L) != 0L) {
            liveMerchantId = cur != null ? cur.getMerchantId() : null;
            // A null LiveData unregisters slot 0, detaching from a previous model's merchant id.
            updateLiveDataRegistration(0, liveMerchantId);
            merchantIdValue = liveMerchantId != null ? (Integer) liveMerchantId.getValue() : null;
            merchantIdVisibility = ViewDataBinding.safeUnbox(merchantIdValue);
        }

        // Same mask as above, so merchantIdVisibility is always the value just computed, never the
        // default.
        if ((currentDirty & 7L) != 0L) {
            merchantLayout.setVisibility(merchantIdVisibility);
        }
    }

    private WebPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base to track one observed slot, the one registered in
        // executeBindings().
        super(bindingComponent, root, 1,
                (TextView) bindings[9], (TextView) bindings[8], (LinearLayout) bindings[1], (ImageView) bindings[4],
                (ImageView) bindings[3], (ImageView) bindings[5], (ConstraintLayout) bindings[0], (Toolbar) bindings[2],
                (TextView) bindings[6], (WebView) bindings[7]);
        merchantLayout.setTag(null);
        rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
}
