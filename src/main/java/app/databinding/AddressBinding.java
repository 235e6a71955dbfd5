/*
 * Binds an address-list layout to the AddressListViewModel held in item, with two included layouts
 * passed to the superclass as child bindings. setItem, invalidateAll and the onChange handlers
 * each record a change as a bit in mDirtyFlags, and requestRebind later runs executeBindings.
 * executeBindings takes and clears those bits under the lock, then updates only the views whose
 * masks match. The emptyStateVisibility LiveData read from item drives rightLayout visibility, and
 * item itself is pushed into headerView and footerView. Invalidation, pending state and the
 * lifecycle owner are also passed on to those two child bindings, which are executed at the end of
 * each pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.address.viewmodel.AddressListViewModel;
import com.danbro.app.BR;
import com.danbro.app.R;

public class AddressBinding extends OrderDetailBinding20 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven binding slots: the layout included at slot 4 sits inside the view at slot 0, and
        // the one at slot 3 sits inside the view at slot 1, which the constructor keeps as
        // rootLayout.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
                new String[] {"error_address_include"},
                new int[] {4},
                new int[] {R.layout.error_address_include});
        sIncludes.setIncludes(1,
                new String[] {"manage_address_include"},
                new int[] {3},
                new int[] {R.layout.manage_address_include});
        // These views are found by id rather than by binding tag, and each gets a fixed slot from
        // 5 to 10 in the array that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerLayout, 5);
        sViewsWithIds.put(R.id.backImage, 6);
        sViewsWithIds.put(R.id.titleText, 7);
        sViewsWithIds.put(R.id.subtitleText, 8);
        sViewsWithIds.put(R.id.messageText, 9);
        sViewsWithIds.put(R.id.loadingGif, 10);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * One bit per change source: 0x1, 0x2 and 0x4 from observed slots 0 to 2, 0x8 from setItem and
     * 0x10 from invalidateAll.
     */
    private long mDirtyFlags = -1;

    public AddressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-slot array from the view tree, and the private constructor hands
        // those slots to the superclass by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed slots and matches the three cases in onFieldChange.
        super(bindingComponent, root, 3
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (ConstraintTextBinding) bindings[4]
                , (android.widget.ImageView) bindings[6]
                , (RecyclerShimmerBinding) bindings[3]
                , (com.tt.order.core.utils.others.GlideGifUtil) bindings[10]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[7]
                );
        // Clears the tags mapBindings used to find these views; setRootTag below then links root
        // to this binding.
        this.root.setTag(null);
        setContainedBinding(this.headerView);
        setContainedBinding(this.footerView);
        this.rootLayout = (android.widget.LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.rightLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 is in both masks that executeBindings tests, so
                // this bit alone forces a full refresh.
                mDirtyFlags = 0x10l;
        }
        footerView.invalidateAll();
        headerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any dirty bit or either child binding has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (footerView.hasPendingBindings()) {
            return true;
        }
        if (headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by observed slot: slot 1 is the LiveData registered with id 1 in executeBindings,
        // and slots 0 and 2 carry the two included binding types.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorAddress((ConstraintTextBinding) object, fieldId);
            case 1 :
                return onChangeSelectedCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeManageAddress((RecyclerShimmerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorAddress(ConstraintTextBinding ErrorAddress, int fieldId) {
        // Only a whole-object change (BR._all) sets 0x1; that bit is in neither mask of
        // executeBindings, so it only keeps hasPendingBindings true until the next pass clears it.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectedCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> SelectedCount, int fieldId) {
        // 0x2 is inside mask 0x1a, so a new LiveData value makes the next pass reread it and reset
        // rightLayout visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeManageAddress(RecyclerShimmerBinding ManageAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4l;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means bits set while the views update
            // are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemEmptyStateVisibilityGet = 0;
        AddressListViewModel item = this.item;
        AddressListViewModel itemFormModel = null;

        // 0x1a covers 0x2 (LiveData changed), 0x8 (item set) and 0x10 (invalidateAll).
        if ((dirtyFlags & 0x1al) != 0) {

            // itemFormModel stays null unless item was set or everything was invalidated; it is
            // used only under the same 0x18 test below.
            if ((dirtyFlags & 0x18l) != 0 && item != null) {
                itemFormModel = item;
            }
            LiveData itemEmptyStateVisibility = null;
            if (item != null) {
                // read item.emptyStateVisibility
                itemEmptyStateVisibility = item.emptyStateVisibility;
            }
            // Re-registering slot 1 on each pass moves observation to the current item's LiveData;
            // a null item registers null.
            updateLiveDataRegistration(1, itemEmptyStateVisibility);
            // safeUnbox turns a null item, LiveData or value into 0, so rightLayout then gets
            // visibility 0, which is View.VISIBLE.
            itemEmptyStateVisibilityGet = ViewDataBinding.safeUnbox((itemEmptyStateVisibility != null) ? (java.lang.Integer) itemEmptyStateVisibility.getValue() : null);
        }
        if ((dirtyFlags & 0x18l) != 0) {
            this.headerView.setFormModel(itemFormModel);
            this.footerView.setViewModel(itemFormModel);
        }
        if ((dirtyFlags & 0x1al) != 0) {
            this.rightLayout.setVisibility(itemEmptyStateVisibilityGet);
        }
        // batch finished
        ViewDataBinding.executeBindingsOn(this.footerView);
        // The children run after their variables were set above, so each binds the new item within
        // this same pass.
        ViewDataBinding.executeBindingsOn(this.headerView);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child bindings need the same owner to observe their own LiveData.
        this.footerView.setLifecycleOwner(lifecycleOwner);
        this.headerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false, which tells the caller this layout has no such variable.
        if (BR.item == variableId) {
            setItem((AddressListViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable AddressListViewModel Item) {
        this.item = Item;
        synchronized(this) {
            // 0x8 sits in both masks, so the next pass rereads the LiveData and pushes item into
            // both children.
            mDirtyFlags |= 0x8l;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

}
