/*
 * Binds a layout whose root is a ConstraintLayout holding a card and an image, with no variables
 * and no observed data, so each rebind only clears the dirty flag. The public constructor maps the
 * view tree into a three-slot array and passes slots 1 and 2 to the base class. It then clears the
 * root's tag, links the root to this binding and schedules a first pass.
 */
package app.ui.binding;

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

public class CardImageBinding2 extends CardImageBaseBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots for the two views with IDs; slot 0 is the root, which is why mapBindings is asked
        // for three slots.
        sViewsWithIds.put(R.id.image_card, 1);
        sViewsWithIds.put(R.id.image_card_image, 2);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set; invalidateAll in the constructor narrows it to the single bit
     * 0x1.
     */
    private long mDirtyFlags = -1;

    public CardImageBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CardImageBinding2(DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        super(bindingComponent, root, 0,
                (CardView) bindings[1],
                (ImageView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();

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
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
