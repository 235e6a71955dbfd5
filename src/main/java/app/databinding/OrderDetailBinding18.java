/*
 * Shows a DishViewModel in an order card, where each of ten observable fields on the item feeds
 * one view as text, as a visibility value, or through a static image or icon helper. setItem, or a
 * change to any observed field, ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears the flags, re-reads and re-registers only the fields whose own bit, the
 * item bit or the full-rebind bit is set, and writes only the matching views. onFieldChange routes
 * listener callbacks by slot 0 to 9, which must match the slots passed to updateRegistration.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.cart.ui.DishViewModel;
import app.location5.OrderItemViewModel2;
import com.danbro.app.BR;
import com.danbro.app.R;

import com.tt.order.core.utils.uiwidget.RPTextView;

public class OrderDetailBinding18 extends OrderSummaryBinding4 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ids map to slots 10 to 17 for views reached only by id; slots 0 to 9 hold the tagged
        // views this binding writes to.
        sViewsWithIds.put(R.id.topRow, 10);
        sViewsWithIds.put(R.id.headerText, 11);
        sViewsWithIds.put(R.id.middleRow, 12);
        sViewsWithIds.put(R.id.leadingIcon, 13);
        sViewsWithIds.put(R.id.labelText, 14);
        sViewsWithIds.put(R.id.bottomRow, 15);
        sViewsWithIds.put(R.id.trailingIcon, 16);
        sViewsWithIds.put(R.id.endIcon, 17);
    }

    /**
     * Slot 1 is kept here rather than in the parent; it only receives the image loaded from the
     * item's getRestaurantName field.
     */
    @NonNull
    private final ImageView mCoverImage;

    // Bits 0x1..0x200 mark the observed fields, 0x400 the item, 0x800 a full rebind.
    private long mDirtyFlags = -1L;

    public OrderDetailBinding18(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots cover indexes 0 to 17.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private OrderDetailBinding18(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observable slots, 0 to 9, that updateRegistration fills;
        // ViewDataBinding sizes its listener table from it, so a higher slot would fall outside
        // that table.
        super(bindingComponent, root, 10,
                (ImageView) bindings[13], (LinearLayout) bindings[7],
                (ImageView) bindings[17], (RPTextView) bindings[11],
                (LinearLayout) bindings[12], (LinearLayout) bindings[15],
                (RPTextView) bindings[3], (LinearLayout) bindings[10],
                (RPTextView) bindings[5], (RPTextView) bindings[4],
                (CardView) bindings[0], (LinearLayout) bindings[8],
                (ProgressBar) bindings[6], (RPTextView) bindings[9],
                (ImageView) bindings[2], (ImageView) bindings[16],
                (RPTextView) bindings[14]);
        // Each bound view drops its layout marker tag after mapping.
        this.leftLayout.setTag(null);
        this.amountView.setTag(null);
        this.noteView.setTag(null);
        this.dateView.setTag(null);
        this.cardView.setTag(null);
        this.actionLayout.setTag(null);
        this.progressBar.setTag(null);
        this.countView.setTag(null);
        this.firstIcon.setTag(null);
        // Assigned after super returns because this field is declared here, not in the parent.
        this.mCoverImage = (ImageView) bindings[1];
        this.mCoverImage.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings reads every field; with no item
        // yet, all texts become null and all visibilities 0.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int index, Object field, int bindField) {
        // Slots match the updateRegistration calls in executeBindings: slot 0 is registered with
        // getPriceText and slot 9 with getCollapsedVisibility, and each handler is chosen by slot
        // alone.
        switch (index) {
            case 0:
                return onChangeViewModelTitle((ObservableField<String>) field, bindField);
            case 1:
                return onChangeViewModelSubtitle((ObservableField<String>) field, bindField);
            case 2:
                return onChangeViewModelPrice((ObservableField<String>) field, bindField);
            case 3:
                return onChangeViewModelVisible((ObservableInt) field, bindField);
            case 4:
                return onChangeViewModelFlag((ObservableInt) field, bindField);
            case 5:
                return onChangeViewModelLabel((ObservableField<String>) field, bindField);
            case 6:
                return onChangeViewModelHint((ObservableField<String>) field, bindField);
            case 7:
                return onChangeViewModelNote((ObservableField<String>) field, bindField);
            case 8:
                return onChangeViewModelBadge((ObservableInt) field, bindField);
            case 9:
                return onChangeViewModelIcon((ObservableInt) field, bindField);
        }
        return false;
    }

    /**
     * Only a whole-object notification (BR._all, which ObservableField sends on set) ORs in 0x1
     * and returns true, which makes ViewDataBinding request a rebind; any other property id
     * returns false and leaves the flags unchanged.
     */
    private boolean onChangeViewModelTitle(ObservableField<String> field, int bindField) {
        boolean dirty;
        if (bindField == BR._all) {
            synchronized (OrderDetailBinding18.this) {
                mDirtyFlags |= 0x1L;
            }
            dirty = true;
        } else {
            dirty = false;
        }
        return dirty;
    }

    /**
     * Marks 0x2 for slot 1, the getDeliveryTime field shown in amountView.
     */
    private boolean onChangeViewModelSubtitle(ObservableField<String> field, int bindField) {
        boolean dirty;
        if (bindField == BR._all) {
            synchronized (OrderDetailBinding18.this) {
                mDirtyFlags |= 0x2L;
            }
            dirty = true;
        } else {
            dirty = false;
        }
        return dirty;
    }

    /**
     * Marks 0x4 for slot 2, the getDishDescription field shown in countView.
     */
    private boolean onChangeViewModelPrice(ObservableField<String> field, int bindField) {
        boolean dirty;
        if (bindField == BR._all) {
            synchronized (OrderDetailBinding18.this) {
                mDirtyFlags |= 0x4L;
            }
            dirty = true;
        } else {
            dirty = false;
        }
        return dirty;
    }

    /**
     * Marks 0x8 for slot 3, whose int becomes leftLayout's visibility.
     */
    private boolean onChangeViewModelVisible(ObservableInt field, int bindField) {
        boolean dirty;
        if (bindField == BR._all) {
            synchronized (OrderDetailBinding18.this) {
                mDirtyFlags |= 0x8L;
            }
            dirty = true;
        } else {
            dirty = false;
        }
        return dirty;
    }

    /**
     * Marks 0x10 for slot 4, the getRatingVisibility value applied to progressBar.
     */
    private boolean onChangeViewModelFlag(ObservableInt field, int bindField) {
        boolean dirty;
        if (bindField == BR._all) {
            synchronized (OrderDetailBinding18.this) {
                mDirtyFlags |= 0x10L;
            }
            dirty = true;
        } else {
            dirty = false;
        }
        return dirty;
    }

    /**
     * Marks 0x20 for slot 5, whose string is passed to loadDishImage for the cover image.
     */
    private boolean onChangeViewModelLabel(ObservableField<String> field, int bindField) {
        boolean dirty;
        if (bindField == BR._all) {
            synchronized (OrderDetailBinding18.this) {
                mDirtyFlags |= 0x20L;
            }
            dirty = true;
        } else {
            dirty = false;
        }
        return dirty;
    }

    /**
     * Marks 0x40 for slot 6, whose string goes to bindVegIcon on firstIcon.
     */
    private boolean onChangeViewModelHint(ObservableField<String> field, int bindField) {
        boolean dirty;
        if (bindField == BR._all) {
            synchronized (OrderDetailBinding18.this) {
                mDirtyFlags |= 0x40L;
            }
            dirty = true;
        } else {
            dirty = false;
        }
        return dirty;
    }

    /**
     * Marks 0x80 for slot 7, the getDishSummary field shown in noteView.
     */
    private boolean onChangeViewModelNote(ObservableField<String> field, int bindField) {
        boolean dirty;
        if (bindField == BR._all) {
            synchronized (OrderDetailBinding18.this) {
                mDirtyFlags |= 0x80L;
            }
            dirty = true;
        } else {
            dirty = false;
        }
        return dirty;
    }

    /**
     * Marks 0x100 for slot 8, the getDishVisibility value applied to firstIcon.
     */
    private boolean onChangeViewModelBadge(ObservableInt field, int bindField) {
        boolean dirty;
        if (bindField == BR._all) {
            synchronized (OrderDetailBinding18.this) {
                mDirtyFlags |= 0x100L;
            }
            dirty = true;
        } else {
            dirty = false;
        }
        return dirty;
    }

    /**
     * Marks 0x200 for slot 9, the getCollapsedVisibility value applied to actionLayout.
     */
    private boolean onChangeViewModelIcon(ObservableInt field, int bindField) {
        boolean dirty;
        if (bindField == BR._all) {
            synchronized (OrderDetailBinding18.this) {
                mDirtyFlags |= 0x200L;
            }
            dirty = true;
        } else {
            dirty = false;
        }
        return dirty;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x800 is part of every mask executeBindings tests, so all
            // fields and views are refreshed anyway.
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.item is accepted. The value is cast to DishViewModel, so another type passed
        // under that id throws ClassCastException.
        if (BR.item == variableId) {
            setItem((DishViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable DishViewModel newItem) {
        this.item = newItem;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long bindField;
        // Flags are copied and cleared under the lock, so a change that arrives while views are
        // being written sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            bindField = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Defaults stay null or 0 when the item or a field is missing; 0 equals View.VISIBLE, so a
        // null item leaves the views shown with empty text.
        String itemPrice = null;
        String itemAmount = null;
        String itemNote = null;
        int itemVegFlag = 0;
        String itemCount = null;
        String itemDate = null;
        String itemAddress = null;
        int itemGroupVisibility = 0;
        DishViewModel item = this.item;
        int itemLoadingVisibility = 0;
        int itemVisibility = 0;
        // 0xfff covers every bit, so this block runs whenever any work is pending.
        if ((bindField & (0xfffL)) != 0) {

            // Each mask is the field's own bit plus 0x400 and 0x800. For example, a price change
            // sets 0x1: 0x1 & 0xc01 is nonzero but 0x1 & 0xc02 is zero, so only this read and the
            // dateView write run.
            if ((bindField & (0xc01L)) != 0) {
                ObservableField<String> itemField = null;
                if (item != null) {
                    itemField = item.getPriceText();
                }
                // Called even when the field is null, so a previous item's field stops notifying
                // this binding.
                updateRegistration(0, itemField);

                if (itemField != null) {
                    itemPrice = itemField.get();
                }
            }
            if ((bindField & (0xc02L)) != 0) {
                ObservableField<String> itemField = null;
                if (item != null) {
                    itemField = item.getDeliveryTime();
                }
                updateRegistration(1, itemField);

                if (itemField != null) {
                    itemAmount = itemField.get();
                }
            }
            if ((bindField & (0xc04L)) != 0) {
                ObservableField<String> itemField = null;
                if (item != null) {
                    itemField = item.getDishDescription();
                }
                updateRegistration(2, itemField);

                if (itemField != null) {
                    itemCount = itemField.get();
                }
            }
            if ((bindField & (0xc08L)) != 0) {
                ObservableInt itemObservable = null;
                if (item != null) {
                    itemObservable = item.getExpandedVisibility();
                }
                updateRegistration(3, itemObservable);

                if (itemObservable != null) {
                    itemGroupVisibility = itemObservable.get();
                }
            }
            if ((bindField & (0xc10L)) != 0) {
                ObservableInt itemObservable = null;
                if (item != null) {
                    itemObservable = item.getRatingVisibility();
                }
                updateRegistration(4, itemObservable);

                if (itemObservable != null) {
                    itemVegFlag = itemObservable.get();
                }
            }
            if ((bindField & (0xc20L)) != 0) {
                ObservableField<String> itemField = null;
                if (item != null) {
                    itemField = item.getRestaurantName();
                }
                updateRegistration(5, itemField);

                if (itemField != null) {
                    itemAddress = itemField.get();
                }
            }
            if ((bindField & (0xc40L)) != 0) {
                ObservableField<String> itemField = null;
                if (item != null) {
                    itemField = item.getRestaurantAddress();
                }
                updateRegistration(6, itemField);

                if (itemField != null) {
                    itemDate = itemField.get();
                }
            }
            if ((bindField & (0xc80L)) != 0) {
                ObservableField<String> itemField = null;
                if (item != null) {
                    itemField = item.getDishSummary();
                }
                updateRegistration(7, itemField);

                if (itemField != null) {
                    itemNote = itemField.get();
                }
            }
            // 0xd00 is 0x100 plus the item and full-rebind bits.
            if ((bindField & (0xd00L)) != 0) {
                ObservableInt itemObservable = null;
                if (item != null) {
                    itemObservable = item.getDishVisibility();
                }
                updateRegistration(8, itemObservable);

                if (itemObservable != null) {
                    itemLoadingVisibility = itemObservable.get();
                }
            }
            // 0xe00 likewise pairs 0x200 with the item and full-rebind bits.
            if ((bindField & (0xe00L)) != 0) {
                ObservableInt itemObservable = null;
                if (item != null) {
                    itemObservable = item.getCollapsedVisibility();
                }
                updateRegistration(9, itemObservable);

                if (itemObservable != null) {
                    itemVisibility = itemObservable.get();
                }
            }
        }
        // Writes reuse the read masks, so a view is touched only when its value was refreshed in
        // this pass.
        if ((bindField & (0xc08L)) != 0) {
            this.leftLayout.setVisibility(itemGroupVisibility);
        }
        if ((bindField & (0xc02L)) != 0) {
            TextViewBindingAdapter.setText(this.amountView, itemAmount);
        }
        if ((bindField & (0xc80L)) != 0) {
            TextViewBindingAdapter.setText(this.noteView, itemNote);
        }
        if ((bindField & (0xc01L)) != 0) {
            TextViewBindingAdapter.setText(this.dateView, itemPrice);
        }
        if ((bindField & (0xe00L)) != 0) {
            this.actionLayout.setVisibility(itemVisibility);
        }
        if ((bindField & (0xc10L)) != 0) {
            this.progressBar.setVisibility(itemVegFlag);
        }
        if ((bindField & (0xc04L)) != 0) {
            TextViewBindingAdapter.setText(this.countView, itemCount);
        }
        // firstIcon gets its visibility here and its icon just below; on a full rebind or a new
        // item, both run with visibility first.
        if ((bindField & (0xd00L)) != 0) {
            this.firstIcon.setVisibility(itemLoadingVisibility);
        }
        if ((bindField & (0xc40L)) != 0) {
            // bindVegIcon receives the getRestaurantAddress string, which may be null.
            OrderItemViewModel2.bindVegIcon(this.firstIcon, itemDate);
        }
        if ((bindField & (0xc20L)) != 0) {
            // The cover image is loaded from the getRestaurantName string through a static helper.
            DishViewModel.loadDishImage(this.mCoverImage, itemAddress);
        }
    }
}
