/*
 * Maps row_news's three id'd views into slots 1 to 3, hands the two image views to the base class
 * and keeps the title view for itself. Setting the item marks the binding dirty and schedules a
 * rebind. executeBindings then copies the item's current title into the title view once.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.danbro.app.BR;
import com.danbro.app.R;

/**
 * Binds row_news for PressReleaseAdapter, which loads the images itself.
 */
public class ArticleTitleBindingImpl extends app.ui.binding.ArticleTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the bindings indexes cast in the private constructor. Slot
        // 0 is the root, hence the size of 4 passed to mapBindings.
        sViewsWithIds.put(R.id.imageNews, 1);
        sViewsWithIds.put(R.id.rightIcon, 2);
        sViewsWithIds.put(R.id.newsTitle, 3);
    }

    public ArticleTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ArticleTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.newsTitle = (android.widget.TextView) bindings[3];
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other variable id returns false, which tells the caller that this layout has no such
        // variable.
        if (BR.item == variableId) {
            setItem((app.viewmodel4.PressReleaseItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable app.viewmodel4.PressReleaseItemViewModel item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * No fields are observed, because the local field count is 0. A later change to the title's
     * value is not shown until setItem or invalidateAll runs again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared under the lock. A setItem that arrives during binding
        // therefore sets a fresh flag and gets its own rebind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The press release's title, which PressReleaseItemViewModel.bind sets before the item comes.
        if ((dirtyFlags & 0x1L) != 0 && mItem != null) {
            newsTitle.setText(mItem.getTitle().getValue());
        }
    }

    private final android.widget.TextView newsTitle;

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
