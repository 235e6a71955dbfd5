/*
 * Binds a PinVerifyViewModel to a PIN entry screen that has an included toolbar and an included
 * code-entry layout, and supplies the views to ProfileContentBinding. Values flow both ways.
 * LiveData changes set bits through onFieldChange and are applied in executeBindings, while text
 * typed into codeInput is pushed back into the model's getMessageText field by codeWatcher. Clicks
 * on the two buttons return through onItemClick with ids 1 and 2. The constructor creates both
 * listeners and then calls invalidateAll, whose full pass attaches them and the text watcher.
 */
package profile.binding;


import com.danbro.app.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.profile.viewmodel.PinVerifyViewModel;

import com.rp.profile.generated.callback.OnClickListener;

import com.danbro.app.R;
import profile.res.MiscValues;

public class ProfileOtpBinding2 extends ProfileContentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    // Two-way binding: pushes text typed into the code field back into the view model.
    private InverseBindingListener codeWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Stores the typed text in getMessageText, the same field executeBindings writes into
            // codeInput; with no model or a null field the text is not stored.
            String text = TextViewBindingAdapter.getTextString(ProfileOtpBinding2.this.codeInput);
            PinVerifyViewModel model = ProfileOtpBinding2.this.viewModel;
            boolean hasModel = model != null;
            if (hasModel) {
                MutableLiveData<String> field = model.getMessageText();
                boolean hasField = field != null;
                if (hasField) {
                    field.setValue(text);
                }
            }
        }
    };
    /**
     * Starts all-ones. Bits 0 to 3 and bit 6 track LiveData slots, 16 and 32 the included
     * bindings, 128 the view model and 256 a full rebind.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ConstraintLayout otpContainer;
    /**
     * Ids 1 and 2 route clicks back to onItemClick; both listeners are attached only on a full
     * rebind.
     */
    @Nullable
    private final View.OnClickListener resendClickListener;
    @Nullable
    private final View.OnClickListener verifyClickListener;

    public ProfileOtpBinding2(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 10, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    /**
     * Slots 4 and 5 hold the included bindings. Their bits 16 and 32 appear in no mask of
     * executeBindings, so they only make hasPendingBindings report work until the next pass clears
     * them.
     */
    private boolean onChangeOtpBinding(EditFormBindingBase field, int id) {
        if (id == BR._all) {
            synchronized (this) {
                dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbarBinding(ThreeImageBinding field, int id) {
        if (id == BR._all) {
            synchronized (this) {
                dirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHintText(MutableLiveData<String> field, int id) {
        if (id == BR._all) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVerifyEnabled(MutableLiveData<Boolean> field, int id) {
        if (id == BR._all) {
            synchronized (this) {
                dirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProgressVisibility(MutableLiveData<Integer> field, int id) {
        if (id == BR._all) {
            synchronized (this) {
                dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0 sets bit 1, and only the 385 mask (256 | 128 | 1) contains it. A new code value
     * therefore re-reads getMessageText and rewrites only codeInput's text.
     */
    private boolean onChangeCodeText(MutableLiveData<String> field, int id) {
        if (id == BR._all) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCodeVisibility(MutableLiveData<Integer> field, int id) {
        if (id == BR._all) {
            synchronized (this) {
                dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Assigns 256, which every mask contains, so the next pass re-reads all five fields and
     * re-attaches both click listeners and the text watcher; both included bindings are
     * invalidated too.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 256;
        }
        toolbarBinding.invalidateAll();
        otpBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int id) {
        switch (localFieldId) {
            case 0:
                return onChangeCodeText((MutableLiveData<String>) observable, id);
            case 1:
                return onChangeHintText((MutableLiveData<String>) observable, id);
            case 2:
                return onChangeProgressVisibility((MutableLiveData<Integer>) observable, id);
            case 3:
                return onChangeCodeVisibility((MutableLiveData<Integer>) observable, id);
            case 4:
                return onChangeOtpBinding((EditFormBindingBase) observable, id);
            case 5:
                return onChangeToolbarBinding((ThreeImageBinding) observable, id);
            case 6:
                return onChangeVerifyEnabled((MutableLiveData<Boolean>) observable, id);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        toolbarBinding.setLifecycleOwner(owner);
        otpBinding.setLifecycleOwner(owner);
    }

    @Override
    public final void onItemClick(int view, View viewRef) {
        boolean handled = false;
        if (view == 1) {
            PinVerifyViewModel model = this.viewModel;
            handled = model != null;
            if (handled) {
                model.onForgotClick();
            }
            return;
        }
        if (view == 2) {
            PinVerifyViewModel model = this.viewModel;
            handled = model != null;
            if (handled) {
                model.onNextClick();
            }
        }
    }

    @Override
    public void setViewModel(@Nullable PinVerifyViewModel model) {
        this.viewModel = model;
        synchronized (this) {
            dirtyFlags |= 128;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long previousFlags;
        // Snapshot and clear under the lock; bits set while this pass runs survive for the next
        // one.
        synchronized (this) {
            previousFlags = dirtyFlags;
            dirtyFlags = 0L;
        }
        PinVerifyViewModel model = this.viewModel;
        // Defaults for a null model or field: visibility 0 (View.VISIBLE), verify disabled and
        // text null.
        int progressVisibility = 0;
        boolean verifyEnabled = false;
        int codeVisibility = 0;
        String buttonLabel = null;
        String codeText = null;

        // 463 is 256 | 128 | 64 | 8 | 4 | 2 | 1, every bit that feeds a field read; a pass with
        // only bits 16 or 32 set skips the read phase.
        if ((previousFlags & 463) != 0) {
            if ((previousFlags & 385) != 0) {
                LiveData<String> field = model != null ? model.getMessageText() : null;
                updateLiveDataRegistration(0, field);
                codeText = field != null ? field.getValue() : null;
            }
            if ((previousFlags & 386) != 0) {
                LiveData<String> field = model != null ? model.getButtonLabel() : null;
                updateLiveDataRegistration(1, field);
                buttonLabel = field != null ? field.getValue() : null;
            }
            if ((previousFlags & 388) != 0) {
                LiveData<Integer> field = model != null ? model.getProgressVisibility() : null;
                updateLiveDataRegistration(2, field);
                progressVisibility = ViewDataBinding.safeUnbox(field != null ? field.getValue() : null);
            }
            if ((previousFlags & 392) != 0) {
                LiveData<Integer> field = model != null ? model.getErrorVisibility() : null;
                updateLiveDataRegistration(3, field);
                codeVisibility = ViewDataBinding.safeUnbox(field != null ? field.getValue() : null);
            }
            if ((previousFlags & 448) != 0) {
                // Registered in slot 6 because onFieldChange gives slots 4 and 5 to the included
                // bindings. safeUnbox turns a null Boolean into false, which leaves the button
                // disabled.
                LiveData<Boolean> field = model != null ? model.getButtonEnabled() : null;
                updateLiveDataRegistration(6, field);
                verifyEnabled = ViewDataBinding.safeUnbox(field != null ? field.getValue() : null);
            }
        }

        if ((previousFlags & 388) != 0) {
            progressBar.setVisibility(progressVisibility);
        }
        // On a full rebind only, attaches both click listeners and registers codeWatcher as
        // codeInput's change listener, with no before, on or after callbacks.
        if ((previousFlags & 256) != 0) {
            verifyButton.setOnClickListener(verifyClickListener);
            resendButton.setOnClickListener(resendClickListener);
            TextViewBindingAdapter.setTextWatcher(codeInput, null, null, null, codeWatcher);
        }
        if ((previousFlags & 386) != 0) {
            TextViewBindingAdapter.setText(verifyButton, buttonLabel);
        }
        if ((previousFlags & 448) != 0) {
            verifyButton.setEnabled(verifyEnabled);
        }
        // Writing codeInput here can trigger codeWatcher, which stores the same text back;
        // TextViewBindingAdapter.setText skips identical text, which stops that round trip.
        if ((previousFlags & 385) != 0) {
            TextViewBindingAdapter.setText(codeInput, codeText);
        }
        if ((previousFlags & 392) != 0) {
            codeInput.setVisibility(codeVisibility);
        }
        ViewDataBinding.executeBindingsOn(toolbarBinding);
        ViewDataBinding.executeBindingsOn(otpBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending if any own bit is set or either included binding has work.
        return toolbarBinding.hasPendingBindings() || otpBinding.hasPendingBindings();
    }

    private ProfileOtpBinding2(DataBindingComponent component, View root, Object[] bindings) {
        // Passes 7 observed field slots, matching onFieldChange cases 0 to 6, and eight mapped
        // slots in ProfileContentBinding's parameter order; slots 0 and 1 stay here as the two
        // layouts.
        super(component, root, 7,
                (EditFormBindingBase) bindings[7],
                (ProgressBar) bindings[5],
                (TextView) bindings[8],
                (TextView) bindings[9],
                (ThreeImageBinding) bindings[6],
                (TextView) bindings[4],
                (TextView) bindings[3],
                (TextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.otpContainer = (ConstraintLayout) bindings[1];
        this.otpContainer.setTag(null);
        setContainedBinding(this.otpBinding);
        this.progressBar.setTag(null);
        setContainedBinding(this.toolbarBinding);
        this.verifyButton.setTag(null);
        this.resendButton.setTag(null);
        this.codeInput.setTag(null);
        setRootTag(root);
        this.resendClickListener = new OnClickListener(this, 1);
        this.verifyClickListener = new OnClickListener(this, 2);
        invalidateAll();
    }

    static {
        // Sized to the 10 mapped slots. The toolbar layout is included under slot 0 and binds at
        // slot 6, and the code-entry layout under slot 1 binds at slot 7.
        INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(10);
        INCLUDED_LAYOUTS.setIncludes(0, new String[]{"layout_toolbar_profile"},
                new int[]{6}, new int[]{R.layout.layout_toolbar_profile});
        INCLUDED_LAYOUTS.setIncludes(1, new String[]{"otp_view_profile_layout"},
                new int[]{7}, new int[]{R.layout.otp_view_profile_layout});

        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.labelView, 8);
        VIEW_IDS.put(R.id.subtitleView, 9);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (com.danbro.app.BR.viewModel == variableId) {
            setViewModel((app.profile.viewmodel.PinVerifyViewModel) variable);
            return true;
        }
        return false;
    }
}
