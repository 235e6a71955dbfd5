/*
 * Binds a header layout to a ResultViewModel, wiring one click listener and no data values. The
 * constructor maps the inflated views into an array, passes them to the DetailBinding superclass,
 * creates the click callback and calls invalidateAll(), so the first executeBindings() pass
 * attaches that listener. Clicks reach onItemClick(), which reads the view model at click time, so
 * changing the model needs no view update. dirtyFlags is the only state shared between the setters
 * and executeBindings(), and it is guarded by synchronized(this).
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rp.e_wallet.generated.callback.OnClickListener;

import com.danbro.app.BR;
import com.danbro.app.R;
import wallet.viewmodel.ResultViewModel;

public class CardHeaderBindingImpl extends DetailBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // Views with these ids fill array slots 2 to 8; slots 0 and 1 have no entry, so
        // mapBindings fills them from the layout's binding tags instead.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.headerToolbar, 2);
        viewIds.put(R.id.headerImage, 3);
        viewIds.put(R.id.headerLabel, 4);
        viewIds.put(R.id.headerStartIcon, 5);
        viewIds.put(R.id.headerEndIcon, 6);
        viewIds.put(R.id.headerPrimaryText, 7);
        viewIds.put(R.id.headerSecondaryText, 8);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    // Bit 0: view model changed, bit 1: full rebind requested.
    private long dirtyFlags = -1L;

    @Nullable
    private final View.OnClickListener clickCallback;

    public CardHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 alone marks a full rebind; executeBindings() checks only that bit to attach the click
            // listener.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int id, Object o, int attr) {
        // No LiveData or observable field is registered here (the base is given 0 observed slots),
        // so no change notification can call for a rebind.
        return false;
    }

    @Override
    public final void onItemClick(int entryId, View v) {
        // The field is read once into a local so a concurrent setViewModel(null) cannot clear it
        // between the check and the call; with no model the click does nothing.
        ResultViewModel cur = viewModel;
        if (cur != null) {
            cur.postSuccess();
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((ResultViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ResultViewModel viewModel) {
        // The field is assigned before the dirty bit is set, so the requested rebind sees the new
        // model; bit 0 updates no view because clicks read viewModel directly.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long currentDirty;
        synchronized (this) {
            // Taking and clearing the bits under the lock means changes that arrive during this
            // pass mark fresh bits for the next pass instead of being lost.
            currentDirty = dirtyFlags;
            dirtyFlags = 0L;
        }

        if ((currentDirty & 2L) != 0L) {
            titleText.setOnClickListener(clickCallback);
        }
    }

    private CardHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (ImageView) bindings[3], (TextView) bindings[1], (ImageView) bindings[5], (ImageView) bindings[6],
            (TextView) bindings[4], (Toolbar) bindings[2], (TextView) bindings[8], (TextView) bindings[7]);
        titleText.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        setRootTag(root);
        // Entry id 1 comes back to onItemClick(), which ignores it because this binding has a
        // single click target.
        clickCallback = new OnClickListener(this, 1);
        // Runs after clickCallback is assigned, so the full-rebind pass attaches a real listener
        // rather than null.
        invalidateAll();
    }
}
