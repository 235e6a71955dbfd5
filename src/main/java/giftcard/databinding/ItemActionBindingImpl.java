/*
 * Binds an action row to a CouponDetailViewModel without setting any text. Its only binding
 * attaches a click listener to the right icon, and a click calls onCloseClicked on whichever view
 * model is current at that moment. dirtyFlags uses bit 1 for a new view model and bit 2 for
 * invalidateAll. executeBindings acts only on bit 2, so the listener is attached after
 * construction or a full invalidation, and a view model change needs no view update.
 */
package giftcard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.giftcard.viewmodel.CouponDetailViewModel;
import com.danbro.app.BR;
import com.danbro.app.R;

import com.rp.giftcard.generated.callback.OnClickListener;

public class ItemActionBindingImpl extends ItemActionBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout walletActions;

    @Nullable
    private final android.view.View.OnClickListener mboundView2callback;

    static {
        // This row includes no other layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Five views are found by id into slots 2 to 6. Slot 0 is the root layout and slot 1 the
        // right icon.
        sViewsWithIds.put(R.id.itemActionSubtitle, 2);
        sViewsWithIds.put(R.id.itemActionIconLeft, 3);
        sViewsWithIds.put(R.id.itemActionTitle, 4);
        sViewsWithIds.put(R.id.itemActionLabel, 5);
        sViewsWithIds.put(R.id.itemActionDetail, 6);
    }

    public ItemActionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: left icon 3, right icon 1, title 4, subtitle 2,
        // detail 6, and action 5.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (ImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[2],
                (TextView) bindings[6], (TextView) bindings[5]);
        this.walletActions = (ConstraintLayout) bindings[0];
        this.walletActions.setTag(null);
        this.iconRight.setTag(null);
        setRootTag(root);
        // The callback must exist before invalidateAll, whose rebind attaches it to the right
        // icon. Source id 1 is passed back to onItemClick, which does not look at it.
        this.mboundView2callback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 2, the only bit executeBindings tests.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((CouponDetailViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because, with zero local fields, no observed object can report a
        // change, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable CouponDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // A view model change alone does nothing here: flags 0x1 & 2 = 0.
        if ((dirtyFlags & 2) != 0) {

            this.iconRight.setOnClickListener(mboundView2callback);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        CouponDetailViewModel viewModel = this.mViewModel;
        // A click before any view model is set, or after it is set to null, is ignored.
        boolean variableSet = (viewModel != null);
        if (variableSet) {
            viewModel.onCloseClicked();
        }
    }
}
