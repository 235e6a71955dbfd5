/*
 * Renders a TransactionViewModel on a card, filling captionText, titleText and subtitleText from
 * the note, title and subtitle LiveData. LiveData changes and view-model replacement set bits in
 * mDirtyFlags, and executeBindings re-reads and rewrites only the texts whose bits are set. Bits
 * 0x1, 0x2 and 0x4 belong to LiveData slots 0, 1 and 2; 0x8 marks a new view model and 0x10 a full
 * invalidation.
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
import wallet.viewmodel.TransactionViewModel;

public class MoneyCardBinding extends MoneyCardBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Both tables are null because the layout has no includes and no id-only views, so
        // mapBindings fills just the four tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;

    public MoneyCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MoneyCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local slots, one for each LiveData registered in executeBindings.
        super(bindingComponent, root, 3
                , (androidx.cardview.widget.CardView) bindings[0]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.cardView.setTag(null);
        this.captionText.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only 0x10, which every mask below contains, so the next pass redraws all three
            // texts.
            mDirtyFlags = 0x10L;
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
     * Routes a change in slot N to its helper. Each helper reacts only to BR._all, the id a
     * LiveData change reports: it sets its bit and returns true to request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return noteViewModelNote((MutableLiveData<String>) object, fieldId);
            case 1 :
                return titleViewModelTitle((MutableLiveData<String>) object, fieldId);
            case 2 :
                return subtitleViewModelSubtitle((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean noteViewModelNote(MutableLiveData<String> viewModelNote, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean titleViewModelTitle(MutableLiveData<String> viewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean subtitleViewModelSubtitle(MutableLiveData<String> viewModelSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock keeps any change that lands mid-pass for
        // the following pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.note != null
        boolean viewModelNoteJavaLangObjectNull = false;
        // viewModel.subtitle != null
        boolean viewModelSubtitleJavaLangObjectNull = false;
        // viewModel.note.value
        java.lang.String viewModelNoteValue = null;
        // viewModel.note
        MutableLiveData<java.lang.String> viewModelNote = null;
        // viewModel.subtitle
        MutableLiveData<java.lang.String> viewModelSubtitle = null;
        // viewModel.title
        MutableLiveData<java.lang.String> viewModelTitle = null;
        // viewModel.subtitle.value
        java.lang.String viewModelSubtitleValue = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // viewModel.title != null
        boolean viewModelTitleJavaLangObjectNull = false;
        // viewModel.title.value
        java.lang.String viewModelTitleValue = null;
        // viewModel
        TransactionViewModel viewModel = this.viewModel;



        // 0x1f is the union of every bit; when none is set, no LiveData is read or registered.
        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x19 is note's own bit 0x1 plus 0x8 and 0x10. For example, a title change sets
                // only 0x2, so this block and the caption update are skipped while the 0x1a blocks
                // run.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModelJavaLangObjectNull) {
                            // read viewModel.note
                            viewModelNote = viewModel.getNote();
                        }
                        // With no view model this passes null, which removes the observer on the
                        // previous model's note LiveData.
                        updateLiveDataRegistration(0, viewModelNote);

                        viewModelNoteJavaLangObjectNull = (viewModelNote) != (null);
                        if (viewModelNoteJavaLangObjectNull) {


                                // read viewModel.note.value
                                viewModelNoteValue = viewModelNote.getValue();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModelJavaLangObjectNull) {
                            // read viewModel.title
                            viewModelTitle = viewModel.getTitle();
                        }
                        updateLiveDataRegistration(1, viewModelTitle);

                        viewModelTitleJavaLangObjectNull = (viewModelTitle) != (null);
                        if (viewModelTitleJavaLangObjectNull) {


                                // read viewModel.title.value
                                viewModelTitleValue = viewModelTitle.getValue();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModelJavaLangObjectNull) {
                            // read viewModel.subtitle
                            viewModelSubtitle = viewModel.getSubtitle();
                        }
                        updateLiveDataRegistration(2, viewModelSubtitle);

                        viewModelSubtitleJavaLangObjectNull = (viewModelSubtitle) != (null);
                        if (viewModelSubtitleJavaLangObjectNull) {


                                // read viewModel.subtitle.value
                                viewModelSubtitleValue = viewModelSubtitle.getValue();
                        }
                }
            }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null note, whether from a missing view model or a missing LiveData, clears
            // captionText.
            TextViewBindingAdapter.setText(this.captionText, viewModelNoteValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, viewModelSubtitleValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.titleText, viewModelTitleValue);
        }
    }

    // Methods
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            // The cast is unchecked, so binding an object of another type to the viewModel id
            // throws ClassCastException.
            setViewModel((TransactionViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable TransactionViewModel ViewModel) {
        // Bit 0x8 makes the next pass re-read all three LiveData from the new model and move the
        // observers onto them. Passing null leaves all three texts empty.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
