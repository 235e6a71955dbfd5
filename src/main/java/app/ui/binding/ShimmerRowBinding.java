/*
 * Provides the views for a loading-placeholder order row with nothing bound: there are no
 * variables and no observed fields, and executeBindings only clears its flag. The constructor
 * finds seven views by id and hands them to CurrentOrderRowShimmerBinding, which is the type
 * CurrentOrdersBinding casts its include to.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.danbro.app.R;

public class ShimmerRowBinding extends CurrentOrderRowShimmerBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These ids fill slots 1 to 7 of the eight-slot array; slot 0 is the root card, which is
        // found by its tag.
        sViewsWithIds.put(R.id.priceText, 1);
        sViewsWithIds.put(R.id.topGuideline, 2);
        sViewsWithIds.put(R.id.rowLayout, 3);
        sViewsWithIds.put(R.id.iconImage, 4);
        sViewsWithIds.put(R.id.dateText, 5);
        sViewsWithIds.put(R.id.rowTitleText, 6);
        sViewsWithIds.put(R.id.rowSubtitleText, 7);
    }
    // views
    @NonNull
    private final CardView cardView;

    private long dirtyFlags = -1L;

    public ShimmerRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ShimmerRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // titleText receives the rowTitleText view (slot 6) and subtitleText receives the
        // rowSubtitleText view (slot 7); the other five fields match their ids.
        super(bindingComponent, root, 0
                , (Guideline) bindings[2]
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[1]
                , (TextView) bindings[5]
        );
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh only schedules a pass, since there is nothing to write to the
                // views.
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
        // This layout has no variables, so every id is rejected.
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
