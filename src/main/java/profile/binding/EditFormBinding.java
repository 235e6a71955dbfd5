/*
 * Connects an inflated edit form, a ConstraintLayout root holding a LinearLayout and five EditText
 * fields, to the typed fields of EditFormBindingBase. The public constructor has mapBindings
 * gather the root and each view listed in sViewsWithIds into one array. The private constructor
 * casts those slots, passes them up, and invalidateAll schedules a pass. A pass in executeBindings
 * just clears dirtyFlags, since setVariable takes no variable and onFieldChange reports no change.
 */
package profile.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.danbro.app.R;

public class EditFormBinding extends EditFormBindingBase {
        
        
        @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes = null;
        @Nullable
        private static final SparseIntArray sViewsWithIds;
        
        static {
                sViewsWithIds = new SparseIntArray();
                sViewsWithIds.put(R.id.container, 1);
                sViewsWithIds.put(R.id.digit1, 2);
                sViewsWithIds.put(R.id.digit4, 3);
                sViewsWithIds.put(R.id.digit5, 4);
                sViewsWithIds.put(R.id.digit2, 5);
                sViewsWithIds.put(R.id.digit3, 6);
        }
        
        /**
         * Nonzero while a binding pass is pending; it is read and written under
         * synchronized(this).
         */
        private long dirtyFlags;
        
        public EditFormBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
                // The slot count 7 must exceed the highest index in sViewsWithIds, or bindings[6]
                // below would be out of range.
                this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
        }
        
        /**
         * Slot 0 is the root ConstraintLayout and slot 1 the LinearLayout container.
         */
        private EditFormBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
                // The input order is digit1=2, digit2=5, digit3=6, digit4=3,
                // digit5=4, following the id table above.
                super(bindingComponent, root, 0, (LinearLayout)bindings[1], (ConstraintLayout)bindings[0], (EditText)bindings[2], (EditText)bindings[5], (EditText)bindings[6], (EditText)bindings[3], (EditText)bindings[4]);
                // Start with every bit set; invalidateAll below narrows it to 1 and requests the
                // first pass.
                this.dirtyFlags = -1L;
                this.rootLayout.setTag(null);
                this.setRootTag(root);
                this.invalidateAll();
        }
        
        @Override
        protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
                return false;
        }
        
        @Override
        public void invalidateAll() {
                synchronized (this) {
                        // The flag is set under the lock, but requestRebind runs after the lock is
                        // released.
                        this.dirtyFlags = 1L;
                }
                this.requestRebind();
        }
        
        @Override
        protected void executeBindings() {
                synchronized (this) {
                        this.dirtyFlags = 0L;
                }
        }
        
        @Override
        public boolean hasPendingBindings() {
                synchronized (this) {
                        return this.dirtyFlags != 0L;
                }
        }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
