/*
 * Builds a ProfileCardBinding from an inflated card. mapBindings fills an array with the root at
 * slot 0 and thirty id-tagged views at slots 1 to 30, and the private constructor casts each slot
 * into the field the parent expects. The layout declares no variables and observes no fields, so
 * setVariable and onFieldChange always return false. dirtyFlags tracks whether a rebind is
 * pending: invalidateAll sets it and asks for a rebind, executeBindings clears it, and each of the
 * three methods takes the instance lock.
 */
package profile.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.danbro.app.R;

public class ProfileCardBindingImpl extends ProfileCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cardLayoutD, 1);
        sViewsWithIds.put(R.id.cardRelativeLayout, 2);
        sViewsWithIds.put(R.id.cardLinearLayout, 3);
        sViewsWithIds.put(R.id.cardDivider, 4);
        sViewsWithIds.put(R.id.cardTextK, 5);
        sViewsWithIds.put(R.id.cardTextJ, 6);
        sViewsWithIds.put(R.id.cardTextH, 7);
        sViewsWithIds.put(R.id.cardDividerA, 8);
        sViewsWithIds.put(R.id.cardDividerB, 9);
        sViewsWithIds.put(R.id.cardTextM, 10);
        sViewsWithIds.put(R.id.cardDividerD, 11);
        sViewsWithIds.put(R.id.cardIconA, 12);
        sViewsWithIds.put(R.id.cardTextL, 13);
        sViewsWithIds.put(R.id.cardDividerC, 14);
        sViewsWithIds.put(R.id.cardIconB, 15);
        sViewsWithIds.put(R.id.cardTextI, 16);
        sViewsWithIds.put(R.id.cardLayoutE, 17);
        sViewsWithIds.put(R.id.cardTextA, 18);
        sViewsWithIds.put(R.id.cardLayoutA, 19);
        sViewsWithIds.put(R.id.cardTextE, 20);
        sViewsWithIds.put(R.id.cardTextC, 21);
        sViewsWithIds.put(R.id.cardIconD, 22);
        sViewsWithIds.put(R.id.cardTextG, 23);
        sViewsWithIds.put(R.id.cardLayoutB, 24);
        // The stats and bottom ids also appear in other bindings. Here they fill slots 25 to 30 of
        // this card's own array.
        sViewsWithIds.put(R.id.statsValueText, 25);
        sViewsWithIds.put(R.id.statsLabelText, 26);
        sViewsWithIds.put(R.id.statsIcon, 27);
        sViewsWithIds.put(R.id.statsCaptionText, 28);
        sViewsWithIds.put(R.id.bottomText, 29);
        sViewsWithIds.put(R.id.bottomLabelText, 30);
    }

    private long dirtyFlags = -1L;

    public ProfileCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 31 is the thirty id slots plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the pending mark, because there are no binding expressions to apply.
            dirtyFlags = 0L;
        }
        // No views with data binding expressions to update
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private ProfileCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] components) {
        // Casts go by slot, not by field order. For example, iconC takes slot 27, the statsIcon
        // view, textB takes slot 26, the statsLabelText view, and layoutC takes slot 0, the root.
        super(bindingComponent, root, 0
                , (ImageView) components[12], (ImageView) components[15]
                , (ConstraintLayout) components[19], (ConstraintLayout) components[24]
                , (ImageView) components[27], (ImageView) components[22]
                , (View) components[4], (ConstraintLayout) components[0]
                , (ConstraintLayout) components[1], (RelativeLayout) components[2]
                , (LinearLayout) components[3], (TextView) components[18]
                , (ConstraintLayout) components[17], (TextView) components[26]
                , (TextView) components[21], (TextView) components[25]
                , (TextView) components[20], (TextView) components[28]
                , (TextView) components[23], (TextView) components[7]
                , (TextView) components[16], (TextView) components[6]
                , (TextView) components[5], (TextView) components[13]
                , (TextView) components[10], (TextView) components[30]
                , (TextView) components[29], (View) components[8]
                , (View) components[9], (View) components[14]
                , (View) components[11]);
        // layoutC is the root, so this clears the marker tag mapBindings used to find it.
        // setRootTag then tags the root with this binding.
        this.layoutC.setTag(null);
        setRootTag(root);
        // Starts the first pass. Until executeBindings runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
