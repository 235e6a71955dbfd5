/*
 * Keeps one dirty bit for the layout and six LiveData slots, one per view model stream. Setting
 * the view model, invalidating or a watched stream's change raises the bit and requests a rebind.
 * A rebind re-registers the current streams, copies their values into the country code, proceed
 * button, spinner and error text if the bit was set, and then runs the included toolbar binding.
 * Both views' clicks come back through onItemClick, which tells them apart by source id.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.danbro.app.BR;
import com.danbro.app.R;
import com.rp.profile.generated.callback.OnClickListener;

import app.profile.viewmodel.OtpViewModel;
import profile.binding.ThreeImageBinding;

/**
 * Binds fragment_edit_mobile_screen for EditMobileScreen: the proceed button shows the view
 * model's label and enabled state, the spinner and the error text follow its visibilities, the
 * country code shows its country text, and both clicks go to the view model.
 */
public class FragmentEditMobileScreenBindingImpl extends FragmentEditMobileScreenBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots: the root at 0, the toolbar at 1 and the five views with ids at 2 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"layout_toolbar_profile"}, new int[] {1}, new int[] {R.layout.layout_toolbar_profile});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.countryCodeText, 2);
        sViewsWithIds.put(R.id.mobileInput, 3);
        sViewsWithIds.put(R.id.errorText, 4);
        sViewsWithIds.put(R.id.proceedButton, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
    }

    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    public FragmentEditMobileScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentEditMobileScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields, one per LiveData registered in executeBindings (slots 0 to 5). The
        // casts must keep the order of FragmentEditMobileScreenBinding's constructor.
        super(bindingComponent, root, 6
            , (ThreeImageBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            );
        setContainedBinding(this.toolbar);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        // Ids 1 and 2 are how onItemClick tells the country code from the proceed button.
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The included toolbar has its own dirty state, so it is invalidated alongside this
        // binding.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((OtpViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable OtpViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar's LiveData follow the same lifecycle owner as this screen's.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any observed value that changes makes the whole layout rebind.
        if (fieldId == BR._all) {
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
        OtpViewModel viewModel = this.viewModel;
        LiveData<String> countryText = viewModel == null ? null : viewModel.getCountryText();
        LiveData<String> buttonLabel = viewModel == null ? null : viewModel.getButtonLabel();
        LiveData<Boolean> buttonEnabled = viewModel == null ? null : viewModel.getButtonEnabled();
        LiveData<Integer> progressVisibility = viewModel == null ? null : viewModel.getProgressVisibility();
        LiveData<String> messageText = viewModel == null ? null : viewModel.getMessageText();
        LiveData<Integer> errorVisibility = viewModel == null ? null : viewModel.getErrorVisibility();
        // Registration runs on every pass. Swapping view models therefore moves all six
        // observations to the new one, and a null view model empties every slot.
        updateLiveDataRegistration(0, countryText);
        updateLiveDataRegistration(1, buttonLabel);
        updateLiveDataRegistration(2, buttonEnabled);
        updateLiveDataRegistration(3, progressVisibility);
        updateLiveDataRegistration(4, messageText);
        updateLiveDataRegistration(5, errorVisibility);
        if ((dirtyFlags & 0x1L) != 0) {
            // Unlike the other texts, a null country value is skipped, so the country code keeps
            // its previous text; a null message value is passed to errorText as it is.
            if (countryText != null && countryText.getValue() != null) {
                this.countryCodeText.setText(countryText.getValue());
            }
            if (buttonLabel != null) {
                this.proceedButton.setText(buttonLabel.getValue());
            }
            if (buttonEnabled != null) {
                this.proceedButton.setEnabled(safeUnbox(buttonEnabled.getValue()));
            }
            if (progressVisibility != null) {
                this.progressBar.setVisibility(safeUnbox(progressVisibility.getValue()));
            }
            if (messageText != null) {
                this.errorText.setText(messageText.getValue());
            }
            // safeUnbox turns a null value into 0. For example, errorVisibility holding null gives
            // setVisibility(0), View.VISIBLE, so the error text shows until the view model posts a
            // value.
            if (errorVisibility != null) {
                this.errorText.setVisibility(safeUnbox(errorVisibility.getValue()));
            }
            this.countryCodeText.setOnClickListener(mCallback1);
            this.proceedButton.setOnClickListener(mCallback2);
        }
        // This runs on every pass, outside the dirty check, so the toolbar applies its own pending
        // changes.
        executeBindingsOn(toolbar);
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        OtpViewModel viewModel = this.viewModel;
        // Clicks made before a view model is set are dropped.
        if (viewModel == null) {
            return;
        }
        // Any id other than 1, which here can only be 2 from the proceed button, goes to
        // onNextClick.
        if (sourceId == 1) {
            viewModel.onCountryPickerClick();
        } else {
            viewModel.onNextClick();
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
