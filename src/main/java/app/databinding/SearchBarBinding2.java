/*
 * Binds a ResultViewModel, held in the inherited buttonModel field, to a search bar. The message
 * LiveData fills the input field, and a click on the submit button calls the model's
 * notifySuccess. The LiveData is watched through listener slot 0, whose change sets bit 0x1.
 * invalidateAll sets 0x4, which is also the only bit that attaches the click listener.
 * executeBindings re-reads the message whenever any bit under 0x7 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.cart.ui.ResultViewModel;
import com.danbro.app.BR;
import com.danbro.app.R;

import com.tt.order.core.utils.uiwidget.RPEditText;
import com.tt.order.core.utils.uiwidget.RPTextView;
import com.tt.order.generated.callback.OnClickListener;

public class SearchBarBinding2 extends ButtonEditBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;


  @NonNull
  private final ConstraintLayout rootLayout;
  @Nullable
  private final View.OnClickListener clickListener;
  private long dirtyFlags = -1;
  public SearchBarBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.inputIcon, 3);
    sViewsWithIds.put(R.id.inputLabel, 4);
    sViewsWithIds.put(R.id.inputDivider, 5);
  }
  private SearchBarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One listener slot, for the message LiveData.
    super(bindingComponent, root, 1,
        (Button) bindings[2], (RPEditText) bindings[1], (View) bindings[5], (ImageView) bindings[3], (RPTextView) bindings[4]);
    this.submitButton.setTag(null);
    this.inputField.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // init
    this.clickListener = new OnClickListener(this, 1);
    setRootTag(root);
    // rebind
    invalidateAll();
  }
  private boolean onQueryChanged(androidx.lifecycle.MutableLiveData<String> object, int fieldId) {
    // Only a BR._all notification marks the message dirty; returning true asks the base class for
    // a rebind.
    if(fieldId == BR._all) {synchronized (this) {this.dirtyFlags = this.dirtyFlags | 1L; return true;}}
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x4L;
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
    switch (localFieldId) {
      case 0 :
        return onQueryChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
    }
    return false;
  }




  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable id is accepted, so buttonModel is not set through this method.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    LiveData<String> buttonModelMessage = null;
    String buttonModelMessageValue = null;
    ResultViewModel buttonModel = this.buttonModel;

    if ((dirtyFlags & 0x7L) != 0) {

        if (buttonModel != null) {
          // read buttonModel.message
          buttonModelMessage = buttonModel.message;
        }
      // With a null model, the slot is unregistered and the input text becomes null. LiveData
      // registration only delivers updates once the binding has a lifecycle owner.
      updateLiveDataRegistration(0, buttonModelMessage);


      if (buttonModelMessage != null) {
        // read buttonModel.message.getValue()
        buttonModelMessageValue = buttonModelMessage.getValue();
      }
    }
    // Only bit 0x4 attaches the listener, so this happens on the constructor's first pass and
    // after invalidateAll, not on message changes.
    if ((dirtyFlags & 0x4L) != 0) {

      this.submitButton.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      TextViewBindingAdapter.setText(this.inputField, buttonModelMessageValue);
    }
  }
  @Override
  public final void onItemClick(int callbackArg, View callbackArg_0) {
    // buttonModel
    ResultViewModel buttonModel = this.buttonModel;
    // buttonModel != null
    boolean buttonModelJavaLangObjectNull = false;



    buttonModelJavaLangObjectNull = (buttonModel) != (null);
    // Both callback arguments are ignored, and with no model the click does nothing.
    if (buttonModelJavaLangObjectNull) {


      buttonModel.notifySuccess();
    }
  }
}
