/*
 * Binds the OTP verification screen to an OtpVerifyViewModel. It finds the views, observes the
 * model's LiveData values and pushes them into text, visibility and enabled state, and it routes
 * two clicks and one text edit back to the model. LiveData changes arrive in onFieldChange, which
 * sets one bit of mDirtyFlags per source. requestRebind later runs executeBindings, which
 * snapshots and clears the bits, re-reads only the dirty sources and updates only the views that
 * depend on them. The two included bindings, otpInclude and otpDigits, are invalidated, checked,
 * given the lifecycle owner and executed together with this one.
 */
package profile.binding;


import com.danbro.app.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.rp.profile.generated.callback.OnClickListener;

import com.danbro.app.R;
import profile.res.MiscValues;

import app.profile.viewmodel.OtpVerifyViewModel;

/**
 * Concrete OTP screen binding. Each bit of mDirtyFlags marks one input that needs a rebind, as
 * listed in the flag mapping at the end. Click callbacks arrive through
 * onItemClick.
 */
public class ProfileOtpBinding extends OtpScreenBinding implements OnClickListener.Listener {
  /**
   * Both tables are filled once in the static block and shared by every instance. mapBindings
   * reads them to place included layouts and id-only views into the bindings array.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * The ConstraintLayouts at slots 0 and 1 hold the two includes. They are kept so the constructor
   * can clear their tags.
   */
  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final ConstraintLayout mboundView1;

  /**
   * mCallback2 (source id 1) is attached to timerText and calls onForgotClick. mCallback3 (source
   * id 2) is attached to resendText and calls onNextClick. Both are dispatched through
   * onItemClick.
   */
  @Nullable
  private final View.OnClickListener mCallback2;

  @Nullable
  private final View.OnClickListener mCallback3;

  /**
   * Reverse half of the two-way text binding on statusText. The text watcher attached in
   * executeBindings calls onChange after an edit, and onChange copies the current text into the
   * model's hint-text LiveData. If the view model or that LiveData is null, the edit is dropped.
   */
  private InverseBindingListener statusTextandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.hintText.getValue()
      //         is viewModel.getHintText().setValue((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(statusText);
      // localize variables for thread safety
      // viewModel.getHintText() != null
      boolean viewModelHintTextSetValueCallbackArg_0 = false;
      // viewModel
      OtpVerifyViewModel viewModel = ProfileOtpBinding.this.viewModel;
      // viewModel.getHintText()
      androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHintText1 = null;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {

        viewModelHintText1 = viewModel.getHintText();

        viewModelHintTextSetValueCallbackArg_0 = (viewModelHintText1 != null);
        if (viewModelHintTextSetValueCallbackArg_0) {

          // The hint-text observation registered at field 0 then sets bit 0x1, so the next pass
          // writes this value back into statusText.
          viewModelHintText1.setValue(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x400 at once.
   * Every read and write of it happens inside synchronized(this).
   */
  private long mDirtyFlags = -1L;

  static {
    // 14 is the total slot count, the same count passed to mapBindings. The view at slot 0
    // contains an include placed at slot 8, and the view at slot 1 one at slot 9. The constructor
    // casts slot 8 to ThreeImageBinding and slot 9 to EditFormBindingBase.
    sIncludes=new IncludedLayouts(14);
    sIncludes.setIncludes(0,new String[]{"layout_toolbar_profile"},new int[]{8},new int[]{R.layout.layout_toolbar_profile});
    sIncludes.setIncludes(1,new String[]{"otp_view_profile_layout"},new int[]{9},new int[]{R.layout.otp_view_profile_layout});
    // Views that have an id but no binding expression get slots 7 and 10 to 13, so the constructor
    // can still hand them to the base class.
    sViewsWithIds=new SparseIntArray();
    sViewsWithIds.put(R.id.divider, 7);
    sViewsWithIds.put(R.id.titleText, 10);
    sViewsWithIds.put(R.id.rootLayout, 11);
    sViewsWithIds.put(R.id.codeInput, 12);
    sViewsWithIds.put(R.id.loadingSpinner, 13);
  }

  public ProfileOtpBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root's view tree once and returns 14 slots. The private constructor
    // then casts each slot to its field type.
    this(bindingComponent, root, ProfileOtpBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private ProfileOtpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 9 is the number of observed fields, matching the ids 0 to 8 handled in onFieldChange. Slots
    // 2 to 6 hold views that have expressions; the others come from sViewsWithIds and sIncludes.
    super(bindingComponent, root, 9
        , (android.widget.EditText) bindings[12]
        , (android.view.View) bindings[7]
        , (EditFormBindingBase) bindings[9]
        , (android.widget.ProgressBar) bindings[13]
        , (android.widget.ProgressBar) bindings[5]
        , (android.widget.RelativeLayout) bindings[11]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[2]
        , (ThreeImageBinding) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Each nested binding is attached to this one as its container before the first rebind is
    // requested.
    setContainedBinding(this.otpDigits);
    this.saveSpinner.setTag(null);
    this.subtitleText.setTag(null);
    setContainedBinding(this.otpInclude);
    this.resendText.setTag(null);
    this.timerText.setTag(null);
    this.statusText.setTag(null);
    setRootTag(root);
    // listeners
    mCallback2 = new OnClickListener(this, 1);
    mCallback3 = new OnClickListener(this, 2);
    // Schedules the first full bind; until it runs, no view shows model data.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only bit 0x400 is set, yet every read mask in executeBindings (0x601 through 0x700)
      // contains 0x400. This one value therefore makes the next pass re-read every source and
      // attach the listeners. For example, 0x400 & 0x601 = 0x400, which is non-zero.
      mDirtyFlags = 1024L;
    }
    // The nested bindings are invalidated too, so a full refresh also covers their views.
    otpInclude.invalidateAll();
    otpDigits.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // This binding's own bits are checked first; pending work in either nested binding also
      // counts.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (otpInclude.hasPendingBindings()) {
      return true;
    }
    if (otpDigits.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable OtpVerifyViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 0x200 is in every read mask but not in the 0x400 branch. A new model therefore
      // refreshes all values and LiveData registrations without re-attaching listeners. For
      // example, 0x200 & 0x604 = 0x200.
      mDirtyFlags |= 0x200L;
    }
    // Notifies observers of this binding's own viewModel property; requestRebind then schedules
    // executeBindings.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Forwarding the owner to both included bindings ties their LiveData observations to the same
    // lifecycle as this binding's.
    super.setLifecycleOwner(lifecycleOwner);
    otpInclude.setLifecycleOwner(lifecycleOwner);
    otpDigits.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration in executeBindings. The slots
    // are 0 hint text, 1 primary visibility, 2 button text, 3 secondary visibility, 4 error text,
    // 5 tertiary visibility and 8 button enabled. Returning true makes the base class request a
    // rebind; an unknown id returns false and changes nothing.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelHintText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelCountVisible((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
      case 2 :
        return onChangeViewModelResendText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeViewModelTimerVisible((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
      case 4 :
        return onChangeViewModelStatus((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 5 :
        return onChangeViewModelVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
      case 6 :
        return onChangeFormInclude((EditFormBindingBase) object, fieldId);
      case 7 :
        return onChangeOtpInclude((ThreeImageBinding) object, fieldId);
      case 8 :
        return onChangeViewModelEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelHintText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHintText, int fieldId) {
    // Only a whole-value change (BR._all) marks the bit. Each onChange helper below follows the
    // same pattern with its own bit from the flag mapping.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCountVisible(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCountVisible, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelResendText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelResendText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTimerVisible(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTimerVisible, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelStatus(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStatus, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelVisibility, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFormInclude(EditFormBindingBase FormInclude, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        // No mask in executeBindings tests 0x40 or 0x80. These two bits only make
        // hasPendingBindings true and schedule a pass; executeBindingsOn refreshes the nested
        // bindings regardless.
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeOtpInclude(ThreeImageBinding OtpInclude, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEnabled, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear happen in one locked step. A change that lands while views are being
      // updated sets fresh bits and gets its own pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelHintTextGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelResendText = null;
    java.lang.Integer viewModelTimerVisibleGetValue = null;
    int viewModelUnboxViewModelTimerVisibleGetValueInt0 = 0;
    androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelVisibility = null;
    boolean viewModelSafeUnboxViewModelEnabledGetValue = false;
    java.lang.String viewModelStatusGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStatus = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHintText = null;
    java.lang.Integer viewModelCountVisibleViewModelCountVisibleGetValueInt1 = null;
    androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelTimerVisible = null;
    java.lang.Boolean viewModelEnabledGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEnabled = null;
    androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCountVisible = null;
    java.lang.String viewModelResendTextGetValue = null;
    OtpVerifyViewModel viewModel = this.viewModel;
    java.lang.Integer viewModelVisibilityGetValue = null;
    int viewModelSafeUnboxViewModelVisibilityGetValue = 0;
    int viewModelCountVisibleGetValue = 0;

    // 0x73f covers bits 0 to 5 and 8 to 10, which are all the bits that feed a value read below.
    if ((dirtyFlags & 0x73fL) != 0) {


      if ((dirtyFlags & 0x601L) != 0) {

          // A null view model leaves this LiveData null, so the registration below clears any
          // earlier observation in slot 0 and the text becomes null.
          if (viewModel != null) {
            // read viewModel.hintText
            viewModelHintText = viewModel.getHintText();
          }
        // Registration runs whenever this block runs. When the view model is replaced, the old
        // LiveData in slot 0 is swapped for the new one's.
        updateLiveDataRegistration(0, viewModelHintText);


        if (viewModelHintText != null) {
          // read viewModel.hintText.getValue()
          viewModelHintTextGetValue = viewModelHintText.getValue();
        }
      }
      if ((dirtyFlags & 0x602L) != 0) {

          if (viewModel != null) {
            // read viewModel.countVisible
            viewModelCountVisible = viewModel.getPrimaryVisibility();
          }
        updateLiveDataRegistration(1, viewModelCountVisible);


        if (viewModelCountVisible != null) {
          // read viewModel.countVisible.getValue()
          viewModelCountVisibleViewModelCountVisibleGetValueInt1 = viewModelCountVisible.getValue();
        }


        // safeUnbox turns a null Integer into 0, which equals View.VISIBLE, so an unset primary
        // visibility leaves saveSpinner shown.
        viewModelCountVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCountVisibleViewModelCountVisibleGetValueInt1);
      }
      if ((dirtyFlags & 0x604L) != 0) {

          if (viewModel != null) {
            // read viewModel.resendText
            viewModelResendText = viewModel.getButtonText();
          }
        updateLiveDataRegistration(2, viewModelResendText);


        if (viewModelResendText != null) {
          // read viewModel.resendText.getValue()
          viewModelResendTextGetValue = viewModelResendText.getValue();
        }
      }
      if ((dirtyFlags & 0x608L) != 0) {

          if (viewModel != null) {
            // read viewModel.timerVisible
            viewModelTimerVisible = viewModel.getSecondaryVisibility();
          }
        updateLiveDataRegistration(3, viewModelTimerVisible);


        if (viewModelTimerVisible != null) {
          // read viewModel.timerVisible.getValue()
          viewModelTimerVisibleGetValue = viewModelTimerVisible.getValue();
        }


        viewModelUnboxViewModelTimerVisibleGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTimerVisibleGetValue);
      }
      if ((dirtyFlags & 0x610L) != 0) {

          if (viewModel != null) {
            // read viewModel.status
            viewModelStatus = viewModel.getErrorText();
          }
        updateLiveDataRegistration(4, viewModelStatus);


        if (viewModelStatus != null) {
          // read viewModel.status.getValue()
          viewModelStatusGetValue = viewModelStatus.getValue();
        }
      }
      if ((dirtyFlags & 0x620L) != 0) {

          if (viewModel != null) {
            // read viewModel.visibility
            viewModelVisibility = viewModel.getTertiaryVisibility();
          }
        updateLiveDataRegistration(5, viewModelVisibility);


        if (viewModelVisibility != null) {
          // read viewModel.visibility.getValue()
          viewModelVisibilityGetValue = viewModelVisibility.getValue();
        }


        viewModelSafeUnboxViewModelVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibilityGetValue);
      }
      if ((dirtyFlags & 0x700L) != 0) {

          if (viewModel != null) {
            // read viewModel.enabled
            viewModelEnabled = viewModel.getButtonEnabled();
          }
        // Registered at slot 8, matching onFieldChange case 8. A null Boolean unboxes to false,
        // which disables both saveSpinner and resendText.
        updateLiveDataRegistration(8, viewModelEnabled);


        if (viewModelEnabled != null) {
          // read viewModel.enabled.getValue()
          viewModelEnabledGetValue = viewModelEnabled.getValue();
        }


        viewModelSafeUnboxViewModelEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnabledGetValue);
      }
    }
    // View writes are gated by the same masks as the reads. A view is touched only when its source
    // changes, the model changes, or a full invalidation runs.
    if ((dirtyFlags & 0x608L) != 0) {

      this.divider.setVisibility(viewModelUnboxViewModelTimerVisibleGetValueInt0);
    }
    if ((dirtyFlags & 0x602L) != 0) {

      this.saveSpinner.setVisibility(viewModelCountVisibleGetValue);
    }
    if ((dirtyFlags & 0x700L) != 0) {

      this.saveSpinner.setEnabled(viewModelSafeUnboxViewModelEnabledGetValue);
      this.resendText.setEnabled(viewModelSafeUnboxViewModelEnabledGetValue);
    }
    if ((dirtyFlags & 0x610L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelStatusGetValue);
    }
    // Only invalidateAll sets 0x400, so the click listeners and the text watcher are attached on a
    // full invalidation, not on every value change.
    if ((dirtyFlags & 0x400L) != 0) {

      this.resendText.setOnClickListener(mCallback3);
      this.timerText.setOnClickListener(mCallback2);
      // Only the InverseBindingListener is supplied. The watcher calls
      // statusTextandroidTextAttrChanged on text changes to write the edit back to the hint text.
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.statusText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener) statusTextandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0x604L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resendText, viewModelResendTextGetValue);
    }
    if ((dirtyFlags & 0x601L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, viewModelHintTextGetValue);
    }
    if ((dirtyFlags & 0x620L) != 0) {

      this.statusText.setVisibility(viewModelSafeUnboxViewModelVisibilityGetValue);
    }
    // The nested bindings run after this binding's own views are updated, and each does only its
    // own pending work.
    executeBindingsOn(otpInclude);
    executeBindingsOn(otpDigits);
  }

  @Override
  public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
    // sourceId is the id given to each OnClickListener in the constructor; an unmatched id does
    // nothing.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // viewModel
        OtpVerifyViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click that arrives before a view model is set, or after it is set to null, is ignored.
        if (viewModelJavaLangObjectNull) {
          viewModel.onForgotClick();


        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // viewModel
        OtpVerifyViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.onNextClick();


        }
        break;
      }
    }
  }
  /* flag mapping
        flag 0 (0x1L): viewModel.hintText
        flag 1 (0x2L): viewModel.countVisible
        flag 2 (0x4L): viewModel.resendText
        flag 3 (0x8L): viewModel.timerVisible
        flag 4 (0x10L): viewModel.status
        flag 5 (0x20L): viewModel.visibility
        flag 6 (0x40L): otpDigits
        flag 7 (0x80L): otpInclude
        flag 8 (0x100L): viewModel.enabled
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): callback
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only the viewModel variable is accepted. The cast throws ClassCastException for any other
    // type, and returning false tells the caller the id names no variable here.
    if (com.danbro.app.BR.viewModel == variableId) {
      setViewModel((app.profile.viewmodel.OtpVerifyViewModel) variable);
      return true;
    }
    return false;
  }
}
