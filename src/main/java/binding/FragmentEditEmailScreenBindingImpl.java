/*
 * Keeps one dirty bit for the whole layout plus four LiveData slots, one per view model stream.
 * setViewModel, invalidateAll or a watched stream's change raises the bit and asks for a rebind.
 * Each rebind re-registers the current view model's streams, copies their values into the button,
 * spinner and helper text if the bit was set, and then runs the included toolbar binding. The
 * toolbar is also invalidated, checked for pending work and given the same lifecycle owner as this
 * binding.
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

import app.profile.viewmodel.SendOtpViewModel;
import profile.binding.SearchBinding;
import profile.binding.ThreeImageBinding;

/**
 * Binds fragment_edit_email_screen for EditEmailScreen: the send button shows the view model's
 * label and enabled state and reports its click, the spinner follows its progress visibility and
 * the helper text shows its message.
 */
public class FragmentEditEmailScreenBindingImpl extends SearchBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine slots: the root at 0, the included toolbar at 1 and the seven views with ids at 2
        // to 8, matching the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[] {"layout_toolbar_profile"}, new int[] {1}, new int[] {R.layout.layout_toolbar_profile});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.infoText1, 2);
        sViewsWithIds.put(R.id.infoText2, 3);
        sViewsWithIds.put(R.id.searchInput, 4);
        sViewsWithIds.put(R.id.emptyText, 5);
        sViewsWithIds.put(R.id.container, 6);
        sViewsWithIds.put(R.id.infoText3, 7);
        sViewsWithIds.put(R.id.progressIndicator, 8);
    }

    @Nullable
    private final View.OnClickListener mCallback1;

    public FragmentEditEmailScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentEditEmailScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields back the four updateLiveDataRegistration slots, 0 to 3, in
        // executeBindings. The casts must follow SearchBinding's constructor order, each index
        // being the one the static block gave that view; reordering either side fails the cast or
        // wires the wrong view.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (ThreeImageBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Source id 1 comes back in onItemClick, which ignores it because this is the only
        // callback created here.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The included toolbar keeps its own dirty state, so it must be invalidated too or it
        // would not rebind.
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
        // Pending work in the toolbar counts as pending work for this binding.
        return toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((SendOtpViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable SendOtpViewModel viewModel) {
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
        SendOtpViewModel viewModel = this.viewModel;
        LiveData<String> buttonText = viewModel == null ? null : viewModel.getButtonText();
        LiveData<Boolean> buttonEnabled = viewModel == null ? null : viewModel.getButtonEnabled();
        LiveData<Integer> progressVisibility = viewModel == null ? null : viewModel.getProgressVisibility();
        LiveData<String> helperText = viewModel == null ? null : viewModel.getHelperText();
        // Registration runs on every pass, not only when the bit is set. After setViewModel, the
        // old view model's streams stop being watched and the new ones start; with a null view
        // model, all four slots are emptied.
        updateLiveDataRegistration(0, buttonText);
        updateLiveDataRegistration(1, buttonEnabled);
        updateLiveDataRegistration(2, progressVisibility);
        updateLiveDataRegistration(3, helperText);
        // A null stream leaves its view as it was, but a stream holding null still reaches the
        // view, where safeUnbox turns it into false or 0. An unset progress value gives
        // setVisibility(0), which is View.VISIBLE, and an unset enabled value disables the button.
        if ((dirtyFlags & 0x1L) != 0) {
            if (buttonText != null) {
                this.infoText3.setText(buttonText.getValue());
            }
            if (buttonEnabled != null) {
                this.infoText3.setEnabled(safeUnbox(buttonEnabled.getValue()));
            }
            if (progressVisibility != null) {
                this.progressIndicator.setVisibility(safeUnbox(progressVisibility.getValue()));
            }
            if (helperText != null) {
                this.emptyText.setText(helperText.getValue());
            }
            this.infoText3.setOnClickListener(mCallback1);
        }
        // This runs outside the dirty check, so the toolbar's own pending changes are applied on
        // every pass.
        executeBindingsOn(toolbar);
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        SendOtpViewModel viewModel = this.viewModel;
        // Clicks made before a view model is set are dropped.
        if (viewModel != null) {
            viewModel.onNextClick();
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
