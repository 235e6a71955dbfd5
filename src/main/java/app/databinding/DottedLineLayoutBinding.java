/*
 * Holds direct references to the views of a layout with a dotted line, a title, a subtitle, a
 * value text and a list, and binds no data to them. mapBindings finds the five inner views by id
 * through sViewsWithIds and the constructor hands them to the base class. A binding pass only
 * clears the single invalidation bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.danbro.app.R;
import com.tt.order.core.utils.others.DottedLine;
import com.tt.order.core.utils.uiwidget.RPTextView;

public class DottedLineLayoutBinding extends DottedLineBinding
{
    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    public DottedLineLayoutBinding(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, DottedLineLayoutBinding.sIncludes, DottedLineLayoutBinding.sViewsWithIds));
    }
    
    private DottedLineLayoutBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Array indexes follow the ids put into sViewsWithIds, from the dotted line at 1 up to the
        // list at 5, with the root at 0. The observable slot count is 0 because nothing is
        // observed.
        super(dataBindingComponent, view, 0, (RecyclerView)array[5], (RPTextView)array[4], (RPTextView)array[3], (RPTextView)array[2], (DottedLine)array[1]);
        this.mDirtyFlags = -1L;
        (this.rootLayout = (ConstraintLayout)array[0]).setTag((Object)null);
        this.setRootTag(view);
        // Sets bit 1 and schedules a pass, and that pass only clears the bit again.
        this.invalidateAll();
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is rejected with false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // Nothing is ever registered, so no change is claimed.
        return false;
    }
    
    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.dottedLine, 1);
        DottedLineLayoutBinding.sViewsWithIds.put(R.id.dottedLineTitle, 2);
        DottedLineLayoutBinding.sViewsWithIds.put(R.id.dottedLineSubtitle, 3);
        DottedLineLayoutBinding.sViewsWithIds.put(R.id.dottedLineValue, 4);
        DottedLineLayoutBinding.sViewsWithIds.put(R.id.dottedLineList, 5);
    }
}
