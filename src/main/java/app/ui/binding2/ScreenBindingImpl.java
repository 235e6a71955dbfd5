/*
 * Maps the screen layout's views into ScreenBinding. mapBindings fills a thirteen-slot array,
 * using the root's tag for slot 0 and the id table for slots 1 to 12, and the private constructor
 * casts each slot to a parent field. The layout declares no variables or observed fields, so the
 * dirty flag only records whether invalidateAll has run since the last executeBindings.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.danbro.app.R;

public class ScreenBindingImpl extends ScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Twelve ids take slots 1 to 12, leaving slot 0 for the tagged root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.screenDividerView, 1);
        sViewsWithIds.put(R.id.screenBadgeView, 2);
        sViewsWithIds.put(R.id.screenFooterLayout, 3);
        sViewsWithIds.put(R.id.screenContentLayout, 4);
        sViewsWithIds.put(R.id.screenSpacerView, 5);
        sViewsWithIds.put(R.id.screenSubtitleText, 6);
        sViewsWithIds.put(R.id.screenValueText, 7);
        sViewsWithIds.put(R.id.screenRootLayout, 8);
        sViewsWithIds.put(R.id.screenIconView, 9);
        sViewsWithIds.put(R.id.screenTitleText, 10);
        sViewsWithIds.put(R.id.screenCaptionText, 11);
        sViewsWithIds.put(R.id.screenLabelText, 12);
    }

    public ScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root view, becomes panelLayout and so also the sheet alias. The field named
        // rootLayout is instead the view with id screenRootLayout in slot 8.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[5]
            );
        // The root is the only tagged view, so its tag alone is cleared before setRootTag stores
        // this binding on it.
        this.panelLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout has no variables, so every id is refused.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no views to write; clearing the flag makes hasPendingBindings false until the
        // next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
