/*
 * Binds the enter-PIN fragment: one TextView of its own plus two included layouts held as child
 * bindings. Setting the view model marks the one dirty bit and schedules a rebind. executeBindings
 * then observes the model's otpErrorText LiveData in slot 0, writes it to the forgot-PIN text and
 * runs the children's bindings. invalidateAll, hasPendingBindings and setLifecycleOwner are each
 * passed down to both includes, so the children rebind, report pending work and observe LiveData
 * along with this binding.
 */
package app.login.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.login.viewmodel.LoginPinViewModel;
import com.danbro.app.BR;
import com.danbro.app.R;
import databinding.CardTemplateBinding;

/**
 * Binding for fragment_enter_password: the toolbar and PIN row includes that EnterPasswordScreen reads,
 * and the forgot-PIN link, which shows the model's otpErrorText (blank while the OTP is requested)
 * and sends its tap to onForgotPinClick.
 */
public class FragmentEnterPasswordBindingImpl extends CardTemplateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;

    static {
        includes = new ViewDataBinding.IncludedLayouts(4);
        // Both includes sit inside the view at index 1; the toolbar goes to bindings slot 2 and
        // the PIN layout to slot 3.
        includes.setIncludes(1, new String[]{"layout_toolbar", "layout_password"}, new int[]{2, 3},
                new int[]{R.layout.layout_toolbar, R.layout.layout_password});
    }

    public FragmentEnterPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the include container, the two included bindings and the
        // forgot-PIN text at index 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, null));
    }

    @NonNull
    private final TextView forgotText;

    private FragmentEnterPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ImagesBinding) bindings[2], (FormBinding) bindings[3]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        this.forgotText = (TextView) bindings[4];
        this.forgotText.setTag(null);
        // Reads the model at tap time; with no model set, a tap is ignored.
        this.forgotText.setOnClickListener(view -> {
            if (viewModel != null) {
                viewModel.onForgotPinClick();
            }
        });
        // Registers each include as a child so this binding drives its rebinds.
        setContainedBinding(this.toolbar);
        setContainedBinding(this.pinLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        toolbar.invalidateAll();
        pinLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include also counts as pending here.
        return toolbar.hasPendingBindings() || pinLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((LoginPinViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable LoginPinViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the binding's own viewModel property before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The includes need the same owner to observe their own LiveData.
        toolbar.setLifecycleOwner(lifecycleOwner);
        pinLayout.setLifecycleOwner(lifecycleOwner);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags != 0) {
            MutableLiveData<String> forgotLabel = viewModel != null ? viewModel.getOtpErrorText() : null;
            updateLiveDataRegistration(0, forgotLabel);
            TextViewBindingAdapter.setText(forgotText, forgotLabel != null ? forgotLabel.getValue() : null);
        }
        // The includes are bound on every pass, even when this binding's own flag was clear.
        executeBindingsOn(toolbar);
        executeBindingsOn(pinLayout);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
