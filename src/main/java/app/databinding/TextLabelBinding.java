/*
 * Shows the name of an OrderItemViewModel2 in titleText, using the field the item's getName
 * returns and registering it in slot 0. setItem sets bit 0x2, a change to the name field sets 0x1
 * and invalidateAll sets 0x4. Any of the three makes executeBindings re-read the field, move the
 * listener onto it and rewrite the text; the other views are only referenced.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.location5.OrderItemViewModel2;
import com.danbro.app.R;
import com.danbro.app.BR;

public class TextLabelBinding extends RecyclerTextBinding
{
    /**
     * The root from slot 0 is kept here because the base constructor is not given it.
     */
    @NonNull
    private final ConstraintLayout rootLayout7;
    /**
     * Holds bit 0x1 for the name field, 0x2 for setItem and 0x4 for invalidateAll. It is used only
     * under the instance lock.
     */
    private long mDirtyFlags;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    public TextLabelBinding(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, TextLabelBinding.sIncludes, TextLabelBinding.sViewsWithIds));
    }
    
    private TextLabelBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Passes 1 observable slot. titleText is at 1, and the views found by id take slots 2 to
        // 6.
        super(dataBindingComponent, view, 1, (ConstraintLayout)array[2], (ImageView)array[3], (RecyclerView)array[6], (TextView)array[1], (TextView)array[4], (View)array[5]);
        this.mDirtyFlags = -1L;
        (this.rootLayout7 = (ConstraintLayout)array[0]).setTag((Object)null);
        this.titleText.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    /**
     * Slot 0 handler, for the field from item.getName(). It sets 0x1 on a whole-object change
     * (BR._all) and returns false for any other id.
     */
    private boolean onChangeTitle(final ObservableField<String> title, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    
    @Override
    protected void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final OrderItemViewModel2 item = this.item;
        String nameText = null;
        // Any of the three bits passes 0x7. For example, if the name field changes to "Tea", slot
        // 0 sets 0x1 and this pass reads "Tea" and writes it to titleText. A null item unregisters
        // slot 0 and writes null, which leaves the view with no text.
        if ((mDirtyFlags & 0x7L) != 0x0L) {
            ObservableField<String> nameField;
            if (item != null) {
                nameField = item.getName();
            }
            else {
                nameField = null;
            }
            this.updateRegistration(0, nameField);
            if (nameField != null) {
                nameText = nameField.get();
            }
        }
        if ((mDirtyFlags & 0x7L) != 0x0L) {
            TextViewBindingAdapter.setText(this.titleText, (CharSequence)nameText);
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is 0x4, inside the 0x7 mask, so the next pass reads the name and writes it again.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                return this.onChangeTitle((ObservableField<String>)o, n2);
            }
        }
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts only BR.item and returns true for it; any other id returns false.
        if (BR.item == variableId) {
            setItem((OrderItemViewModel2) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable final OrderItemViewModel2 item) {
        // The item is stored before 0x2 is set, so the scheduled pass reads its name field and
        // moves the listener there.
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    
    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.labelHeaderLayout, 2);
        // The remaining id-mapped views take slots 3 to 6, after the header layout at 2.
        TextLabelBinding.sViewsWithIds.put(R.id.labelIcon, 3);
        TextLabelBinding.sViewsWithIds.put(R.id.labelSideText, 4);
        TextLabelBinding.sViewsWithIds.put(R.id.labelDivider, 5);
        TextLabelBinding.sViewsWithIds.put(R.id.labelList, 6);
    }
}
