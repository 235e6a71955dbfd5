/*
 * Concrete binding that maps fifteen views, passes fourteen of them to ScrollCardBinding and keeps
 * the root LinearLayout itself. It redraws parts of the layout from a seven-bit dirty mask: bits
 * 0x1 to 0x10 come from the five observable-field handlers that onFieldChange picks by slot, 0x20
 * from setDetails and 0x40 from invalidateAll. requestRebind leads to executeBindings, which takes
 * and clears the mask and runs only the updates whose mask shares a bit with it. All reads and
 * writes of the mask synchronize on the binding itself.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.tt.order.core.utils.uiwidget.RPButton;
import com.tt.order.core.utils.uiwidget.RPTextView;

import app.address.viewmodel.ObservableBase;
import com.danbro.app.BR;
import com.danbro.app.R;

/**
 * Binding whose views are driven by observable fields and an {@link ObservableBase} variable.
 */
public class PaymentFormBinding3 extends ScrollCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids give slots 7 to 14. Slots 0 to 6 are filled from the views' binding tags, so the
        // fifteen slots requested below cover both ranges.
        sViewsWithIds.put(R.id.paymentCard, 7);
        sViewsWithIds.put(R.id.paymentScroll, 8);
        sViewsWithIds.put(R.id.paymentLabel, 9);
        sViewsWithIds.put(R.id.paymentDivider, 10);
        sViewsWithIds.put(R.id.paymentValue, 11);
        sViewsWithIds.put(R.id.paymentHeader, 12);
        sViewsWithIds.put(R.id.paymentIcon, 13);
        sViewsWithIds.put(R.id.paymentShimmer, 14);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x40.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout mBoundView0;

    // ---------------------------------------------------------------------
    // Constructors
    // ---------------------------------------------------------------------

    public PaymentFormBinding3(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root,
                ViewDataBinding.mapBindings(component, root, 15, sIncludes, sViewsWithIds));
    }

    private PaymentFormBinding3(DataBindingComponent component, View root, Object[] views) {
        // Five local fields match the observable slots 0 to 4 used by onFieldChange and
        // updateRegistration. Array indices are matched to the parent's parameters by position, so
        // a change to the id map must be mirrored here.
        super(component, root, 5,
                (RPButton) views[6],
                (CardView) views[7],
                (RPTextView) views[4],
                (RPTextView) views[3],
                (RPTextView) views[2],
                (ImageView) views[13],
                (ConstraintLayout) views[12],
                (NestedScrollView) views[8],
                (ConstraintLayout) views[0],
                (ShimmerFrameLayout) views[14],
                (RPTextView) views[9],
                (RPTextView) views[11],
                (RPTextView) views[1],
                (View) views[10]);

        actionButton.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        detailText.setTag(null);
        // The root LinearLayout in slot 5 is not passed to the parent and is held only in this
        // class.
        mBoundView0 = (LinearLayout) views[5];
        mBoundView0.setTag(null);
        footerLayout.setTag(null);
        discountText.setTag(null);

        setRootTag(root);
        // Marks everything dirty, so the first pass sets every view this class updates.
        invalidateAll();
    }

    // ---------------------------------------------------------------------
    // Data change handlers
    // ---------------------------------------------------------------------

    private boolean onChangeTitle(ObservableField<String> target, int field) {
        // Only a whole-object change (BR._all, which ObservableField.set sends) marks the bit. Any
        // other field id is ignored, and false reports the change as unhandled.
        if (field == BR._all) {
            synchronized (this) { mDirtyFlags |= 0x1L; }
            return true;
        }
        return false;
    }

    private boolean onChangeQuantity(ObservableField<Integer> target, int field) {
        if (field == BR._all) {
            synchronized (this) { mDirtyFlags |= 0x2L; }
            return true;
        }
        return false;
    }

    private boolean onChangeNote(ObservableField<String> target, int field) {
        if (field == BR._all) {
            synchronized (this) { mDirtyFlags |= 0x4L; }
            return true;
        }
        return false;
    }

    private boolean onChangeAmount(ObservableField<Integer> target, int field) {
        if (field == BR._all) {
            synchronized (this) { mDirtyFlags |= 0x8L; }
            return true;
        }
        return false;
    }

    private boolean onChangeTotal(ObservableField<Integer> target, int field) {
        if (field == BR._all) {
            synchronized (this) { mDirtyFlags |= 0x10L; }
            return true;
        }
        return false;
    }

    // ---------------------------------------------------------------------
    // Invalidation and dirty flags
    // ---------------------------------------------------------------------

    @Override
    public void invalidateAll() {
        // Setting 0x40 alone forces a full pass, because every update mask in executeBindings
        // includes that bit.
        synchronized (this) { mDirtyFlags = 0x40L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from the moment any bit is set until executeBindings zeroes the mask.
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int changeId, Object target, int field) {
        // The cases 0 to 4 are the local field ids, each tied to one dirty bit from 0x1 to 0x10
        // and to a slot passed to updateRegistration in executeBindings.
        switch (changeId) {
            // These casts check only that the target is an ObservableField; the String or Integer
            // type argument is not checked at runtime.
            case 0: return onChangeTitle((ObservableField<String>) target, field);
            case 1: return onChangeQuantity((ObservableField<Integer>) target, field);
            case 2: return onChangeNote((ObservableField<String>) target, field);
            case 3: return onChangeAmount((ObservableField<Integer>) target, field);
            case 4: return onChangeTotal((ObservableField<Integer>) target, field);
            default: return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other variable id is left unset and returns false.
        if (BR.details == variableId) {
            setDetails((ObservableBase) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setDetails(@Nullable ObservableBase details) {
        // Sets 0x20, which every update mask in executeBindings includes. A new details value
        // therefore re-runs all registrations and view updates, including the click listener gated
        // by 0x60.
        synchronized (this) { mDirtyFlags |= 0x20L; }
        notifyPropertyChanged(BR.details);
        super.requestRebind();
    }

    // ---------------------------------------------------------------------
    // Binding execution
    // ---------------------------------------------------------------------

    @Override
    protected void executeBindings() {
        // Copies and zeroes the mask in one locked step, so bits set while views are being updated
        // stay in mDirtyFlags for the next pass rather than being cleared.
        long flags = 0;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // Zero is the value when a field's branch does not run. Its view update is then skipped
        // too, because the branch inside the 0x7f block and the update below test the same mask.
        int quantity = 0;
        int total = 0;
        int amount = 0;

        // Register the observed fields and unbox the visibility values
        if ((flags & 0x7fL) != 0L) {
            // Each mask joins one field's own bit with 0x20 and 0x40. For example, a change only
            // to the amount field gives flags 0x8: just the 0x68 branch runs, and only
            // discountText's visibility is updated.
            if ((flags & 0x61L) != 0L) updateRegistration(0, (androidx.databinding.Observable) null);
            if ((flags & 0x62L) != 0L) {
                updateRegistration(1, (androidx.databinding.Observable) null);
                // safeUnbox turns a null Integer into 0, and 0 passed to setVisibility is
                // View.VISIBLE.
                quantity = ViewDataBinding.safeUnbox((Integer) null);
            }
            if ((flags & 0x64L) != 0L) updateRegistration(2, (androidx.databinding.Observable) null);
            if ((flags & 0x68L) != 0L) {
                updateRegistration(3, (androidx.databinding.Observable) null);
                amount = ViewDataBinding.safeUnbox((Integer) null);
            }
            if ((flags & 0x70L) != 0L) {
                updateRegistration(4, (androidx.databinding.Observable) null);
                total = ViewDataBinding.safeUnbox((Integer) null);
            }
        }

        // 0x60 holds only the details and invalidate-all bits, so the click listener is set again
        // only on those two events, never on a single field change.
        if ((flags & 0x60L) != 0L) actionButton.setOnClickListener(null);
        if ((flags & 0x61L) != 0L) TextViewBindingAdapter.setText(actionButton, null);
        if ((flags & 0x62L) != 0L) titleText.setVisibility(quantity);
        if ((flags & 0x70L) != 0L) subtitleText.setVisibility(total);
        if ((flags & 0x64L) != 0L) TextViewBindingAdapter.setText(detailText, null);
        if ((flags & 0x68L) != 0L) discountText.setVisibility(amount);
    }
}
