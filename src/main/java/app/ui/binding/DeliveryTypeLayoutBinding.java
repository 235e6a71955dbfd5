/*
 * Holds the views of a delivery-type card layout with nothing bound: there are no variables and no
 * observed fields, and executeBindings only clears the dirty flag. Its real work is the
 * constructor, which locates eight views by id and hands them to DeliveryTypeBaseBinding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.danbro.app.R;

public class DeliveryTypeLayoutBinding extends DeliveryTypeBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These ids map to array slots 1 to 8; slot 0 is the root, which is found by its tag.
        sViewsWithIds.put(R.id.outerCard, 1);
        sViewsWithIds.put(R.id.titleText, 2);
        sViewsWithIds.put(R.id.headerLayout, 3);
        sViewsWithIds.put(R.id.rightIcon, 4);
        sViewsWithIds.put(R.id.bodyLayout, 5);
        sViewsWithIds.put(R.id.arrowIcon, 6);
        sViewsWithIds.put(R.id.leftLayout, 7);
        sViewsWithIds.put(R.id.iconOne, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    public DeliveryTypeLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DeliveryTypeLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Several base field names differ from the view ids: centerLayout gets headerLayout (slot
        // 3), rightLayout gets bodyLayout (slot 5), iconTwo gets rightIcon (slot 4), iconThree
        // gets arrowIcon (slot 6), and cardView gets outerCard (slot 1).
        super(bindingComponent, root, 0
                , (CardView) bindings[1]
                , (ConstraintLayout) bindings[7]
                , (ConstraintLayout) bindings[3]
                , (ConstraintLayout) bindings[5]
                , (ImageView) bindings[8]
                , (ImageView) bindings[4]
                , (ImageView) bindings[6]
                , (TextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With nothing bound, invalidateAll only schedules a pass that clears this flag.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
