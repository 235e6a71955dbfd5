/*
 * Creates a FormScrollBinding from an inflated scrolling form. mapBindings walks the tree into a
 * 26-slot array, with the root at index 0 and each of the 25 ids in VIEW_IDS at its own index, and
 * the private constructor casts and reorders those slots into the base constructor's argument
 * order. The root itself goes to the private rootLayout11 field. No variables or observed fields
 * exist, so the rebind cycle only sets and clears mDirtyFlags.
 */
package giftcard.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.danbro.app.R;

public class FormScrollBindingImpl extends FormScrollBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final android.util.SparseIntArray VIEW_IDS = new android.util.SparseIntArray();

    static {
        // Indexes run from 1 to 25 with no gaps, and the constructor reads each one back once; for
        // example, formInput at 25 becomes inputText and formCodeText at 17 becomes codeText.
        VIEW_IDS.put(R.id.formScroll, 1);
        VIEW_IDS.put(R.id.formCard, 2);
        // ImageRowBindingImpl's map uses the same image id; each map is local to its class, so
        // slot 3 here is independent of that one.
        VIEW_IDS.put(R.id.image, 3);
        VIEW_IDS.put(R.id.formStartGuideline, 4);
        VIEW_IDS.put(R.id.formActionText, 5);
        VIEW_IDS.put(R.id.formFooterText, 6);
        VIEW_IDS.put(R.id.formDivider, 7);
        VIEW_IDS.put(R.id.formButtonText, 8);
        VIEW_IDS.put(R.id.formExpiryText, 9);
        VIEW_IDS.put(R.id.formNameText, 10);
        VIEW_IDS.put(R.id.formHintText, 11);
        VIEW_IDS.put(R.id.formDescriptionText, 12);
        VIEW_IDS.put(R.id.formDateText, 13);
        VIEW_IDS.put(R.id.formStatusText, 14);
        VIEW_IDS.put(R.id.formAmountText, 15);
        VIEW_IDS.put(R.id.formBalanceText, 16);
        VIEW_IDS.put(R.id.formCodeText, 17);
        VIEW_IDS.put(R.id.formTopGuideline, 18);
        VIEW_IDS.put(R.id.formBottomGuideline, 19);
        VIEW_IDS.put(R.id.formSubtitleText, 20);
        VIEW_IDS.put(R.id.formPriceText, 21);
        VIEW_IDS.put(R.id.formTitleText, 22);
        VIEW_IDS.put(R.id.formContentLayout, 23);
        VIEW_IDS.put(R.id.formNoteText, 24);
        VIEW_IDS.put(R.id.formInput, 25);
    }
    /**
     * Holds the actual root, separate from the inherited rootLayout field, which refers to the
     * content layout at slot 23.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout11;

    private long mDirtyFlags = -1L;

    public FormScrollBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is one more than the highest slot, 25, so every entry in VIEW_IDS fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, INCLUDES, VIEW_IDS));
    }
    private FormScrollBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.EditText) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ScrollView) bindings[1]
            , (TextView) bindings[22]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[24]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[11]
            , (TextView) bindings[8]
            , (android.view.View) bindings[7]
        );
        this.rootLayout11 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the root's layout marker tag; setRootTag then lets the binding be looked up from
        // root.
        this.rootLayout11.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x1, then requestRebind schedules a pass that calls executeBindings, which
     * clears it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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


    /**
     * Rejects every id, since the layout has no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
