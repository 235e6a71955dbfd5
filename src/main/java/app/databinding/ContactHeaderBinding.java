/*
 * Binds an AddressListViewModel to a two-view header. The root layout's visibility follows
 * messageVisibility, and the label's text and visibility follow errorMessage and errorVisibility.
 * Setting the model, or a change in one of its three observable fields, sets a bit in dirtyFlags
 * and requests a rebind. executeBindings then takes and clears those bits under the lock and
 * refreshes only the views whose mask they hit. Bit map: 0x1 errorVisibility, 0x2 errorMessage,
 * 0x4 messageVisibility, 0x8 model, 0x10 full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.address.viewmodel.AddressListViewModel;
import com.danbro.app.BR;

import com.tt.order.core.utils.uiwidget.RPTextView;

public class ContactHeaderBinding extends ConstraintTextBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;


  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x10 before
   * the first pass. Later writes to it happen under synchronized(this).
   */
  private long dirtyFlags = -1;
  public ContactHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two binding slots with no id table: index 0 is the root layout and index 1 the label, both
    // found through their layout tags, which the constructor then clears.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  private ContactHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 3,
        (ConstraintLayout) bindings[0], (RPTextView) bindings[1]);
    this.rootLayout.setTag(null);
    this.labelText.setTag(null);
    // init
    setRootTag(root);
    // rebind
    invalidateAll();
  }
  private boolean onSubtitleChanged(androidx.databinding.ObservableField<String> object, int fieldId) {
    // Only a whole-object notification (BR._all) marks the field dirty. Returning true makes the
    // base class schedule a rebind; any other field id returns false and the change is ignored.
    if(fieldId == BR._all) {synchronized (this) {this.dirtyFlags = this.dirtyFlags | 2L; return true;}}
    return false;
  }

  private boolean onPrimaryVisibilityChanged(androidx.databinding.ObservableInt object, int fieldId) {
    if(fieldId == BR._all) {synchronized (this) {this.dirtyFlags = this.dirtyFlags | 4L; return true;}}
    return false;
  }

  private boolean onSecondaryVisibilityChanged(androidx.databinding.ObservableInt object, int fieldId) {
    if(fieldId == BR._all) {synchronized (this) {this.dirtyFlags = this.dirtyFlags | 1L; return true;}}
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x10 is the full-rebind bit and lies in every mask in executeBindings().
      dirtyFlags = 0x10L;
    }
    super.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers must match the updateRegistration calls in executeBindings(): 0 error visibility, 1 message, 2 message
    // visibility.
    switch (localFieldId) {
      case 0 :
        // Slot 0 holds errorVisibility; its handler sets bit 0x1, which only mask 0x19 contains,
        // so it drives the label's visibility alone.
        return onSecondaryVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
      case 1 :
        return onSubtitleChanged((androidx.databinding.ObservableField<String>) object, fieldId);
      case 2 :
        return onPrimaryVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }


  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.formModel == variableId) {
      setFormModel((AddressListViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setFormModel(@Nullable AddressListViewModel FormModel) {
    this.formModel = FormModel;
    synchronized(this) {
      // Bit 0x8 lies in all three masks, so a new model re-reads and re-registers all three fields
      // and refreshes every bound view.
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.formModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Taking and clearing the flags in one locked step means a change arriving during this pass
    // sets fresh bits and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    androidx.databinding.ObservableInt formModelErrorVisibility = null;
    AddressListViewModel formModel = this.formModel;
    androidx.databinding.ObservableField<String> formModelErrorMessage = null;
    String formModelErrorMessageGet = null;
    androidx.databinding.ObservableInt formModelMessageVisibility = null;
    int formModelMessageVisibilityGet = 0;
    int formModelErrorVisibilityGet = 0;

    // Worked case: errorMessage changes, so slot 1 sets 0x2. The result of 0x2 & 0x1a is nonzero,
    // while 0x2 & 0x19 and 0x2 & 0x1c are zero, so only the label text is re-read and reset.
    if ((dirtyFlags & 0x1fL) != 0) {


      if ((dirtyFlags & 0x19L) != 0) {

          if (formModel != null) {
            // read formModel.errorVisibility
            formModelErrorVisibility = formModel.getErrorVisibility();
          }
        // Registering before the read routes later changes back through slot 0. With no model, the
        // slot is unregistered and the value stays 0, which is View.VISIBLE.
        updateRegistration(0, formModelErrorVisibility);


        if (formModelErrorVisibility != null) {
          // read formModel.errorVisibility.get()
          formModelErrorVisibilityGet = formModelErrorVisibility.get();
        }
      }
      if ((dirtyFlags & 0x1aL) != 0) {

          if (formModel != null) {
            // read formModel.errorMessage
            formModelErrorMessage = formModel.getErrorMessage();
          }
        updateRegistration(1, formModelErrorMessage);


        if (formModelErrorMessage != null) {
          // read formModel.errorMessage.get()
          formModelErrorMessageGet = formModelErrorMessage.get();
        }
      }
      if ((dirtyFlags & 0x1cL) != 0) {

          if (formModel != null) {
            // read formModel.messageVisibility
            formModelMessageVisibility = formModel.getMessageVisibility();
          }
        updateRegistration(2, formModelMessageVisibility);


        if (formModelMessageVisibility != null) {
          // read formModel.messageVisibility.get()
          formModelMessageVisibilityGet = formModelMessageVisibility.get();
        }
      }
    }
    if ((dirtyFlags & 0x1cL) != 0) {

      // The model's int is passed straight to setVisibility, so it must be one of View.VISIBLE,
      // INVISIBLE or GONE.
      this.rootLayout.setVisibility(formModelMessageVisibilityGet);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      // With no model or a null field value, the label text is set to null.
      TextViewBindingAdapter.setText(this.labelText, formModelErrorMessageGet);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      this.labelText.setVisibility(formModelErrorVisibilityGet);
    }
  }
}
