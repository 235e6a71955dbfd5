/*
 * Renders an AddMoneyViewModel as a list row from five LiveData: amount text, subtitle, title
 * text, count and label. These feed four text views and one shared visibility for the icon,
 * currency and price views. Each LiveData owns a slot from 0 to 4 and a dirty bit from 0x1 to
 * 0x10; a new view model sets 0x20 and a full invalidation sets 0x40. onFieldChange turns observed
 * changes into bits, and executeBindings drains them, re-reading only the LiveData whose mask
 * matches and writing only the views that depend on them.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.danbro.app.BR;
import com.danbro.app.R;
import wallet.viewmodel.AddMoneyViewModel;

public class MoneyRowBinding extends MoneyRowBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no includes. mainContent and spacingView are id-only views in slots 6 and 7,
        // which the constructor passes as dateText and divider, so neither receives any bound
        // value.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainContent, 6);
        sViewsWithIds.put(R.id.spacingView, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public MoneyRowBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MoneyRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local slots, one per LiveData read in executeBindings.
        super(bindingComponent, root, 5
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.view.View) bindings[7]
        );
        this.iconView.setTag(null);
        // The root ConstraintLayout is kept privately only so its tag can be cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.currencyText.setTag(null);
        this.headlineText.setTag(null);
        this.priceText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x40 appears in every mask from 0x61 to 0x70, so one invalidation redraws the whole
            // row.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }



    /**
     * Slot numbers match updateLiveDataRegistration: 0 is amountText, 1 subtitle, 2 titleText, 3
     * count and 4 label. Each helper sets its bit only for BR._all, the id a LiveData change
     * reports, and returns true to request a rebind; other ids are ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return amountText((MutableLiveData<String>) object, fieldId);
            case 1 :
                return subtitle((MutableLiveData<String>) object, fieldId);
            case 2 :
                return titleText((MutableLiveData<String>) object, fieldId);
            case 3 :
                return count((MutableLiveData<Integer>) object, fieldId);
            case 4 :
                return label((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean amountText(MutableLiveData<String> AmountText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean subtitle(MutableLiveData<String> Subtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean titleText(MutableLiveData<String> TitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8, the bit whose blocks drive visibility rather than text.
     */
    private boolean count(MutableLiveData<Integer> Count, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean label(MutableLiveData<String> Label, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and zeroed under the lock, so a change arriving during the pass sets
        // bits for the next pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.amountText
        MutableLiveData<java.lang.String> viewModelAmountText = null;
        // viewModel.amountText != null
        boolean viewModelAmountTextJavaLangObjectNull = false;
        // viewModel.label
        MutableLiveData<java.lang.String> viewModelLabel = null;
        // viewModel.amountText.value
        java.lang.String viewModelAmountTextValue = null;
        // viewModel.subtitle != null
        boolean viewModelSubtitleJavaLangObjectNull = false;
        // viewModel.subtitle.value
        java.lang.String viewModelSubtitleValue = null;
        // viewModel.count != null
        boolean viewModelCountJavaLangObjectNull = false;
        // viewModel.count.value
        java.lang.Integer viewModelCountValue = null;
        // viewModel.titleText != null
        boolean viewModelTitleTextJavaLangObjectNull = false;
        // viewModel.titleText.value
        java.lang.String viewModelTitleTextValue = null;
        // viewModel.label != null
        boolean viewModelLabelJavaLangObjectNull = false;
        // viewModel.label.value
        java.lang.String viewModelLabelValue = null;
        // viewModel.subtitle
        MutableLiveData<java.lang.String> viewModelSubtitle = null;
        // viewModel.titleText
        MutableLiveData<java.lang.String> viewModelTitleText = null;
        // viewModel.count
        MutableLiveData<java.lang.Integer> viewModelCount = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // viewModel
        AddMoneyViewModel viewModel = this.viewModel;
        // Assigned and read only under the same 0x68 mask, so this default never reaches a view
        // unless the count block has run first.
        int androidxDatabindingViewDataBindingSafeUnboxViewModelCountValueInt0 = 0;



        // 0x7f covers every bit, and each inner mask is one slot bit plus 0x20 and 0x40. For
        // example, a label change sets 0x10, so only the 0x70 blocks run and only priceText's text
        // is rewritten.
        if ((dirtyFlags & 0x7fL) != 0) {


                if ((dirtyFlags & 0x61L) != 0) {

                        if (viewModelJavaLangObjectNull) {
                            // read viewModel.amountText
                            viewModelAmountText = viewModel.getAmountText();
                        }
                        // With no view model this registers null, dropping the observer on the
                        // previous model's amountText.
                        updateLiveDataRegistration(0, viewModelAmountText);

                        viewModelAmountTextJavaLangObjectNull = (viewModelAmountText) != (null);
                        if (viewModelAmountTextJavaLangObjectNull) {


                                // read viewModel.amountText.value
                                viewModelAmountTextValue = viewModelAmountText.getValue();
                        }
                }
                if ((dirtyFlags & 0x62L) != 0) {

                        if (viewModelJavaLangObjectNull) {
                            // read viewModel.subtitle
                            viewModelSubtitle = viewModel.getSubtitle();
                        }
                        updateLiveDataRegistration(1, viewModelSubtitle);

                        viewModelSubtitleJavaLangObjectNull = (viewModelSubtitle) != (null);
                        if (viewModelSubtitleJavaLangObjectNull) {


                                // read viewModel.subtitle.value
                                viewModelSubtitleValue = viewModelSubtitle.getValue();
                        }
                }
                if ((dirtyFlags & 0x64L) != 0) {

                        if (viewModelJavaLangObjectNull) {
                            // read viewModel.titleText
                            viewModelTitleText = viewModel.getTitleText();
                        }
                        updateLiveDataRegistration(2, viewModelTitleText);

                        viewModelTitleTextJavaLangObjectNull = (viewModelTitleText) != (null);
                        if (viewModelTitleTextJavaLangObjectNull) {


                                // read viewModel.titleText.value
                                viewModelTitleTextValue = viewModelTitleText.getValue();
                        }
                }
                if ((dirtyFlags & 0x68L) != 0) {

                        if (viewModelJavaLangObjectNull) {
                            // read viewModel.count
                            viewModelCount = viewModel.getCount();
                        }
                        updateLiveDataRegistration(3, viewModelCount);

                        viewModelCountJavaLangObjectNull = (viewModelCount) != (null);
                        // Even when the LiveData is null, the safeUnbox that follows still runs
                        // and turns the missing value into 0, View.VISIBLE.
                        if (viewModelCountJavaLangObjectNull) {


                                // read viewModel.count.value
                                viewModelCountValue = viewModelCount.getValue();
                        }

                        // read safeUnbox(viewModel.count.value)
                        androidxDatabindingViewDataBindingSafeUnboxViewModelCountValueInt0 = safeUnbox(viewModelCountValue);
                }
                if ((dirtyFlags & 0x70L) != 0) {

                        if (viewModelJavaLangObjectNull) {
                            // read viewModel.label
                            viewModelLabel = viewModel.getLabel();
                        }
                        updateLiveDataRegistration(4, viewModelLabel);

                        viewModelLabelJavaLangObjectNull = (viewModelLabel) != (null);
                        if (viewModelLabelJavaLangObjectNull) {


                                // read viewModel.label.value
                                viewModelLabelValue = viewModelLabel.getValue();
                        }
                }
            }
        // One count value sets the visibility of all three views. It is passed straight to
        // setVisibility, so it is read as a visibility constant, not as a number of items.
        if ((dirtyFlags & 0x68L) != 0) {

            this.iconView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelCountValueInt0);
            this.currencyText.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelCountValueInt0);
            this.priceText.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelCountValueInt0);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // currencyText shows amountText, while priceText below shows label.
            TextViewBindingAdapter.setText(this.currencyText, viewModelAmountTextValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.headlineText, viewModelTitleTextValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.priceText, viewModelLabelValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // statusText shows subtitle; a null value clears it.
            TextViewBindingAdapter.setText(this.statusText, viewModelSubtitleValue);
        }
    }

    // Methods
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            // The cast is unchecked, so binding another type to the viewModel id throws
            // ClassCastException.
            setViewModel((AddMoneyViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable AddMoneyViewModel ViewModel) {
        // Bit 0x20 makes the next pass re-read and re-register all five LiveData from the new
        // model. Passing null empties the four texts and makes the three count-driven views
        // visible.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
