/*
 * Binds the views of this layout and of its two included layouts to an OtpViewModel2 through
 * AndroidX Data Binding. The constructor maps the inflated view tree into a 17-slot array, passes
 * the views and include bindings to the superclass, and creates two click listeners. All pending
 * work is kept in one bit mask, mDirtyFlags: setViewModel, invalidateAll and the per-slot change
 * handlers only set bits. executeBindings later snapshots and clears the mask, re-reads each
 * LiveData whose bits are set, re-registers its observer slot, and pushes the values into the
 * views. Clicks on the two wired views come back through onItemClick and are forwarded to the view
 * model.
 */
package profile.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.profile.viewmodel.OtpViewModel2;

import com.rp.profile.core.reciproci_utils.uiWidget.RPTimerText;
import com.rp.profile.generated.callback.OnClickListener;

import com.danbro.app.R;
import profile.res.MiscValues;

/**
 * Extends OtpTimerBinding, which supplies the view fields and the viewModel field used here.
 * Implements OnClickListener.Listener so that both click listeners report to onItemClick with
 * their own id.
 */
public class ProfileFormBindingImpl extends OtpTimerBinding implements OnClickListener.Listener {

    /**
     * Tells mapBindings which parent slot holds each included layout and which slot receives that
     * include's binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps view ids that have no binding expression onto binding-array slots 10 to 16, so
     * mapBindings can find those views by id.
     */
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // 17 is the size of the bindings array (slots 0 to 16) and must match the count passed to
        // mapBindings.
        INCLUDES = new ViewDataBinding.IncludedLayouts(17);
        // The layout in slot 0, the root container, includes the toolbar layout, whose binding is
        // placed in slot 8.
        INCLUDES.setIncludes(
                0,
                new String[]{"layout_toolbar_profile"},
                new int[]{8},
                new int[]{R.layout.layout_toolbar_profile});
        // The layout in slot 1 includes the OTP view layout, whose binding is placed in slot 9.
        INCLUDES.setIncludes(
                1,
                new String[]{"otp_view_profile_layout"},
                new int[]{9},
                new int[]{R.layout.otp_view_profile_layout});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.headingText, 10);
        VIEWS_WITH_IDS.put(R.id.firstLabelText, 11);
        VIEWS_WITH_IDS.put(R.id.secondLabelText, 12);
        VIEWS_WITH_IDS.put(R.id.inputContainer, 13);
        VIEWS_WITH_IDS.put(R.id.otpInput, 14);
        VIEWS_WITH_IDS.put(R.id.timerText, 15);
        VIEWS_WITH_IDS.put(R.id.footerText, 16);
    }

    /**
     * Root ConstraintLayout taken from slot 0; here only its tag is reset.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout containerView;
    /**
     * ConstraintLayout from slot 1, the parent of the included OTP layout.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout otpContainerView;

    /**
     * Listener id 1, attached to actionText in executeBindings and routed to onForgotClick.
     */
    private final View.OnClickListener primaryClickListener;
    /**
     * Listener id 2, attached to titleText and routed to onSubmitClick.
     */
    private final View.OnClickListener secondaryClickListener;
    /**
     * Bits 0x1 to 0x200 stand for local field slots 0 to 9 (bit = 1 << slot), 0x400 for the
     * view-model variable and 0x800 for a full invalidation. The field starts with every bit set,
     * but the constructor's call to invalidateAll replaces that with 0x800 at once.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root once and fills a 17-entry array using INCLUDES and VIEWS_WITH_IDS.
     * The private constructor then casts each slot to its view type.
     */
    public ProfileFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, INCLUDES, VIEWS_WITH_IDS));
    }

    /**
     * The slot indexes in these casts must agree with the mapping above; a mismatch gives a
     * ClassCastException or binds the wrong view. The value 10 is the number of local field slots,
     * matching cases 0 to 9 in onFieldChange.
     */
    private ProfileFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                10,
                (TextView) bindings[6],
                (EditText) bindings[14],
                (TextView) bindings[3],
                (EditFormBindingBase) bindings[9],
                (ProgressBar) bindings[7],
                (ProgressBar) bindings[5],
                (RelativeLayout) bindings[13],
                (TextView) bindings[10],
                (TextView) bindings[16],
                (ThreeImageBinding) bindings[8],
                (TextView) bindings[2],
                (TextView) bindings[11],
                (TextView) bindings[12],
                (TextView) bindings[4],
                (RPTimerText) bindings[15]);
        // Resets the tag of each view that mapping located by tag.
        titleText.setTag(null);
        subtitleText.setTag(null);
        containerView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        containerView.setTag(null);
        otpContainerView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        otpContainerView.setTag(null);
        // Registers the included binding as a child of this one, so it takes part in this
        // binding's rebinds.
        setContainedBinding(otpInclude);
        loadingSpinner.setTag(null);
        saveSpinner.setTag(null);
        setContainedBinding(toolbarInclude);
        resendText.setTag(null);
        actionText.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from that view.
        setRootTag(root);
        // Ids 1 and 2 are the values onItemClick switches on.
        primaryClickListener = new OnClickListener(this, 1);
        secondaryClickListener = new OnClickListener(this, 2);
        // Marks everything dirty and requests the first bind, so the click listeners get attached
        // and the views reflect the model once one is set.
        invalidateAll();
    }

    /**
     * Replaces the mask with 0x800 alone, which every block in executeBindings tests. It then
     * invalidates both includes, whose dirty state is kept apart from this mask, and requests a
     * rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2048L;
        }
        toolbarInclude.invalidateAll();
        otpInclude.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this mask has any bit set or either include has pending work. The mask is
     * read under the same lock that every writer uses.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return toolbarInclude.hasPendingBindings() || otpInclude.hasPendingBindings();
    }

    /**
     * ORs in only bit 0x400 and keeps any bits already pending. Every LiveData block tests 0x400,
     * so all of them are re-read against the new model; the click listeners depend on 0x800 alone
     * and are not reattached. Example: after a bind clears the mask, setViewModel leaves 0x400,
     * and 0x400 & 0xc01 is non-zero, so saveSpinner's visibility is recomputed.
     */
    @Override
    public void setViewModel(@Nullable OtpViewModel2 viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        // Notifies property observers of this binding that the variable changed, then asks for a
        // rebind.
        notifyPropertyChanged(MiscValues.valueOneFourteen);
        super.requestRebind();
    }

    /**
     * Called with the slot whose observed object changed. Each case casts to the type held in that
     * slot and sets that slot's bit; slots 1 and 5 hold the toolbar and OTP include bindings.
     * Returning true lets the base class schedule a rebind, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTimerSeconds((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 1:
                return onChangeToolbarProfile((ThreeImageBinding) object, fieldId);
            case 2:
                return onChangeCount((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 3:
                return onChangeTitle((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 4:
                return onChangeProgress((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 5:
                return onChangeOtpViewProfile((EditFormBindingBase) object, fieldId);
            case 6:
                return onChangeMessage((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 7:
                return onChangeIconRes((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 8:
                return onChangeDescription((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 9:
                return onChangeEnabled((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Slot 0, bit 0x1: the LiveData from getSecondaryLoaderVisibility. Only a change reported with
     * field id MiscValues.valueZero counts; any other id sets nothing and returns false.
     */
    private boolean onChangeTimerSeconds(androidx.lifecycle.MutableLiveData<Integer> liveData, int fieldId) {
        if (fieldId == MiscValues.valueZero) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1, bit 0x2: the toolbar include. No block in executeBindings tests this bit, because
     * the include is rebound through executeBindingsOn.
     */
    private boolean onChangeToolbarProfile(ThreeImageBinding toolbarInclude, int fieldId) {
        if (fieldId == MiscValues.valueZero) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2, bit 0x4: the LiveData from getResendVisibility, which sets actionText's visibility.
     */
    private boolean onChangeCount(androidx.lifecycle.MutableLiveData<Integer> liveData, int fieldId) {
        if (fieldId == MiscValues.valueZero) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3, bit 0x8: the LiveData from getButtonText, shown as titleText's text.
     */
    private boolean onChangeTitle(androidx.lifecycle.MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == MiscValues.valueZero) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4, bit 0x10: the LiveData from getPrimaryLoaderVisibility, applied to loadingSpinner.
     */
    private boolean onChangeProgress(androidx.lifecycle.MutableLiveData<Integer> liveData, int fieldId) {
        if (fieldId == MiscValues.valueZero) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5, bit 0x20: the OTP include; like bit 0x2, no block in executeBindings tests it.
     */
    private boolean onChangeOtpViewProfile(EditFormBindingBase otpInclude, int fieldId) {
        if (fieldId == MiscValues.valueZero) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6, bit 0x40: the LiveData from getHelperText, shown in resendText.
     */
    private boolean onChangeMessage(androidx.lifecycle.MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == MiscValues.valueZero) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7, bit 0x80: the LiveData from getTimerVisibilityLiveData, applied as subtitleText's
     * visibility.
     */
    private boolean onChangeIconRes(androidx.lifecycle.MutableLiveData<Integer> liveData, int fieldId) {
        if (fieldId == MiscValues.valueZero) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8, bit 0x100: the LiveData from getHintText, shown as subtitleText's text.
     */
    private boolean onChangeDescription(androidx.lifecycle.MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == MiscValues.valueZero) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9, bit 0x200: the LiveData from getButtonEnabled, applied to saveSpinner's enabled
     * state.
     */
    private boolean onChangeEnabled(androidx.lifecycle.MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == MiscValues.valueZero) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Passes the same owner to both includes, so their LiveData observation follows the same
     * lifecycle as this binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
        otpInclude.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Takes the mask and clears it under the lock, so a change that arrives during this pass sets
     * a fresh bit for the next pass and is not lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OtpViewModel2 viewModel = this.viewModel;
        int secondaryLoaderVisibilityViewModel;
        int loaderVisibilityViewModel;
        String helperTextViewModel;
        String hintTextViewModel;
        boolean enabledViewModel;
        int timerVisibilityLiveDataViewModel;
        int countViewModel;
        String messageViewModel;
        // 0xfdd is the union of every bit a block below tests, which is all bits but 0x2 and 0x20.
        // If none is set, the else branch fills in defaults, and every setter block below is
        // skipped by its own mask.
        if ((0xfddL & dirtyFlags) != 0) {
            // Each block runs when its own slot bit, the view-model bit 0x400 or the
            // full-invalidation bit 0x800 is set; here 0xc01 = 0x800 | 0x400 | 0x1.
            if ((dirtyFlags & 0xc01L) != 0) {
                LiveData secondaryLoaderVisibilityLiveData;
                if (viewModel != null) {
                    secondaryLoaderVisibilityLiveData = viewModel.getSecondaryLoaderVisibility();
                } else {
                    secondaryLoaderVisibilityLiveData = null;
                }
                // Moves slot 0's observer onto the current LiveData, which can differ after a new
                // view model is set; with no model, null is registered.
                updateLiveDataRegistration(0, secondaryLoaderVisibilityLiveData);
                // safeUnbox turns a missing model, LiveData or value into 0, which as a visibility
                // is View.VISIBLE.
                secondaryLoaderVisibilityViewModel = ViewDataBinding.safeUnbox(secondaryLoaderVisibilityLiveData != null
                        ? (Integer) secondaryLoaderVisibilityLiveData.getValue() : null);
            } else {
                secondaryLoaderVisibilityViewModel = 0;
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                LiveData timerVisibilityLiveDataViewModel1;
                if (viewModel != null) {
                    timerVisibilityLiveDataViewModel1 = viewModel.getResendVisibility();
                } else {
                    timerVisibilityLiveDataViewModel1 = null;
                }
                // The slot number here must match case 2 in onFieldChange, or later changes would
                // set the wrong bit.
                updateLiveDataRegistration(2, timerVisibilityLiveDataViewModel1);
                timerVisibilityLiveDataViewModel = ViewDataBinding.safeUnbox(timerVisibilityLiveDataViewModel1 != null
                        ? (Integer) timerVisibilityLiveDataViewModel1.getValue() : null);
            } else {
                timerVisibilityLiveDataViewModel = 0;
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                LiveData messageViewModel1;
                if (viewModel != null) {
                    messageViewModel1 = viewModel.getButtonText();
                } else {
                    messageViewModel1 = null;
                }
                updateLiveDataRegistration(3, messageViewModel1);
                if (messageViewModel1 != null) {
                    messageViewModel = (String) messageViewModel1.getValue();
                } else {
                    messageViewModel = null;
                }
            } else {
                messageViewModel = null;
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                LiveData loaderVisibilityLiveData;
                if (viewModel != null) {
                    loaderVisibilityLiveData = viewModel.getPrimaryLoaderVisibility();
                } else {
                    loaderVisibilityLiveData = null;
                }
                updateLiveDataRegistration(4, loaderVisibilityLiveData);
                loaderVisibilityViewModel = ViewDataBinding.safeUnbox(loaderVisibilityLiveData != null
                        ? (Integer) loaderVisibilityLiveData.getValue() : null);
            } else {
                loaderVisibilityViewModel = 0;
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                LiveData helperTextLiveData;
                if (viewModel != null) {
                    helperTextLiveData = viewModel.getHelperText();
                } else {
                    helperTextLiveData = null;
                }
                updateLiveDataRegistration(6, helperTextLiveData);
                if (helperTextLiveData != null) {
                    helperTextViewModel = (String) helperTextLiveData.getValue();
                } else {
                    helperTextViewModel = null;
                }
            } else {
                helperTextViewModel = null;
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                LiveData countLiveData;
                if (viewModel != null) {
                    countLiveData = viewModel.getTimerVisibilityLiveData();
                } else {
                    countLiveData = null;
                }
                updateLiveDataRegistration(7, countLiveData);
                // This value comes from getTimerVisibilityLiveData and is later applied to
                // subtitleText's visibility.
                countViewModel = ViewDataBinding.safeUnbox(countLiveData != null
                        ? (Integer) countLiveData.getValue() : null);
            } else {
                countViewModel = 0;
            }
            if ((dirtyFlags & 0xd00L) != 0) {
                LiveData hintTextLiveData;
                if (viewModel != null) {
                    hintTextLiveData = viewModel.getHintText();
                } else {
                    hintTextLiveData = null;
                }
                updateLiveDataRegistration(8, hintTextLiveData);
                if (hintTextLiveData != null) {
                    hintTextViewModel = (String) hintTextLiveData.getValue();
                } else {
                    hintTextViewModel = null;
                }
            } else {
                hintTextViewModel = null;
            }
            if ((dirtyFlags & 0xe00L) != 0) {
                LiveData enabledLiveData;
                if (viewModel != null) {
                    enabledLiveData = viewModel.getButtonEnabled();
                } else {
                    enabledLiveData = null;
                }
                updateLiveDataRegistration(9, enabledLiveData);
                // A missing value unboxes to false, so saveSpinner ends up disabled.
                enabledViewModel = ViewDataBinding.safeUnbox(enabledLiveData != null
                        ? (Boolean) enabledLiveData.getValue() : null);
            } else {
                enabledViewModel = false;
            }
        } else {
            // No setter below runs in this branch, so these defaults only satisfy definite
            // assignment.
            enabledViewModel = false;
            secondaryLoaderVisibilityViewModel = 0;
            countViewModel = 0;
            timerVisibilityLiveDataViewModel = 0;
            messageViewModel = null;
            hintTextViewModel = null;
            loaderVisibilityViewModel = 0;
            helperTextViewModel = null;
        }
        // Each setter uses the same mask as the block that computed its value, so a view is
        // touched only when that value was recomputed. Example: a change to getButtonText alone
        // sets 0x8, so only titleText's text is set again.
        if ((dirtyFlags & 0xc08L) != 0) {
            TextViewBindingAdapter.setText(titleText, messageViewModel);
        }
        // Listeners are attached only on a full invalidation (0x800), which the constructor
        // triggers through invalidateAll.
        if ((dirtyFlags & 0x800L) != 0) {
            titleText.setOnClickListener(this.secondaryClickListener);
            actionText.setOnClickListener(this.primaryClickListener);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            TextViewBindingAdapter.setText(subtitleText, hintTextViewModel);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            subtitleText.setVisibility(countViewModel);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            loadingSpinner.setVisibility(loaderVisibilityViewModel);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            saveSpinner.setVisibility(secondaryLoaderVisibilityViewModel);
        }
        // Bit 0x200 alone reapplies saveSpinner's enabled state without touching its visibility.
        if ((dirtyFlags & 0xe00L) != 0) {
            saveSpinner.setEnabled(enabledViewModel);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            TextViewBindingAdapter.setText(resendText, helperTextViewModel);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            actionText.setVisibility(timerVisibilityLiveDataViewModel);
        }
        // The includes rebind after this binding's own views, each applying its own pending
        // changes.
        executeBindingsOn(toolbarInclude);
        executeBindingsOn(otpInclude);
    }

    /**
     * Dispatches a click by listener id: id 1 (actionText) calls onForgotClick and id 2
     * (titleText) calls onSubmitClick. The view model is read once into a local, and with no model
     * set the click does nothing. Any other id is ignored.
     */
    @Override
    public final void onItemClick(int variableId, View callerView) {
        switch (variableId) {
            case 1:
                OtpViewModel2 viewModel = this.viewModel;
                boolean minDigits = (viewModel != null);
                if (minDigits) {
                    viewModel.onForgotClick();
                }
                break;
            case 2:
                viewModel = this.viewModel;
                minDigits = (viewModel != null);
                if (minDigits) {
                    viewModel.onSubmitClick();
                }
                break;
        }
    }

    /**
     * Accepts only BR.viewModel and returns false for any other id, so the caller knows the
     * variable was not used here. A value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (com.danbro.app.BR.viewModel == variableId) {
            setViewModel((app.profile.viewmodel.OtpViewModel2) variable);
            return true;
        }
        return false;
    }
}
