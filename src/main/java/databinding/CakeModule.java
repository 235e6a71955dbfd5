/*
 * Maps twenty-seven id'd views of a location search screen into the SearchBarBinding base and ties
 * only the search input to the view model. setViewModel sets the single dirty bit and requests a
 * rebind. For each distinct non-null model, executeBindings then detaches the previous model's
 * watchers and attaches two new ones to searchInput. boundModel, queryWatcher and searchWatcher
 * carry that state between passes, so the detach step removes exactly the instances added earlier.
 * No observable is registered, so the binding reacts only to setViewModel and invalidateAll.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.danbro.app.BR;
import com.danbro.app.R;

/**
 * Binds activity_find_location for FindLocationActivity: the search field to the view model's query and
 * search watcher; the activity wires the lists and clicks itself.
 */
public class CakeModule extends app.databinding.SearchBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each index is the bindings slot the private constructor casts; for example
        // R.id.searchInput is slot 3, cast to RPEditText.
        sViewsWithIds.put(R.id.backgroundView, 1);
        sViewsWithIds.put(R.id.searchContainer, 2);
        sViewsWithIds.put(R.id.searchInput, 3);
        sViewsWithIds.put(R.id.loginButton, 4);
        sViewsWithIds.put(R.id.separator, 5);
        sViewsWithIds.put(R.id.searchIcon, 6);
        sViewsWithIds.put(R.id.clearIcon, 7);
        sViewsWithIds.put(R.id.backButton, 8);
        sViewsWithIds.put(R.id.micIcon, 9);
        sViewsWithIds.put(R.id.filterIcon, 10);
        sViewsWithIds.put(R.id.addAddressView, 11);
        sViewsWithIds.put(R.id.addAddressButton, 12);
        sViewsWithIds.put(R.id.loadingBar, 13);
        sViewsWithIds.put(R.id.pageLoadingBar, 14);
        sViewsWithIds.put(R.id.savedAddressList, 15);
        sViewsWithIds.put(R.id.recentLocationList, 16);
        sViewsWithIds.put(R.id.searchProgress, 17);
        sViewsWithIds.put(R.id.emptyIcon, 18);
        sViewsWithIds.put(R.id.predictionList, 19);
        sViewsWithIds.put(R.id.currentLocationText, 20);
        sViewsWithIds.put(R.id.resultTitle, 21);
        sViewsWithIds.put(R.id.resultSubtitle, 22);
        sViewsWithIds.put(R.id.noResultsText, 23);
        sViewsWithIds.put(R.id.savedTitle, 24);
        sViewsWithIds.put(R.id.savedSubtitle, 25);
        sViewsWithIds.put(R.id.hintText, 26);
        sViewsWithIds.put(R.id.helpText, 27);
    }

    public CakeModule(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 slots cover the indices 1 to 27 used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private CakeModule(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The observer slot count is 0 because this binding registers no observable, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.tt.order.core.utils.uiwidget.RPEditText) bindings[3]
            , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.ProgressBar) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.ProgressBar) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[20]
            , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[21]
            , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[22]
            , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[23]
            , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[24]
            , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[25]
            , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[26]
            , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[27]
            );
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and schedules a pass; with no view model
        // set yet, that pass attaches nothing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this binding uses, and invalidateAll and setViewModel both set
            // it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException if a value of another type arrives under
            // BR.viewModel.
            setViewModel((app.location5.LocationSearchViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable app.location5.LocationSearchViewModel viewModel) {
        // The field is written before the bit is set, so the pass that requestRebind schedules
        // reads the new model.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since localFieldCount is 0 and no field is ever registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The search field's text goes to the view model's searchQuery (two-way, as @={viewModel.searchQuery}),
        // then its searchTextWatcher runs, which reads that query; both once per view model.
        if ((dirtyFlags & 0x1L) != 0 && viewModel != null && viewModel != boundModel) {
            // Only a model that was bound earlier has watchers on the field; removing them first
            // keeps one query from being written into two models.
            if (boundModel != null) {
                searchInput.removeTextChangedListener(queryWatcher);
                searchInput.removeTextChangedListener(searchWatcher);
            }
            // This is recorded before attaching, so a later setViewModel with the same instance
            // fails the viewModel != boundModel test and adds no duplicate watchers. A null view
            // model also skips the block and leaves the current watchers in place.
            boundModel = viewModel;
            // The anonymous watcher captures this local, so it keeps writing to this model even if
            // the viewModel field changes later.
            app.location5.LocationSearchViewModel model = viewModel;
            queryWatcher = new android.text.TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(android.text.Editable s) {
                    // Runs after every edit and replaces the whole query with the field's full
                    // text; typing 'a' then 'b' sets 'a' and then 'ab'.
                    model.getSearchQuery().set(s.toString());
                }
            };
            // TextWatchers are called in the order they were added, so this one must stay ahead of
            // searchWatcher.
            searchInput.addTextChangedListener(queryWatcher);
            // The model supplies this watcher, and the instance is kept so that
            // removeTextChangedListener can match it later.
            searchWatcher = model.getSearchTextWatcher();
            searchInput.addTextChangedListener(searchWatcher);
        }
    }

    /** The view model whose query the search field is bound to. */
    private app.location5.LocationSearchViewModel boundModel;

    /** The watchers attached to the search field for boundModel. */
    private android.text.TextWatcher queryWatcher;
    private android.text.TextWatcher searchWatcher;

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
