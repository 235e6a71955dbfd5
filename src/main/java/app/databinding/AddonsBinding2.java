/*
 * Binds a card layout to the MenuItemViewModel held in summary. It fills three text views and one
 * icon's visibility from four observable fields of that model, and passes the model itself to an
 * included header binding. Change signals arrive through onFieldChange, which routes them by slot
 * number to handlers that each set one bit in mDirtyFlags; setSummary and invalidateAll set their
 * own bits. executeBindings takes and clears those bits under the lock, reads only the fields
 * whose bits are set, re-registers their listeners and writes only the affected views. It finishes
 * by running the header's pending bindings.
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
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.location5.MenuItemViewModel;
import com.danbro.app.BR;
import com.danbro.app.R;
import com.tt.order.core.utils.uiwidget.RPTextView;

public class AddonsBinding2 extends CardListBinding2
{
    /**
     * Holds one bit per source of change: 0x1 to 0x10 for observable slots 0 to 4, 0x20 for the
     * summary variable and 0x40 for a full invalidation. Every read and write of it happens under
     * the instance lock.
     */
    private long mDirtyFlags;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    /**
     * Maps the inflated view tree into a 12-entry array, using sIncludes for the included header
     * and sViewsWithIds for views found by id, then hands the array to the private constructor.
     */
    public AddonsBinding2(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 12, AddonsBinding2.sIncludes, AddonsBinding2.sViewsWithIds));
    }
    
    private AddonsBinding2(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Passes 5 as the number of observable slots the base tracks. Each cast picks a view out
        // of the array by the index its tag or id was given, for example the card at 0 and the
        // included header binding at 6.
        super(dataBindingComponent, view, 5, (CardView)array[0], (ItemRowBinding)array[6], (ImageView)array[8], (ImageView)array[1], (LinearLayout)array[5], (LinearLayout)array[9], (ConstraintLayout)array[11], (ConstraintLayout)array[7], (RPTextView)array[3], (RPTextView)array[4], (RPTextView)array[2], (ImageView)array[10]);
        this.mDirtyFlags = -1L;
        // Clears the tags that mapBindings used to locate these views.
        this.cardView.setTag((Object)null);
        // Links the header binding as a child, so a rebind it requests is routed through this
        // binding.
        this.setContainedBinding(this.headerInclude);
        this.rightIcon.setTag((Object)null);
        this.leftPanel.setTag((Object)null);
        this.primaryText.setTag((Object)null);
        this.secondaryText.setTag((Object)null);
        this.tertiaryText.setTag((Object)null);
        this.setRootTag(view);
        // Replaces the initial -1 with the full-invalidation bit, so the first executeBindings
        // fills every view.
        this.invalidateAll();
    }
    
    /**
     * Slot 3 handler, for the field executeBindings registers as summary.price. It sets 0x8 only
     * for a whole-object change (BR._all); any other field id returns false and no rebind follows.
     */
    private boolean onChangeStatusLabel(final ObservableField<String> statusLabel, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Slot 0 handler, for summary.vegVisibility: sets 0x1, which leads to rightIcon's visibility
     * being rewritten.
     */
    private boolean onChangeCounter(final ObservableInt counter, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Slot 4 handler, for summary.description: sets 0x10, which leads to primaryText being
     * rewritten.
     */
    private boolean onChangeSubtitle(final ObservableField<String> subtitle, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Slot 1 handler, for summary.formattedExtra: sets 0x2, which leads to secondaryText being
     * rewritten.
     */
    private boolean onChangeHeading(final ObservableField<String> heading, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Slot 2 handler: sets 0x4. No mask in executeBindings includes 0x4, so this bit alone
     * rewrites none of this card's own views.
     */
    private boolean onChangeAddonsButton(final ItemRowBinding addonsButton, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    
    @Override
    protected void executeBindings() {
        final long mDirtyFlags;
        // Copying and clearing the flags in one locked step means a change that arrives while the
        // views are being written sets fresh bits for a later pass instead of being wiped.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final MenuItemViewModel summary = this.summary;
        int vegVisibilityValue = 0;
        String formattedExtraText;
        MenuItemViewModel headerModel;
        String priceText;
        String descriptionText;
        // 0x7B joins every bit this pass reads from (0x1, 0x2, 0x8, 0x10, 0x20, 0x40). When none
        // is set, all values stay null and the text views below are not touched.
        if ((mDirtyFlags & 0x7BL) != 0x0L) {
            // A field is re-read when its own bit is set, or when 0x20 or 0x40 says the model
            // itself changed. For example, flags of 0x8 alone pass only the 0x68 test, so just the
            // price is read and just tertiaryText is written.
            if ((mDirtyFlags & 0x61L) != 0x0L) {
                ObservableInt vegVisibility;
                if (summary != null) {
                    vegVisibility = summary.vegVisibility;
                }
                else {
                    vegVisibility = null;
                }
                // updateRegistration moves the slot-0 listener to the current model's field and
                // drops the listener on any previous model; a null field leaves the slot
                // unregistered. If the field is null, the value stays 0, which setVisibility
                // treats as View.VISIBLE.
                this.updateRegistration(0, vegVisibility);
                if (vegVisibility != null) {
                    vegVisibilityValue = vegVisibility.get();
                }
            }
            if ((mDirtyFlags & 0x62L) != 0x0L) {
                ObservableField<String> formattedExtra;
                if (summary != null) {
                    formattedExtra = summary.formattedExtra;
                }
                else {
                    formattedExtra = null;
                }
                this.updateRegistration(1, formattedExtra);
                if (formattedExtra != null) {
                    formattedExtraText = formattedExtra.get();
                }
                else {
                    formattedExtraText = null;
                }
            }
            else {
                formattedExtraText = null;
            }
            // The header receives the model only on 0x20 or 0x40, since a change inside one of the
            // model's fields does not replace the model.
            headerModel = (mDirtyFlags & 0x60L) != 0x0L && summary != null ? summary : null;
            if ((mDirtyFlags & 0x68L) != 0x0L) {
                ObservableField<String> price;
                if (summary != null) {
                    price = summary.price;
                }
                else {
                    price = null;
                }
                this.updateRegistration(3, price);
                if (price != null) {
                    priceText = price.get();
                }
                else {
                    priceText = null;
                }
            }
            else {
                priceText = null;
            }
            if ((mDirtyFlags & 0x70L) != 0x0L) {
                ObservableField<String> description;
                if (summary != null) {
                    description = summary.description;
                }
                else {
                    description = null;
                }
                this.updateRegistration(4, description);
                if (description != null) {
                    descriptionText = description.get();
                }
                else {
                    descriptionText = null;
                }
            }
            else {
                descriptionText = null;
            }
        }
        else {
            descriptionText = null;
            formattedExtraText = null;
            priceText = null;
            headerModel = null;
        }
        if ((mDirtyFlags & 0x60L) != 0x0L) {
            this.headerInclude.setItemModel(headerModel);
        }
        if ((mDirtyFlags & 0x61L) != 0x0L) {
            this.rightIcon.setVisibility(vegVisibilityValue);
        }
        if ((mDirtyFlags & 0x70L) != 0x0L) {
            TextViewBindingAdapter.setText(this.primaryText, descriptionText);
        }
        if ((mDirtyFlags & 0x62L) != 0x0L) {
            TextViewBindingAdapter.setText(this.secondaryText, formattedExtraText);
        }
        if ((mDirtyFlags & 0x68L) != 0x0L) {
            TextViewBindingAdapter.setText(this.tertiaryText, priceText);
        }
        // Runs the header's own pending bindings right after this card's, including the model just
        // passed to it.
        ViewDataBinding.executeBindingsOn(this.headerInclude);
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work if any own bit is set; otherwise it defers to the header
            // binding.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return this.headerInclude.hasPendingBindings();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 64 is 0x40, which every read mask contains, so the next pass re-reads all fields.
            // The header is invalidated as well so its views refresh too.
            this.mDirtyFlags = 64L;
        }
        this.headerInclude.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 vegVisibility, 1
        // formattedExtra, 3 price and 4 description.
        switch (n) {
            default: {
                return false;
            }
            case 4: {
                return this.onChangeSubtitle((ObservableField<String>)o, n2);
            }
            case 3: {
                return this.onChangeStatusLabel((ObservableField<String>)o, n2);
            }
            case 2: {
                return this.onChangeAddonsButton((ItemRowBinding)o, n2);
            }
            case 1: {
                return this.onChangeHeading((ObservableField<String>)o, n2);
            }
            case 0: {
                return this.onChangeCounter((ObservableInt)o, n2);
            }
        }
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts only BR.summary and returns true for it; any other id returns false and nothing
        // is stored.
        if (BR.summary == variableId) {
            setSummary((MenuItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setSummary(@Nullable final MenuItemViewModel summary) {
        // The model is stored before 0x20 is set, so the pass scheduled by requestRebind reads the
        // new one; notifyPropertyChanged tells this binding's listeners that summary changed.
        this.summary = summary;
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(BR.summary);
        super.requestRebind();
    }
    
    static {
        // The three arrays are read by index: entry 0 gives the included layout's name, the
        // binding slot 6 it fills, and its layout resource.
        final String[] array = new String[1];
        final int[] array2 = new int[1];
        final int[] array3 = new int[1];
        array[0] = "customised_addons_add_item_button_layout";
        array2[0] = 6;
        array3[0] = R.layout.customised_addons_add_item_button_layout;
        // the add-item button layout is included under the child at index 5
        (sIncludes = new ViewDataBinding.IncludedLayouts(12)).setIncludes(5, array, array2, array3);
        (sViewsWithIds = new SparseIntArray()).put(R.id.addonHeaderLayout, 7);
        // Views that have ids but no binding tags take array slots 7 to 11, after the tagged views
        // and the include in slots 0 to 6.
        AddonsBinding2.sViewsWithIds.put(R.id.addonImage, 8);
        AddonsBinding2.sViewsWithIds.put(R.id.addonDetailsLayout, 9);
        AddonsBinding2.sViewsWithIds.put(R.id.addonEndIcon, 10);
        AddonsBinding2.sViewsWithIds.put(R.id.addonFooterLayout, 11);
    }
}
