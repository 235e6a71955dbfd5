/*
 * Binds the gift card detail screen to a MyGiftCardViewModel. The view model's two LiveData values
 * drive the visibility of visibilityLayout and shimmer, and a click on image forwards to
 * onBackClick. Setters and change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose bits were set. The four included shimmer card bindings and the header binding are
 * invalidated, given the lifecycle owner, rebound and checked for pending work together with this
 * binding.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.giftcard.viewmodel.MyGiftCardViewModel;
import com.danbro.app.BR;
import com.danbro.app.R;

import com.facebook.shimmer.ShimmerFrameLayout;

public class GiftCardDetailBindingImpl2 extends GiftCardFooterBindingBase implements com.rp.giftcard.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The included layouts use a 13-slot array. giftcard_error_layout goes into slot 9 inside
        // the root (slot 0), and the four shimmer_store_card copies take slots 5 to 8 inside
        // contentLayout (slot 3).
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"giftcard_error_layout"}, new int[]{9},
                new int[]{R.layout.giftcard_error_layout});
        sIncludes.setIncludes(3, new String[] {"shimmer_store_card", "shimmer_store_card", "shimmer_store_card", "shimmer_store_card"},
                new int[] {5, 6, 7, 8},
                new int[] {R.layout.shimmer_store_card, R.layout.shimmer_store_card, R.layout.shimmer_store_card, R.layout.shimmer_store_card});
        // Views found by id take slots 10 to 12. Slots 1, 2 and 4 are filled from layout tags,
        // which the constructor clears afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerTitle, 10);
        sViewsWithIds.put(R.id.divider, 11);
        sViewsWithIds.put(R.id.cardRecycler, 12);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    private final LinearLayout contentLayout;
    @Nullable
    private final FourViewBinding firstItem;
    @Nullable
    private final FourViewBinding secondItem;
    @Nullable
    private final FourViewBinding thirdItem;
    @Nullable
    private final FourViewBinding fourthItem;

    @NonNull
    private final LinearLayout visibilityLayout;

    // Listeners
    @Nullable
    private final View.OnClickListener imageClickListener;

    /**
     * Bit layout: 0x1 means the loading LiveData changed, 0x2 the title LiveData changed, 0x4 the
     * error layout key changed, 0x8 the view model was replaced, and 0x10 a full invalidation.
     * Starts at -1, so every bit is set until the constructor's invalidateAll replaces it with
     * 0x10.
     */
    private long mDirtyFlags = -1L;

    public GiftCardDetailBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private GiftCardDetailBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: the LiveData ids 0 and 1 that executeBindings registers, and the
        // error layout at id 2. These match the three cases in onFieldChange.
        super(bindingComponent, root, 3
                , (ImageView) bindings[1]
                , (ImageRowBinding) bindings[9]
                , (RecyclerView) bindings[12]
                , (ShimmerFrameLayout) bindings[2]
                , (TextView) bindings[10]
                , (View) bindings[11]
        );

        // Views located by layout tag have that tag cleared once they are mapped.
        // setContainedBinding makes each included binding a child of this one.
        this.image.setTag(null);
        setContainedBinding(header);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[3];
        this.contentLayout.setTag(null);
        this.firstItem = (FourViewBinding) bindings[5];
        setContainedBinding(firstItem);
        this.secondItem = (FourViewBinding) bindings[6];
        setContainedBinding(secondItem);
        this.thirdItem = (FourViewBinding) bindings[7];
        setContainedBinding(thirdItem);
        this.fourthItem = (FourViewBinding) bindings[8];
        setContainedBinding(fourthItem);

        this.visibilityLayout = (LinearLayout) bindings[4];
        this.visibilityLayout.setTag(null);
        this.shimmer.setTag(null);

        setRootTag(root);

        // Source id 1 is what onItemClick receives. The listener reads mViewModel at click time,
        // so replacing the view model needs no new listener.
        this.imageClickListener = new com.rp.giftcard.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning instead of OR-ing drops earlier bits. That is enough because 0x10 is
            // inside every mask that executeBindings tests, so all view updates run.
            mDirtyFlags = 0x10L;
        }
        // Each included binding keeps its own dirty state, so each is invalidated separately.
        firstItem.invalidateAll();
        secondItem.invalidateAll();
        thirdItem.invalidateAll();
        fourthItem.invalidateAll();

        header.invalidateAll();
        requestRebind();
    }

    // Called when an observed field of this binding changes
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.viewModel is accepted. False tells the caller that the variable is not part of
        // this layout.
        if (BR.viewModel == variableId) {
            setViewModel((MyGiftCardViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object target, int position) {
        switch (localFieldId) {
            case 0 :
                // The cast matches what executeBindings registers under id 0, which is
                // viewModel.getVisibility().
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<Integer>) target, position);
            case 1 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<Integer>) target, position);
            case 2 :
                return onChangeErrorLayout((ImageRowBinding) target, position);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each included binding needs the owner too, or its own LiveData would not be observed.
        super.setLifecycleOwner(lifecycleOwner);
        firstItem.setLifecycleOwner(lifecycleOwner);
        secondItem.setLifecycleOwner(lifecycleOwner);
        thirdItem.setLifecycleOwner(lifecycleOwner);
        fourthItem.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Every source id leads to onBackClick. A null view model turns the click into a no-op.
     */
    @Override
    public final void onItemClick(int sourceId, View view) {
        // Invoked by callback class
        MyGiftCardViewModel viewModel = this.mViewModel;
        boolean flag = viewModel != null;
        if (flag) {
            viewModel.onBackClick();
        }
    }

    @Override
    public void setViewModel(@Nullable MyGiftCardViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x8 is in both 0x19 and 0x1a, so a new view model makes executeBindings re-read and
            // re-register both LiveData values.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized(this) {
            // Bits are copied and cleared in one locked step. A change flagged while the views
            // update is kept for the next pass instead of being lost.
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        MyGiftCardViewModel viewModel = this.mViewModel;
        LiveData<Integer> loading = null;
        LiveData<Integer> title = null;

        int loadingVisibility = 0;
        int titleVisibility = 0;
        // 0x1b is the union of 0x19 and 0x1a. With neither group set, both visibilities stay 0 and
        // the visibility checks below also skip their views.
        if ((flags & 0x1bL) != 0) {
            if ((flags & 0x19L) != 0) {
                loading = viewModel != null ? viewModel.getVisibility() : null;
                // Registering under id 0 attaches the observer to the current LiveData, replacing
                // any earlier registration under that id.
                updateLiveDataRegistration(0, loading);
                if (loading != null) {
                    loadingVisibility = safeUnbox(loading.getValue());
                } else {
                    // safeUnbox turns null into 0, which setVisibility reads as View.VISIBLE.
                    loadingVisibility = safeUnbox((Integer) null);
                }

            }
            if ((flags & 0x1aL) != 0) {
                title = viewModel != null ? viewModel.getCount() : null;
                updateLiveDataRegistration(1, title);
                if (title != null) {
                    titleVisibility = safeUnbox(title.getValue());
                } else {
                    titleVisibility = safeUnbox((Integer) null);
                }
            }
        }

        if ((flags & 0x10L) != 0) {
            // The listener is final, so attaching it on full invalidation is enough.
            this.image.setOnClickListener(imageClickListener);
        }
        // For example, when only the loading LiveData fires, flags is 0x1. 0x1 & 0x19 is nonzero,
        // so visibilityLayout is updated. 0x1 & 0x1a is 0, so shimmer is left unchanged.
        if ((flags & 0x19L) != 0) {
            this.visibilityLayout.setVisibility(loadingVisibility);
        }
        if ((flags & 0x1aL) != 0) {
            this.shimmer.setVisibility(titleVisibility);
        }

        // Binding child layouts..
        executeBindingsOn(firstItem);
        executeBindingsOn(secondItem);
        executeBindingsOn(thirdItem);
        executeBindingsOn(fourthItem);
        executeBindingsOn(header);
    }

    @Override
    public boolean hasPendingBindings() {
        // The binding is pending if it has bits left or if any included binding does. The checks
        // stop at the first true.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }

        if (firstItem.hasPendingBindings()) {
            return true;
        }

        if (secondItem.hasPendingBindings()) {
            return true;
        }

        if (thirdItem.hasPendingBindings()) {
            return true;
        }

        if (fourthItem.hasPendingBindings()) {
            return true;
        }
        return header.hasPendingBindings();
    }

    private boolean onChangeErrorLayout(ImageRowBinding errorLayout, int position) {
        // Only the BR.key property of the error layout counts as a change here. Other properties
        // return false.
        if (position == BR.key) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<Integer> liveData, int position) {
        // Only a whole-object change (BR._all) sets bit 0x1, which executeBindings maps to
        // visibilityLayout.
        if (position == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<Integer> liveData, int position) {
        // A whole-object change sets bit 0x2, which executeBindings maps to the shimmer
        // visibility.
        if (position == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}
