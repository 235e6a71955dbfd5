/*
 * Binds the BOGO cart row layout to the fields of EmptyStateBinding3. The public constructor maps
 * the root's views by id into a slot array and passes the typed views to the superclass. The
 * layout binds no variables and observes nothing, so a rebind only clears the dirty flag.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.danbro.app.R;
import com.tt.order.core.utils.others.DottedLine;
import com.tt.order.core.utils.uiwidget.RPTextView;

import app.databinding.EmptyStateBinding3;

/**
 * Binding for item_bogo_cart, the BOGO cart row of CartListAdapter (the EmptyStateBinding3 that
 * CartViewHolder fills: coupon name, alert message and the cart's item list). It binds no
 * variables.
 */
public class BogoCartBinding extends EmptyStateBinding3 {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, so the ids use
     * slots 1 to 6 and the array has 7 entries.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.messageView, 1);
        sViewsWithIds.put(R.id.listView, 2);
        sViewsWithIds.put(R.id.firstTextView, 3);
        sViewsWithIds.put(R.id.secondTextView, 4);
        sViewsWithIds.put(R.id.thirdTextView, 5);
        sViewsWithIds.put(R.id.dottedLine, 6);
    }

    public BogoCartBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private BogoCartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields since there are no variables; each cast needs the layout's view to
        // have that type, or it throws ClassCastException.
        super(bindingComponent, root, 0, (TextView) bindings[1], (RecyclerView) bindings[2],
                (RPTextView) bindings[3], (RPTextView) bindings[4], (RPTextView) bindings[5],
                (DottedLine) bindings[6]);
        ((View) bindings[0]).setTag(null);
        // Tags the root so the binding can be found from its view later.
        setRootTag(root);
        // Marks the binding dirty and schedules its first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag and means everything must rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so every id is reported as unknown.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is written to the views; clearing the flags ends the pending state.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts all ones, so the binding counts as pending until executeBindings clears it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
