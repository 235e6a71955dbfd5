/*
 * Maps a time picker dialog layout: a CoordinatorLayout root, header and picker containers, a
 * divider, title, subtitle and action texts, and a TimePicker. They are found once and handed to
 * ScheduleBinding. Nothing is bound to them, so setVariable and onFieldChange return false and
 * executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.danbro.app.R;

import com.tt.order.core.utils.uiwidget.RPTextView;

public class TimePickerDialogBindingImpl extends ScheduleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The seven child views have ids only and take slots 1 to 7; slot 0 is the
        // CoordinatorLayout root.
        sViewsWithIds.put(R.id.picker_header, 1);
        sViewsWithIds.put(R.id.picker_divider, 2);
        sViewsWithIds.put(R.id.time_picker_layout, 3);
        sViewsWithIds.put(R.id.picker_title, 4);
        sViewsWithIds.put(R.id.picker_subtitle, 5);
        sViewsWithIds.put(R.id.picker_action, 6);
        sViewsWithIds.put(R.id.time_picker, 7);
    }

    public TimePickerDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus the seven ids listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The non-zero value makes hasPendingBindings true until the next executeBindings
            // resets it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        return false;
    }

    private TimePickerDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass's parameter order, not slot order. For example, the
        // divider from slot 2 comes first and the TimePicker from slot 7 is seventh.
        super(bindingComponent, root, 0
            , (View) bindings[2], (TextView) bindings[4], (TextView) bindings[6]
            , (ConstraintLayout) bindings[1], (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0], (ConstraintLayout) bindings[3]
            , (TimePicker) bindings[7], (RPTextView) bindings[5]
            );
        this.coordinator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
// dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
