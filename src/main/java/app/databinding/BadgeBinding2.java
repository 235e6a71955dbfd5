/*
 * Binds a BadgeViewModel to an item layout. The badge count LiveData sets the container's
 * visibility, the badge-visible LiveData sets the subtitle's visibility, and the title
 * ObservableField sets the title text. The three sources, the view model and a full invalidation
 * each own one bit of mDirtyFlags. Change callbacks and setters set bits under the object's lock
 * and request a rebind. executeBindings then takes and clears the bits and writes only the views
 * whose mask overlaps them, re-registering each observer it touches so a replaced view model's
 * fields are followed instead of the old ones.
 */
package app.databinding;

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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.cake.viewmodel.BadgeViewModel;
import com.danbro.app.BR;
import com.danbro.app.R;

/**
 * subtitleText, container, titleText and viewModel are inherited from ItemImageTextBinding, whose
 * constructor receives the five child views.
 */
public class BadgeBinding2 extends ItemImageTextBinding{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the endIcon and startIcon view ids to slots 4 and 5 of the array that mapBindings
     * fills; the constructor casts those slots to ImageView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Bits: 0x1 badge count, 0x2 title text, 0x4 badge visible, 0x8 view model, 0x10 full rebuild.
     * The value starts at -1 so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.endIcon, 4);
        sViewsWithIds.put(R.id.startIcon, 5);
    }

    public BadgeBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the root at 0, the three tagged children at 1 to 3 and the two id-mapped
        // icons at 4 and 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BadgeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed fields, matching localFieldId 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (ImageView) bindings[5]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[4]
            );
        // The tags that let mapBindings find these views are cleared once the views are captured.
        this.subtitleText.setTag(null);
        this.container.setTag(null);
        this.titleText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first pass that writes all three views even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 lies in all three branch masks and so
                // already covers any narrower bits.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means executeBindings still has views to
            // update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId must match the index given to updateLiveDataRegistration or updateRegistration in executeBindings: 0 badge count, 1 title
                // text, 2 badge visibility.
                return onChangeBadgeCount((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeTitleText((androidx.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeBadgeVisible((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBadgeCount(androidx.lifecycle.MutableLiveData<Integer> ViewModelBadgeCount, int fieldId) {
        // Only the whole-object notification marks the field dirty; any other field id returns
        // false and leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleText(androidx.databinding.ObservableField<String> ViewModelTitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBadgeVisible(androidx.lifecycle.MutableLiveData<Integer> ViewModelBadgeVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel variable is accepted; returning false tells the caller this binding
        // has no variable with that id.
        if (BR.viewModel == variableId) {
            setViewModel((BadgeViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable BadgeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in all three masks in executeBindings, so a new view model refreshes
            // every view and re-registers every observer.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the lock means a change arriving while views are
        // written sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BadgeViewModel viewModel = this.viewModel;
        java.lang.String ViewModelTitleTextGet = null;
        int ViewModelBadgeCountVisibility = 0;
        int ViewModelBadgeVisibleVisibility = 0;

        // 0x1f is the union of all five bits. Masks 0x19, 0x1a and 0x1c each combine one field's
        // bit with 0x8 and 0x10. Example: a title change alone leaves flags at 0x2, so only the
        // 0x1a branch runs and neither visibility is touched.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData ViewModelBadgeCount = null;
                if (viewModel != null) {
                    ViewModelBadgeCount = viewModel.getBadgeCount();
                }
                // Binds observer slot 0 to whatever LiveData the current view model returns, which
                // is null when there is no view model.
                updateLiveDataRegistration(0, ViewModelBadgeCount);
                // safeUnbox turns a missing LiveData or a null value into 0, which is
                // View.VISIBLE, so the container is shown by default.
                ViewModelBadgeCountVisibility = ViewDataBinding.safeUnbox(ViewModelBadgeCount != null ? (java.lang.Integer) ViewModelBadgeCount.getValue() : null);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                androidx.databinding.ObservableField<String> ViewModelTitleText = null;
                if (viewModel != null) {
                    ViewModelTitleText = viewModel.getTitleText();
                }
                updateRegistration(1, ViewModelTitleText);
                if (ViewModelTitleText != null) {
                    ViewModelTitleTextGet = ViewModelTitleText.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                LiveData ViewModelBadgeVisible = null;
                if (viewModel != null) {
                    ViewModelBadgeVisible = viewModel.getBadgeVisible();
                }
                updateLiveDataRegistration(2, ViewModelBadgeVisible);
                // As with the count, a null view model or value yields 0 and leaves the subtitle
                // visible.
                ViewModelBadgeVisibleVisibility = ViewDataBinding.safeUnbox(ViewModelBadgeVisible != null ? (java.lang.Integer) ViewModelBadgeVisible.getValue() : null);
            }
        }
        // The writes reuse the read masks, so a view is written only when its value was computed
        // in this pass; otherwise the defaults of 0 or null would overwrite it.
        if ((dirtyFlags & 0x1cL) != 0) {
            this.subtitleText.setVisibility(ViewModelBadgeVisibleVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.container.setVisibility(ViewModelBadgeCountVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, ViewModelTitleTextGet);
        }
    }
}
