/*
 * Connects an address edit form to an AddressEditViewModel. The model's observable progress,
 * status text, visibilities and busy flag drive the submit button, progress bar, loading overlay
 * and two text views. The model's text watchers and click handler are attached to four inputs and
 * the button. setCheckoutModel and the six onChange methods only set bits in mDirtyFlags under the
 * instance lock. executeBindings then snapshots and clears those bits, rereads only the flagged
 * values, re-registers listeners on whatever observables the model now returns, and writes the
 * results to the views.
 */
package app.databinding;


import com.danbro.app.BR;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.address.viewmodel.AddressEditViewModel;
import com.danbro.app.R;
import com.tt.order.core.utils.uiwidget.RPButton;
import com.tt.order.core.utils.uiwidget.RPEditText;

public class FragmentFormBinding extends MapCheckoutBinding {
  
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Id-only views take slots 10 to 19 of the mapped array. Slot 0 is the layout root, and slots 1
   * to 9 are the views this binding writes to in executeBindings.
   */
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.mapView, 10);
    sViewsWithIds.put(R.id.formTitleText, 11);
    sViewsWithIds.put(R.id.addressLayout, 12);
    sViewsWithIds.put(R.id.addressLabelText, 13);
    sViewsWithIds.put(R.id.labelTitleText, 14);
    sViewsWithIds.put(R.id.labelOptionsLayout, 15);
    sViewsWithIds.put(R.id.primaryCheckBox, 16);
    sViewsWithIds.put(R.id.secondaryCheckBox, 17);
    sViewsWithIds.put(R.id.tertiaryCheckBox, 18);
    sViewsWithIds.put(R.id.backButton, 19);
  }

  /**
   * Created on the first bind that has a model, then reused on later binds; only its target model
   * is swapped.
   */
  private ClickListenerImpl submitClickListener;

  /**
   * Holds the watcher last added to each input, so the next bind can remove it before adding the
   * model's new one. Without these fields every rebind would leave the old watcher attached, and
   * text changes would reach stale watchers too.
   */
  private TextWatcher nameWatcher;
  private TextWatcher phoneWatcher;
  private TextWatcher addressWatcher;
  private TextWatcher zipWatcher;

  /**
   * The view in slot 6, kept in this class rather than the superclass; its visibility follows the
   * model's loading visibility.
   */
  private final android.widget.FrameLayout rootLayout2;

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x80 straight
   * away.
   */
  private long mDirtyFlags = -1L;

  public FragmentFormBinding(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View root) {
    // 20 is the slot count, covering indices 0 to 19.
    this(component, root, ViewDataBinding.mapBindings(component, root, 20, sIncludes, sViewsWithIds));
  }

  private FragmentFormBinding(DataBindingComponent component, View root, Object[] e) {
    super(component, root, 6, (androidx.constraintlayout.widget.ConstraintLayout) e[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) e[0]
            , (android.widget.Button) e[19]
            , (android.widget.TextView) e[13]
            , (RPEditText) e[4]
            , (RPEditText) e[3]
            , (RPEditText) e[5]
            , (RPEditText) e[7]
            , (android.widget.TextView) e[11]
            , (android.widget.LinearLayout) e[15]
            , (android.widget.TextView) e[14]
            , (com.google.android.gms.maps.MapView) e[10]
            , (android.widget.TextView) e[2]
            , (android.widget.TextView) e[1]
            , (android.widget.ProgressBar) e[9]
            , (android.widget.CheckBox) e[16]
            , (android.widget.CheckBox) e[18]
            , (RPButton) e[8]
            , (android.widget.CheckBox) e[17]
            );
    this.detailsLayout.setTag(null);
    this.nameInput.setTag(null);
    this.phoneInput.setTag(null);
    this.addressInput.setTag(null);
    this.zipInput.setTag(null);
    this.rootLayout2 = (android.widget.FrameLayout) e[6];
    this.rootLayout2.setTag(null);
    this.cityText.setTag(null);
    this.stateText.setTag(null);
    this.progressBar.setTag(null);
    this.applyButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }


  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x80 is the full-refresh bit. Every mask tested in executeBindings includes it (0xc0,
      // 0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0), so the next bind recomputes every view. Bits 0x1 to
      // 0x20 belong to the six observed values, and 0x40 belongs to the model variable.
      mDirtyFlags = 0x80L;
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
    // Only the checkoutModel variable id is accepted; any other id returns false, so the caller
    // knows this layout does not declare it.
    if (BR.checkoutModel == variableId) {
      setCheckoutModel((AddressEditViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setCheckoutModel(@Nullable AddressEditViewModel CheckoutModel) {
    this.checkoutModel = CheckoutModel;
    synchronized(this) {
      // Every mask includes 0x40, so a new model makes the next bind reread all six values,
      // re-register their listeners, and reattach the watchers and click listener.
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.checkoutModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
    // executeBindings, so each case must match that slot. The slots are: 0 progress, 1 status
    // message, 2 progress visibility, 3 the LiveData visibility, 4 busy, 5 loading visibility.
    switch (localFieldId) {
      case 0 :
        return onChangeFloatObservable((ObservableFloat) object, fieldId);
      case 1 :
        return onChangeTextObservable((ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeSecondIntObservable((ObservableInt) object, fieldId);
      case 3 :
        return onChangeLiveDataInt((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
      case 4 :
        return onChangeBooleanObservable((ObservableBoolean) object, fieldId);
      case 5 :
        return onChangeFirstIntObservable((ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeFloatObservable(ObservableFloat Observable, int fieldId) {
    // Only a whole-value change (BR._all) counts. Each handler sets the single bit for its slot,
    // here 0x1, and the 0xc1 mask turns that into a new button alpha. Returning true tells the
    // library to schedule a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTextObservable(ObservableField<java.lang.String> Observable, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSecondIntObservable(ObservableInt Observable, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Example: posting a new Integer to this LiveData sets 0x8. On the next bind only the 0xc8
   * branch runs, so only cityText and stateText get a new visibility.
   */
  private boolean onChangeLiveDataInt(androidx.lifecycle.MutableLiveData<java.lang.Integer> LiveData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeBooleanObservable(ObservableBoolean Observable, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFirstIntObservable(ObservableInt Observable, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and zeroed in one locked step. A change flagged while this bind is
    // writing views therefore sets a fresh bit and triggers another bind, instead of being wiped.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Locals start at 0, null or false. When the model or an observable is null they keep these
    // defaults, so views get visibility 0 (View.VISIBLE), alpha 0, enabled false, and null text
    // and watchers.
    int checkoutModelGetProgressVisibilityGet = 0;
    int intLiveDataGet = 0;
    float checkoutModelGetProgressGet = 0;
    ObservableField<java.lang.String> checkoutModelGetStatusMessage = null;
    java.lang.String checkoutModelGetStatusMessageGet = null;
    ObservableFloat checkoutModelGetProgress = null;
    boolean checkoutModelGetBusyGet = false;
    ObservableBoolean checkoutModelGetBusy = null;
    ObservableInt checkoutModelGetProgressVisibility = null;
    ObservableInt checkoutModelGetLoadingVisibility = null;
    AddressEditViewModel checkoutModel = this.checkoutModel;
    java.lang.Integer intLiveDataGet1 = null;
    TextWatcher checkoutModelCreatePostalCodeWatcher = null;
    int checkoutModelGetLoadingVisibilityGet = 0;
    LiveData intLiveData = null;
    TextWatcher checkoutModelCreateBuildingWatcher = null;
    TextWatcher checkoutModelCreateOtherLabelWatcher = null;
    TextWatcher checkoutModelCreateStreetWatcher = null;
    ClickListenerImpl nViewModelOnSubmitClickedViewCheckoutFragment = null;


    // 0xff covers all eight bits; with none set there is nothing to read.
    if ((dirtyFlags & 0xffL) != 0) {



      // Watchers and the click handler depend only on a model change (0x40) or a full refresh
      // (0x80), so changes to observed values never recreate them.
      if ((dirtyFlags & 0xc0L) != 0 && checkoutModel != null) {
        // read checkoutModel::CreatePostalCodeWatcher
        checkoutModelCreatePostalCodeWatcher = (checkoutModel).createPostalCodeWatcher();
        // the click listener instance is created once and reused on later rebinds
        nViewModelOnSubmitClickedViewCheckoutFragment = this.submitClickListener;
        if (nViewModelOnSubmitClickedViewCheckoutFragment == null) {
          nViewModelOnSubmitClickedViewCheckoutFragment = new ClickListenerImpl();
          this.submitClickListener = nViewModelOnSubmitClickedViewCheckoutFragment;
        }
        // read checkoutModel::OnSubmitClicked
        nViewModelOnSubmitClickedViewCheckoutFragment = nViewModelOnSubmitClickedViewCheckoutFragment.setViewModel(checkoutModel);
        // read checkoutModel::CreateOtherLabelWatcher
        checkoutModelCreateOtherLabelWatcher = (checkoutModel).createOtherLabelWatcher();
        // read checkoutModel::CreateStreetWatcher
        checkoutModelCreateStreetWatcher = (checkoutModel).createStreetWatcher();
        // read checkoutModel::CreateBuildingWatcher
        checkoutModelCreateBuildingWatcher = (checkoutModel).createBuildingWatcher();
      }
      if ((dirtyFlags & 0xc1L) != 0) {

          if (checkoutModel != null) {
            // read checkoutModel.Progress
            checkoutModelGetProgress = checkoutModel.getProgress();
          }
          // This runs even when the model is null. Registering null for slot 0 drops the listener
          // on the previous model's observable, so an old model can no longer flag this binding.
          updateRegistration(0, checkoutModelGetProgress);


        if (checkoutModelGetProgress != null) {
          // read checkoutModel.Progress.get()
          checkoutModelGetProgressGet = checkoutModelGetProgress.get();
        }
      }
      if ((dirtyFlags & 0xc2L) != 0) {

          if (checkoutModel != null) {
            // read checkoutModel.StatusMessage
            checkoutModelGetStatusMessage = checkoutModel.getStatusMessage();
          }
          updateRegistration(1, checkoutModelGetStatusMessage);
        if (checkoutModelGetStatusMessage != null) {
          // read checkoutModel.StatusMessage.get()
          checkoutModelGetStatusMessageGet = checkoutModelGetStatusMessage.get();
        }
      }
      if ((dirtyFlags & 0xc4L) != 0) {

          if (checkoutModel != null) {
            // read checkoutModel.ProgressVisibility
            checkoutModelGetProgressVisibility = checkoutModel.getProgressVisibility();
          }
          updateRegistration(2, checkoutModelGetProgressVisibility);
        if (checkoutModelGetProgressVisibility != null) {
          // read checkoutModel.ProgressVisibility.get()
          checkoutModelGetProgressVisibilityGet = checkoutModelGetProgressVisibility.get();
        }
      }
      if ((dirtyFlags & 0xc8L) != 0) {

          if (checkoutModel != null) {
            // read checkoutModel.ErrorVisibility
            intLiveData = checkoutModel.otherFieldVisibility;
          }
          // LiveData takes its own registration call instead of updateRegistration; its updates
          // arrive at onFieldChange as slot 3.
          updateLiveDataRegistration(3, intLiveData);
        if (intLiveData != null) {
          // read checkoutModel.ErrorVisibility.getValue()
          intLiveDataGet1 = (java.lang.Integer) intLiveData.getValue();
        }


        // read safeUnbox(checkoutModel.ErrorVisibility.getValue())
        intLiveDataGet = ViewDataBinding.safeUnbox(intLiveDataGet1);
      }
      if ((dirtyFlags & 0xd0L) != 0) {

          if (checkoutModel != null) {
            // read checkoutModel.Busy
            checkoutModelGetBusy = checkoutModel.getBusy();
          }
          updateRegistration(4, checkoutModelGetBusy);
        if (checkoutModelGetBusy != null) {
          // read checkoutModel.Busy.get()
          checkoutModelGetBusyGet = checkoutModelGetBusy.get();
        }
      }
      if ((dirtyFlags & 0xe0L) != 0) {

          if (checkoutModel != null) {
            // read checkoutModel.LoadingVisibility
            checkoutModelGetLoadingVisibility = checkoutModel.getLoadingVisibility();
          }
          updateRegistration(5, checkoutModelGetLoadingVisibility);
        if (checkoutModelGetLoadingVisibility != null) {
          // read checkoutModel.LoadingVisibility.get()
          checkoutModelGetLoadingVisibilityGet = checkoutModelGetLoadingVisibility.get();
        }
      }
    }
    // Each input drops the watcher added by the previous bind before it gets the new one. The
    // field is then updated so the following bind can remove that watcher in turn.
    if ((dirtyFlags & 0xc0L) != 0) {

      this.nameInput.removeTextChangedListener(this.nameWatcher);
      this.nameInput.addTextChangedListener(checkoutModelCreateBuildingWatcher);
      this.nameWatcher = checkoutModelCreateBuildingWatcher;
      this.phoneInput.removeTextChangedListener(this.phoneWatcher);
      this.phoneInput.addTextChangedListener(checkoutModelCreateStreetWatcher);
      this.phoneWatcher = checkoutModelCreateStreetWatcher;
      this.addressInput.removeTextChangedListener(this.addressWatcher);
      this.addressInput.addTextChangedListener(checkoutModelCreatePostalCodeWatcher);
      this.addressWatcher = checkoutModelCreatePostalCodeWatcher;
      this.zipInput.removeTextChangedListener(this.zipWatcher);
      this.zipInput.addTextChangedListener(checkoutModelCreateOtherLabelWatcher);
      this.zipWatcher = checkoutModelCreateOtherLabelWatcher;
      this.applyButton.setOnClickListener(nViewModelOnSubmitClickedViewCheckoutFragment);
    }
    if ((dirtyFlags & 0xe0L) != 0) {

      this.rootLayout2.setVisibility(checkoutModelGetLoadingVisibilityGet);
    }
    if ((dirtyFlags & 0xc8L) != 0) {

      this.cityText.setVisibility(intLiveDataGet);
      this.stateText.setVisibility(intLiveDataGet);
    }
    if ((dirtyFlags & 0xc4L) != 0) {

      this.progressBar.setVisibility(checkoutModelGetProgressVisibilityGet);
    }
    if ((dirtyFlags & 0xc1L) != 0) {

      // View alpha runs from 0 (transparent) to 1 (opaque), and the progress float is passed
      // straight in as that alpha; the call is skipped on builds below SDK 11.
      if(ViewDataBinding.getBuildSdkInt() >= 11) {
          this.applyButton.setAlpha(checkoutModelGetProgressGet);
      }
    }
    if ((dirtyFlags & 0xd0L) != 0) {

      // The busy value goes straight to setEnabled, so true leaves the button enabled and false
      // disables it.
      this.applyButton.setEnabled(checkoutModelGetBusyGet);
    }
    if ((dirtyFlags & 0xc2L) != 0) {

      // The status message replaces the button text; a missing model or observable passes null to
      // the adapter.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.applyButton, checkoutModelGetStatusMessageGet);
    }
  }
    /**
     * Click listener that forwards each click to the model's onSubmitClicked; one instance per
     * binding is kept and retargeted whenever the model changes.
     */
    public static class ClickListenerImpl implements android.view.View.OnClickListener{
        private AddressEditViewModel viewModel;
        public ClickListenerImpl setViewModel(AddressEditViewModel viewModel) {
            this.viewModel = viewModel;
            // Returning null for a null model lets a caller clear the button's listener instead of
            // attaching one with no target.
            return viewModel == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            viewModel.onSubmitClicked(arg0); 
        }
    }
}
