/*
 * Maps a title row: the root LinearLayout, an inner layout and an RPTextView are found once. An
 * OpeningHoursViewModel can be attached as the data variable, but executeBindings reads nothing
 * and only clears the dirty flag, so setting data changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di3.OpeningHoursViewModel;
import com.danbro.app.R;

import com.tt.order.core.utils.uiwidget.RPTextView;

public class TitleBindingImpl extends ItemDetailBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 hold id-only views; slot 0 is the root LinearLayout kept as mRoot.
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.title_text, 2);
    }
    // views
    @NonNull
    private final LinearLayout mRoot;

    public TitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the data variable id is accepted. The value is cast to OpeningHoursViewModel, so a
        // value of another type throws ClassCastException.
        if (com.danbro.app.BR.data == variableId) {
            setData((OpeningHoursViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setData(@Nullable OpeningHoursViewModel data) {
        this.data = data;
    }

    private TitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1], (RPTextView) bindings[2]
            );
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2 and schedules the first binding pass,
        // which only clears them.
        invalidateAll();
    }
// dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
