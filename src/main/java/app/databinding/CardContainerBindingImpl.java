/*
 * Maps a card-in-scroll container layout: the root FrameLayout, a ConstraintLayout, a CardView and
 * a NestedScrollView are found once and handed to NestedScrollBinding, and no data is bound to
 * them. With no variables or observables, setVariable and onFieldChange return false and
 * executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.danbro.app.R;

public class CardContainerBindingImpl extends NestedScrollBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = null;
    }

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The three child views have ids only and take slots 1 to 3; slot 0 is the FrameLayout
        // root.
        sViewsWithIds.put(R.id.container_layout, 1);
        sViewsWithIds.put(R.id.container_card, 2);
        sViewsWithIds.put(R.id.container_scroll, 3);
    }

    public CardContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The non-zero value keeps hasPendingBindings true until the next executeBindings
            // clears it.
            mDirtyFlags = 0x2L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private CardContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable ids are registered because nothing is observed.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[2], (FrameLayout) bindings[0]
                , (NestedScrollView) bindings[3], (ConstraintLayout) bindings[1]
        );
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
