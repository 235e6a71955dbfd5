/*
 * Binds an OrderItemViewModel to an add-on item card: the constructor maps the inflated views into
 * superclass fields, and executeBindings copies values from eight observables on the model onto
 * images, texts and visibilities. Changes arrive through setItem or the onChange handlers. Those
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears the
 * bits under the lock and re-reads only the observables whose bits are set. The included header
 * layout is a nested binding: it is invalidated, checked for pending work and executed together
 * with this one, and receives the whole model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tt.order.core.utils.uiwidget.RPTextView;

import app.location5.OrderItemViewModel;
import com.danbro.app.BR;
import com.danbro.app.R;

public class AddonsBinding extends ItemCardBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Thirteen slots in all: slot 7, a LinearLayout, includes the add-item button layout, and
        // that layout's binding is stored in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(7, new String[]{"addons_add_item_button_layout"},
                new int[]{8}, new int[]{R.layout.addons_add_item_button_layout});
        // Views located by resource id rather than by binding tag take slots 9 to 12; with slots 0
        // to 8 this fills the 13 slots requested from mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.addonsContentLayout, 9);
        sViewsWithIds.put(R.id.addonsDetailsLayout, 10);
        sViewsWithIds.put(R.id.addonsInfoLayout, 11);
        sViewsWithIds.put(R.id.addonsButtonContainer, 12);
    }

    /**
     * Bits 0x1 to 0x100 stand for local field ids 0 to 8, 0x200 for the item variable and 0x400
     * for a full invalidation; starting at -1 marks every bit dirty until the constructor's
     * invalidateAll narrows it to 0x400.
     */
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final ImageView mBoundView1;

    /**
     * mapBindings walks the root's view tree once and returns the views and included bindings by
     * slot, which the private constructor then casts into place.
     */
    public AddonsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private AddonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of local observable field ids, 0 to 8, as dispatched in onFieldChange;
        // each slot index passed here must match the layout order set up in the static block,
        // otherwise the casts throw ClassCastException.
        super(bindingComponent, root, 9,
                (LinearLayout) bindings[12],
                (CardView) bindings[0],
                (ItemHeaderBinding2) bindings[8],
                (ConstraintLayout) bindings[10],
                (ImageView) bindings[3],
                (LinearLayout) bindings[7],
                (ConstraintLayout) bindings[9],
                (ConstraintLayout) bindings[11],
                (RPTextView) bindings[5],
                (RPTextView) bindings[6],
                (RPTextView) bindings[4],
                (ImageView) bindings[2]);

        // Tags used by mapBindings to find views are cleared once the views are mapped, leaving
        // the view tags free for other use.
        this.cardView.setTag(null);
        // Marks the header as contained in this binding, so its rebind requests are routed through
        // this one.
        setContainedBinding(this.header);
        this.thumbnail.setTag(null);
        this.actionRow.setTag(null);
        // Slot 1 has no superclass field, so it is kept here; executeBindings sets its alpha and
        // its thumbnail image.
        this.mBoundView1 = (ImageView) bindings[1];
        this.mBoundView1.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.footerText.setTag(null);
        this.badgeImage.setTag(null);

        // invalidateAll must come after the views are mapped, so the first executeBindings reads
        // every observable and binds the header.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Invalidates any flags that cause rebinding.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x400 is inside every group mask tested in executeBindings (0x6ff, 0x601 to 0x680
            // and 0x600), so the next pass reads everything; assigning rather than OR-ing replaces
            // any narrower bits already set.
            this.mDirtyFlags = 1024L;
        }

        // The header keeps its own dirty flags, so it needs its own invalidation; it is executed
        // at the end of executeBindings.
        this.header.invalidateAll();

        requestRebind();
    }

    /**
     * Returns true if any property has been invalidated.
     */
    @Override
    public boolean hasPendingBindings() {
        // The lock guards mDirtyFlags against the onChange handlers, which run on whichever thread
        // changed an observable.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header also counts, because executeBindings runs it.
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration, and each case ORs bit 1 << id into
        // mDirtyFlags; returning true makes the framework schedule a rebind, and an unknown id
        // returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelSubtitle((androidx.databinding.ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelQuantity((androidx.databinding.ObservableInt) object, fieldId);
            case 3:
                return onChangeViewModelDiscount((androidx.databinding.ObservableInt) object, fieldId);
            case 4:
                return onChangeViewModelPrimaryText((androidx.databinding.ObservableField<String>) object, fieldId);
            case 5:
                return onChangeViewModelSecondaryText((androidx.databinding.ObservableField<String>) object, fieldId);
            case 6:
                return onChangeViewModelAlpha((androidx.databinding.ObservableField<Float>) object, fieldId);
            case 7:
                return onChangeViewModelIcon((androidx.databinding.ObservableField<String>) object, fieldId);
            case 8:
                return onChangeAddItemButton((ItemHeaderBinding2) object, fieldId);
        }
        return false;
    }

    /**
     * ObservableInt and ObservableField report set() as a whole-object change (BR._all), which is
     * the only fieldId acted on; anything else returns false and schedules nothing.
     */
    private boolean onChangeViewModelVisibility(androidx.databinding.ObservableInt ViewModelVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 selects the descriptionText read under mask 0x602 and the footerText update.
     */
    private boolean onChangeViewModelSubtitle(androidx.databinding.ObservableField<String> ViewModelSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 selects the read under mask 0x604, whose value sets badgeImage's visibility.
     */
    private boolean onChangeViewModelQuantity(androidx.databinding.ObservableInt ViewModelQuantity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 selects the quantityVisibility read under mask 0x608, applied to thumbnail.
     */
    private boolean onChangeViewModelDiscount(androidx.databinding.ObservableInt ViewModelDiscount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 selects the priceText read under mask 0x610, shown in subtitleText.
     */
    private boolean onChangeViewModelPrimaryText(androidx.databinding.ObservableField<String> ViewModelPrimaryText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSecondaryText(androidx.databinding.ObservableField<String> ViewModelSecondaryText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 selects the opacity read under mask 0x640, applied as mBoundView1's alpha.
     */
    private boolean onChangeViewModelAlpha(androidx.databinding.ObservableField<Float> ViewModelAlpha, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80 selects the nameText read under mask 0x680, which feeds both image adapters.
     */
    private boolean onChangeViewModelIcon(androidx.databinding.ObservableField<String> ViewModelIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100 lies outside every mask tested in executeBindings, so a rebind caused only by this
     * change skips all reads and just executes the header.
     */
    private boolean onChangeAddItemButton(ItemHeaderBinding2 AddItemButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.item belongs to this layout; any other id returns false so the caller can tell
        // the variable was not taken.
        if (BR.item == variableId) {
            setItem((OrderItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable OrderItemViewModel Item) {
        // The model itself is not listened to, only the observables it returns, through
        // updateRegistration in executeBindings. Bit 0x200 is inside every group mask, so a new
        // item re-reads all eight observables and rebinds the header. With a null item every value
        // falls back to its default.
        this.item = Item;
        synchronized (this) {
            this.mDirtyFlags |= 0x200L;
        }
        // Observers of this binding's item property are told of the new value before the rebind
        // runs.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the bits in one locked step means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // The item is read once into a local, so the whole pass works on one model even if setItem
        // runs meanwhile.
        final OrderItemViewModel item = this.item;

        // item.getVisibility()
        androidx.databinding.ObservableInt itemVisibility = null;
        // Defaults when the item or an observable is null: 0 for ints, which setVisibility treats
        // as View.VISIBLE, null for strings and 0f for opacity.
        int itemVisibilityGet = 0;
        // item.descriptionText
        androidx.databinding.ObservableField<String> itemDescriptionText = null;
        String itemDescriptionTextGet = null;
        // item.discount
        androidx.databinding.ObservableInt itemDiscount = null;
        int itemDiscountGet = 0;
        // item.quantityVisibility
        androidx.databinding.ObservableInt itemQuantityVisibility = null;
        int itemQuantityVisibilityGet = 0;
        // item.priceText
        androidx.databinding.ObservableField<String> itemPriceText = null;
        String itemPriceTextGet = null;
        // item.imageUrl
        androidx.databinding.ObservableField<String> itemImageUrl = null;
        String itemImageUrlGet = null;
        // item.opacity
        androidx.databinding.ObservableField<Float> itemOpacity = null;
        float itemOpacityGet = 0.0f;
        // item.nameText
        androidx.databinding.ObservableField<String> itemIcon = null;
        String itemIconGet = null;

        // 0x6ff is the union of the group masks below; bit 0x100 is not in it.
        if ((dirtyFlags & 0x6ffL) != 0) {


            // Example: after only the visibility observable changes, dirtyFlags is 0x1; 0x1 &
            // 0x601 is non-zero, so only this group runs, and only titleText and subtitleText get
            // new visibility, because 0x1 & 0x600 is zero and the header is not passed the model
            // again.
            if ((dirtyFlags & 0x601L) != 0) {

                if (item != null) {
                    // read item.getVisibility()
                    itemVisibility = item.getPrimaryVisibility();
                }
                // updateRegistration moves the field-0 listener to the observable the item now
                // returns, or drops it when that is null, so later set() calls on it land in
                // onChangeViewModelVisibility.
                updateRegistration(0, itemVisibility);

                if (itemVisibility != null) {
                    // read item.getVisibility().get()
                    itemVisibilityGet = itemVisibility.get();
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                if (item != null) {
                    // read item.descriptionText
                    itemDescriptionText = item.descriptionText;
                }
                updateRegistration(1, itemDescriptionText);

                if (itemDescriptionText != null) {
                    itemDescriptionTextGet = itemDescriptionText.get();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                if (item != null) {
                    // read item.discount
                    itemDiscount = item.mainVisibility;
                }
                updateRegistration(2, itemDiscount);

                if (itemDiscount != null) {
                    itemDiscountGet = itemDiscount.get();
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                if (item != null) {
                    // read item.quantityVisibility
                    itemQuantityVisibility = item.quantityVisibility;
                }
                updateRegistration(3, itemQuantityVisibility);

                if (itemQuantityVisibility != null) {
                    itemQuantityVisibilityGet = itemQuantityVisibility.get();
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                if (item != null) {
                    // read item.priceText
                    itemPriceText = item.priceText;
                }
                updateRegistration(4, itemPriceText);

                if (itemPriceText != null) {
                    itemPriceTextGet = itemPriceText.get();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                if (item != null) {
                    // read item.imageUrl
                    itemImageUrl = item.imageUrl;
                }
                updateRegistration(5, itemImageUrl);

                if (itemImageUrl != null) {
                    itemImageUrlGet = itemImageUrl.get();
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                if (item != null) {
                    // read item.opacity
                    itemOpacity = item.opacity;
                }
                updateRegistration(6, itemOpacity);

                // safeUnbox turns a null Float into 0f, so a missing opacity makes mBoundView1
                // fully transparent.
                itemOpacityGet = ViewDataBinding.safeUnbox(itemOpacity != null ? itemOpacity.get() : null);
            }
            if ((dirtyFlags & 0x680L) != 0) {

                if (item != null) {
                    // read item.nameText
                    itemIcon = item.nameText;
                }
                updateRegistration(7, itemIcon);

                if (itemIcon != null) {
                    itemIconGet = itemIcon.get();
                }
            }
        }
        // Only a new item or a full invalidation passes the model to the header again; bits for
        // single fields do not.
        if ((dirtyFlags & 0x600L) != 0) {

            this.header.setViewModel(item);
        }
        // Each view update is gated by the same mask as the read that produced its value, so a
        // view is only touched when its value was just re-read.
        if ((dirtyFlags & 0x608L) != 0) {

            this.thumbnail.setVisibility(itemQuantityVisibilityGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // View.setAlpha(float) exists only from API level 11, hence the guard.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.mBoundView1.setAlpha(itemOpacityGet);
            }
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // Both image views take the same nameText string, each through its own static adapter
            // on OrderItemViewModel.
            OrderItemViewModel.bindImageThumb(this.mBoundView1, itemIconGet);
            OrderItemViewModel.bindImage(this.badgeImage, itemIconGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, itemImageUrlGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // One visibility value controls both text views.
            this.titleText.setVisibility(itemVisibilityGet);
            this.subtitleText.setVisibility(itemVisibilityGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, itemPriceTextGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            TextViewBindingAdapter.setText(this.footerText, itemDescriptionTextGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            this.badgeImage.setVisibility(itemDiscountGet);
        }
        // The header runs last, after setViewModel above, so it binds against the current model in
        // the same pass.
        ViewDataBinding.executeBindingsOn(this.header);
    }
}
