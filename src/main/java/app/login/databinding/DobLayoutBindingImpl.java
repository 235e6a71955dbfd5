/*
 * Binds one text view to the set-PIN model's dob LiveData and forwards taps on it to the model.
 * setVariable stores the model and marks the single dirty bit, requestRebind schedules
 * executeBindings, and executeBindings reads the LiveData, observes it in field slot 0 and writes
 * its value to the view. Later changes to that LiveData come back through onFieldChange, which
 * marks the bit again. The dirty bits are read and written only inside synchronized blocks.
 */
package app.login.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import app.login.viewmodel.SetPinViewModel;
import com.danbro.app.BR;

/**
 * Binds dob_layout, included by the login and register forms: its date shows the set-PIN model's
 * dob, and a tap on it calls onDobClick (the screen opens the date picker).
 */
public class DobLayoutBindingImpl extends app.login.databinding.RememberLayoutBinding {

    public DobLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects two views into the bindings array: the root at index 0 and the dob text at
        // index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    @NonNull
    private final TextView dobText;
    @Nullable
    private SetPinViewModel viewModel;

    private DobLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field slot, used for the dob LiveData.
        super(bindingComponent, root, 1
            );
        ((View) bindings[0]).setTag(null);
        this.dobText = (TextView) bindings[1];
        this.dobText.setTag(null);
        // The model is read at tap time, so the listener follows later setVariable calls; with no
        // model set, a tap does nothing.
        this.dobText.setOnClickListener(view -> {
            if (viewModel != null) {
                viewModel.onDobClick();
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any other variable id so the caller knows it was not handled here.
        if (BR.viewModel != variableId) {
            return false;
        }
        this.viewModel = (SetPinViewModel) variable;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change that arrives during the
            // bind sets them again instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags != 0) {
            MutableLiveData<String> dob = viewModel != null ? viewModel.getDob() : null;
            // Replaces the LiveData observed in slot 0; with no model this drops the previous one
            // and the text is set to null.
            updateLiveDataRegistration(0, dob);
            TextViewBindingAdapter.setText(dobText, dob != null ? dob.getValue() : null);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
