/*
 * Data binding for a store-list layout that includes an error layout and four shimmer placeholder
 * cards. It binds one StoreListViewModel and sets two views' visibility from its LiveData.
 * setViewModel, invalidateAll and the LiveData callbacks record changes as bits in mDirtyFlags,
 * under the instance lock. executeBindings later takes and clears those bits, updates only the
 * views whose bits are set, and then runs the included bindings. A click on loadingText goes
 * through mCallback10 to onItemClick, which forwards it to the view model.
 */
package giftcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rp.giftcard.generated.callback.OnClickListener;

import com.danbro.app.BR;
import com.danbro.app.R;
import app.giftcard.viewmodel.StoreListViewModel;

public class GiftCardBinding extends StoreListBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * The bits are 0x1 for the visibility LiveData, 0x2 for the count LiveData, 0x4 for observed
     * field 2, 0x8 for a view model set, and 0x10 for a full rebind. The value starts at -1, with
     * all bits set, until the constructor's invalidateAll sets it to 0x10.
     */
    private long mDirtyFlags = -1;
    static {
        // The slot count of 15 matches the bindings array size passed to mapBindings. Root slot 0
        // holds the error layout include at index 9, and slot 3 holds four shimmer card includes
        // at indices 5 to 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"giftcard_error_layout"},
            new int[] {9},
            new int[] {R.layout.giftcard_error_layout});
        sIncludes.setIncludes(3, 
            new String[] {"shimmer_store_card", "shimmer_store_card", "shimmer_store_card", "shimmer_store_card"},
            new int[] {5, 6, 7, 8},
            new int[] {R.layout.shimmer_store_card, R.layout.shimmer_store_card,
                R.layout.shimmer_store_card, R.layout.shimmer_store_card});
        // Views looked up by id land at array indices 10 to 14, which the constructor reads back
        // for the superclass fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.subtitleText, 10);
        sViewsWithIds.put(R.id.emptyText, 11);
        sViewsWithIds.put(R.id.loadingText, 12);
        sViewsWithIds.put(R.id.titleText, 13);
        sViewsWithIds.put(R.id.storeList, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final FourViewBinding mboundView3;
    @Nullable
    private final FourViewBinding mboundView4;
    @Nullable
    private final FourViewBinding mboundView5;
    @Nullable
    private final FourViewBinding mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public GiftCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 15-slot array by index, which the private
        // constructor then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private GiftCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 tells the superclass how many observed fields exist, matching the local ids 0 to 2
        // handled in onFieldChange.
        super(bindingComponent, root, 3
            , (ImageRowBinding) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[12]
            );
        // Marks the error include as contained by this binding, like the four shimmer includes
        // below.
        setContainedBinding(this.errorLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing each tag removes the layout tag that mapBindings used to find that view.
        this.mboundView0.setTag(null);
        // Holds slot 3, the LinearLayout that hosts the four shimmer includes; mboundView7 below
        // holds slot 4.
        this.mboundView2 = (android.widget.LinearLayout) bindings[3];
        this.mboundView2.setTag(null);
        this.mboundView3 = (FourViewBinding) bindings[5];
        setContainedBinding(this.mboundView3);
        this.mboundView4 = (FourViewBinding) bindings[6];
        setContainedBinding(this.mboundView4);
        this.mboundView5 = (FourViewBinding) bindings[7];
        setContainedBinding(this.mboundView5);
        this.mboundView6 = (FourViewBinding) bindings[8];
        setContainedBinding(this.mboundView6);
        this.mboundView7 = (android.widget.LinearLayout) bindings[4];
        this.mboundView7.setTag(null);
        this.titleText.setTag(null);
        this.loadingText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new OnClickListener(this, 1);
        // Called last, so every view and include is in place before the first pass runs with flag
        // 0x10 set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending bits are replaced. 0x10 alone
                // passes every mask in executeBindings, so all views update.
                mDirtyFlags = 0x10L;
        }
        // Cascades to all five included bindings before one rebind is requested here.
        mboundView3.invalidateAll();
        mboundView4.invalidateAll();
        mboundView5.invalidateAll();
        mboundView6.invalidateAll();
        errorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
        errorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This class's own bits are checked first, then each include in turn; pending work
            // anywhere returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable StoreListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in both masks, 0x19 and 0x1a, so a new view model causes both LiveData values
            // to be read again and registered again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel variable is accepted; any other id returns false so the caller knows
        // nothing was set.
        if (BR.viewModel == variableId) {
            setViewModel((StoreListViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 and 1 are the LiveData registered in executeBindings, and id 2 carries an
        // ImageRowBinding. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeSecondVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeItemCount((ImageRowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFirstVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> FirstVisibility, int fieldId) {
        // Only the whole-object change id counts; any other field id returns false and causes no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> SecondVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemCount(ImageRowBinding ItemCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // 0x4 is in none of the masks in executeBindings, so it only causes a pass that
                // runs the includes.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives while
            // views are updating sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StoreListViewModel viewModel = this.viewModel;
        java.lang.Integer viewModelVisibilityGet = null;
        java.lang.Integer viewModelCountGet = null;
        int viewModelVisibilitySafeUnboxViewModelVisibilityGet = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelCount = null;
        int viewModelCountSafeUnboxViewModelCountGet = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelVisibility = null;



        // 0x1b is the union of the two masks below. For example, dirty 0x2 passes it and 0x1a but
        // not 0x19, so only count is read.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.visibility
                    viewModelVisibility = viewModel.getVisibility();
                }
                // Field 0 is pointed at the current visibility LiveData so that later changes to
                // it set bit 0x1.
                updateLiveDataRegistration(0, viewModelVisibility);


                // A null view model, LiveData or value leaves null here, which safeUnbox turns
                // into 0, that is View.VISIBLE.
                if (viewModelVisibility != null) {
                    // read viewModel.visibility.getValue()
                    viewModelVisibilityGet = viewModelVisibility.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.visibility.getValue())
                viewModelVisibilitySafeUnboxViewModelVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibilityGet);
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                if (viewModel != null) {
                    // read viewModel.count
                    viewModelCount = viewModel.getCount();
                }
                // Field 1 tracks the count LiveData in the same way, feeding bit 0x2; a null value
                // again unboxes to 0.
                updateLiveDataRegistration(1, viewModelCount);


                if (viewModelCount != null) {
                    // read viewModel.count.getValue()
                    viewModelCountGet = viewModelCount.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.count.getValue())
                viewModelCountSafeUnboxViewModelCountGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCountGet);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // The integer is used directly as a visibility constant, so the LiveData must hold
            // View.VISIBLE, INVISIBLE or GONE.
            this.mboundView7.setVisibility(viewModelVisibilitySafeUnboxViewModelVisibilityGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // titleText's visibility comes from count, not from visibility.
            this.titleText.setVisibility(viewModelCountSafeUnboxViewModelCountGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Set only on full rebinds (0x10), since the listener object never changes.
            this.loadingText.setOnClickListener(mCallback10);
        }
        // The includes run after this class's own views, in the same order they were invalidated.
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView4);
        executeBindingsOn(mboundView5);
        executeBindingsOn(mboundView6);
        executeBindingsOn(errorLayout);
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        StoreListViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // viewModel is read once into a local, so the null check and the call use the same
        // reference even if setViewModel runs meanwhile. sourceId is not checked, since only one
        // listener exists here.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onMyGiftCardClick();
        }
    }
}
