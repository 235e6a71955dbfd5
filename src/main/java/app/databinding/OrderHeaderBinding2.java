/*
 * Maps a header layout's views, eleven found by id plus the ConstraintLayout root, and passes
 * every view except the root to ProfileHeaderBinding3. There are no variables or observables, so
 * invalidateAll only schedules a rebind whose executeBindings clears the flag without writing any
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.danbro.app.R;

public class OrderHeaderBinding2 extends ProfileHeaderBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 11 come from ids; slot 0 is the root, which is kept in mboundView0.
        sViewsWithIds.put(R.id.firstImage, 1);
        sViewsWithIds.put(R.id.secondImage, 2);
        sViewsWithIds.put(R.id.thirdImage, 3);
        sViewsWithIds.put(R.id.firstText, 4);
        sViewsWithIds.put(R.id.secondText, 5);
        sViewsWithIds.put(R.id.thirdText, 6);
        sViewsWithIds.put(R.id.actionText, 7);
        sViewsWithIds.put(R.id.fourthText, 8);
        sViewsWithIds.put(R.id.fifthText, 9);
        sViewsWithIds.put(R.id.divider, 10);
        sViewsWithIds.put(R.id.guideline, 11);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public OrderHeaderBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots cover indexes 0 to 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private OrderHeaderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: slot 7 comes first and
        // slot 11, the Guideline, fourth.
        super(bindingComponent, root, 0,
                (TextView) bindings[7], (ImageView) bindings[1],
                (ImageView) bindings[2], (Guideline) bindings[11],
                (ImageView) bindings[3], (TextView) bindings[9],
                (TextView) bindings[4], (TextView) bindings[5],
                (TextView) bindings[6], (TextView) bindings[8],
                (View) bindings[10]);
        // The root is not passed to the parent, so it is held here and its layout tag is cleared.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int index, Object field, int bindField) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Stays nonzero until executeBindings runs; hasPendingBindings reads it under the same
            // lock.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is accepted, so the value is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so clearing the flag is the whole pass.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
