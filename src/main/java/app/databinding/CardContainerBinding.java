/*
 * Binds a layout of two card views inside a ConstraintLayout root and an inner LinearLayout; it
 * has no variables and observes no data, so its whole binding state is one dirty bit. The public
 * constructor maps the view tree into a four-slot array. The private one passes the cards to the
 * base class and clears the tags of the two layouts. invalidateAll() then sets the bit and
 * requests a rebind, and executeBindings() answers by clearing the bit without writing to any
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.danbro.app.R;

public class CardContainerBinding extends CardPairBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The numbers are array slots: mapBindings puts the view with each id into that slot, and
        // the private constructor reads the cards back from slots 2 and 3.
        sViewsWithIds.put(R.id.firstCard, 2);
        sViewsWithIds.put(R.id.secondCard, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final LinearLayout linearContent;
    public CardContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root
                , mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CardContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, which is why onFieldChange() returns false for every id.
        super(bindingComponent, root, 0
                , (CardView)bindings[2]
                , (CardView)bindings[3]
                );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The tag only served mapBindings to locate this view, so it is cleared once the view is
        // stored.
        this.rootLayout.setTag(null);
        this.linearContent = (LinearLayout) bindings[1];
        this.linearContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // marks every binding dirty and schedules a rebind
    @Override
    public void invalidateAll() {
        synchronized(this) {
                    // The only flag bit; it exists so that hasPendingBindings() reports pending work until executeBindings()
                    // runs.
                    mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // nothing is bound here, so only the dirty flags are cleared
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the whole pass; hasPendingBindings() then returns false until the
            // next invalidateAll().
            mDirtyFlags = 0;
        }
    }
    // whether any binding is still dirty
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
