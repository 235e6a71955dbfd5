/*
 * Binds the eight RPTextViews and two LinearLayout columns of summary_detail to
 * SummaryDetailBinding and holds an OrderItemViewModel2 under summaryModel, the same type that
 * RecyclerListBinding4 holds as item. setVariable passes BR.summaryModel to setSummaryModel, which
 * stores the value in mSummaryModel, sets the dirty bit and schedules a rebind. executeBindings
 * clears that bit without reading the model, so the ten views show only what the layout or other
 * code puts in them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.danbro.app.BR;
import com.danbro.app.R;

/**
 * Binding for summary_detail: maps the views of SummaryDetailBinding to their ids in the layout.
 */
public class SummaryDetailBindingImpl extends app.databinding.SummaryDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 8 are the text views and slots 9 and 10 are the two columns. This matches the
        // casts in the private constructor.
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.subtitleText, 2);
        sViewsWithIds.put(R.id.priceText, 3);
        sViewsWithIds.put(R.id.quantityText, 4);
        sViewsWithIds.put(R.id.noteText, 5);
        sViewsWithIds.put(R.id.statusText, 6);
        sViewsWithIds.put(R.id.actionText, 7);
        sViewsWithIds.put(R.id.detailText, 8);
        sViewsWithIds.put(R.id.leftColumn, 9);
        sViewsWithIds.put(R.id.rightColumn, 10);
    }

    public SummaryDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 11 is one more than the highest slot, which is 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private SummaryDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[1]
            , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[2]
            , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[3]
            , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[4]
            , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[5]
            , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[6]
            , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[7]
            , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            );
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This binding handles only the summaryModel id. BR.item returns false here, even though
        // RecyclerListBinding4 accepts the same type under that id.
        if (BR.summaryModel == variableId) {
            setSummaryModel((app.location5.OrderItemViewModel2) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setSummaryModel(@Nullable app.location5.OrderItemViewModel2 summaryModel) {
        // The value is stored in mSummaryModel rather than a field named after the variable. Any
        // code that reads the model back must use this name.
        this.mSummaryModel = summaryModel;
        synchronized (this) {
            // The or-assignment keeps a bit that is already pending, so setting the model twice
            // before a frame still leads to a single bind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.summaryModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags under the lock ends the pending state. hasPendingBindings returns
            // false until the model is set again or invalidateAll runs.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
