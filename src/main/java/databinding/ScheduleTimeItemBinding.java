/*
 * Binds a list row to a LabelObservable view model and shows that view model's label in tvAction.
 * Setting the view model, or a change to the label it observes, sets the single dirty bit and asks
 * for a rebind. executeBindings reads and clears the bits under the object's lock, registers the
 * current label as observed field 0, and copies the label's value into the text view. Every change
 * rebinds the whole row, because one bit covers both the variable and the field.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.danbro.app.BR;
import com.danbro.app.R;

/**
 * Binds schedule_time_item__layout: the label of the row's view model is its text.
 */
public class ScheduleTimeItemBinding extends app.databinding.CartItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array that mapBindings fills; slot 0 is
        // the root, so the ids take slots 1 to 3 and the array needs 4 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootLayout, 1);
        sViewsWithIds.put(R.id.tvAction, 2);
        sViewsWithIds.put(R.id.divider, 3);
    }

    public ScheduleTimeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ScheduleTimeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, because executeBindings registers exactly one observable, the label, at
        // index 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        setRootTag(root);
        // Invalidating here sets the dirty bit, so the first pass of executeBindings writes the
        // label even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning replaces the all-ones start value with the only bit this binding reads.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The read happens under the same lock that executeBindings uses to clear the flags,
            // so a pending bit is never missed halfway through.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.viewModel is accepted; a value that is not a LabelObservable fails the cast and
        // throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((app.cart.ui.LabelObservable) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable app.cart.ui.LabelObservable viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about the new view model before the rebind runs.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any observed value that changes makes the whole layout rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null view model gives a null label. The tvAction text is then not written, so it keeps
        // its last value.
        androidx.databinding.ObservableField<String> label = viewModel == null ? null : viewModel.getLabel();
        // Registering on every pass moves the observer to whichever label the current view model
        // returns.
        updateRegistration(0, label);
        // The dirty bit is copied out before this check. A label change that arrives after the
        // copy sets the bit again and causes one more pass.
        if (label != null && (dirtyFlags & 0x1L) != 0) {
            this.tvAction.setText(label.get());
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
