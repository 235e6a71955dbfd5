/*
 * Binds one list row to an item view model, showing its label as the title, its full address as
 * the subtitle and its icon value on the badge view. setItem and changes in the three observable
 * fields each set one flag bit and request a rebind. executeBindings snapshots the bits, re-reads
 * only the fields whose own bit, the item bit or the full-refresh bit is set, and writes them to
 * the views. Each field is registered under its own id, 0 for the subtitle, 1 for the icon and 2
 * for the title, so later changes come back through onFieldChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.danbro.app.BR;
import com.danbro.app.R;

public class PastOrderItemBinding extends app.databinding.CardItemBinding6 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id only; slots 1 to 3 carry values and are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemContent, 4);
        sViewsWithIds.put(R.id.itemProgress, 5);
        sViewsWithIds.put(R.id.itemDivider, 6);
        sViewsWithIds.put(R.id.itemContainer, 7);
        sViewsWithIds.put(R.id.startIcon, 8);
        sViewsWithIds.put(R.id.endIcon, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;

    public PastOrderItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PastOrderItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable field ids, matching cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[2]
            , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[6]
            );
        // Clears the lookup tags on the three views that receive values.
        this.title.setTag(null);
        this.subtitleView.setTag(null);
        this.badge.setTag(null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 (0x10) is the full-refresh bit and is part of every mask in
                // executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.item == variableId) {
            // A value of any other type fails this cast with ClassCastException.
            setItem((app.address.viewmodel.AddressItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable app.address.viewmodel.AddressItemViewModel Item) {
        this.item = Item;
        synchronized(this) {
            // Bit 3 is in all three read masks, so a new item re-reads and re-registers every
            // field.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSubtitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeIconResource((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification counts; the handlers are ordered differently from the
     * cases, but each sets the bit of its own id: title 0x4, subtitle 0x1, icon 0x2.
     */
    private boolean onChangeTitleText(androidx.databinding.ObservableField<java.lang.String> TitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitleText(androidx.databinding.ObservableField<java.lang.String> SubtitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIconResource(androidx.databinding.ObservableInt IconResource, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read once into a local, so every block in this pass uses the same object.
        app.address.viewmodel.AddressItemViewModel item = this.item;
        java.lang.String titleText = null;
        java.lang.String subtitleText = null;
        int iconResource = 0;

        // 0x1f covers all five bits, so any set bit enters; the inner masks pick fields, e.g. an
        // icon change alone (0x2) enters only the 0x1a block and leaves title and subtitle
        // untouched.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> itemSubtitleText = null;

                    if (item != null) {
                        itemSubtitleText = item.getFullAddress();
                    }
                    // Observes the current subtitle field under id 0; with a null item, null is
                    // registered and the text stays null.
                    updateRegistration(0, itemSubtitleText);


                    if (itemSubtitleText != null) {
                        subtitleText = itemSubtitleText.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    androidx.databinding.ObservableInt itemIcon = null;

                    if (item != null) {
                        itemIcon = item.getIcon();
                    }
                    // With no item or no icon field, iconResource stays 0 and 0 is still passed to
                    // bindIcon.
                    updateRegistration(1, itemIcon);


                    if (itemIcon != null) {
                        iconResource = itemIcon.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> itemTitleText = null;

                    if (item != null) {
                        itemTitleText = item.getLabel();
                    }
                    updateRegistration(2, itemTitleText);


                    if (itemTitleText != null) {
                        titleText = itemTitleText.get();
                    }
            }
        }
        // Setters reuse the read masks, so each view is written only when its value was re-read; a
        // null text is passed through as it is.
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.title, titleText);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitleText);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            app.location5.AddressViewModel.bindIcon(this.badge, iconResource);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.fullAddress
        flag 1 (0x2L): item.icon
        flag 2 (0x4L): item.label
        flag 3 (0x8L): item
        flag 4 (0x10L): null
    flag mapping end*/
}
