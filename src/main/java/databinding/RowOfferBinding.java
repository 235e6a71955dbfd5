/*
 * Wraps a row whose root is a CardView holding one ImageView and exposes both as the parent's card
 * and image fields. Its rebind cycle has no variables to apply.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import app.databinding.ImageCardBinding;

/**
 * Binding for layout_row_offer, one offer card of OffersAdapter (the ImageCardBinding it casts the
 * row to): a card holding the offer's image, which the adapter loads. It binds no variables.
 */
public class RowOfferBinding extends ImageCardBinding {

    public RowOfferBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root card at 0 and the image at 1. No id table is needed, because
        // mapBindings finds both by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private RowOfferBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CardView) bindings[0], (ImageView) bindings[1]);
        // Clears the binding tags that mapBindings used to locate the views, leaving each view's
        // tag free.
        card.setTag(null);
        image.setTag(null);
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
            return mDirtyFlags != 0;
        }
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
        synchronized (this) {
            // Only clears the flag, so after the first pass hasPendingBindings is false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
