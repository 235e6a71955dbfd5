/*
 * Binds a layout whose root CardView holds a RecyclerView, exposing the list through the inherited
 * recyclerView field. It declares no variables and observes no fields, so its single dirty bit is
 * set on invalidation and cleared by executeBindings without touching any view.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.danbro.app.R;

public class CardRecyclerBinding extends RecyclerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final CardView cardView;
    private long dirtyFlags = -1;

    static {
        // Puts the RecyclerView at slot 1 of the two-slot array that mapBindings fills; the root
        // CardView takes slot 0, which the private constructor reads back.
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    public CardRecyclerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CardRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the plain tag that located the root during mapping; setRootTag then links this
        // binding to the root view.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses; while it is set hasPendingBindings
                // returns true, until executeBindings resets the flags to 0.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

}
