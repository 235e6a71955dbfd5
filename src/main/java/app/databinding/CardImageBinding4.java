/*
 * Binds a layout whose root is a ConstraintLayout holding a card view and an image, with no
 * variables or observed fields to push into them. The public constructor lets mapBindings collect
 * the views into a three-slot array. The private constructor hands slots 1 and 2 to the
 * superclass, keeps slot 0 as the root and then marks the binding dirty so one pass gets
 * scheduled. executeBindings only clears the dirty flag, so each pass leaves the views as they
 * were inflated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.danbro.app.R;

public class CardImageBinding4 extends CardImageBinding3  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers are indices into the array mapBindings fills; slot 0 is the root, so the
        // id'd views start at 1.
        sViewsWithIds.put(R.id.imageCard, 1);
        sViewsWithIds.put(R.id.cardImage, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public CardImageBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3 covers the root plus the two id'd views; sIncludes is null because nothing is
        // nested as its own binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CardImageBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (ImageView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // By now mDirtyFlags holds all ones from its initializer; invalidateAll replaces that with
        // 0x1, and any nonzero value keeps hasPendingBindings true until executeBindings runs.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id returns false, so a caller learns that no variable was taken.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
