/*
 * Keeps references to a row's start layout and image, its text, and its end layout and image, with
 * no variables or observed data. The root sits at slot 0 and the other views are mapped by id into
 * slots 1 to 5. A binding pass only clears the one dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.danbro.app.R;
import com.tt.order.core.utils.uiwidget.RPTextView;

public class ImageRowBinding extends ThreePanelBinding
{
    private long mDirtyFlags;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    public ImageRowBinding(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, ImageRowBinding.sIncludes, ImageRowBinding.sViewsWithIds));
    }
    
    private ImageRowBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Passes 0 observable slots. Each cast takes the view from the slot its id was given in
        // sViewsWithIds, for example rowText at 3.
        super(dataBindingComponent, view, 0, (ImageView)array[2], (ImageView)array[5], (ConstraintLayout)array[0], (ConstraintLayout)array[4], (ConstraintLayout)array[1], (RPTextView)array[3]);
        this.mDirtyFlags = -1L;
        // firstPanel is the root at slot 0; its tag served only to locate it during mapping and is
        // cleared.
        this.firstPanel.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable exists here, so any id returns false and nothing is stored.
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
            // The next pass clears this bit, so hasPendingBindings is true only between
            // invalidateAll and that pass.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.rowStartLayout, 1);
        ImageRowBinding.sViewsWithIds.put(R.id.rowStartImage, 2);
        ImageRowBinding.sViewsWithIds.put(R.id.rowText, 3);
        ImageRowBinding.sViewsWithIds.put(R.id.rowEndLayout, 4);
        ImageRowBinding.sViewsWithIds.put(R.id.rowEndImage, 5);
    }
}
