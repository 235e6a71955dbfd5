/*
 * Concrete binding for a search header that only wires views. mapBindings finds the result list,
 * divider and PersistentSearchView by id, and the RelativeLayout root by tag. There are no
 * variables and no observed LiveData, so every rebind pass just clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.danbro.app.R;
import com.tt.order.order.stores.presentation.view.adapter.PersistentSearchView;

public class SearchHeaderBinding extends SearchResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These ids fill slots 1 to 3 of the four-entry array from mapBindings; slot 0 is the root
        // layout.
        sViewsWithIds.put(R.id.searchResultList, 1);
        sViewsWithIds.put(R.id.searchDivider, 2);
        sViewsWithIds.put(R.id.persistentSearchView, 3);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1L;

    public SearchHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SearchHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] boundValues) {
        // Zero observed fields, so onFieldChange is never asked about a LiveData change.
        super(bindingComponent, root, 0, (RecyclerView) boundValues[1],
                (PersistentSearchView) boundValues[3], (View) boundValues[2]);
        
        this.rootLayout = (RelativeLayout) boundValues[0];
        this.rootLayout.setTag(null);
        
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 is the only flag this binding sets. It keeps hasPendingBindings true until
            // executeBindings runs.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int index, Object viewModel, int value) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable ids are recognised here, so every call reports false.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass; no view is written.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
