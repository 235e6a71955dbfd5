/*
 * Binds a layout with a ConstraintLayout root and two RPTextView buttons, and forwards their
 * clicks to a SignUpViewModel. Construction maps three views, creates one OnClickListener per
 * button with source ids 1 and 2, and marks everything dirty. The first executeBindings pass then
 * attaches both listeners. Clicks reach onViewClick, which reads the current viewModel at click
 * time, so replacing the model needs no further view updates.
 */
package app.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tt.order.core.utils.uiwidget.RPTextView;
import com.rp.login.generated.callback.OnClickListener;

import app.login.viewmodel.SignUpViewModel;
import com.danbro.app.BR;

public class DualButtonBindingImpl extends DualButtonBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final View.OnClickListener firstClickListener;
    @Nullable
    private final View.OnClickListener secondClickListener;
    /**
     * Bit 0x1 records a setViewModel call and bit 0x2 a full invalidation. Every read and write of
     * this field happens under synchronized(this).
     */
    private long dirtyFlags;

    static {
        includes = null;
        viewsWithIds = null;
    }

    /**
     * Slot 0 of bindings is the root ConstraintLayout, and slots 1 and 2 are the first and second
     * buttons. Since viewsWithIds is null, mapBindings finds all three views by their layout tags.
     */
    private DualButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RPTextView) bindings[1], (RPTextView) bindings[2]);
        this.dirtyFlags = -1L;
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Ids 1 and 2 are the sourceId values that onViewClick switches on, so they must stay in
        // step with its cases.
        this.firstClickListener = new OnClickListener(this, 1);
        this.secondClickListener = new OnClickListener(this, 2);
        invalidateAll();
    }

    public DualButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 bit is dropped. That does no harm because
            // executeBindings acts only on 0x2.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (com.danbro.app.BR.viewModel == variableId) {
            setViewModel((SignUpViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onViewClick(int sourceId, View root) {
        // Example: a tap on secondButton arrives with sourceId 2 and calls onSecondClick. An
        // unknown sourceId or a null viewModel does nothing.
        switch (sourceId) {
            case 1: {
                SignUpViewModel viewModel = this.viewModel;
                boolean modelNotNull = (viewModel != null) ? true : false;
                if (modelNotNull) {

                    viewModel.onFirstClick();
                }
                break;
            }
            case 2: {
                SignUpViewModel viewModel = this.viewModel;
                boolean modelNotNull = (viewModel != null) ? true : false;
                if (modelNotNull) {

                    viewModel.onSecondClick();
                }
                break;
            }
        }
    }

    @Override
    public void setViewModel(@Nullable SignUpViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // The bit is recorded even though executeBindings ignores it, so hasPendingBindings
            // reports true until the next pass clears it.
            this.dirtyFlags = this.dirtyFlags | 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Example: after setViewModel alone the flags are 0x1, so this pass clears them and
        // changes nothing. Only the constructor's invalidateAll (0x2) leads to the listeners being
        // attached.
        if (((dirtyFlags & 0x2L) != 0)) {

            this.firstButton.setOnClickListener(this.firstClickListener);
            this.secondButton.setOnClickListener(this.secondClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
