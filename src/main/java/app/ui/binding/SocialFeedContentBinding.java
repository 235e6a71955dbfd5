/*
 * Looks up the social section's content layout, link list and shimmer by id and passes them to
 * SocialFeedBinding. The layout has no variables, so the remaining methods only keep one dirty
 * flag showing whether a binding pass is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import com.danbro.app.R;

/**
 * Binding for home_layout_social_media. SocialMediaViewHolder reads its list, its content layout
 * and its shimmer; it sets no variable.
 */
public class SocialFeedContentBinding extends SocialFeedBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 belongs to the root, so the three ids use slots 1 to 3; R.id.feedShimmer, for
        // example, lands in bindings[3].
        sViewsWithIds.put(R.id.rootLayout, 1);
        sViewsWithIds.put(R.id.feedList, 2);
        sViewsWithIds.put(R.id.feedShimmer, 3);
    }

    public SocialFeedContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots for the root plus three views, with no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private SocialFeedContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow SocialFeedBinding's parameter order and assume a LinearLayout, a
        // RecyclerView and a ShimmerFrameLayout under those ids.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (RecyclerView) bindings[2]
                , (ShimmerFrameLayout) bindings[3]
        );
        ((View) bindings[0]).setTag(null);
        // Records this binding on the root view, so the data binding library can find it from that
        // view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any flag bit is set, which holds from construction until the
            // first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
