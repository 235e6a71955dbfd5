/*
 * Binds a SetPinViewModel2's LiveData values to the PIN/OTP screen widgets and sends text edits
 * and submit clicks back to it. All state that drives rebinding sits in one long of dirty bits:
 * local field slot N (0 to 9) owns bit 1<<N, 0x400 marks a newly set view model, and 0x800 marks a
 * full refresh. Change callbacks (onFieldChange, setViewModel, invalidateAll) only set bits and
 * request a rebind. executeBindings later takes and clears the bits, re-reads just the LiveData
 * whose masks match, re-points its observers, pushes the values into the views, and then runs the
 * two included bindings.
 */
package app.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.login.viewmodel.SetPinViewModel2;
import com.danbro.app.R;
import app.res3.RequestCodes;

import com.tt.order.core.utils.uiwidget.RPTextView;
import com.rp.profile.core.reciproci_utils.uiWidget.RPTimerText;
import com.rp.login.generated.callback.OnClickListener;

public class OtpVerifyBindingImpl extends OtpVerifyLayoutBinding implements OnClickListener.Listener {

    /**
     * Describes the layouts included inside container views, so mapBindings can store each
     * included layout's binding object at a known slot.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps view ids to binding slots 11 to 17 for views that have no binding expression of their
     * own but still need a typed reference.
     */
    @Nullable
    private static final android.util.SparseIntArray viewIdsByKey;
    /**
     * Held only so its binding tag can be cleared in the constructor; nothing reads it afterwards.
     */
    @NonNull
    private final android.widget.ScrollView scrollRoot;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout footerLayout;
    /**
     * One shared listener, attached to submitButton during a full refresh. It carries source id 1
     * and forwards clicks to onViewClick.
     */
    @Nullable
    private final android.view.View.OnClickListener clickHandler;
    /**
     * Two-way path from otpInput back to the view model: on each text change the field's text
     * is passed to q on getPinErrorText(). Nothing is written while the view model or that
     * LiveData is null.
     */
    private androidx.databinding.InverseBindingListener inputTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // getTextString returns the view's current text as a String, taken at the moment the
            // change fires.
            String inputTextValue = TextViewBindingAdapter.getTextString(otpInput);
            SetPinViewModel2 viewModelObj = viewModel;
            if (viewModelObj != null) {
                androidx.lifecycle.MutableLiveData<String> viewModelPinErrorTextGetter = viewModelObj.getPinErrorText();
                boolean viewModelPinErrorTextGetterJavaLangObjectNull = false;
                viewModelPinErrorTextGetterJavaLangObjectNull = (viewModelPinErrorTextGetter) != (null);
                if (viewModelPinErrorTextGetterJavaLangObjectNull) {
                    viewModelPinErrorTextGetter.setValue(inputTextValue);
                }
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x800
     * before any binding runs.
     */
    private long dirtyFlags = -1L;

    static {
        // 18 is the total number of binding slots and must equal the size passed to mapBindings in
        // the public constructor.
        includedLayouts =
                new ViewDataBinding.IncludedLayouts(18);
        // The view at slot 1 (contentLayout) includes layout_toolbar, whose binding lands at slot
        // 9. The view at slot 2 (footerLayout) includes otp_5_view_layout, whose binding lands at
        // slot 10.
        includedLayouts.setIncludes(1, new String[]{"layout_toolbar"}, new int[]{9},
                new int[]{R.layout.layout_toolbar});
        includedLayouts.setIncludes(2, new String[]{"otp_5_view_layout"}, new int[]{10},
                new int[]{R.layout.otp_5_view_layout});
        viewIdsByKey = new SparseIntArray();
        viewIdsByKey.put(R.id.titleText, 11);
        viewIdsByKey.put(R.id.hintText, 12);
        viewIdsByKey.put(R.id.helpText, 13);
        viewIdsByKey.put(R.id.subtitleText, 14);
        viewIdsByKey.put(R.id.pinErrorInput, 15);
        viewIdsByKey.put(R.id.countdownText, 16);
        viewIdsByKey.put(R.id.attemptsText, 17);
    }

    public OtpVerifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and fills an 18-entry array. Each view
        // or included binding lands at its slot, and the private constructor then casts and
        // distributes the entries.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, includedLayouts, viewIdsByKey));
    }

    private OtpVerifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of local field slots, matching cases 0 to 9 in onFieldChange and the
        // dirty bits 0x1 to 0x200.
        super(bindingComponent, root, 10
                , (RPTextView) bindings[7]
                , (RPTextView) bindings[4]
                , (android.widget.EditText) bindings[15]
                , (app.login.databinding.ExtendedFormBinding) bindings[10]
                , (android.widget.ProgressBar) bindings[8]
                , (android.widget.ProgressBar) bindings[6]
                , (android.widget.RelativeLayout) bindings[14]
                , (RPTextView) bindings[11]
                , (RPTextView) bindings[17]
                , (app.login.databinding.ImagesBinding) bindings[9]
                , (RPTextView) bindings[3]
                , (RPTextView) bindings[12]
                , (RPTextView) bindings[13]
                , (RPTextView) bindings[5]
                , (RPTimerText) bindings[16]
        );
        // Clears the tag that mapBindings used to locate this view, so the view no longer carries
        // binding markers.
        this.submitButton.setTag(null);
        this.helperText.setTag(null);
        this.scrollRoot = (android.widget.ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.footerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.footerLayout.setTag(null);
        // Links the included binding to this one so its rebind requests run through this binding.
        setContainedBinding(this.toolbar);
        this.otpErrorView.setTag(null);
        this.pinErrorView.setTag(null);
        setContainedBinding(this.otpDigits);
        this.pinView.setTag(null);
        this.otpInput.setTag(null);
        setRootTag(root);
        // listeners
        clickHandler = new OnClickListener(this, 1);
        // Sets the full-refresh bit, so the first executeBindings reads every value and attaches
        // the click listener and the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags with 0x800 instead of ORing it in. Because 0x800 is part of every
        // mask tested in executeBindings, any other bits are redundant at this point.
        synchronized (this) {
            dirtyFlags = 0x800L;
        }
        // Included bindings keep their own flags, so they must be invalidated separately or they
        // would keep showing stale values.
        otpDigits.invalidateAll();
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any dirty bit or either included binding still has work.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (otpDigits.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable app.login.viewmodel.SetPinViewModel2 ViewModel) {
        // Sets bit 0x400, which is part of every LiveData mask. The next pass therefore re-reads
        // every value from the new model and re-points every observer, or drops them all when the
        // model is null.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x400L;
        }
        // Notifies observers of this binding using the id RequestCodes.requestCodeOneFourteen.
        notifyPropertyChanged(RequestCodes.requestCodeOneFourteen);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Included bindings must observe LiveData with the same owner, or their LiveData-backed
        // views would not update.
        super.setLifecycleOwner(lifecycleOwner);
        otpDigits.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.viewModel is accepted. For any other id it returns false and nothing changes.
        if (com.danbro.app.BR.viewModel == variableId) {
            setViewModel((app.login.viewmodel.SetPinViewModel2) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot registered through updateLiveDataRegistration, and returning
        // true asks for a rebind. For example, a change in slot 6 sets 0x40, so in the next pass
        // only mask 0xc40 matches, and only helperText's visibility is refreshed.
        switch (localFieldId) {
            case 0:
                return onChangeRemainingAttempts((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 1:
                return onChangeOtpModel((app.login.databinding.ImagesBinding) object, fieldId);
            case 2:
                return onChangeErrorMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3:
                return onChangeTimerSeconds((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 4:
                return onChangeToolbarModel((app.login.databinding.ExtendedFormBinding) object, fieldId);
            case 5:
                return onChangeHintText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6:
                return onChangeCountdownValue((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 7:
                return onChangeSubtitleText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8:
                return onChangeTitleText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9:
                return onChangeButtonEnabled((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRemainingAttempts(androidx.lifecycle.MutableLiveData<Integer> RemainingAttempts, int fieldId) {
        // Only a whole-value change (RequestCodes.requestCodeNone) marks the slot dirty. Any other
        // fieldId is ignored and returns false, and every handler below follows the same rule with
        // its own bit.
        if (fieldId == RequestCodes.requestCodeNone) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOtpModel(app.login.databinding.ImagesBinding OtpModel, int fieldId) {
        if (fieldId == RequestCodes.requestCodeNone) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeErrorMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ErrorMessage, int fieldId) {
        if (fieldId == RequestCodes.requestCodeNone) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTimerSeconds(androidx.lifecycle.MutableLiveData<Integer> TimerSeconds, int fieldId) {
        if (fieldId == RequestCodes.requestCodeNone) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbarModel(app.login.databinding.ExtendedFormBinding ToolbarModel, int fieldId) {
        if (fieldId == RequestCodes.requestCodeNone) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHintText(androidx.lifecycle.MutableLiveData<java.lang.String> HintText, int fieldId) {
        if (fieldId == RequestCodes.requestCodeNone) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCountdownValue(androidx.lifecycle.MutableLiveData<Integer> CountdownValue, int fieldId) {
        if (fieldId == RequestCodes.requestCodeNone) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSubtitleText(androidx.lifecycle.MutableLiveData<java.lang.String> SubtitleText, int fieldId) {
        if (fieldId == RequestCodes.requestCodeNone) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitleText(androidx.lifecycle.MutableLiveData<java.lang.String> TitleText, int fieldId) {
        if (fieldId == RequestCodes.requestCodeNone) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeButtonEnabled(androidx.lifecycle.MutableLiveData<Boolean> ButtonEnabled, int fieldId) {
        if (fieldId == RequestCodes.requestCodeNone) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onViewClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is not checked, since only one click source exists. A click made while no view
        // model is set does nothing.
        app.login.viewmodel.SetPinViewModel2 viewModelObj = viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModelObj) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModelObj.onSubmitClicked();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags under the lock. A bit set by another thread while the views
        // are being updated therefore survives and triggers a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The defaults (null, 0, false) are what the views receive for any slot whose block runs
        // while the view model or its LiveData is null.
        String otpErrorTextGetInputSourceButtonAndroidTextString = null;
        String pinErrorInputGetInputSourcePinErrorInputAndroidTextString = null;
        app.login.viewmodel.SetPinViewModel2 viewModelObj = viewModel;
        boolean submittingEnabledGetValue = false;
        int viewModelPinErrorVisibilityGetValueJavaLangObjectNull0 = 0;
        androidx.lifecycle.LiveData<java.lang.String> otpErrorTextGet = null;
        int viewModelOtpErrorVisibilityGetValueJavaLangObjectNull0 = 0;
        androidx.lifecycle.LiveData<Integer> viewModelOtpErrorVisibilityGet = null;
        androidx.lifecycle.LiveData<Integer> viewModelPinErrorVisibilityGet = null;
        androidx.lifecycle.LiveData<java.lang.String> pinErrorInputGet = null;
        androidx.lifecycle.LiveData<Boolean> submittingEnabledGet = null;
        int viewModelLoaderVisibilityGetValueJavaLangObjectNull0 = 0;
        androidx.lifecycle.LiveData<Integer> viewModelLoaderVisibilityGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPinErrorTextGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPinTextGet = null;
        java.lang.String pinTextGetValue = null;
        java.lang.String viewModelPinErrorTextGetValue = null;

        // 0xfed covers every bit except 0x2 and 0x10, the slots handled by onChangeOtpModel and
        // onChangeToolbarModel. Those bits alone need no LiveData re-read here.
        if ((dirtyFlags & 0xfedL) != 0) {


            // 0xc01 = 0x800 (full refresh) | 0x400 (new view model) | 0x1 (slot 0). Each block
            // below uses the same pattern with its own slot bit.
            if ((dirtyFlags & 0xc01L) != 0) {

                    //         is viewModel.getPinErrorVisibility()
                    viewModelPinErrorVisibilityGet = (viewModelObj != null) ? viewModelObj.getPinErrorVisibility() : null;
                    // Moves slot 0's observer to the LiveData just fetched, or drops it when that
                    // LiveData is null. safeUnbox then turns a null value into 0.
                    updateLiveDataRegistration(0, viewModelPinErrorVisibilityGet);


                    //         is viewModel.getPinErrorVisibility().getValue()
                    viewModelPinErrorVisibilityGetValueJavaLangObjectNull0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPinErrorVisibilityGet != null ? viewModelPinErrorVisibilityGet.getValue() : null);
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    //         is viewModel.getOtpErrorText()
                    otpErrorTextGet = (viewModelObj != null) ? viewModelObj.getOtpErrorText() : null;
                    updateLiveDataRegistration(2, otpErrorTextGet);


                    //         is viewModel.getOtpErrorText().getValue()
                    otpErrorTextGetInputSourceButtonAndroidTextString = otpErrorTextGet != null ? otpErrorTextGet.getValue() : null;
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    //         is viewModel.getOtpErrorVisibility()
                    viewModelOtpErrorVisibilityGet = (viewModelObj != null) ? viewModelObj.getOtpErrorVisibility() : null;
                    updateLiveDataRegistration(3, viewModelOtpErrorVisibilityGet);


                    //         is viewModel.getOtpErrorVisibility().getValue()
                    viewModelOtpErrorVisibilityGetValueJavaLangObjectNull0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOtpErrorVisibilityGet != null ? viewModelOtpErrorVisibilityGet.getValue() : null);
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    //         is viewModel.getPinText()
                    viewModelPinTextGet = (viewModelObj != null) ? viewModelObj.getPinText() : null;
                    updateLiveDataRegistration(5, viewModelPinTextGet);


                    //         is viewModel.getPinText().getValue()
                    pinTextGetValue = viewModelPinTextGet != null ? viewModelPinTextGet.getValue() : null;
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    //         is viewModel.getLoaderVisibility()
                    viewModelLoaderVisibilityGet = (viewModelObj != null) ? viewModelObj.getLoaderVisibility() : null;
                    updateLiveDataRegistration(6, viewModelLoaderVisibilityGet);


                    //         is viewModel.getLoaderVisibility().getValue()
                    viewModelLoaderVisibilityGetValueJavaLangObjectNull0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoaderVisibilityGet != null ? viewModelLoaderVisibilityGet.getValue() : null);
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    //         is viewModel.getPinErrorText()
                    viewModelPinErrorTextGet = (viewModelObj != null) ? viewModelObj.getPinErrorText() : null;
                    updateLiveDataRegistration(7, viewModelPinErrorTextGet);


                    //         is viewModel.getPinErrorText().getValue()
                    viewModelPinErrorTextGetValue = viewModelPinErrorTextGet != null ? viewModelPinErrorTextGet.getValue() : null;
            }
            // 0xd00 adds bit 0x100, the bit that slot 8 sets in onChangeTitleText.
            if ((dirtyFlags & 0xd00L) != 0) {

                    //         is viewModel.getHelperText()
                    pinErrorInputGet = (viewModelObj != null) ? viewModelObj.getHelperText() : null;
                    updateLiveDataRegistration(8, pinErrorInputGet);


                    //         is viewModel.getHelperText().getValue()
                    pinErrorInputGetInputSourcePinErrorInputAndroidTextString = pinErrorInputGet != null ? pinErrorInputGet.getValue() : null;
            }
            // safeUnbox makes a missing or null enabled value false, so the submit button stays
            // disabled until the view model provides true.
            if ((dirtyFlags & 0xe00L) != 0) {

                    //         is viewModel.getSubmitEnabled()
                    submittingEnabledGet = (viewModelObj != null) ? viewModelObj.getSubmitEnabled() : null;
                    updateLiveDataRegistration(9, submittingEnabledGet);


                    //         is viewModel.getSubmitEnabled().getValue(), false when null
                    submittingEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(submittingEnabledGet != null ? submittingEnabledGet.getValue() : null);
            }
        }
        // The same enabled value drives both submitButton and pinErrorView.
        if ((dirtyFlags & 0xe00L) != 0) {

            this.submitButton.setEnabled(submittingEnabledGetValue);
            this.pinErrorView.setEnabled(submittingEnabledGetValue);
        }
        // Runs only on a full refresh, so the click listener and text watcher are attached once
        // per invalidateAll and not on every data change.
        if ((dirtyFlags & 0x800L) != 0) {

            this.submitButton.setOnClickListener(clickHandler);
            // Only the after-change slot is filled, with inputTextListener, so each text change
            // writes otpInput's text back to the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.otpInput, null, null, null, inputTextListener);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // A null text value comes from a missing view model or LiveData.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitButton, otpErrorTextGetInputSourceButtonAndroidTextString);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.helperText, pinErrorInputGetInputSourcePinErrorInputAndroidTextString);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            // The int is passed straight to setVisibility, so a null value, unboxed to 0, shows
            // the view, since 0 is View.VISIBLE.
            this.helperText.setVisibility(viewModelLoaderVisibilityGetValueJavaLangObjectNull0);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            this.otpErrorView.setVisibility(viewModelOtpErrorVisibilityGetValueJavaLangObjectNull0);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            this.pinErrorView.setVisibility(viewModelPinErrorVisibilityGetValueJavaLangObjectNull0);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pinView, pinTextGetValue);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            // TextViewBindingAdapter.setText returns without changing the view when the text is
            // unchanged. Text that inputTextListener wrote back therefore does not trigger another
            // edit cycle.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.otpInput, viewModelPinErrorTextGetValue);
        }
        // Included bindings run after this binding's own views, each applying only its own pending
        // changes.
        executeBindingsOn(otpDigits);
        executeBindingsOn(toolbar);
    }
}
