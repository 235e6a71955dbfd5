/*
 * Binds a CartViewModel's LiveData values to a cart summary layout and pushes two edited text
 * fields back into that model. setModel or a LiveData change sets bits in dirtyFlags and schedules
 * a rebind. executeBindings then takes a snapshot of those bits, clears them, re-reads only the
 * LiveData whose mask matches, re-registers their observers and writes the views. The six observed
 * LiveData each keep a fixed slot from 0 to 5, shared by onFieldChange and executeBindings. The
 * two inverse listeners and onItemClick carry changes from views into the model, and they do
 * nothing while no model is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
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
import androidx.lifecycle.MutableLiveData;

import com.tt.order.generated.callback.OnClickListener;

import app.cart.ui.CartViewModel;
import com.danbro.app.BR;

/**
 * Data binding implementation of {@link DetailBinding2}
 */
public class CartSummaryBinding extends DetailBinding2 implements OnClickListener.Listener {
  /**
   * Both are null, so mapBindings gets no included layouts and no extra id-to-slot map.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final ConstraintLayout rootLayout;
  @NonNull
  private final ProgressBar progressBar;
  /**
   * A field initializer runs after the super constructor, so detailLayout is already assigned here
   * and both names refer to the same view.
   */
  private final ConstraintLayout priceLayout = detailLayout;
  /**
   * The model may be null, and every read of it below checks for null first.
   */
  private CartViewModel variables;
  /**
   * It is created once in the constructor and attached to subtitleView only in a pass that carries
   * bit 0x80.
   */
  @Nullable
  private final android.view.View.OnClickListener clickListener;

  // Inverse Binding Event Handlers
  private InverseBindingListener nameInverseListener = new InverseBindingListener() {
    // If the model or its count LiveData is null, the edited text is dropped. Otherwise the value
    // written causes slot 1 to change and sets bit 0x2, which writes the text back into countView.
    @Override
    public void onChange() {
      // Pushes the edited text back into variables.getCountText()
      String callbackArg_0 = TextViewBindingAdapter.getTextString(CartSummaryBinding.this.countView);
      // localize variables for thread safety
      // variables != null
      boolean variablesJavaLangObjectNull = false;
      // variables.getCountText()
      MutableLiveData<String> variablesCountText = null;
      // variables
      CartViewModel variables = CartSummaryBinding.this.variables;

      variablesJavaLangObjectNull = (variables) != (null);
      if (variablesJavaLangObjectNull) {


        variablesCountText = variables.getCountText();

        boolean variablesCountTextJavaLangObjectNull = false;

        variablesCountTextJavaLangObjectNull = (variablesCountText) != (null);
        if (variablesCountTextJavaLangObjectNull) {




          // MutableLiveData.setValue must run on the main thread, and text watcher callbacks run
          // there.
          variablesCountText.setValue(((String) (callbackArg_0)));
        }
      }
    }
  };

  /**
   * This works like nameInverseListener but for totalView and getTotalText, which is slot 2. The
   * write sets bit 0x4 through onChangeTitle.
   */
  private InverseBindingListener codeInverseListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Pushes the edited text back into variables.getTotalText()
      String callbackArg_0 = TextViewBindingAdapter.getTextString(CartSummaryBinding.this.totalView);
      // localize variables for thread safety
      // variables.getTotalText()
      MutableLiveData<String> variablesTotalText = null;
      // variables
      CartViewModel variables = CartSummaryBinding.this.variables;
      // variables != null
      boolean variablesJavaLangObjectNull = false;

      variablesJavaLangObjectNull = (variables) != (null);
      if (variablesJavaLangObjectNull) {


        variablesTotalText = variables.getTotalText();




        boolean variablesTotalTextJavaLangObjectNull = false;

        variablesTotalTextJavaLangObjectNull = (variablesTotalText) != (null);
        if (variablesTotalTextJavaLangObjectNull) {
          variablesTotalText.setValue(((String) (callbackArg_0)));
        }
      }
    }
  };

  /**
   * Bits 0x1 to 0x20 stand for LiveData slots 0 to 5, 0x40 for a new model and 0x80 for a full
   * invalidate. The value starts at -1 (every bit set), so hasPendingBindings is true before the
   * first bind.
   */
  private long dirtyFlags = -1L;

  public CartSummaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  /**
   * Only BR._all is acted on, since that is the field id a LiveData change reports. This handles
   * slot 2 (total text) and sets bit 0x4.
   */
  private boolean onChangeTitle(MutableLiveData<String> object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x4;
      }
      return true;
    }
    return false;
  }

  /**
   * Slot 5 is count visibility, and its bit 0x20 drives the visibility of both titleView and
   * priceView.
   */
  private boolean onChangeCount(MutableLiveData<Integer> object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x20;
      }
      return true;
    }
    return false;
  }

  /**
   * Slot 3 is progress visibility, and its bit 0x8 drives progressBar.
   */
  private boolean onChangeVisibility(MutableLiveData<Integer> object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x8;
      }
      return true;
    }
    return false;
  }

  /**
   * Slot 1 is count text, and its bit 0x2 rewrites countView.
   */
  private boolean onChangeSubtitle(MutableLiveData<String> object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x2;
      }
      return true;
    }
    return false;
  }

  /**
   * Slot 0 is progress, and its bit 0x1 drives the visibility of actionRow.
   */
  private boolean onChangeProgress(MutableLiveData<Integer> object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x1;
      }
      return true;
    }
    return false;
  }

  /**
   * Slot 4 is price visibility, and its bit 0x10 drives priceLayout.
   */
  private boolean onChangeEnabled(MutableLiveData<Integer> object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x10;
      }
      return true;
    }
    return false;
  }

  /**
   * The value is assigned, not OR-ed. No bits are lost, because every mask in executeBindings
   * includes 0x80.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x80;
    }
    requestRebind();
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

  /**
   * localFieldId is the slot given to updateLiveDataRegistration. A true result asks the base
   * class to schedule a rebind, and unknown slots return false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0: {
        return onChangeProgress((MutableLiveData<Integer>) object, fieldId);
      }
      case 1: {
        return onChangeSubtitle((MutableLiveData<String>) object, fieldId);
      }
      case 2: {
        return onChangeTitle((MutableLiveData<String>) object, fieldId);
      }
      case 3: {
        return onChangeVisibility((MutableLiveData<Integer>) object, fieldId);
      }
      case 4: {
        return onChangeEnabled((MutableLiveData<Integer>) object, fieldId);
      }
      case 5: {
        return onChangeCount((MutableLiveData<Integer>) object, fieldId);
      }
    }
    return false;
  }

  /**
   * Only one click listener exists (id 1), so index is not checked. A click while no model is set
   * does nothing.
   */
  @Override
  public final void onItemClick(int index, android.view.View sender) {
    // variables != null
    boolean variablesJavaLangObjectNull = false;
    // variables
    CartViewModel variables = CartSummaryBinding.this.variables;


    variablesJavaLangObjectNull = (variables) != (null);
    if (variablesJavaLangObjectNull) {




      variables.enableLoginGate();
    }
  }

  /**
   * Only BR.model is accepted. Returning false for any other id tells the caller the variable does
   * not belong to this layout.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.model == variableId) {
      setModel((CartViewModel) variable);
      return true;
    }
    return false;
  }

  /**
   * Bit 0x40 is in every mask from 0xc1 to 0xe0, so all six LiveData are re-read and
   * re-registered. The 0x80-only steps, listener and text watcher wiring, are skipped.
   */
  @Override
  public void setModel(@Nullable CartViewModel variables) {
    this.variables = variables;
    synchronized (this) {
      dirtyFlags |= 0x40;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // These defaults are used when the model or a LiveData is null. safeUnbox turns null into 0,
    // which is View.VISIBLE, so the views show when there is no value.
    int countVisibility = 0;
    String countTextModel = null;
    int visibilityActionRow = 0;
    // variables.getTotalText()
    LiveData<String> totalTextModel = null;
    // variables.progress
    LiveData<Integer> variablesProgress = null;
    int visibilityPriceLayout = 0;
    // variables.getCountText()
    LiveData<String> variablesCountText = null;
    // variables.countVisibility
    LiveData<Integer> variablesCountVisibility = null;
    // variables.priceVisibility
    LiveData<Integer> variablesPriceVisibility = null;
    String totalTextModelGet = null;
    int progressVisibility = 0;
    // variables.progressVisibility
    LiveData<Integer> variablesProgressVisibility = null;

    // Taking the snapshot and clearing under the lock means a change that arrives during this pass
    // sets new bits for the next pass rather than being lost.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // variables
    CartViewModel variables = this.variables;


    if ((dirtyFlags & 0xffL) != 0) {

      // For example, if only the progress LiveData changed, dirtyFlags is 0x1. Only 0x1 & 0xc1 is
      // non-zero, so only actionRow's visibility is recomputed and set.
      if ((dirtyFlags & 0xc1L) != 0) {

        variablesProgress = variables != null ? variables.progress : null;
        // This moves the slot 0 observer to the current LiveData. Passing null unregisters the
        // slot.
        updateLiveDataRegistration(0, variablesProgress);

        visibilityActionRow = safeUnbox(variablesProgress != null ? variablesProgress.getValue() : null);
      }

      if ((dirtyFlags & 0xc2L) != 0) {

        variablesCountText = variables != null ? variables.getCountText() : null;
        updateLiveDataRegistration(1, variablesCountText);







        countTextModel = variablesCountText != null ? variablesCountText.getValue() : null;
      }

      if ((dirtyFlags & 0xc4L) != 0) {

        totalTextModel = variables != null ? variables.getTotalText() : null;
        updateLiveDataRegistration(2, totalTextModel);







        totalTextModelGet = totalTextModel != null ? totalTextModel.getValue() : null;
      }

      if ((dirtyFlags & 0xc8L) != 0) {

        variablesProgressVisibility = variables != null ? variables.progressVisibility : null;
        updateLiveDataRegistration(3, variablesProgressVisibility);

        progressVisibility = safeUnbox(variablesProgressVisibility != null ? variablesProgressVisibility.getValue() : null);
      }

      if ((dirtyFlags & 0xd0L) != 0) {

        variablesPriceVisibility = variables != null ? variables.priceVisibility : null;
        updateLiveDataRegistration(4, variablesPriceVisibility);

        visibilityPriceLayout = safeUnbox(variablesPriceVisibility != null ? variablesPriceVisibility.getValue() : null);
      }

      if ((dirtyFlags & 0xe0L) != 0) {

        variablesCountVisibility = variables != null ? variables.countVisibility : null;
        updateLiveDataRegistration(5, variablesCountVisibility);

        countVisibility = safeUnbox(variablesCountVisibility != null ? variablesCountVisibility.getValue() : null);
      }
    }
    // A single countVisibility value is applied to two views.
    if ((dirtyFlags & 0xe0L) != 0) {

      this.titleView.setVisibility(countVisibility);

      this.priceView.setVisibility(countVisibility);

    }
    // Because this needs bit 0x80, the listener is attached on invalidateAll but not again on
    // setModel.
    if ((dirtyFlags & 0x80L) != 0) {


      this.subtitleView.setOnClickListener(clickListener);

    }

    if ((dirtyFlags & 0xd0L) != 0) {

      this.priceLayout.setVisibility(visibilityPriceLayout);

    }
    if ((dirtyFlags & 0xc8L) != 0) {
      this.progressBar.setVisibility(progressVisibility);

    }
    if ((dirtyFlags & 0xc1L) != 0) {

      this.actionRow.setVisibility(visibilityActionRow);

    }
    // The before, on and after callbacks are null, so only the inverse listeners react to edits.
    if ((dirtyFlags & 0x80L) != 0) {

      TextViewBindingAdapter.setTextWatcher(this.countView, null, null, null, nameInverseListener);
      TextViewBindingAdapter.setTextWatcher(this.totalView, null, null, null, codeInverseListener);
    }
    // The adapter skips text identical to what the view shows, so an edit pushed back through
    // nameInverseListener does not loop.
    if ((dirtyFlags & 0xc2L) != 0) {

      TextViewBindingAdapter.setText(this.countView, countTextModel);
    }
    if ((dirtyFlags & 0xc4L) != 0) {

      TextViewBindingAdapter.setText(this.totalView, totalTextModelGet);
    }
  }

  /**
   * The 6 is the number of LiveData slots. bindings has the 9 entries from mapBindings. Entries 0
   * and 5 are kept here as rootLayout and progressBar, and the rest are passed to DetailBinding2.
   */
  private CartSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 6
        , (TextView) bindings[8]
        , (TextView) bindings[7]
        , (ConstraintLayout) bindings[1]
        , (TextView) bindings[4]
        , (LinearLayout) bindings[6]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
    );
    // initialize
    this.priceLayout.setTag(null);
    // Clearing the tags removes the layout tags that mapBindings used to find these views.
    this.priceView.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleView.setTag(null);
    this.progressBar = (ProgressBar) bindings[5];
    this.progressBar.setTag(null);
    this.subtitleView.setTag(null);
    this.actionRow.setTag(null);
    this.countView.setTag(null);
    this.totalView.setTag(null);

    // listeners
    this.clickListener = new OnClickListener(this, 1);

    // root
    setRootTag(root);
    // Bit 0x80 makes the first pass read every LiveData and attach the click listener and text
    // watchers.
    invalidateAll();
  }
}
