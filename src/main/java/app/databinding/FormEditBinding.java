/*
 * Binds a form layout that has an icon, a message line and an input field. The binding tracks
 * three string observable slots and one full-refresh bit in a long bitmask. onFieldChange sets bit
 * 0x1, 0x2 or 0x4 when slot 0, 1 or 2 changes, and invalidateAll sets 0x10. executeBindings takes
 * a snapshot of the mask, clears it and then runs only the view updates whose masks overlap the
 * snapshot. mapBindings fills a ten-slot array: slots 0 to 3 come from the layout's binding tags
 * and slots 4 to 9 come from viewsWithIds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.ImageBindingAdapter;
import com.danbro.app.BR;
import com.danbro.app.R;

import com.tt.order.core.utils.uiwidget.RPEditText;
import com.tt.order.core.utils.uiwidget.RPTextView;

public class FormEditBinding extends CheckoutFormBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Ids start at slot 4 because slots 0 to 3 belong to the root and the three tagged views
        // whose tags are cleared below.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.checkLayout, 4);
        viewsWithIds.put(R.id.checkBox, 5);
        viewsWithIds.put(R.id.footerLayout, 6);
        viewsWithIds.put(R.id.footerText, 7);
        viewsWithIds.put(R.id.progressLayout, 8);
        viewsWithIds.put(R.id.progressBar, 9);
    }

    private long dirtyFlags = -1;

    public FormEditBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 covers slots 0 through 9; adding an id here without raising it would index
        // past the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }
    private FormEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three is the number of observable slots, which matches cases 0 to 2 in onFieldChange and
        // updateRegistration indices 0 to 2.
        super(bindingComponent, root, 3
            , (ConstraintLayout) bindings[4]
            , (CheckBox) bindings[5]
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (RPTextView) bindings[2]
            , (ConstraintLayout) bindings[8]
            , (ProgressBar) bindings[9]
            , (RPEditText) bindings[3]
            , (ConstraintLayout) bindings[6]
            , (RPTextView) bindings[7]
            );
        // Clears the layout's binding tags on the four mapped views, then tags the root with this
        // binding.
        this.iconView.setTag(null);
        this.rootLayout.setTag(null);
        this.messageText.setTag(null);
        this.inputField.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is bit 0x10, which every mask in executeBindings includes, so one pass after
            // invalidation refreshes all registrations and all views.
            dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // ViewDataBinding routes a change here with the slot index that was passed to
        // updateRegistration; an unknown index returns false and nothing is marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeTextField0((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeTextField1((androidx.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeTextField2((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTextField0(androidx.databinding.ObservableField<String> TextField0, int fieldId) {
        // Only a change to the whole field (BR._all) marks slot 0 dirty; returning true lets
        // ViewDataBinding schedule a rebind, while other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextField1(androidx.databinding.ObservableField<String> TextField1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextField2(androidx.databinding.ObservableField<String> TextField2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives during the writes
            // below sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // 0x1f is every bit, so this block runs on any change. Each inner mask is one slot bit
        // plus 0x8 and 0x10: 0x19 for slot 0, 0x1a for slot 1 and 0x1c for slot 2.
        if ((dirtyFlags & 0x1fL) != 0) {
                if ((dirtyFlags & 0x19L) != 0) {
                        // Registering null for a slot drops any observer that was previously held
                        // in that slot.
                        updateRegistration(0, (androidx.databinding.Observable) null);
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                        updateRegistration(1, (androidx.databinding.Observable) null);
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                        updateRegistration(2, (androidx.databinding.Observable) null);
                }
        }
        // For example, a slot 2 change leaves 0x4, and 0x4 & 0x1c is nonzero, so only this image
        // load and the slot 2 registration run.
        if ((dirtyFlags & 0x1cL) != 0) {
            ImageBindingAdapter.loadImageWithPlaceholder(this.iconView, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // A slot 1 change (0x2) reaches this call through mask 0x1a, and nothing else in the
            // method runs for it.
            TextViewBindingAdapter.setText(this.messageText, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.inputField, null);
        }
        // 0x18 contains no slot bits, so the text watcher is reset only on a full refresh or when
        // bit 0x8 is set, never by a single field change.
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, null);
        }
    }
}
