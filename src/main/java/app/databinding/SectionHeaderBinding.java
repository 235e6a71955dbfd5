/*
 * Binds a section header layout to an OrderListViewModel, showing its snackBarText in one text
 * view and using its snackBarVisibility to show or hide another. setContent, the two LiveData
 * change handlers and invalidateAll set bits in dirtyFlags and request a rebind. executeBindings
 * then reads and re-observes only the fields those bits cover.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.tt.order.core.utils.uiwidget.RPTextView;

import app.detail.model.OrderListViewModel;
import com.danbro.app.BR;
import com.danbro.app.R;

public class SectionHeaderBinding extends RelativeTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The badge view is found by id and placed in slot 3. It is passed to the base binding but
        // never bound here.
        sViewsWithIds.put(R.id.badge, 3);
    }

    /**
     * Bit 0 marks the title LiveData, bit 1 the visibility LiveData, bit 2 a new content model and
     * bit 3 a full invalidate.
     */
    private long dirtyFlags = -1L;

    /**
     * Passes 4 so mapBindings fills slots 0 to 3 of the bindings array.
     */
    public SectionHeaderBinding(@Nullable DataBindingComponent bindingComponent,
                                @NonNull View root) {
        this(
                bindingComponent,
                root,
                mapBindings(
                        bindingComponent,
                        root,
                        4,
                        sIncludes,
                        sViewsWithIds
                )
        );
    }

    private SectionHeaderBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // The 2 is the number of observable slots: slot 0 for the text and slot 1 for the
        // visibility.
        super(
                bindingComponent,
                root,
                2,
                (ImageView) bindings[3],
                (RPTextView) bindings[1],
                (RPTextView) bindings[2],
                (RelativeLayout) bindings[0]
        );

        titleText.setTag(null);
        actionButton.setTag(null);
        rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks bit 0 only for a BR._all notification, which is how an observed LiveData reports a new
     * value. Any other fieldId returns false and causes no rebind.
     */
    private boolean onTitleChanged(MutableLiveData<String> data, int fieldId) {
        if (fieldId != BR._all)
            return false;

        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onCountChanged(MutableLiveData<Integer> data, int fieldId) {
        if (fieldId != BR._all)
            return false;

        synchronized (this) {
            dirtyFlags |= 2L;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 3 is set, but both masks (0xD and 0xE) include it, so the next pass rebinds
            // title and visibility.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onTitleChanged((MutableLiveData<String>) object, fieldId);
            case 1:
                return onCountChanged((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.content == variableId) {
            setContent((OrderListViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Bit 2 sits in both masks, so a new model re-reads both fields and moves both observers onto
     * its LiveData.
     */
    @Override
    public void setContent(@Nullable OrderListViewModel model) {
        content = model;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        Integer visibility = null;
        long dirty;
        String title = null;

        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        OrderListViewModel model = content;

        // 0xD is bits 0, 2 and 3, so the title refreshes on a title change, a new model or a full
        // invalidate. 0xE is bits 1, 2 and 3 for visibility.
        if ((dirty & 0xFL) != 0) {

            if ((dirty & 0xDL) != 0) {
                LiveData<String> data = model != null ? model.snackBarText : null;
                updateLiveDataRegistration(0, data);

                title = data != null ? data.getValue() : null;
            }

            if ((dirty & 0xEL) != 0) {
                LiveData<Integer> data = model != null ? model.snackBarVisibility : null;
                updateLiveDataRegistration(1, data);

                visibility = data != null ? data.getValue() : null;
            }
        }

        if ((dirty & 0xDL) != 0) {
            TextViewBindingAdapter.setText(titleText, title);
        }

        if ((dirty & 0xEL) != 0) {
            // A null model or value unboxes to 0 (View.VISIBLE), so the view stays shown until the
            // model supplies another visibility.
            actionButton.setVisibility(safeUnbox(visibility));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
}
