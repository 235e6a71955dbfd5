/*
 * Maps twelve id'd views into the DetailShimmerBinding base and binds two members of the
 * AddressEditViewModel detail: its addressText ObservableField to the addressText view and its
 * onConfirmClicked method to clicks on confirmButton. setDetail and invalidateAll set bit 0x1, and
 * a change to the observed field sets 0x2 through onFieldChange. executeBindings registers and
 * rewrites the address text on every pass, whatever the bits; it replaces the click listener only
 * when 0x1 is set.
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
 * Binds confirm_address_sheet, included by the address sheet: the address the map picker resolved
 * (detail.addressText) and its confirm button (detail.onConfirmClicked).
 */
public class ConfirmAddressSheetBinding extends app.databinding.DetailShimmerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each index is the bindings slot the constructor casts; for example R.id.actionButton is
        // slot 1, cast to RPButton.
        sViewsWithIds.put(R.id.actionButton, 1);
        sViewsWithIds.put(R.id.cardView, 2);
        sViewsWithIds.put(R.id.titleText, 3);
        sViewsWithIds.put(R.id.imageView, 4);
        sViewsWithIds.put(R.id.contentLayout, 5);
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.footerLayout, 7);
        sViewsWithIds.put(R.id.shimmerLayout, 8);
        sViewsWithIds.put(R.id.priceText, 9);
        sViewsWithIds.put(R.id.dateText, 10);
        sViewsWithIds.put(R.id.statusText, 11);
        sViewsWithIds.put(R.id.dividerView, 12);
    }

    public ConfirmAddressSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots cover the indices 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ConfirmAddressSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot, which executeBindings uses for addressText.
        super(bindingComponent, root, 1
            , (com.tt.order.core.utils.uiwidget.RPButton) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[8]
            , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[9]
            , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[10]
            , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[11]
            , (android.view.View) bindings[12]
            );
        setRootTag(root);
        // Sets 0x1 in place of the all-ones initializer, so the first pass also installs the click
        // listener.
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
        if (BR.detail == variableId) {
            // A value of another type under BR.detail throws ClassCastException in this cast.
            setDetail((app.address.viewmodel.AddressEditViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setDetail(@Nullable app.address.viewmodel.AddressEditViewModel detail) {
        this.detail = detail;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.detail);
        super.requestRebind();
    }

    /** Field 0 is detail.addressText. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A whole-object change on slot 0 marks 0x2. The pass that follows rewrites the text but
        // leaves the click listener alone, since 0x2 & 0x1 is zero.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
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
        app.address.viewmodel.AddressEditViewModel detail = this.detail;
        // A null detail yields null text, and registering null in slot 0 drops the observer on the
        // previous detail's field.
        androidx.databinding.ObservableField<String> detailAddressText = detail == null ? null : detail.addressText;
        updateRegistration(0, detailAddressText);
        // This runs on every pass, not only when 0x2 is set, so any rebind refreshes the address.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText,
                detailAddressText == null ? null : detailAddressText.get());
        if ((dirtyFlags & 0x1L) != 0) {
            // The method reference is bound to this detail instance, so each setDetail installs a
            // new listener in place of the old one; a null detail clears the listener.
            this.confirmButton.setOnClickListener(detail == null ? null : detail::onConfirmClicked);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
