/*
 * Holds view references for a detail layout of images, texts, a guideline and a plain view, and
 * binds no data. It has no variables and no observed fields. Its binding cycle only sets and
 * clears a single dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.danbro.app.R;

public class ItemDetailBinding3 extends GuidelineInfoBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids to slots 1 to 11; slot 0 is the tagged root, giving 12 slots in all.
     */
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;

    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.item_detail_first_image, 1);
        sparseIntArray.put(R.id.item_detail_second_image, 2);
        sparseIntArray.put(R.id.item_detail_third_image, 3);
        sparseIntArray.put(R.id.item_detail_first_text, 4);
        sparseIntArray.put(R.id.item_detail_second_text, 5);
        sparseIntArray.put(R.id.item_detail_third_text, 6);
        sparseIntArray.put(R.id.item_detail_fourth_text, 7);
        sparseIntArray.put(R.id.item_detail_fifth_text, 8);
        sparseIntArray.put(R.id.item_detail_sixth_text, 9);
        sparseIntArray.put(R.id.item_detail_view, 10);
        sparseIntArray.put(R.id.item_detail_guideline, 11);
    }

    public ItemDetailBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds));
    }


    /**
     * Bit 1 is the only flag. It just marks a pending pass, since executeBindings sets nothing on
     * the views.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Accepts no variables, so any id returns false and the value is ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * Only clears the flag, so hasPendingBindings reports false after the first pass.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Slots are passed in the superclass's parameter order, not numeric order: 7, 1, 2, 11, 3, 9,
     * 4, 5, 6, 8, 10. Reordering the superclass parameters requires reordering these casts. The 0
     * means no observed fields.
     */
    private ItemDetailBinding3(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, 0, (TextView) objects[7], (ImageView) objects[1], (ImageView) objects[2], (Guideline) objects[11], (ImageView) objects[3], (TextView) objects[9], (TextView) objects[4], (TextView) objects[5], (TextView) objects[6], (TextView) objects[8], (View) objects[10]);
        mDirtyFlags = -1L;
        rootLayout = (ConstraintLayout) objects[0];
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
