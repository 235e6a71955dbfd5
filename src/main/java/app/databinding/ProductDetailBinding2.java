/*
 * Binds a product detail screen to a MenuViewModel3. Its LiveData fields sheetCount, sheetVisible,
 * sheetTitle, sheetTotal and sheetHeight drive the visibility of the app bar, the included bottom
 * sheet, a divider and two linear layouts, and the text of the title view. setViewModel stores the
 * model and marks it dirty. executeBindings then re-registers each LiveData under its own local
 * id, reads the current values, applies them, and finally runs the included sheet binding, which
 * gets the same model. The title is two-way: a text watcher installed on full invalidation writes
 * edits back into sheetTitle.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.tt.order.core.utils.uiwidget.RPTextView;
import com.tt.util.circleindicator.CirclePageIndicator;

import app.location5.MenuViewModel3;
import com.danbro.app.BR;
import com.danbro.app.R;

public class ProductDetailBinding2 extends MainPagerBinding {

    /**
     * One include: the root at index 0 holds prod_desc_bottom_sheet, whose binding lands at index
     * 6 of the 12-slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(12);
    /**
     * Views found by id go to slots 5 and 7 to 11. Slots 2 and 3 are the two tagged linear layouts
     * kept below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mLayoutTop;
    @NonNull
    private final LinearLayout mLayoutBottom;
    /** The bound model as the generated body reads it; setViewModel also stores it in mViewModel. */
    private MenuViewModel3 viewModel;
    /**
     * Runs on each title text change once setTextWatcher has installed it. With no model or no
     * sheetTitle the edit is dropped. When sheetTitle is observed, the write marks bit 0x4 for the
     * next pass.
     */
    private InverseBindingListener mEditTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited title text back into the view model
            String titleText = TextViewBindingAdapter.getTextString(titleView);
            MenuViewModel3 currentViewModel = viewModel;
            if (currentViewModel != null) {
                MutableLiveData<String> sheetTitle = currentViewModel.sheetTitle;
                if (sheetTitle != null) {
                    sheetTitle.setValue(titleText);
                }
            }
        }
    };
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x80.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes.setIncludes(0, new String[]{"prod_desc_bottom_sheet"}, new int[]{6}, new int[]{R.layout.prod_desc_bottom_sheet});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.viewPager, 7);
        sViewsWithIds.put(R.id.pageIndicator, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.toolbarImage, 10);
        sViewsWithIds.put(R.id.headerText, 11);
    }

    public ProductDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ProductDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 6 as the count of local observable ids, matching the onFieldChange cases 0 to 5.
        super(bindingComponent, root, 6
            , (AppBarLayout) bindings[1]
            , (CirclePageIndicator) bindings[8]
            , (ImageView) bindings[10]
            , (FullDetailBinding) bindings[6]
            , (View) bindings[5]
            , (ViewPager) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (RPTextView) bindings[4]
            , (RPTextView) bindings[11]
            , (Toolbar) bindings[9]
            );
        this.appBar.setTag(null);
        // Links the included sheet binding, held in the tabLayout field, to this one as its
        // container.
        this.setContainedBinding(this.tabLayout);
        this.mLayoutTop = (LinearLayout) bindings[2];
        this.mLayoutTop.setTag(null);
        this.mLayoutBottom = (LinearLayout) bindings[3];
        this.mLayoutBottom.setTag(null);
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // The first pass has 0x80 set, so every value is applied and the title text watcher is
        // installed.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x80, which every mask below includes, so older bits need not be kept.
                mDirtyFlags = 0x80L;
        }
        // Invalidates the included sheet too, so the whole screen redraws.
        tabLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tabLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateLiveDataRegistration calls in executeBindings. Id 3 is the
        // included sheet: its bit 0x8 is outside every read and view mask, so it only causes a
        // pass that runs the sheet's own bindings.
        switch (localFieldId) {
            case 0 :
                return onChangeSheetCount((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeSheetVisible((MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeSheetTitle((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeIncludeModel((FullDetailBinding) object, fieldId);
            case 4 :
                return onChangeSheetTotal((MutableLiveData<Integer>) object, fieldId);
            case 5 :
                return onChangeSheetHeight((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSheetCount(MutableLiveData<Integer> SheetCount, int fieldId) {
        // Only BR._all, the id a LiveData change arrives with, marks the field; any other id
        // returns false. The handlers below repeat this, each with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSheetVisible(MutableLiveData<Integer> SheetVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSheetTitle(MutableLiveData<String> SheetTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeModel(FullDetailBinding IncludeModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSheetTotal(MutableLiveData<Integer> SheetTotal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSheetHeight(MutableLiveData<Integer> SheetHeight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.tabLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts only BR.viewModel; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((MenuViewModel3) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable MenuViewModel3 ViewModel) {
        this.viewModel = ViewModel;
        this.mViewModel = ViewModel;
        // Bit 0x40 is in every mask except the text-watcher one. So every LiveData is
        // re-registered against the new model and all values are re-applied.
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a change arriving mid-pass keeps
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MenuViewModel3 viewModel = this.viewModel;
        String viewModelSheetTitle;
        MenuViewModel3 includeViewModel;
        int viewModelSheetHeightVisibility;
        int viewModelSheetCountVisibility;
        int viewModelSheetVisibleVisibility;
        int viewModelSheetTotalVisibility;

        // 0xf7 is every bit except the sheet's 0x8. When none of those bits is set, the defaults
        // in the else branch stand and only the view masks decide what runs.
        if ((dirtyFlags & 0xf7L) != 0L) {
            // Example: sheetCount posting a new value sets 0x1, so only this read runs, and below
            // only mLayoutBottom's visibility changes.
            if ((dirtyFlags & 0xc1L) != 0L) {
                LiveData<Integer> sheetCount;
                if (viewModel != null) {
                    // read viewModel.sheetCount
                    sheetCount = viewModel.sheetCount;
                } else {
                    sheetCount = null;
                }
                // Points local id 0 at the model's current sheetCount, which drops the observer on
                // any previous model's LiveData. A null model registers nothing.
                updateLiveDataRegistration(0, sheetCount);
                // The Integer goes straight to setVisibility. Null becomes 0, which is
                // View.VISIBLE.
                viewModelSheetCountVisibility = ViewDataBinding.safeUnbox(sheetCount != null ? sheetCount.getValue() : null);
            } else {
                viewModelSheetCountVisibility = 0;
            }
            if ((dirtyFlags & 0xc2L) != 0L) {
                LiveData<Integer> sheetVisible;
                if (viewModel != null) {
                    // read viewModel.sheetVisible
                    sheetVisible = viewModel.sheetVisible;
                } else {
                    sheetVisible = null;
                }
                updateLiveDataRegistration(1, sheetVisible);
                viewModelSheetVisibleVisibility = ViewDataBinding.safeUnbox(sheetVisible != null ? sheetVisible.getValue() : null);
            } else {
                viewModelSheetVisibleVisibility = 0;
            }
            if ((dirtyFlags & 0xc4L) != 0L) {
                LiveData<String> sheetTitle;
                if (viewModel != null) {
                    // read viewModel.sheetTitle
                    sheetTitle = viewModel.sheetTitle;
                } else {
                    sheetTitle = null;
                }
                updateLiveDataRegistration(2, sheetTitle);
                if (sheetTitle != null) {
                    viewModelSheetTitle = sheetTitle.getValue();
                } else {
                    viewModelSheetTitle = null;
                }
            } else {
                viewModelSheetTitle = null;
            }
            if ((dirtyFlags & 0xd0L) != 0L) {
                LiveData<Integer> sheetTotal;
                if (viewModel != null) {
                    // read viewModel.sheetTotal
                    sheetTotal = viewModel.sheetTotal;
                } else {
                    sheetTotal = null;
                }
                updateLiveDataRegistration(4, sheetTotal);
                viewModelSheetTotalVisibility = ViewDataBinding.safeUnbox(sheetTotal != null ? sheetTotal.getValue() : null);
            } else {
                viewModelSheetTotalVisibility = 0;
            }
            // The sheet gets the same model, but only when the model or everything was
            // invalidated.
            includeViewModel = (dirtyFlags & 0xc0L) != 0L && viewModel != null ? viewModel : null;
            if ((dirtyFlags & 0xe0L) != 0L) {
                LiveData<Integer> sheetHeight;
                if (viewModel != null) {
                    // read viewModel.sheetHeight
                    sheetHeight = viewModel.sheetHeight;
                } else {
                    sheetHeight = null;
                }
                updateLiveDataRegistration(5, sheetHeight);
                viewModelSheetHeightVisibility = ViewDataBinding.safeUnbox(sheetHeight != null ? sheetHeight.getValue() : null);
            } else {
                viewModelSheetHeightVisibility = 0;
            }
        } else {
            viewModelSheetHeightVisibility = 0;
            viewModelSheetVisibleVisibility = 0;
            viewModelSheetTitle = null;
            viewModelSheetCountVisibility = 0;
            viewModelSheetTotalVisibility = 0;
            includeViewModel = null;
        }
        if ((dirtyFlags & 0xd0L) != 0L) {
            // sheetTotal alone controls both the app bar and the included sheet's root.
            this.appBar.setVisibility(viewModelSheetTotalVisibility);
            this.tabLayout.getRoot().setVisibility(viewModelSheetTotalVisibility);
        }
        if ((dirtyFlags & 0xc0L) != 0L) {
            this.tabLayout.setViewModel(includeViewModel);
        }
        if ((dirtyFlags & 0xe0L) != 0L) {
            this.divider.setVisibility(viewModelSheetHeightVisibility);
        }
        if ((dirtyFlags & 0xc2L) != 0L) {
            this.mLayoutTop.setVisibility(viewModelSheetVisibleVisibility);
        }
        if ((dirtyFlags & 0xc1L) != 0L) {
            this.mLayoutBottom.setVisibility(viewModelSheetCountVisibility);
        }
        if ((dirtyFlags & 0xc4L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, viewModelSheetTitle);
        }
        // Installed only on a full invalidation, not on every pass.
        if ((dirtyFlags & 0x80L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.titleView, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mEditTextListener);
        }
        // Runs the included sheet's pending bindings last, after its model is set above.
        executeBindingsOn(tabLayout);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.sheetCount
        flag 1 (0x2L): viewModel.sheetVisible
        flag 2 (0x4L): viewModel.sheetTitle
        flag 3 (0x8L): tabLayout
        flag 4 (0x10L): viewModel.sheetTotal
        flag 5 (0x20L): viewModel.sheetHeight
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
