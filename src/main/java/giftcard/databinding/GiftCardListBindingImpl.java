/*
 * Binds the gift card list screen to a GiftCardTemplateViewModel. imageStart forwards clicks to
 * onCloseClicked and imageEnd to onFilterClicked. The included error layout is invalidated,
 * rebound and checked for pending work together with this binding. No view value depends on view
 * model data, so executeBindings only attaches the two listeners after a full invalidation. The
 * listeners look up mViewModel when clicked, so a new view model takes effect without rebinding
 * them. Dirty bits: 0x1 means the error layout key changed, 0x2 the view model was replaced, and
 * 0x4 a full invalidation.
 */
package giftcard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.giftcard.viewmodel.GiftCardTemplateViewModel;
import com.danbro.app.BR;
import com.danbro.app.R;

import com.rp.giftcard.generated.callback.OnClickListener;
import com.facebook.shimmer.ShimmerFrameLayout;

public class GiftCardListBindingImpl extends GiftCardListBindingBase implements com.rp.giftcard.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine slots: the root in 0; the two click targets in 1 and 2 and contentLayout in 3,
        // found by tag; the error layout include in 4, inside the root; and the id'd views in 5 to
        // 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[] {"giftcard_error_layout"}, new int[] {4},
                new int[] {R.layout.giftcard_error_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleText, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.guideline, 7);
        sViewsWithIds.put(R.id.shimmerLayout, 8);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final LinearLayout contentLayout;

    @Nullable
    private final View.OnClickListener filterClickListener;
    @Nullable
    private final View.OnClickListener closeClickListener;

    /**
     * All bits are set until the constructor's invalidateAll sets 0x4, so the binding counts as
     * pending from the start.
     */
    private long mDirtyFlags = -1L;

    public GiftCardListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private GiftCardListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, is the included error layout, which matches the single case in
        // onFieldChange.
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[6]
                , (ImageRowBinding) bindings[4]
                , (Guideline) bindings[7]
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (ShimmerFrameLayout) bindings[8]
                , (TextView) bindings[5]
        );

        setContainedBinding(header);
        this.imageStart.setTag(null);
        this.imageEnd.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[3];
        this.contentLayout.setTag(null);
        setRootTag(root);

        // The ids 2 and 1 given here select the branches in onItemClick, so they must stay paired
        // with those cases.
        this.filterClickListener = new com.rp.giftcard.generated.callback.OnClickListener(this, 2);
        this.closeClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 alone is enough because it is the only bit that executeBindings tests.
            mDirtyFlags = 0x4L;
        }
        header.invalidateAll();
        requestRebind();
    }

    // Called when an observed field of this binding changes
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false, so the caller knows this layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((GiftCardTemplateViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object target, int position) {
        switch (localFieldId) {
            case 0 :
                return onChangeErrorLayout((ImageRowBinding) target, position);
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Invoked by callback class
        switch(sourceId) {
            // Source id 1 comes from closeClickListener. A null view model makes the click do
            // nothing.
            case 1 : {
                GiftCardTemplateViewModel viewModel = this.mViewModel;
                boolean flag = viewModel != null;
                if (flag) {
                    viewModel.onCloseClicked();
                }
                break;
            }
            // Source id 2 comes from filterClickListener. Ids other than 1 and 2 lead to no
            // action.
            case 2 : {
                GiftCardTemplateViewModel viewModel = this.mViewModel;
                boolean flag = viewModel != null;
                if (flag) {
                    viewModel.onFilterClicked();
                }
                break;
            }
        }
    }

    @Override
    public void setViewModel(@Nullable GiftCardTemplateViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 only marks the binding pending. executeBindings reads no view model data, so
            // the rebind changes no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized(this) {
            // Bits are copied and cleared under the lock, so bits set during the view updates
            // survive to the next pass.
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners are final and read the view model when clicked, so attaching them on full
        // invalidation is enough.
        if ((flags & 0x4L) != 0) {
            this.imageStart.setOnClickListener(closeClickListener);
            this.imageEnd.setOnClickListener(filterClickListener);
        }

        executeBindingsOn(header);
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own bits are checked first, then the included error layout.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return header.hasPendingBindings();
    }

    private boolean onChangeErrorLayout(ImageRowBinding errorLayout, int position) {
        // Only the BR.key property of the error layout is treated as a change.
        if (position == BR.key) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
