/*
 * Binds a layout with a ConstraintLayout root holding a card and an image, and no data variables.
 * The constructor maps the views into a three-slot array and calls invalidateAll. setVariable and
 * onFieldChange always return false, and executeBindings only clears the dirty flag, so this
 * binding never changes what the views show.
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

public class CardImageBindingImpl extends CardImageBinding {


    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        // Slot numbers index the array that mapBindings fills: 0 is the root, 1 the card and 2 the
        // image.
        viewIds.put(R.id.image_card, 1);
        viewIds.put(R.id.card_image, 2);
    }
    @NonNull
    private final ConstraintLayout containerLayout;

    private long dirtyFlags = -1;
    public CardImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three is the slot count, one more than the highest index in viewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIds));
    }
    private CardImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, since nothing in this layout is backed by observable data.
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (ImageView) bindings[2]
            );
        this.containerLayout = (ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit this binding uses, and it stands for a full rebind.
            this.dirtyFlags = 0x1L;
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
    protected boolean onFieldChange(int localFieldId, Object m, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound in this layout; only the pending state is cleared.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
