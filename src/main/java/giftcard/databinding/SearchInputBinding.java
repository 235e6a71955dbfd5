/*
 * Binds a contacts view model to a search layout in both directions: the view model's searchText
 * field and text watcher flow into the search EditText, edits flow back into searchText, and two
 * clickable text views call into the view model. Setting the view model, changes of the observed
 * field and invalidateAll each set bits in mDirtyFlags and request a rebind. executeBindings then
 * reads the bits once and updates only the affected views. Clicks arrive through onItemClick,
 * keyed by the ids given to the two click listeners.
 */
package giftcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.danbro.app.BR;
import com.danbro.app.R;
import app.giftcard.viewmodel.ContactsViewModel;

public class SearchInputBinding extends ListBinding2 implements com.rp.giftcard.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.arrow_image_icon, 4);
        sViewsWithIds.put(R.id.share_Icon, 5);
        sViewsWithIds.put(R.id.empty_state, 6);
        sViewsWithIds.put(R.id.empty_state_icon, 7);
        sViewsWithIds.put(R.id.empty_state_img, 8);
        sViewsWithIds.put(R.id.menu_icon, 9);
        sViewsWithIds.put(R.id.segment_control_view, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout12;
    @Nullable
    private final android.view.View.OnClickListener firstClickListener;
    @Nullable
    private final android.view.View.OnClickListener secondClickListener;
    /**
     * Two-way write-back for the search field: on each text change it copies the EditText's string
     * into viewModel.searchText, and if the view model or its field is null the edit is dropped.
     * It is attached to searchEdit only on a full rebind.
     */
    private androidx.databinding.InverseBindingListener textInverseListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchText.get()
            //         is viewModel.searchText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(searchEdit);
            ContactsViewModel viewModel = SearchInputBinding.this.viewModel;
            androidx.databinding.ObservableField<java.lang.String> viewModelSearchText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchText != null
            boolean viewModelSearchTextJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSearchText = viewModel.getSearchText();

                viewModelSearchTextJavaLangObjectNull = (viewModelSearchText) != (null);
                if (viewModelSearchTextJavaLangObjectNull) {

                    viewModelSearchText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // 0x1: viewModel.searchText, 0x2: viewModel, 0x4: full rebind
    private long mDirtyFlags = -1L;
    // The watcher last added to searchEdit, removed again when the view model changes.
    @Nullable
    private android.text.TextWatcher boundSearchWatcher;
    public SearchInputBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SearchInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[10]
            );
        // Clearing the tags that mapBindings used to locate these views leaves them free for other
        // use.
        this.searchEdit.setTag(null);
        this.rootLayout12 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout12.setTag(null);
        this.titleText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // The ids 1 and 2 are the sourceId values that onItemClick switches on.
        firstClickListener = new com.rp.giftcard.generated.callback.OnClickListener(this, 1);
        secondClickListener = new com.rp.giftcard.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x4 falls inside both the 0x7 and 0x6 masks, so the full
                // pass already covers what any other bit would.
                mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.viewModel is accepted; a value of another type fails the cast with
        // ClassCastException, and any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((ContactsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSearchText(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
        }
        return false;
    }
    private boolean onChangeSearchText(androidx.databinding.ObservableField<java.lang.String> ViewModelSearchText, int fieldId) {
        // ObservableField reports its value changes with BR._all, so only that id sets bit 0x1;
        // returning true tells ViewDataBinding the change matters, and a rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ContactsViewModel ViewModel) {
        // Bit 0x2 makes the next pass re-read both the watcher and the text from the new view
        // model.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes made during this pass set fresh
            // bits for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        java.lang.String viewModelSearchTextGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSearchText = null;
        ContactsViewModel viewModel = this.viewModel;
        android.text.TextWatcher viewModelSearchWatcher = null;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Example: flags 0x1 (only searchText changed) passes 0x7 but not 0x6, so the watcher is
        // neither re-read nor swapped and only the text is reset; flags 0x2 passes both masks.
        if ((dirtyFlags & 0x7L) != 0) {
                if ((dirtyFlags & 0x6L) != 0) {
                        if (viewModelJavaLangObjectNull) {
                                // read viewModel.searchWatcher
                                viewModelSearchWatcher = viewModel.getSearchWatcher();
                        }
                }


                if (viewModelJavaLangObjectNull) {
                        // read viewModel.searchText
                        viewModelSearchText = viewModel.getSearchText();
                }

                // Points slot 0 at the searchText read just now, so later onFieldChange calls come
                // from the field currently in use.
                updateRegistration(0, viewModelSearchText);


                if (viewModelSearchText != null) {
                        // read viewModel.searchText.get()
                        viewModelSearchTextGetValue = viewModelSearchText.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.searchEdit, viewModelSearchTextGetValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The previous watcher is removed first, so the field carries at most one at a time.
            if (boundSearchWatcher != null) {
                this.searchEdit.removeTextChangedListener(boundSearchWatcher);
            }
            // Recording the watcher, even when null, lets the next view model change remove
            // exactly what was added.
            boundSearchWatcher = viewModelSearchWatcher;
            if (viewModelSearchWatcher != null) {
                this.searchEdit.addTextChangedListener(viewModelSearchWatcher);
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the after-change callback is given, and it is attached once per full rebind
            // rather than on every text or view model change.
            TextViewBindingAdapter.setTextWatcher(this.searchEdit, null, null, null, textInverseListener);
            this.titleText.setOnClickListener(firstClickListener);
            this.footerText.setOnClickListener(secondClickListener);
        }
    }
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        ContactsViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A null view model turns either click into a no-op, and any other sourceId is ignored.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onAddContactClick();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onShareClick();
                }
                break;
            }
        }
    }
}
