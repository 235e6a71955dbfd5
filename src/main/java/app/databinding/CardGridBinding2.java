/*
 * Connects a layout of four CardViews inside a LinearLayout to its binding class, with no
 * variables to bind. The public constructor finds the views with mapBindings and the private one
 * hands the cards to the base class and keeps the root. The dirty-flag methods only track whether
 * a pass is pending, and executeBindings clears that state without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.danbro.app.R;

public class CardGridBinding2 extends CardGridBinding {

    @Nullable
    private static final IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // Maps each card's view id to its slot in the array from mapBindings; slot 0 has no entry
        // here and ends up holding the root LinearLayout.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.firstCard, 1);
        VIEWS_WITH_IDS.put(R.id.secondCard, 2);
        VIEWS_WITH_IDS.put(R.id.thirdCard, 3);
        VIEWS_WITH_IDS.put(R.id.fourthCard, 4);
    }

    private long dirtyFlags = -1;
    @NonNull
    private final LinearLayout gridLayout;

    public CardGridBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four mapped cards.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }

    private CardGridBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cards go in slot order 1, 3, 2, 4 to match the base constructor's parameter
        // positions, so reordering them swaps which card each base field holds.
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (CardView) bindings[3]
            , (CardView) bindings[2]
            , (CardView) bindings[4]
        );
        this.gridLayout = (LinearLayout) bindings[0];
        this.gridLayout.setTag(null);
        setRootTag(root);
        // Marks a pass as pending so the first scheduled rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so there is never a change to react
        // to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is reported as not handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound in this layout; only the pending state is cleared
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
