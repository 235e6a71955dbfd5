/*
 * Concrete binding for a card layout with an icon and three text views, but no variables and no
 * observed fields. The public constructor maps the inflated tree into a five-slot array. The
 * private constructor hands those slots to the parent and marks the binding dirty. After that,
 * executeBindings only clears the dirty flag, so a pending binding never changes any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.danbro.app.R;

/**
 * Binding for a card layout with an image and three text views.
 */
public class CardItemBinding4 extends TripleTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 4 are filled from these ids. Slot 0 holds the root card, which is found by
        // its binding tag rather than by an id.
        sViewsWithIds.put(R.id.cardItemIcon, 1);
        sViewsWithIds.put(R.id.cardItemTitle, 2);
        sViewsWithIds.put(R.id.cardItemSubtitle, 3);
        sViewsWithIds.put(R.id.cardItemLabel, 4);
    }

    private long mDirtyFlags = -1;

    @NonNull
    private final CardView mBoundView0;

    public CardItemBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CardItemBinding4(DataBindingComponent component, View root, Object[] bindingFields) {
        // Slots reach the parent in the order icon 1, label 4, subtitle 3, title 2, so a change to
        // the id map needs this list changed to match. A local field count of zero means nothing
        // is ever observed.
        super(component, root, 0, (ImageView) bindingFields[1],
                (TextView) bindingFields[4],
                (TextView) bindingFields[3],
                (TextView) bindingFields[2]);

        mBoundView0 = (CardView) bindingFields[0];
        // Clears the tag that the mapping step read from the root card.
        mBoundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks the binding as dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because no variable or field handler here sets any other bit.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object target, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from invalidateAll until executeBindings zeroes the flag.
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }
}
