/*
 * A concrete form binding that tracks three observable string fields and one click callback
 * through a single bit mask, mDirtyFlags. A change to a tracked field, or a call to invalidateAll,
 * sets bits and requests a rebind. executeBindings then takes and clears the mask under the lock
 * and runs only the view updates whose masks intersect it. Bits 1, 2 and 4 belong to fields 0, 1
 * and 2, and bit 16 is a full-refresh bit that every update mask also includes.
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
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.danbro.app.BR;
import com.danbro.app.R;

import com.tt.order.core.utils.uiwidget.RPButton;
import com.tt.order.core.utils.uiwidget.RPEditText;
import com.tt.order.core.utils.uiwidget.RPTextView;
import com.tt.order.generated.callback.OnClickListener;

public class PaymentFormBinding2 extends CheckoutFormBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Lists the views that mapBindings locates by id, each paired with its slot in the
        // 17-entry bindings array. The constructor casts those slots by the same numbers, so an
        // entry here and the cast for its slot must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.optionLayout, 5);
        sViewsWithIds.put(R.id.optionCheck, 6);
        sViewsWithIds.put(R.id.iconImage, 7);
        sViewsWithIds.put(R.id.optionLabel, 8);
        sViewsWithIds.put(R.id.titleText, 9);
        sViewsWithIds.put(R.id.detailLayout, 10);
        sViewsWithIds.put(R.id.detailTitle, 11);
        sViewsWithIds.put(R.id.detailValue, 12);
        sViewsWithIds.put(R.id.detailHint, 13);
        sViewsWithIds.put(R.id.messageText, 14);
        sViewsWithIds.put(R.id.progressLayout, 15);
        sViewsWithIds.put(R.id.progressBar, 16);
    }

    /**
     * Built once in the constructor with this binding as its listener and 1 as its id;
     * executeBindings attaches it to btnSubmit on a full refresh.
     */
    @Nullable
    private final View.OnClickListener mCallback1;

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces the mask with 16.
     */
    private long mDirtyFlags = -1L;

    public PaymentFormBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so any field bits already pending are dropped. Bit 16 alone
        // still matches every update mask in executeBindings, so all views are rewritten anyway.
        synchronized (this) {
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    private boolean onChangeFieldOne(ObservableField<String> FieldOne, int fieldId) {
        // Only a whole-object change (BR._all) marks field 0 dirty; a change reported for any
        // other property id returns false, and ViewDataBinding then requests no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFieldTwo(ObservableField<String> FieldTwo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFieldThree(ObservableField<String> FieldThree, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; slots 0 to 2 match the count of 3
        // passed to the superclass, and any other slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeFieldOne((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeFieldTwo((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeFieldThree((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public final void onItemClick(int position, View mView) {
        // clicks are not handled by this binding
    }

    /**
     * Returns false for every id, so setting a layout variable on this binding has no effect.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing it under one lock means a field change that arrives
        // while views are being updated sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, if only field 1 changed, the mask is 0x2. It passes this 0x1f test and the
        // 0x1a tests, so field 1's registration is reset and tvExtraRight's text is set, while
        // every block that needs bit 1, 4 or 16 is skipped.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {
                // read FieldOne
                updateRegistration(0, (androidx.databinding.Observable) null);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                // read FieldTwo
                updateRegistration(1, (androidx.databinding.Observable) null);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                // read FieldThree
                updateRegistration(2, (androidx.databinding.Observable) null);
            }
            if ((dirtyFlags & 0x18L) != 0) {
            }
        }
        // Runs only when bit 16 is set, that is after invalidateAll, so the click listener is
        // attached on a full refresh and not on field changes.
        if ((dirtyFlags & 0x10L) != 0) {
            this.btnSubmit.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.tvAgreement, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.etInput.addTextChangedListener(null);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.etInput, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.tvExtraRight, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private PaymentFormBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
        , (RPButton) bindings[4]
        , (RPTextView) bindings[9]
        , (ImageView) bindings[7]
        , (ConstraintLayout) bindings[5]
        , (RPTextView) bindings[8]
        , (CheckBox) bindings[6]
        , (RPTextView) bindings[1]
        , (ConstraintLayout) bindings[15]
        , (RPEditText) bindings[3]
        , (ProgressBar) bindings[16]
        , (RPTextView) bindings[14]
        , (ConstraintLayout) bindings[10]
        , (RPTextView) bindings[13]
        , (RPTextView) bindings[11]
        , (ConstraintLayout) bindings[0]
        , (RPTextView) bindings[12]
        , (RPTextView) bindings[2]
        );
        this.btnSubmit.setTag(null);
        this.tvAgreement.setTag(null);
        this.etInput.setTag(null);
        this.layoutExtra.setTag(null);
        this.tvExtraRight.setTag(null);
        // Tags the root with this binding so that a later DataBindingUtil lookup on the root
        // returns it.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Sets bit 16 and requests a rebind only once mCallback1 exists, so the first pass has a
        // listener to attach and writes every view.
        invalidateAll();
    }


}
