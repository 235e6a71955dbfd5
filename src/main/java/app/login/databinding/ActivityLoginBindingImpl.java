/*
 * Binds a LoginViewModel to an OTP screen: it maps 28 view slots, copies ten LiveData values into
 * views, and sends clicks, check changes and edited text back to the view model. Local fields 0–10
 * are those LiveData plus the included toolbar binding, and a change to field n sets bit 1 << n in
 * mDirtyFlags. executeBindings() takes and clears the bits, re-reads and re-registers only the
 * LiveData whose bits are set, and writes only the matching views. The first pass also attaches
 * all listeners, and every pass ends by binding the included view.
 */
package app.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.rp.login.generated.callback.OnCheckedChangeListener;
import com.rp.login.generated.callback.OnClickListener;

import com.danbro.app.R;
import app.res3.RequestCodes;
import app.login.viewmodel.LoginViewModel;

/**
 * Implements both callback interfaces so the numbered OnClickListener and OnCheckedChangeListener
 * objects built in the constructor call back into onViewClick and onCheckedChange, passing their
 * source id.
 */
public class ActivityLoginBindingImpl extends OtpVerifyBindingBase implements OnClickListener.Listener, OnCheckedChangeListener.Listener {

    /**
     * Slot 0, the root, includes layout_toolbar. Its binding is placed in slot 11 of the 28-slot
     * array and passed to the superclass as an ImagesBinding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id rather than by binding tag. Each is mapped to a fixed slot from 12 to 27
     * so that mapBindings can put it in the array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Slot 0. It is kept here because the superclass constructor has no parameter for the root
     * layout.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Two-way half of the agree check box: it reads isChecked() and stores the result in
     * agreeChecked, and nothing is written while the view model or that LiveData is null. The
     * LiveData change sets bit 0x2. The next pass then calls setChecked with the same value, which
     * the adapter skips when unchanged, so the two directions do not loop.
     */
    private InverseBindingListener checkBoxInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean agreeCheckedBoolean = ActivityLoginBindingImpl.this.agreeCheckBox.isChecked();
            LoginViewModel viewModel = ActivityLoginBindingImpl.this.viewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<Boolean> agreeChecked = viewModel.getAgreeChecked();
                if (agreeChecked != null) {
                    agreeChecked.setValue(agreeCheckedBoolean);
                }
            }

        }
    };
    /**
     * Copies text typed into the OTP field back into the view model's OTP LiveData. Attached in
     * executeBindings() through setTextWatcher on the first pass only, so it keeps firing for the life of the
     * binding.
     */
    private InverseBindingListener editTextInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textValue = TextViewBindingAdapter.getTextString(ActivityLoginBindingImpl.this.otpInput);
            LoginViewModel viewModel = ActivityLoginBindingImpl.this.viewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<String> otpTextValue = viewModel.getOtp();
                if (otpTextValue != null) {
                    otpTextValue.setValue(textValue);
                }
            }
        }
    };
    /**
     * Text from the countdown view is written back the same way. Setting that text from the view
     * model in executeBindings() also fires this watcher, so the value is written back once more.
     */
    private InverseBindingListener firstTextInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textValue = TextViewBindingAdapter.getTextString(ActivityLoginBindingImpl.this.countdownText);
            LoginViewModel viewModel = ActivityLoginBindingImpl.this.viewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<String> countdownTextValue = viewModel.getCountdownText();
                if (countdownTextValue != null) {
                    countdownTextValue.setValue(textValue);
                }
            }
        }
    };
    /**
     * Same pattern for attemptsText into getAttemptsText(); a null view model or LiveData leaves
     * the model untouched.
     */
    private InverseBindingListener secondTextInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textValue = TextViewBindingAdapter.getTextString(ActivityLoginBindingImpl.this.attemptsText);
            LoginViewModel viewModel = ActivityLoginBindingImpl.this.viewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<String> attemptsTextValue = viewModel.getAttemptsText();
                if (attemptsTextValue != null) {
                    attemptsTextValue.setValue(textValue);
                }
            }
        }
    };
    /**
     * Same pattern for helpText into getHelpText(), with the same null guards.
     */
    private InverseBindingListener thirdTextInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textValue = TextViewBindingAdapter.getTextString(ActivityLoginBindingImpl.this.helpText);
            LoginViewModel viewModel = ActivityLoginBindingImpl.this.viewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<String> helpTextValue = viewModel.getHelpText();
                if (helpTextValue != null) {
                    helpTextValue.setValue(textValue);
                }
            }
        }
    };
    /**
     * Source id 2, attached to closeIcon; onViewClick sends it to onActionClick.
     */
    @Nullable
    private final View.OnClickListener clickListener2;
    /**
     * Source id 5, attached to confirmButton and sent to onConfirmClick.
     */
    @Nullable
    private final View.OnClickListener clickListener5;
    /**
     * Source id 1, on resendText, also sent to onActionClick.
     */
    @Nullable
    private final View.OnClickListener clickListener1;
    /**
     * Source id 4, installed on agreeCheckBox together with checkBoxInverseListener.
     */
    @Nullable
    private final CompoundButton.OnCheckedChangeListener checkedChangeListener4;
    /**
     * Source id 3, on subtitleText, also sent to onActionClick.
     */
    @Nullable
    private final View.OnClickListener clickListener3;
    // one bit per observed field, 0x800 for the view model, 0x1000 for the first binding pass
    private long mDirtyFlags = -1L;

    static {
        // The size 28 must match the count passed to mapBindings, and only index 0 carries an
        // include.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"},
                new int[]{11},
                new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dividerView, 12);
        sViewsWithIds.put(R.id.timerRow, 13);
        sViewsWithIds.put(R.id.resendRow, 14);
        sViewsWithIds.put(R.id.otpRow, 15);
        sViewsWithIds.put(R.id.actionRow, 16);
        sViewsWithIds.put(R.id.progressLayout, 17);
        sViewsWithIds.put(R.id.subtitleText, 18);
        sViewsWithIds.put(R.id.resendText, 19);
        sViewsWithIds.put(R.id.countdownText, 20);
        sViewsWithIds.put(R.id.attemptsText, 21);
        sViewsWithIds.put(R.id.helpText, 22);
        sViewsWithIds.put(R.id.statusIcon, 23);
        sViewsWithIds.put(R.id.hintText, 24);
        sViewsWithIds.put(R.id.infoIcon, 25);
        sViewsWithIds.put(R.id.helpIcon, 26);
        sViewsWithIds.put(R.id.closeIcon, 27);
    }

    /**
     * mapBindings walks the inflated tree once and fills a 28-element array, using binding tags
     * and the id table. The array is then handed to the private constructor.
     */
    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of local observable fields, ids 0–10, matching the cases in
        // onFieldChange and the ids given to updateLiveDataRegistration. Each cast assumes the
        // layout puts that view type in that slot; any other type throws ClassCastException here.
        super(bindingComponent, root, 11
                , (TextView) bindings[10]
                , (CheckBox) bindings[7]
                , (ConstraintLayout) bindings[13]
                , (ConstraintLayout) bindings[24]
                , (TextView) bindings[26]
                , (EditText) bindings[4]
                , (ImageView) bindings[25]
                , (ImageView) bindings[3]
                , (ImageView) bindings[27]
                , (ImageView) bindings[12]
                , (LinearLayout) bindings[17]
                , (LinearLayout) bindings[22]
                , (LinearLayout) bindings[18]
                , (LinearLayout) bindings[20]
                , (ConstraintLayout) bindings[15]
                , (ProgressBar) bindings[9]
                , (TextView) bindings[5]
                , (ImagesBinding) bindings[11]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[6]
                , (ImageView) bindings[14]
                , (TextView) bindings[23]
                , (TextView) bindings[8]
                , (TextView) bindings[21]
                , (TextView) bindings[19]
                , (View) bindings[16]
        );
        // Bound views carried layout tags so that mapBindings could find them. Those tags are
        // cleared once the references are held.
        this.confirmButton.setTag(null);
        this.agreeCheckBox.setTag(null);
        this.otpInput.setTag(null);
        this.closeIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.subtitleText.setTag(null);
        // Makes this binding the container of the included toolbar binding, which
        // executeBindingsOn and hasPendingBindings then drive from here.
        setContainedBinding(this.otpFiveView);
        this.resendText.setTag(null);
        this.countdownText.setTag(null);
        this.attemptsText.setTag(null);
        this.helpText.setTag(null);
        // Tags the root view with this binding so that the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Each callback holds this binding and its source id. The id alone picks the branch in
        // onViewClick, so ids must stay in step with that switch.
        this.clickListener2 = new OnClickListener(this, 2);
        this.clickListener5 = new OnClickListener(this, 5);
        this.clickListener1 = new OnClickListener(this, 1);
        this.checkedChangeListener4 = new OnCheckedChangeListener(this, 4);
        this.clickListener3 = new OnClickListener(this, 3);
        // Runs last so that every field above is set before the first pass is scheduled;
        // mDirtyFlags goes from -1 to 0x1000.
        invalidateAll();
    }

    /**
     * Resets the dirty state to the first-pass bit only, so the next executeBindings() rebinds every value and
     * reattaches all listeners. The included binding is invalidated too, then a rebind is
     * requested.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR: any bits pending before this call are dropped, which is
            // fine because 0x1000 covers every update branch in executeBindings().
            mDirtyFlags = 0x1000L;
        }
        // The included binding keeps its own dirty flags, so it has to be invalidated separately.
        this.otpFiveView.invalidateAll();
        requestRebind();
    }

    /**
     * Only the viewModel variable id is accepted; any other id returns false and changes nothing.
     * The cast throws ClassCastException for an object that is not a LoginViewModel, while null is
     * passed through to setViewModel.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (com.danbro.app.BR.viewModel == variableId) {
            setViewModel((LoginViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Routes a change from local field 0–10 to the handler that sets its bit: field n sets 1 << n,
     * so field 9 sets 0x200. Returning true makes the base class request a rebind, and any other
     * id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeViewModelFlagValue((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelSubtitle((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 3:
                return onChangeViewModelErrorCount((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 4:
                return onChangeViewModelToggleValue((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 5:
                return onChangeToolbar((ImagesBinding) object, fieldId);
            case 6:
                return onChangeViewModelTextValue((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 7:
                return onChangeViewModelCountValue((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 8:
                return onChangeViewModelHint((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 9:
                return onChangeViewModelFooter((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 10:
                return onChangeViewModelStatusCount((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    /**
     * Field 0 is registered with getOtp() in executeBindings, so this bit refreshes otpInput. The
     * bit is set only when fieldId equals RequestCodes.requestCodeNone; other ids return false and
     * leave the flags alone. The lock matches the one executeBindings uses to read and clear the
     * flags.
     */
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<String> ViewModelTitle, int fieldId) {
        if (fieldId == RequestCodes.requestCodeNone) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 1 is getAgreeChecked(), so this bit refreshes the check box.
     */
    private boolean onChangeViewModelFlagValue(androidx.lifecycle.MutableLiveData<Boolean> ViewModelFlagValue, int fieldId) {
        if (fieldId == RequestCodes.requestCodeNone) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 2 is getHelpText(), which feeds helpText's text.
     */
    private boolean onChangeViewModelSubtitle(androidx.lifecycle.MutableLiveData<String> ViewModelSubtitle, int fieldId) {
        if (fieldId == RequestCodes.requestCodeNone) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 3 is getHelpVisibility(), which feeds helpText's visibility.
     */
    private boolean onChangeViewModelErrorCount(androidx.lifecycle.MutableLiveData<Integer> ViewModelErrorCount, int fieldId) {
        if (fieldId == RequestCodes.requestCodeNone) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 4 is getConfirmEnabled(), which feeds confirmButton's enabled state.
     */
    private boolean onChangeViewModelToggleValue(androidx.lifecycle.MutableLiveData<Boolean> ViewModelToggleValue, int fieldId) {
        if (fieldId == RequestCodes.requestCodeNone) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 is left out of the 0x1fdf mask in executeBindings(), so a toolbar change alone does not refresh
     * any view here. It only marks this binding as changed.
     */
    private boolean onChangeToolbar(ImagesBinding Toolbar, int fieldId) {
        if (fieldId == RequestCodes.requestCodeNone) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 6 is getConfirmText(), which feeds confirmButton's text.
     */
    private boolean onChangeViewModelTextValue(androidx.lifecycle.MutableLiveData<String> ViewModelTextValue, int fieldId) {
        if (fieldId == RequestCodes.requestCodeNone) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 7 is getProgressVisibility(), which feeds progressBar.
     */
    private boolean onChangeViewModelCountValue(androidx.lifecycle.MutableLiveData<Integer> ViewModelCountValue, int fieldId) {
        if (fieldId == RequestCodes.requestCodeNone) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 8 is getAttemptsText(), which feeds attemptsText's text.
     */
    private boolean onChangeViewModelHint(androidx.lifecycle.MutableLiveData<String> ViewModelHint, int fieldId) {
        if (fieldId == RequestCodes.requestCodeNone) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 9 is getCountdownText(), which feeds countdownText.
     */
    private boolean onChangeViewModelFooter(androidx.lifecycle.MutableLiveData<String> ViewModelFooter, int fieldId) {
        if (fieldId == RequestCodes.requestCodeNone) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 10 is getAttemptsVisibility(), which feeds attemptsText's visibility.
     */
    private boolean onChangeViewModelStatusCount(androidx.lifecycle.MutableLiveData<Integer> ViewModelStatusCount, int fieldId) {
        if (fieldId == RequestCodes.requestCodeNone) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Passes the owner to the included binding too, so any LiveData it observes follows the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.otpFiveView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Source ids 1, 2 and 3 all call onActionClick, and 5 calls onConfirmClick. Id 4 is the
     * check-change source, and any other id does nothing. A null view model makes every click a
     * no-op.
     */
    @Override
    public final void onViewClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                LoginViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onActionClick();
                }
                break;
            }
            case 2: {
                LoginViewModel viewModel = this.viewModel;
                if ((viewModel != null)) {
                    viewModel.onActionClick();
                }
                break;
            }
            case 3: {
                LoginViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onActionClick();
                }
                break;
            }
            case 5: {
                LoginViewModel viewModel = this.viewModel;
                if ((viewModel != null)) {
                    viewModel.onConfirmClick();
                }
                break;
            }
        }
    }

    /**
     * Forwards every check change, whatever its source id, with the button and its new state.
     * Nothing happens while the view model is null.
     */
    @Override
    public final void onCheckedChange(int sourceId, CompoundButton callbackArg_0, boolean callbackArg_1) {
        LoginViewModel viewModel = this.viewModel;
        if ((viewModel != null)) {
            viewModel.onCheckedChanged(callbackArg_0, callbackArg_1);
        }
    }

    /**
     * Bit 0x800 is part of every update mask in executeBindings, so the next pass re-reads all ten
     * LiveData from the new model and moves each registration to it. Listeners are not reattached
     * because 0x1000 stays clear. They read this.viewModel when they fire, so they reach the new
     * model anyway.
     */
    @Override
    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(RequestCodes.requestCodeFiftyFive);
        super.requestRebind();
    }

    /**
     * Bits are copied and zeroed under the lock, so a change that arrives mid-pass sets a fresh
     * bit and gets a later pass of its own. Every LiveData read happens before any view write.
     * Example: a countdown change sets 0x200; both 0x200 & 0x1fdf and 0x200 & 0x1a00 are nonzero,
     * so only getCountdownText() is re-read and only countdownText is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the view model or a LiveData is null: null text, false, and 0.
        java.lang.String viewModelTextValueGetValue = null;
        boolean viewModelAgreeCheckedGetValue = false;
        androidx.lifecycle.LiveData<String> viewModelHelpText = null;
        int viewModelHelpVisibilityGetValue = 0;
        LiveData<Boolean> viewModelConfirmEnabled = null;
        boolean viewModelConfirmEnabledGetValue = false;
        int viewModelProgressVisibilityGetValue = 0;
        java.lang.String viewModelConfirmTextGetValue = null;
        java.lang.String viewModelCountdownTextGetValue = null;
        LiveData<Integer> viewModelAttemptsVisibility = null;
        java.lang.String viewModelHelpTextGetValue = null;
        java.lang.String viewModelAttemptsTextGetValue = null;
        int viewModelAttemptsVisibilityGetValue = 0;
        androidx.lifecycle.LiveData<String> viewModelCountdownText = null;
        androidx.lifecycle.LiveData<String> viewModelConfirmText = null;
        LiveData<Integer> viewModelProgressVisibility = null;
        LiveData<Integer> viewModelHelpVisibility = null;
        LiveData<Boolean> viewModelAgreeChecked = null;
        androidx.lifecycle.LiveData<String> viewModelTextValue = null;
        LiveData<String> viewModelAttemptsText = null;
        LoginViewModel viewModel = this.viewModel;
        // 0x1fdf is every bit except 0x20. A pass caused only by the toolbar therefore skips all
        // reads and view writes here and just binds the included view.
        if ((dirtyFlags & 0x1fdfL) != 0) {
            // Each mask is the field's own bit plus 0x800 and 0x1000 (0x1801 for field 0), so a
            // new view model or the first pass re-reads every value.
            if ((dirtyFlags & 0x1801L) != 0) {
                if (viewModel != null) {
                    viewModelTextValue = viewModel.getOtp();
                }
                // Moves the observer for field 0 to this LiveData, or drops it when null. This way
                // a previous view model's LiveData no longer marks this binding dirty.
                updateLiveDataRegistration(0, viewModelTextValue);
                if (viewModelTextValue != null) {
                    viewModelTextValueGetValue = viewModelTextValue.getValue();
                }
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                if (viewModel != null) {
                    viewModelAgreeChecked = viewModel.getAgreeChecked();
                }
                updateLiveDataRegistration(1, viewModelAgreeChecked);
                // safeUnbox turns a missing value into false, so the box is unchecked while the
                // model or the value is null.
                viewModelAgreeCheckedGetValue = safeUnbox(viewModelAgreeChecked != null ? viewModelAgreeChecked.getValue() : null);
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                if (viewModel != null) {
                    viewModelHelpText = viewModel.getHelpText();
                }
                updateLiveDataRegistration(2, viewModelHelpText);
                if (viewModelHelpText != null) {
                    viewModelHelpTextGetValue = viewModelHelpText.getValue();
                }
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                if (viewModel != null) {
                    viewModelHelpVisibility = viewModel.getHelpVisibility();
                }
                updateLiveDataRegistration(3, viewModelHelpVisibility);
                // A missing visibility unboxes to 0, which is View.VISIBLE, so helpText shows when
                // nothing is set.
                viewModelHelpVisibilityGetValue = safeUnbox(viewModelHelpVisibility != null ? viewModelHelpVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                if (viewModel != null) {
                    viewModelConfirmEnabled = viewModel.getConfirmEnabled();
                }
                updateLiveDataRegistration(4, viewModelConfirmEnabled);
                viewModelConfirmEnabledGetValue = safeUnbox(viewModelConfirmEnabled != null ? viewModelConfirmEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                if (viewModel != null) {
                    viewModelConfirmText = viewModel.getConfirmText();
                }
                updateLiveDataRegistration(6, viewModelConfirmText);
                if (viewModelConfirmText != null) {
                    viewModelConfirmTextGetValue = viewModelConfirmText.getValue();
                }
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                if (viewModel != null) {
                    viewModelProgressVisibility = viewModel.getProgressVisibility();
                }
                updateLiveDataRegistration(7, viewModelProgressVisibility);
                // The same 0 default leaves progressBar visible without a model.
                viewModelProgressVisibilityGetValue = safeUnbox(viewModelProgressVisibility != null ? viewModelProgressVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                if (viewModel != null) {
                    viewModelAttemptsText = viewModel.getAttemptsText();
                }
                updateLiveDataRegistration(8, viewModelAttemptsText);
                if (viewModelAttemptsText != null) {
                    viewModelAttemptsTextGetValue = viewModelAttemptsText.getValue();
                }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                if (viewModel != null) {
                    viewModelCountdownText = viewModel.getCountdownText();
                }
                updateLiveDataRegistration(9, viewModelCountdownText);
                if (viewModelCountdownText != null) {
                    viewModelCountdownTextGetValue = viewModelCountdownText.getValue();
                }
            }
            if ((dirtyFlags & 0x1c00L) != 0) {
                if (viewModel != null) {
                    viewModelAttemptsVisibility = viewModel.getAttemptsVisibility();
                }
                updateLiveDataRegistration(10, viewModelAttemptsVisibility);
                // The same 0 default leaves attemptsText visible without a model.
                viewModelAttemptsVisibilityGetValue = safeUnbox(viewModelAttemptsVisibility != null ? viewModelAttemptsVisibility.getValue() : null);
            }
        }
        // listeners and two-way watchers are attached on the first binding pass only
        if ((dirtyFlags & 0x1000L) != 0) {
            this.confirmButton.setOnClickListener(this.clickListener5);
            // setListeners installs both the check callback and the inverse listener on the box,
            // so each check change runs both of them.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.agreeCheckBox, this.checkedChangeListener4, this.checkBoxInverseListener);
            // The three nulls give no before, on or after text handlers, so the inverse listener
            // alone runs on each edit.
            TextViewBindingAdapter.setTextWatcher(this.otpInput, null, null, null, this.editTextInverseListener);
            this.closeIcon.setOnClickListener(this.clickListener2);
            this.subtitleText.setOnClickListener(this.clickListener3);
            this.resendText.setOnClickListener(this.clickListener1);
            TextViewBindingAdapter.setTextWatcher(this.countdownText, null, null, null, this.firstTextInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.attemptsText, null, null, null, this.secondTextInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.helpText, null, null, null, this.thirdTextInverseListener);
        }
        // Each write uses the same mask as its read above, so a view is set only when its value
        // was just read.
        if ((dirtyFlags & 0x1840L) != 0) {
            TextViewBindingAdapter.setText(this.confirmButton, viewModelConfirmTextGetValue);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            this.confirmButton.setEnabled(viewModelConfirmEnabledGetValue);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.agreeCheckBox, viewModelAgreeCheckedGetValue);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            // The adapter's setText does nothing when the text is equal. After the watcher writes
            // typed text back, the following pass therefore leaves otpInput and its cursor as they
            // are.
            TextViewBindingAdapter.setText(this.otpInput, viewModelTextValueGetValue);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            this.progressBar.setVisibility(viewModelProgressVisibilityGetValue);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            TextViewBindingAdapter.setText(this.countdownText, viewModelCountdownTextGetValue);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            TextViewBindingAdapter.setText(this.attemptsText, viewModelAttemptsTextGetValue);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            // attemptsText takes its text from field 8 and its visibility from field 10, and each
            // bit updates only its own property.
            this.attemptsText.setVisibility(viewModelAttemptsVisibilityGetValue);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            TextViewBindingAdapter.setText(this.helpText, viewModelHelpTextGetValue);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            this.helpText.setVisibility(viewModelHelpVisibilityGetValue);
        }
        // Runs the included binding's pending work on every pass, even when none of this binding's
        // own bits were set.
        executeBindingsOn(this.otpFiveView);
    }

    /**
     * mDirtyFlags is read under the same lock as its writers. Pending work in the included binding
     * also counts, so a change in the child alone still reports true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.otpFiveView.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
