/*
 * Collects the eleven id-tagged views of the repeat-or-customise layout and passes them to
 * OrderSummaryBinding, keeping no dirty state of its own. The public constructor runs mapBindings
 * once and hands the array to the private one. The private constructor casts each slot, clears the
 * plain tag of the slot 0 view, links the root to this binding and asks for a rebind.
 * executeBindings is empty, so no pass ever changes a view.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.OrderSummaryBinding;
import app.location5.CartItemViewModel2;

import com.danbro.app.R;
import com.tt.order.core.utils.uiwidget.RPTextView;

/**
 * Binding for menu_previous_customizable_layout, the repeat-or-customise dialog (MenuPreviousSelectionDialog): its close,
 * repeat and customise views carry the ids the dialog's onClick tests; the view data is held, no view binds an expression.
 */
public class MenuPreviousCustomizableBinding extends OrderSummaryBinding {

    /**
     * Maps each layout id to a slot in the array that mapBindings fills; slot 0 is cast to
     * LinearLayout outside this table, so ids start at 1. Each slot's cast in the private
     * constructor must fit the real view: for example, btnClose in slot 4 is cast to ImageView.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.nameView, 1);
        sViewsWithIds.put(R.id.priceView, 2);
        sViewsWithIds.put(R.id.itemsContainer, 3);
        sViewsWithIds.put(R.id.btnClose, 4);
        sViewsWithIds.put(R.id.detailsContainer, 5);
        sViewsWithIds.put(R.id.quantityView, 6);
        sViewsWithIds.put(R.id.btnRepeat, 7);
        sViewsWithIds.put(R.id.arrowView, 8);
        sViewsWithIds.put(R.id.taxView, 9);
        sViewsWithIds.put(R.id.summaryContainer, 10);
        sViewsWithIds.put(R.id.btnEdit, 11);
    }

    public MenuPreviousCustomizableBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 slots cover slot 0 plus indexes 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private MenuPreviousCustomizableBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RPTextView) bindings[1], (RPTextView) bindings[2], (LinearLayout) bindings[3],
                (ImageView) bindings[4], (LinearLayout) bindings[5], (RPTextView) bindings[6], (RPTextView) bindings[7],
                (ImageView) bindings[8], (RPTextView) bindings[9], (RelativeLayout) bindings[10], (RPTextView) bindings[11]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewData(@Nullable CartItemViewModel2 viewData) {
        // Only assigns the inherited field; no flag, property notice or rebind follows, and
        // setVariable never reaches this method.
        this.viewData = viewData;
    }

    @Override
    public void invalidateAll() {
        // No flag is set, so the pass this schedules has nothing to apply.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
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
    }
}
