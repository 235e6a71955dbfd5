/*
 * Binds an order add-on card to an OrderItemViewModel: its name, description and price texts, the
 * icon's visibility, and an included button layout that receives the same view model. setItem and
 * the change callbacks of the observed fields only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes a snapshot of those bits, re-reads only the fields whose bits are
 * set and pushes the values into the views. The included binding is invalidated, checked for
 * pending work and executed together with this one.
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

import app.location5.OrderItemViewModel;
import com.danbro.app.BR;
import com.danbro.app.R;

import com.tt.order.core.utils.uiwidget.RPTextView;

public class OrderAddonsBinding extends CardItemBinding5 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: the root card at 0, tagged views and the included binding at 1 to 6, and the
        // id'd views at 7 to 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The view in slot 5 hosts the included button layout, whose binding object goes into slot
        // 6.
        sIncludes.setIncludes(5, new String[]{"addons_add_item_button_layout"}
            , new int[]{6}
            , new int[]{R.layout.addons_add_item_button_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemContentLayout, 7);
        sViewsWithIds.put(R.id.itemEndImage, 8);
        sViewsWithIds.put(R.id.itemOuterLayout, 9);
    }

    public OrderAddonsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private OrderAddonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of local observable ids, 0 to 4, that onFieldChange dispatches on.
        super(bindingComponent, root, 5
            , (LinearLayout) bindings[9]
            , (CardView) bindings[0]
            , (ItemHeaderBinding2) bindings[6]
            , (LinearLayout) bindings[5]
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[7]
            , (RPTextView) bindings[3]
            , (RPTextView) bindings[4]
            , (RPTextView) bindings[2]
            , (ImageView) bindings[8]
            );
        this.cardView.setTag(null);
        // Registering the included binding as contained ties it to this binding's lifecycle.
        setContainedBinding(this.itemHeader);
        this.rowLayout.setTag(null);
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.priceView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask in executeBindings, so the next pass re-reads and
                // rewrites everything; the call on itemHeader makes the included layout rebind
                // too.
                mDirtyFlags = 0x40L;
        }
        itemHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, because executeBindings runs
        // it.
        if (itemHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.item == variableId) {
            setItem((OrderItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable OrderItemViewModel Item) {
        this.item = Item;
        synchronized(this) {
            // 0x20 is also part of every mask, so replacing the item refreshes all bound views and
            // moves every field registration to the new item.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls in executeBindings: 0 is the price text, 1
        // the description text, 2 the name text and 3 the visibility, while 4 is the included
        // binding. Returning true makes the framework schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLabel((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeSubtitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeCount((ObservableInt) object, fieldId);
            case 4 :
                return onChangeDetail((ItemHeaderBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLabel(ObservableField<String> JavaData, int fieldId) {
        // ObservableField and ObservableInt report their changes with BR._all, so only that id
        // sets a bit and any other id is ignored; the handlers below follow the same rule, each
        // with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitle(ObservableField<String> JavaData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(ObservableField<String> JavaData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCount(ObservableInt JavaData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetail(ItemHeaderBinding2 Detail, int fieldId) {
        // The 0x10 bit set here is in no mask of executeBindings, so it re-reads nothing on this
        // side; the header's own pass still runs through executeBindingsOn.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means that a bit set by a callback during
        // this pass stays in mDirtyFlags for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderItemViewModel item = this.item;
        // These defaults apply when item or a field is null: visibility 0, which is View.VISIBLE,
        // and null texts.
        int iconViewVisibility = 0;
        java.lang.String labelTextGet = null;
        java.lang.String subtitleTextGet = null;
        OrderItemViewModel addItemButtonViewModel = null;
        java.lang.String titleTextGet = null;

        // 0x6f is every bit except 0x10. For example, a change in descriptionText leaves the flags
        // at 0x2, so only the 0x62 block below matches: only descriptionText is re-read and only
        // one text view is rewritten.
        if ((dirtyFlags & 0x6fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                ObservableField<String> labelText = null;
                if (item != null) {
                    // read item.label
                    labelText = item.priceText;
                }
                // updateRegistration moves the listener for local id 0 onto the current field, or
                // drops it when the field is null, so an old item's field stops triggering
                // rebinds.
                updateRegistration(0, labelText);
                if (labelText != null) {
                    labelTextGet = labelText.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableField<String> subtitleText = null;
                if (item != null) {
                    // read item.subtitle
                    subtitleText = item.descriptionText;
                }
                updateRegistration(1, subtitleText);
                if (subtitleText != null) {
                    subtitleTextGet = subtitleText.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableField<String> titleText = null;
                if (item != null) {
                    // read item.title
                    titleText = item.nameText;
                }
                updateRegistration(2, titleText);
                if (titleText != null) {
                    titleTextGet = titleText.get();
                }
            }
            // Only the item and full-rebind bits hand the header a model; with a null item
            // addItemButtonViewModel stays null, and that null is passed on.
            if ((dirtyFlags & 0x60L) != 0 && item != null) {
                addItemButtonViewModel = item;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                ObservableInt mainVisibility = null;
                if (item != null) {
                    // read item.mainVisibility
                    mainVisibility = item.mainVisibility;
                }
                updateRegistration(3, mainVisibility);
                if (mainVisibility != null) {
                    iconViewVisibility = mainVisibility.get();
                }
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.itemHeader.setViewModel(addItemButtonViewModel);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.iconView.setVisibility(iconViewVisibility);
        }
        // As assigned here, titleView gets the description text, subtitleView the price text and
        // priceView the name text.
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, subtitleTextGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, labelTextGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.priceView, titleTextGet);
        }
        // Runs the included binding's pending pass after this one has given it the view model.
        executeBindingsOn(itemHeader);
    }
    // dirty flag
    // bits 0x1-0x10: observed fields, 0x20: item variable, 0x40: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
