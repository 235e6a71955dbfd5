/*
 * Builds a CardHeaderBinding from an inflated view tree. mapBindings fills a four-slot array with
 * the root at index 0 and the views listed in VIEW_IDS at their indexes, and the private
 * constructor casts each slot into the matching field. The layout has no variables or observed
 * fields, so setVariable, onFieldChange and executeBindings do nothing beyond clearing the dirty
 * flag that invalidateAll sets.
 */
package giftcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.danbro.app.R;

public class CardHeaderBindingImpl extends CardHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final android.util.SparseIntArray VIEW_IDS = new android.util.SparseIntArray();

    static {
        // Slot order differs from field order: headerTitle is slot 3 and headerSubtitle slot 2, so
        // the constructor passes bindings[3] as titleText and bindings[2] as subtitleText.
        VIEW_IDS.put(R.id.headerImage, 1);
        VIEW_IDS.put(R.id.headerSubtitle, 2);
        VIEW_IDS.put(R.id.headerTitle, 3);
    }

    private long mDirtyFlags = -1L;

    public CardHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }
    private CardHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
        );
        // Clears the layout marker tag left on the root; setRootTag then stores this binding on
        // the root so it can be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
