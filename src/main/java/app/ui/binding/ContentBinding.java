/*
 * Maps an eight-slot layout onto BaseHeaderBinding's view fields and binds no variables or
 * observed data. The constructor takes the root and seven views found by key, hands them to the
 * base class and schedules one rebind. Dirty tracking exists only so hasPendingBindings reports
 * true until the first executeBindings clears the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.danbro.app.R;

public class ContentBinding extends BaseHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each key puts its view into the given slot of the array mapBindings fills. Slot 0 is the
        // root, so indices 1 to 7 must stay unique and below the size 8 passed in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.m1, 1);
        sViewsWithIds.put(R.id.W, 2);
        sViewsWithIds.put(R.id.o, 3);
        sViewsWithIds.put(R.id.a2, 4);
        sViewsWithIds.put(R.id.T0, 5);
        sViewsWithIds.put(R.id.v2, 6);
        sViewsWithIds.put(R.id.a, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 is the root slot plus the seven keyed slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot-to-field pairing follows BaseHeaderBinding's parameter order. For example, slot
        // 7 becomes actionText and slot 5 becomes titleText, so changing an index moves a view to
        // a different field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (
                    android.widget.TextView) bindings[6]

        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapping is done; setRootTag then attaches this binding to
        // root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned, not ORed. With no observable inputs, this single bit only marks that a
            // rebind is owed.
            mDirtyFlags = 0x1L;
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
            // Nothing is bound, so the pass only clears the flag, which turns hasPendingBindings
            // back to false.
            mDirtyFlags = 0;
        }
    }
}
