/*
 * Keeps the home views in step with a WalletDetailsViewModel that exposes eight LiveData values.
 * setViewModel stores the model and marks it dirty, and each LiveData change reaches onFieldChange
 * and sets its own bit. executeBindings takes and clears the bits, then re-reads and re-registers
 * only the LiveData whose bits are set, and writes text or visibility to the affected views. The
 * shared state is the mDirtyFlags long, guarded by synchronized(this): bits 0 to 7 are the
 * LiveData, bit 8 is the model itself and bit 9 is a full invalidation.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.danbro.app.BR;
import com.danbro.app.R;
import wallet.viewmodel.WalletDetailsViewModel;

public class HomeBindingImpl extends HomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views reached only by id take slots 10 to 17. Slots 0 to 9 belong to tagged views, which
        // mapBindings resolves by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.homeToolbar, 10);
        sViewsWithIds.put(R.id.homeAvatarImage, 11);
        sViewsWithIds.put(R.id.homeTitleText, 12);
        sViewsWithIds.put(R.id.homeIconImage, 13);
        sViewsWithIds.put(R.id.homeDividerView, 14);
        sViewsWithIds.put(R.id.homePanelLayout, 15);
        sViewsWithIds.put(R.id.homeFooterText, 16);
        sViewsWithIds.put(R.id.homeListView, 17);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout contentLayout;

    public HomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots, indexes 0 to 17, cover every tagged view and every id in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private HomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observed LiveData slots and matches cases 0 to 7 in
        // onFieldChange. Slots come from the layout: for example slot 1 is the shimmer container,
        // slot 3 is headerLayout, slot 10 is the toolbar and slot 17 is the RecyclerView.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            );
        // Each view that was found through a binding tag has that tag cleared. Views reached only
        // by id carry no such tag and are skipped.
        this.headerLayout.setTag(null);
        this.logoImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 2 is kept only in this private field; no parent field refers to it.
        this.contentLayout = (android.widget.LinearLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.shimmerLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.dateText.setTag(null);
        this.countText.setTag(null);
        this.infoText.setTag(null);
        this.statusText.setTag(null);
        // setRootTag lets the binding be looked up from the root view. invalidateAll runs last, so
        // the first rebind sees every field already assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 9 alone forces a full pass, because every section mask in executeBindings
                // includes 0x200, so all eight values are read and every bound view is written.
                // During construction this overwrites the all-ones initial value.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings, and again after any
            // model or LiveData change until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.viewModel is accepted, and the cast throws ClassCastException for any other type
        // under that id. Other ids return false to report that the variable is not part of this
        // layout.
        if (BR.viewModel == variableId) {
            setViewModel((WalletDetailsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable WalletDetailsViewModel ViewModel) {
        // The field is written before the flag, so the rebind, which reads this.viewModel, sees
        // the new model. Bit 8 (0x100) is in every section mask, so a new or null model re-reads
        // all eight LiveData and re-registers their observers.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, and
        // the two must stay in step. Slot 0 is read through getProgress, 1 through getWalletName,
        // 2 through getSecondaryVisibility, 3 through getWalletAlias, 4 through getWalletStatus, 5
        // through getWalletNumber, 6 through getDetailsVisibility and 7 through
        // getPrimaryVisibility. Returning true makes the parent schedule a rebind, and unknown
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgress((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelSubtitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMax((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelBody((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelBadgeCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelAlpha((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0 only for BR._all, the field id reported when a LiveData value changes. Any other
     * id sets nothing and returns false, so no rebind follows.
     */
    private boolean onChangeViewModelProgress(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same pattern with bit 1 (0x2) for the value read through getWalletName.
     */
    private boolean onChangeViewModelSubtitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMax(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMax, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLabel(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBody(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBody, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Uses bit 6 (0x40) for the value read through getDetailsVisibility, which drives three views
     * at once.
     */
    private boolean onChangeViewModelBadgeCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelBadgeCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAlpha(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelAlpha, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives while views are
        // being written sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSubtitleGetValue = null;
        java.lang.String viewModelLabelGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelMax = null;
        java.lang.Integer viewModelProgressGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelProgress = null;
        WalletDetailsViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSubtitle = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelBadgeCount = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelAlphaGetValue = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelBadgeCountGetValue = 0;
        java.lang.String viewModelBodyGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelProgressGetValue_ = 0;
        java.lang.String viewModelTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelAlpha = null;
        java.lang.Integer viewModelAlphaGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelBody = null;
        java.lang.Integer viewModelMaxGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelMaxGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelLabel = null;
        java.lang.Integer viewModelBadgeCountGetValue = null;

        // 0x3ff covers bits 0 to 9; when none of them is set, nothing is read and no view is
        // touched.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Mask 0x301 joins bit 0 (progress), bit 8 (model) and bit 9 (full pass). For example,
            // a progress change alone leaves dirtyFlags at 0x1, so only this section and the
            // shimmer visibility run, while a new model gives 0x100 and every section runs.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progress
                        viewModelProgress = viewModel.getProgress();
                    }
                    // Registering a null LiveData drops any observer left from an earlier model,
                    // so a cleared or replaced model stops triggering rebinds.
                    updateLiveDataRegistration(0, viewModelProgress);


                    // A null LiveData or a null value leaves the Integer null, and safeUnbox turns
                    // null into 0, which as a visibility is View.VISIBLE.
                    if (viewModelProgress != null) {
                        // read viewModel.progress.getValue()
                        viewModelProgressGetValue = viewModelProgress.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.progress.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelProgressGetValue_ = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressGetValue);
            }
            // Bit 1 holds the text read through getWalletName, which is later shown in countText.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.getWalletName();
                    }
                    updateLiveDataRegistration(1, viewModelSubtitle);


                    if (viewModelSubtitle != null) {
                        // read viewModel.subtitle.getValue()
                        viewModelSubtitleGetValue = viewModelSubtitle.getValue();
                    }
            }
            // Bit 2 holds the integer read through getSecondaryVisibility, which later sets the
            // visibility of infoText and statusText.
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.max
                        viewModelMax = viewModel.getSecondaryVisibility();
                    }
                    updateLiveDataRegistration(2, viewModelMax);


                    if (viewModelMax != null) {
                        // read viewModel.max.getValue()
                        viewModelMaxGetValue = viewModelMax.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.max.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelMaxGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMaxGetValue);
            }
            // Bit 3 holds the text read through getWalletAlias, which is shown in statusText.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.label
                        viewModelLabel = viewModel.getWalletAlias();
                    }
                    updateLiveDataRegistration(3, viewModelLabel);


                    if (viewModelLabel != null) {
                        // read viewModel.label.getValue()
                        viewModelLabelGetValue = viewModelLabel.getValue();
                    }
            }
            // Bit 4 holds the text read through getWalletStatus, which is shown in subtitleText.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getWalletStatus();
                    }
                    updateLiveDataRegistration(4, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
            // Bit 5 holds the text read through getWalletNumber, which is shown in dateText.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.body
                        viewModelBody = viewModel.getWalletNumber();
                    }
                    updateLiveDataRegistration(5, viewModelBody);


                    if (viewModelBody != null) {
                        // read viewModel.body.getValue()
                        viewModelBodyGetValue = viewModelBody.getValue();
                    }
            }
            // Bit 6 holds the integer read through getDetailsVisibility, which is used for
            // logoImage, subtitleText and countText.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.badgeCount
                        viewModelBadgeCount = viewModel.getDetailsVisibility();
                    }
                    updateLiveDataRegistration(6, viewModelBadgeCount);


                    if (viewModelBadgeCount != null) {
                        // read viewModel.badgeCount.getValue()
                        viewModelBadgeCountGetValue = viewModelBadgeCount.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.badgeCount.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelBadgeCountGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBadgeCountGetValue);
            }
            // Bit 7 holds the integer read through getPrimaryVisibility, which is used for
            // headerLayout.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.alpha
                        viewModelAlpha = viewModel.getPrimaryVisibility();
                    }
                    updateLiveDataRegistration(7, viewModelAlpha);


                    if (viewModelAlpha != null) {
                        // read viewModel.alpha.getValue()
                        viewModelAlphaGetValue = viewModelAlpha.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.alpha.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelAlphaGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAlphaGetValue);
            }
        }
        // View writes use the same masks as the reads, so a view is written only in a pass that
        // also read its value; unread locals keep their defaults and are never applied.
        if ((dirtyFlags & 0x380L) != 0) {

            // The integer goes straight to setVisibility, so the model has to supply View.VISIBLE,
            // INVISIBLE or GONE.
            this.headerLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelAlphaGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // All three views take one value, so they always show or hide together.
            this.logoImage.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelBadgeCountGetValue);
            this.subtitleText.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelBadgeCountGetValue);
            this.countText.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelBadgeCountGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            this.shimmerLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelProgressGetValue_);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // subtitleText takes its text from bit 4 here and its visibility from bit 6 above, and
            // the two are updated independently.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, viewModelBodyGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // countText likewise takes its text from bit 1 and its visibility from bit 6.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, viewModelSubtitleGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // infoText and statusText share the value read through getSecondaryVisibility.
            this.infoText.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelMaxGetValue);
            this.statusText.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelMaxGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // statusText takes its text from getWalletAlias; a null LiveData or value sets null
            // text, which a TextView shows as empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, viewModelLabelGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.progress
        flag 1 (0x2L): viewModel.subtitle
        flag 2 (0x4L): viewModel.max
        flag 3 (0x8L): viewModel.label
        flag 4 (0x10L): viewModel.title
        flag 5 (0x20L): viewModel.body
        flag 6 (0x40L): viewModel.badgeCount
        flag 7 (0x80L): viewModel.alpha
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
