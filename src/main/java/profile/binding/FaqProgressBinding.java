/*
 * Binds a ConstraintLayout root and six child views (three TextViews, an ImageView, a View and a
 * ProgressBar) to the fields declared by ProfileHeaderBinding. mapBindings collects them into a
 * seven-slot array by the indices in sViewsWithIds, and the private constructor casts each slot
 * and passes it up. The root is kept here in rootLayout. Passes in executeBindings just clear
 * dirtyFlags, since no variable or observable field is accepted.
 */
package profile.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.danbro.app.R;

public class FaqProgressBinding extends ProfileHeaderBinding {
        
        
        @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes = null;
        @Nullable
        private static final SparseIntArray sViewsWithIds;
        
        static {
                sViewsWithIds = new SparseIntArray();
                sViewsWithIds.put(R.id.firstText, 1);
                sViewsWithIds.put(R.id.secondText, 2);
                sViewsWithIds.put(R.id.image, 3);
                sViewsWithIds.put(R.id.thirdText, 4);
                sViewsWithIds.put(R.id.lineView, 5);
                sViewsWithIds.put(R.id.progressBar, 6);
        }
        
        /**
         * Nonzero while a pass is pending; guarded by synchronized(this).
         */
        private long dirtyFlags;
        @NonNull
        private final ConstraintLayout rootLayout;
        
        public FaqProgressBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
                this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
        }
        
        private FaqProgressBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
                // Slots go up in the order image, progress bar, second text, first text, third
                // text, line view, not in slot order; a new view must be added both here and to
                // the id table.
                super(bindingComponent, root, 0, (ImageView)bindings[3], (ProgressBar)bindings[6], (TextView)bindings[2], (TextView)bindings[1], (TextView)bindings[4], (View)bindings[5]);
                // All bits are set first. Then the root's tag is cleared, this binding is stored
                // on root, and invalidateAll leaves 1 and schedules the first pass.
                this.dirtyFlags = -1L;
                (this.rootLayout = (ConstraintLayout)bindings[0]).setTag(null);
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
