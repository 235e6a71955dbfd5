/*
 * Binds one current-order row to an OrderStatusViewModel: five LiveData values from the model fill
 * three texts, the right icon's background and the footer's visibility. Setters and LiveData
 * observers only set bits in dirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock, re-reads only the values whose masks match, and pushes them to
 * the views. Each LiveData is observed in its own local slot, 0 to 4, and onFieldChange maps a
 * change in slot n back to bit 1<<n.
 */
package app.ui.binding;


import com.danbro.app.BR;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.ViewBindingAdapter;
import com.danbro.app.R;
import app.viewmodel4.OrderStatusViewModel;

public class CurrentOrderRowBinding extends SelectionBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These three views are found by resource id rather than by tag and go into slots 6, 7 and
        // 8 of the array that mapBindings fills, which are the indices the constructor casts them
        // from.
        sViewsWithIds.put(R.id.topGuideline, 6);
        sViewsWithIds.put(R.id.rowLayout, 7);
        sViewsWithIds.put(R.id.rowImage, 8);
    }
    // views
    @NonNull
    private final CardView cardView;

    /**
     * Bit set of pending changes: 0x1 item summary, 0x2 address, 0x4 title, 0x8 icon, 0x10 icon
     * visibility, 0x20 model replaced, 0x40 full refresh. It starts as all ones, and the
     * constructor's invalidateAll replaces that with 0x40.
     */
    private long dirtyFlags = -1L;

    public CurrentOrderRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a nine-slot array. Slot 0 is the root card, slots 1
        // to 5 are views located by their binding tags, and slots 6 to 8 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CurrentOrderRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 reserves five observer slots, one for each LiveData that executeBindings
        // registers. The remaining arguments hand the superclass its views by array index.
        super(bindingComponent, root, 5
                , (Guideline) bindings[6]
                , (ImageView) bindings[8]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[7]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
        );
        // Clears the binding tag that was used to find each view, so the view's tag is left free
        // once the view is held in a field.
        this.rightIcon.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.hintText.setTag(null);
        this.footerText.setTag(null);
        // Marks the root as belonging to this binding; invalidateAll then schedules the first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask executeBindings tests (0x61, 0x62, 0x64, 0x68, 0x70),
                // so a single pass re-reads and re-applies all five values.
                dirtyFlags = 0x40L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and the field is cleared inside the lock. A change that
        // arrives while the views are being written therefore sets fresh bits and triggers another
        // pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveData<String> androidXDatabindingExtModelGetTitle = null;
        LiveData<String> androidXDatabindingExtVIEWSItemCount = null;
        LiveData<String> addressValue = null;
        LiveData<Drawable> iconModelGetIcon = null;
        LiveData<Integer> iconVisibilityDatabindingInvocationsRootInvocationsViewValue = null;
        String subtitleValue = null;
        String valueAndroidXDatabindingExtModelGetTitle = null;
        // The model is read once into a local, so the whole pass works against one model even if
        // setModel runs during it.
        OrderStatusViewModel model = this.model;
        int iconVisibilityDatabindingInvocationsRootInvocationsView = 0;
        String addressValueAndroidXDatabindingExtVIEWSItemCount = null;
        Integer androidXDatabindingExtVIEWSItemCountValue = null;
        Drawable addressValueAndroidXDatabindingExtVIEWSItemCountTitle = null;


        // Mask 0x61 is refresh 0x40, model 0x20 and item summary 0x1. Example: if only the address
        // LiveData changed, the flags are 0x2. Since 0x2 & 0x61 is 0, this block is skipped, while
        // 0x2 & 0x62 runs the address block.
        if ((dirtyFlags & 0x61L) != 0) {

                if (model != null) {
                    // read ModelItemSummary
                    androidXDatabindingExtVIEWSItemCount = model.getItemSummary();
                }
                // Points observer slot 0 at the current LiveData. With no model the LiveData is
                // null, so nothing is observed in that slot and the text ends up null. LiveData
                // updates reach the binding only while a lifecycle owner is set on it.
                updateLiveDataRegistration(0, androidXDatabindingExtVIEWSItemCount);


                if (androidXDatabindingExtVIEWSItemCount != null) {
                    // read ModelItemSummary.getValue()
                    valueAndroidXDatabindingExtModelGetTitle = androidXDatabindingExtVIEWSItemCount.getValue();
                }
        }
        // Address block, mask 0x62; its value is later written to hintText.
        if ((dirtyFlags & 0x62L) != 0) {

                if (model != null) {
                    // read ModelGetAddress
                    addressValue = model.getAddress();
                }
                updateLiveDataRegistration(1, addressValue);


                if (addressValue != null) {
                    // read ModelGetAddress.getValue()
                    addressValueAndroidXDatabindingExtVIEWSItemCount = addressValue.getValue();
                }
        }
        // Title block, mask 0x64; the title value is shown in subtitleText, not titleText.
        if ((dirtyFlags & 0x64L) != 0) {

                if (model != null) {
                    // read ModelGetTitle
                    androidXDatabindingExtModelGetTitle = model.getTitle();
                }
                updateLiveDataRegistration(2, androidXDatabindingExtModelGetTitle);


                if (androidXDatabindingExtModelGetTitle != null) {
                    // read ModelGetTitle.getValue()
                    subtitleValue = androidXDatabindingExtModelGetTitle.getValue();
                }
        }
        // Icon block, mask 0x68; the Drawable becomes rightIcon's background, not its image
        // source.
        if ((dirtyFlags & 0x68L) != 0) {

                if (model != null) {
                    // read ModelGetIcon
                    iconModelGetIcon = model.getIcon();
                }
                updateLiveDataRegistration(3, iconModelGetIcon);


                if (iconModelGetIcon != null) {
                    // read ModelGetIcon.getValue()
                    addressValueAndroidXDatabindingExtVIEWSItemCountTitle = iconModelGetIcon.getValue();
                }
        }
        if ((dirtyFlags & 0x70L) != 0) {

                if (model != null) {
                    // read ModelGetIconVisibility
                    iconVisibilityDatabindingInvocationsRootInvocationsViewValue = model.getIconVisibility();
                }
                updateLiveDataRegistration(4, iconVisibilityDatabindingInvocationsRootInvocationsViewValue);


                if (iconVisibilityDatabindingInvocationsRootInvocationsViewValue != null) {
                    // read ModelGetIconVisibility.getValue()
                    androidXDatabindingExtVIEWSItemCountValue = iconVisibilityDatabindingInvocationsRootInvocationsViewValue.getValue();
                }

                // safeUnbox turns a null Integer into 0, which equals View.VISIBLE, so with no
                // model or no value yet the footer is shown. The number goes straight to
                // setVisibility, so the model must hold VISIBLE, INVISIBLE or GONE.
                iconVisibilityDatabindingInvocationsRootInvocationsView = ViewDataBinding.safeUnbox(androidXDatabindingExtVIEWSItemCountValue);
        }
        // Views are written only after all reads. Each write is guarded by the same mask as its
        // read, so a view is touched only when its source may have changed.
        if ((dirtyFlags & 0x68L) != 0) {
            ViewBindingAdapter.setBackground(this.rightIcon, addressValueAndroidXDatabindingExtVIEWSItemCountTitle);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, valueAndroidXDatabindingExtModelGetTitle);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitleValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.hintText, addressValueAndroidXDatabindingExtVIEWSItemCount);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.footerText.setVisibility(iconVisibilityDatabindingInvocationsRootInvocationsView);
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel variable is accepted; any other id returns false, which tells the
        // caller that the variable is not part of this layout.
        if (BR.viewModel == variableId) {
            setModel((OrderStatusViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable OrderStatusViewModel Model) {
        // Bit 0x20 is in all five masks, so a new model makes the next pass re-read every LiveData
        // and move each observer slot to the new model's values.
        this.model = Model;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that viewModel changed. requestRebind schedules
        // executeBindings rather than running it immediately.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that was passed to updateLiveDataRegistration, and slot
        // n sets bit 1<<n. Returning true makes the base class request a rebind; returning false
        // ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeAndroidXDatabindingExtVIEWSItemCount((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeAndroidXDatabindingExtModelGetAddress((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeAndroidXDatabindingExtModelGetTitle((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeAndroidXDatabindingExtModelGetIcon((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4 :
                return onChangeAndroidXDatabindingExtModelGetIconVisibility((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAndroidXDatabindingExtVIEWSItemCount(androidx.lifecycle.MutableLiveData<String> AndroidXDatabindingExtVIEWSItemCount, int fieldId) {
        // LiveData changes are reported with BR._all, so only that id marks the item summary
        // dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidXDatabindingExtModelGetAddress(androidx.lifecycle.MutableLiveData<String> AndroidXDatabindingExtModelGetAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidXDatabindingExtModelGetTitle(androidx.lifecycle.MutableLiveData<String> AndroidXDatabindingExtModelGetTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidXDatabindingExtModelGetIcon(androidx.lifecycle.MutableLiveData<Drawable> AndroidXDatabindingExtModelGetIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAndroidXDatabindingExtModelGetIconVisibility(androidx.lifecycle.MutableLiveData<Integer> AndroidXDatabindingExtModelGetIconVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
}
