/*
 * Binds a status layout that has no variables of its own. setVariable accepts none, so every
 * observable slot stays null and each pass writes fixed values to the views: null text, VISIBLE
 * visibility or a null image. The superclass views are re-read under private names, and fourteen
 * observable slots are declared. Slot i maps to dirty bit 1<<i, and bit 15 (0x8000) forces a full
 * refresh. invalidateAll sets that bit and the handlers set single bits. executeBindings then
 * drops each matching slot's registration and rewrites only the views whose masks match.
 */
package app.databinding;


import com.danbro.app.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.coupon2.ImageBindingAdapter;

import com.tt.order.core.utils.uiwidget.RPTextView;
import com.danbro.app.R;

public class OrderDetailBinding13 extends OrderStatusBinding2 {
    // the views of OrderStatusBinding2 under the names this binding reads them by
    @NonNull private final android.widget.ImageView couponImage;
    @NonNull private final com.tt.order.core.utils.uiwidget.RPTextView title;
    @NonNull private final com.tt.order.core.utils.uiwidget.RPTextView priceText;
    @NonNull private final com.tt.order.core.utils.uiwidget.RPTextView nameText;
    @NonNull private final android.widget.ImageView quantityIcon;
    @NonNull private final com.tt.order.core.utils.uiwidget.RPTextView taxText;
    @NonNull private final android.widget.ImageView statusIcon;
    @NonNull private final android.widget.ProgressBar progressBar;
    @NonNull private final com.tt.order.core.utils.uiwidget.RPTextView discountText;
    @NonNull private final com.tt.order.core.utils.uiwidget.RPTextView totalText;

    /**
     * There are no included layouts, so every slot holds a plain view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        // contentLayout has no binding expression, so mapBindings finds it by id and stores it in
        // slot 11, the last of the 12 slots.
        viewIds.put(R.id.contentLayout, 11);
    }
    @NonNull
    private final android.widget.LinearLayout container;

    public OrderDetailBinding13(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-slot array: slot 0 is the root container, slots 1 to 10 are the
        // bound views, and slot 11 is the content layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewIds));
    }
    private OrderDetailBinding13(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of observable slots, one for each onFieldChange case from 0 to 13. The
        // views follow the superclass constructor's parameter order, which is not slot order.
        super(bindingComponent, root, 14
            , (android.widget.ImageView) bindings[10]
            , (RPTextView) bindings[7]
            , (RPTextView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (RPTextView) bindings[2]
            , (RPTextView) bindings[4]
            , (RPTextView) bindings[6]
            , (RPTextView) bindings[5]
            );
        // Each private field is the same object as a superclass view, so writes through either
        // name change one view. The setTag calls below need these assignments first, because the
        // private fields are null until then.
        this.couponImage = this.badge;
        this.title = this.time;
        this.priceText = this.note;
        this.nameText = this.name;
        this.quantityIcon = this.thumbnail;
        this.taxText = this.status;
        this.statusIcon = this.arrow;
        this.progressBar = this.progress;
        this.discountText = this.action;
        this.totalText = this.detail;
        // Clearing the tags removes the markers mapBindings used to find each bound view; the
        // content layout in slot 11 is not touched.
        this.quantityIcon.setTag(null);
        this.taxText.setTag(null);
        this.title.setTag(null);
        this.couponImage.setTag(null);
        this.statusIcon.setTag(null);
        // The root container is slot 0 and has no superclass field, so it is held here.
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.progressBar.setTag(null);
        this.priceText.setTag(null);
        this.discountText.setTag(null);
        this.totalText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Starting with the full-refresh bit makes the first pass write every view.
        invalidateAll();
    }
    @Override
    public  void invalidateAll() {
        synchronized(this) {
                // 0x8000 is in every mask used by executeBindings, so the next pass drops all 14
                // registrations and rewrites all 14 view properties.
                this.dirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There is no included binding, so only this binding's own flags decide.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id i is the slot registered by updateRegistration(i, ...), and its handler
        // sets bit 1<<i; for example, case 12 sets 0x1000. An id outside 0 to 13 returns false.
        switch (localFieldId) {
            case 0 :
                return onNoteChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onDiscountChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onQuantityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onAvatarChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onDateChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onTotalChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onShippingChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onStatusChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onCouponChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onBadgeChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 12 :
                return onPriceChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 13 :
                return onTaxChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onQuantityChanged(androidx.databinding.ObservableInt object, int fieldId) {
        // Slot 2 sets 0x4, which mask 0xc004 turns into quantityIcon's visibility. Each handler
        // reacts only to BR.variableId; any other field id returns false and sets no bit.
        if (fieldId == BR.variableId) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        // Slot 3 sets 0x8, which drives priceText's text.
        if (fieldId == BR.variableId) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onPriceChanged(androidx.databinding.ObservableInt object, int fieldId) {
        // Slot 12 sets 0x1000, and its mask 0xd000 drives nameText's visibility.
        if (fieldId == BR.variableId) {
            synchronized (this) {
                this.dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onDiscountChanged(androidx.databinding.ObservableInt object, int fieldId) {
        // Slot 1 sets 0x2, which drives priceText's visibility.
        if (fieldId == BR.variableId) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onTaxChanged(androidx.databinding.ObservableInt object, int fieldId) {
        // Slot 13 sets 0x2000, and its mask 0xe000 drives taxText's visibility.
        if (fieldId == BR.variableId) {
            synchronized (this) {
                this.dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onNoteChanged(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        // Slot 0 sets 0x1, which drives title's text.
        if (fieldId == BR.variableId) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onCouponChanged(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        // Slot 10 sets 0x400, which drives the image load into couponImage.
        if (fieldId == BR.variableId) {
            synchronized (this) {
                this.dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onShippingChanged(androidx.databinding.ObservableInt object, int fieldId) {
        // Slot 7 sets 0x80, which drives couponImage's visibility.
        if (fieldId == BR.variableId) {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onTotalChanged(androidx.databinding.ObservableInt object, int fieldId) {
        // Slot 6 sets 0x40, which drives totalText's visibility.
        if (fieldId == BR.variableId) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onStatusChanged(androidx.databinding.ObservableInt object, int fieldId) {
        // Slot 8 sets 0x100, which drives statusIcon's visibility.
        if (fieldId == BR.variableId) {
            synchronized (this) {
                this.dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onAvatarChanged(androidx.databinding.ObservableInt object, int fieldId) {
        // Slot 4 sets 0x10, which drives title's visibility.
        if (fieldId == BR.variableId) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onBadgeChanged(androidx.databinding.ObservableInt object, int fieldId) {
        // Slot 11 sets 0x800, which drives progressBar's visibility.
        if (fieldId == BR.variableId) {
            synchronized (this) {
                this.dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onDateChanged(androidx.databinding.ObservableInt object, int fieldId) {
        // Slot 5 sets 0x20, which drives discountText's visibility.
        if (fieldId == BR.variableId) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onNameChanged(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        // Slot 9 sets 0x200, which drives nameText's text.
        if (fieldId == BR.variableId) {
            synchronized (this) {
                this.dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is accepted, so every id gets false and nothing here assigns an
        // observable.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock, so a bit set during the view writes
            // survives for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Each mask is 0xc000 plus one slot's bit. Bits 14 and 15 (0x4000 and 0x8000) select every
        // branch, while a single handler bit selects one. Example: if only the tax handler ran,
        // the flags are 0x2000 and only 0xe000 matches, so slot 13 is unregistered and taxText
        // alone is rewritten. After invalidateAll, 0x8000 matches all fourteen masks.
        if ((dirtyFlags & 0xffffL) != 0) {
            // the observables are null here, so any earlier registration is dropped
            if ((dirtyFlags & 0xc001L) != 0) {
                updateRegistration(0, (androidx.databinding.ObservableField<java.lang.String>) null);
            }
            if ((dirtyFlags & 0xc002L) != 0) {
                updateRegistration(1, (androidx.databinding.ObservableInt) null);
            }
            if ((dirtyFlags & 0xc004L) != 0) {
                updateRegistration(2, (androidx.databinding.ObservableInt) null);
            }
            if ((dirtyFlags & 0xc008L) != 0) {
                updateRegistration(3, (androidx.databinding.ObservableField<java.lang.String>) null);
            }
            if ((dirtyFlags & 0xc010L) != 0) {
                updateRegistration(4, (androidx.databinding.ObservableInt) null);
            }
            if ((dirtyFlags & 0xc020L) != 0) {
                updateRegistration(5, (androidx.databinding.ObservableInt) null);
            }
            if ((dirtyFlags & 0xc040L) != 0) {
                updateRegistration(6, (androidx.databinding.ObservableInt) null);
            }
            if ((dirtyFlags & 0xc080L) != 0) {
                updateRegistration(7, (androidx.databinding.ObservableInt) null);
            }
            if ((dirtyFlags & 0xc100L) != 0) {
                updateRegistration(8, (androidx.databinding.ObservableInt) null);
            }
            if ((dirtyFlags & 0xc200L) != 0) {
                updateRegistration(9, (androidx.databinding.ObservableField<java.lang.String>) null);
            }
            if ((dirtyFlags & 0xc400L) != 0) {
                updateRegistration(10, (androidx.databinding.ObservableField<java.lang.String>) null);
            }
            if ((dirtyFlags & 0xc800L) != 0) {
                updateRegistration(11, (androidx.databinding.ObservableInt) null);
            }
            if ((dirtyFlags & 0xd000L) != 0) {
                updateRegistration(12, (androidx.databinding.ObservableInt) null);
            }
            if ((dirtyFlags & 0xe000L) != 0) {
                updateRegistration(13, (androidx.databinding.ObservableInt) null);
            }
        }
        // The view writes reuse the same masks, so a view property is rewritten only when its
        // slot's bit or a full-refresh bit was set.
        if ((dirtyFlags & 0xc004L) != 0) {
            this.quantityIcon.setVisibility(View.VISIBLE);
        }
        if ((dirtyFlags & 0xe000L) != 0) {
            this.taxText.setVisibility(View.VISIBLE);
        }
        if ((dirtyFlags & 0xc001L) != 0) {
            // title's text follows slot 0, and its visibility, set below, follows slot 4.
            TextViewBindingAdapter.setText(this.title, null);
        }
        if ((dirtyFlags & 0xc010L) != 0) {
            this.title.setVisibility(View.VISIBLE);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            this.couponImage.setVisibility(View.VISIBLE);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            // couponImage gets a null image source whenever slot 10 or a full refresh is flagged.
            ImageBindingAdapter.loadImage(this.couponImage, null);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
            this.statusIcon.setVisibility(View.VISIBLE);
        }
        if ((dirtyFlags & 0xc800L) != 0) {
            this.progressBar.setVisibility(View.VISIBLE);
        }
        if ((dirtyFlags & 0xc008L) != 0) {
            // priceText takes two inputs, slot 3 for its text and slot 1 for its visibility, so
            // either can change without the other being rewritten.
            TextViewBindingAdapter.setText(this.priceText, null);
        }
        if ((dirtyFlags & 0xc002L) != 0) {
            this.priceText.setVisibility(View.VISIBLE);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            this.discountText.setVisibility(View.VISIBLE);
        }
        if ((dirtyFlags & 0xc040L) != 0) {
            this.totalText.setVisibility(View.VISIBLE);
        }
        if ((dirtyFlags & 0xc200L) != 0) {
            // nameText likewise splits its text (slot 9, mask 0xc200) from its visibility (slot
            // 12, mask 0xd000).
            TextViewBindingAdapter.setText(this.nameText, null);
        }
        if ((dirtyFlags & 0xd000L) != 0) {
            this.nameText.setVisibility(View.VISIBLE);
        }
    }
    /**
     * All bits stay set until the constructor's invalidateAll narrows them to 0x8000.
     */
    private  long dirtyFlags = 0xffff_ffff_ffff_ffffL;
}
