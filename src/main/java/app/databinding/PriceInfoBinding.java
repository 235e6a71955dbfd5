/*
 * Concrete binding that drives two text views and the visibility of one row from three LiveData
 * values on a CakeCategoryViewModel. Setters and LiveData callbacks only OR bits into dirtyFlags
 * under a lock and request a rebind. executeBindings later takes the bits, re-reads just the
 * affected LiveData, re-registers observers and writes the views. The three LiveData sources use
 * local field slots 0 to 2, which is why the superclass is told to observe three fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.cake.viewmodel.CakeCategoryViewModel;
import com.danbro.app.BR;
import com.danbro.app.R;

import com.tt.order.core.utils.uiwidget.RPTextView;

/**
 * Binds three LiveData values from CakeCategoryViewModel to the disclaimer text, the category name
 * and the disclaimer row's visibility. Dirty bits: 1 is disclaimerText, 2 is categoryName, 4 is
 * visibility, 8 is viewModel and 16 is a full invalidate.
 */
public class PriceInfoBinding extends ProductCardBinding {
    /**
     * No included sub-layouts, so mapBindings needs no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots in the objects array that mapBindings fills. Slots 4, 5 and 6 are
        // found by id, while the lower slots come from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topLayout, 4);
        sViewsWithIds.put(R.id.disclaimerIcon, 5);
        sViewsWithIds.put(R.id.divider, 6);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout3;

    /**
     * Starts with all bits set so the binding counts as pending before the constructor's
     * invalidateAll narrows it to the full-invalidate bit.
     */
    private long dirtyFlags = -1L;

    public PriceInfoBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // Seven slots cover indexes 0 to 6 used by the private constructor below.
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, sIncludes, sViewsWithIds));
    }

    private PriceInfoBinding(DataBindingComponent component, View view, Object[] objects) {
        // Observes 3 local fields. Views are passed to ProductCardBinding in its parameter order,
        // not slot order, so slot 4 goes first and the root, slot 0, comes fifth.
        super(component, view, 3, (ConstraintLayout) objects[4], (TextView) objects[3], (ImageView) objects[5],
                (RPTextView) objects[1], (ConstraintLayout) objects[0], (View) objects[6]);

        // Clearing the binding tags marks these views as consumed, so they are not mistaken for
        // unbound tagged views.
        this.disclaimerText.setTag(null);
        this.categoryName.setTag(null);
        // Slot 2 is kept here rather than in the superclass. Its visibility is set from
        // disclaimerVisibility in executeBindings.
        this.rootLayout3 = (ConstraintLayout) objects[2];
        this.rootLayout3.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Forces the first executeBindings to take every branch, since the full-invalidate bit is
        // in each mask.
        invalidateAll();
    }

    private boolean onDisclaimerVisibilityChanged(androidx.lifecycle.MutableLiveData<Integer> c,
                                                  int n) {
        // Only the whole-value notification id marks the bit. Any other id returns false, so
        // onFieldChange reports no change and no rebind is requested.
        if (n == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onDisclaimerTextChanged(androidx.lifecycle.MutableLiveData<String> c,
                                            int n) {
        if (n == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onCategoryNameChanged(androidx.lifecycle.MutableLiveData<String> c,
                                          int n) {
        if (n == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping finer bits because the full-invalidate bit already
            // selects every branch.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers must match the ones passed to updateLiveDataRegistration in
        // executeBindings. A mismatch would mark the wrong dirty bit.
        switch (localFieldId) {
            case 0:
                return onDisclaimerTextChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 1:
                return onCategoryNameChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 2:
                return onDisclaimerVisibilityChanged((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel variable is accepted. Any other id returns false so the caller knows
        // it was not applied.
        if (BR.viewModel == variableId) {
            setModel((CakeCategoryViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable CakeCategoryViewModel viewModel) {
        // Stored outside the lock. The lock guards only dirtyFlags, which executeBindings
        // snapshots before reading model.
        this.model = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        // Tells observers of this binding that its viewModel property changed, before the rebind
        // is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing under the lock means a change arriving mid-bind sets fresh bits
            // and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String disclaimerTextJavaLangStringViewModelDisclaimerTextGetValue = null;
        java.lang.String categoryNameJavaLangStringViewModelCategoryNameGetValue = null;
        int disclaimerVisibilityInt = 0;
        CakeCategoryViewModel viewModel = this.model;

        // 31 is all five bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 31) != 0) {


            // 25 is 16, 8 and 1. A new viewModel or a full invalidate re-reads the text, as does a
            // disclaimerText change. Example: with only bit 2 set, 2 & 25 is 0, so the disclaimer
            // text is neither read nor written.
            if ((dirtyFlags & 25) != 0) {

                // read viewModel.disclaimerText
                LiveData<java.lang.String> viewModelDisclaimerText =
                        viewModel != null ? viewModel.getDisclaimerText() : null;
                // Moves the slot-0 observer to the current LiveData. A null source, for example
                // when viewModel is null, leaves nothing to observe.
                updateLiveDataRegistration(0, viewModelDisclaimerText);

                if (viewModelDisclaimerText != null) {
                    // read viewModel.disclaimerText.getValue()
                    disclaimerTextJavaLangStringViewModelDisclaimerTextGetValue = viewModelDisclaimerText.getValue();
                }
            }
            // 26 is 16, 8 and 2, so only a categoryName change, a new viewModel or a full
            // invalidate reach this branch.
            if ((dirtyFlags & 26) != 0) {

                // read viewModel.categoryName
                LiveData<java.lang.String> viewModelCategoryName =
                        viewModel != null ? viewModel.getCategoryName() : null;
                updateLiveDataRegistration(1, viewModelCategoryName);

                if (viewModelCategoryName != null) {
                    // read viewModel.categoryName.getValue()
                    categoryNameJavaLangStringViewModelCategoryNameGetValue = viewModelCategoryName.getValue();
                }
            }
            // 28 is 16, 8 and 4, matching the disclaimerVisibility bit.
            if ((dirtyFlags & 28) != 0) {

                // read viewModel.disclaimerVisibility
                LiveData<java.lang.Integer> viewModelDisclaimerVisibility =
                        viewModel != null ? viewModel.getDisclaimerVisibility() : null;
                updateLiveDataRegistration(2, viewModelDisclaimerVisibility);

                // safeUnbox turns a null Integer into 0, which equals View.VISIBLE. A missing
                // viewModel or an unset value therefore shows the row.
                disclaimerVisibilityInt = ViewDataBinding.safeUnbox(viewModelDisclaimerVisibility != null ? viewModelDisclaimerVisibility.getValue() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 25) != 0) {
            // Writes use the same masks as the reads, so a text is only overwritten when its value
            // was just read. A null value is passed straight to the adapter.
            TextViewBindingAdapter.setText(this.disclaimerText, disclaimerTextJavaLangStringViewModelDisclaimerTextGetValue);
        }
        if ((dirtyFlags & 26) != 0) {
            TextViewBindingAdapter.setText(this.categoryName, categoryNameJavaLangStringViewModelCategoryNameGetValue);
        }
        if ((dirtyFlags & 28) != 0) {
            // The value is passed unchecked to setVisibility, so the LiveData must hold VISIBLE,
            // INVISIBLE or GONE.
            this.rootLayout3.setVisibility(disclaimerVisibilityInt);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work while any dirty bit is set, including the initial all-ones
            // value.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
