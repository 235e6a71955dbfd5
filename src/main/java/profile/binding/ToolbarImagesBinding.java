/*
 * Binds a Toolbar root and three ImageViews to the fields of ThreeImageBinding. mapBindings fills
 * a four-slot array from the ids in sViewsWithIds, the private constructor casts the slots, and
 * the Toolbar is kept in a private field. executeBindings just clears dirtyFlags, as no variable
 * or observable field is taken.
 */
package profile.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.danbro.app.R;

public class ToolbarImagesBinding extends ThreeImageBinding {
        
        
        @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes = null;
        @Nullable
        private static final SparseIntArray sViewsWithIds;
        
        static {
                sViewsWithIds = new SparseIntArray();
                sViewsWithIds.put(R.id.firstImage, 1);
                sViewsWithIds.put(R.id.thirdImage, 2);
                sViewsWithIds.put(R.id.secondImage, 3);
        }
        
        /**
         * Nonzero while a pass is pending; guarded by synchronized(this).
         */
        private long dirtyFlags;
        @NonNull
        private final Toolbar toolbar;
        
        public ToolbarImagesBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
                this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
        }
        
        private ToolbarImagesBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
                // The view with id firstImage, slot 1, becomes backButton; secondImage comes from
                // slot 3 and thirdImage from slot 2, as in the id table.
                super(bindingComponent, root, 0, (ImageView)bindings[1], (ImageView)bindings[3], (ImageView)bindings[2]);
                // Set every bit, clear the Toolbar's tag, store this binding on root, then let
                // invalidateAll leave 1 and schedule a pass.
                this.dirtyFlags = -1L;
                (this.toolbar = (Toolbar)bindings[0]).setTag(null);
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
                        // Stays true from construction until the first executeBindings.
                        return this.dirtyFlags != 0L;
                }
        }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
