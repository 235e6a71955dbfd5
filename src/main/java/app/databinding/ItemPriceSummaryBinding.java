/*
 * Shows an ObservableDetailState's label, caption and HTML text in three text views, refreshing
 * each view only when its own value changes. The state object itself is observed in slot 2, and
 * its label, caption and htmlText fields in slots 0, 1 and 3. onFieldChange maps a change to
 * either a field or the matching state property onto the same dirty bit. executeBindings snapshots
 * and clears the bits, rereads and re-registers the affected fields, then writes only the views
 * whose bits were set.
 */
package app.databinding;


import com.danbro.app.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.viewmodel3.ObservableDetailState;
import com.danbro.app.R;
import com.tt.order.core.utils.uiwidget.RPTextView;

public class ItemPriceSummaryBinding extends RatingSummaryBinding {
  
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Id-only views take slots 4 to 7, after the root in slot 0 and the views in slots 1 to 3.
    sViewsWithIds.put(R.id.headerLayout, 4);
    sViewsWithIds.put(R.id.summaryTitleText, 5);
    sViewsWithIds.put(R.id.summaryIcon, 6);
    sViewsWithIds.put(R.id.summaryContentLayout, 7);
  }

  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;

  public ItemPriceSummaryBinding(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View root) {
    this(component, root, ViewDataBinding.mapBindings(component, root, 8, sIncludes, sViewsWithIds));
  }

  private ItemPriceSummaryBinding(DataBindingComponent component, View root, Object[] e) {
    // 4 is the number of observable slots this binding registers (0 to 3).
    super(component, root, 4, (android.widget.ImageView) e[6]
            , (RPTextView) e[3]
            , (RPTextView) e[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) e[7]
            , (RPTextView) e[5]
            , (RPTextView) e[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) e[4]
            );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) e[0];
    this.rootLayout.setTag(null);
    this.ratingText.setTag(null);
    this.scoreText.setTag(null);
    this.countLabel.setTag(null);
    setRootTag(root);
    invalidateAll();
  }


  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit layout: 0x1 label, 0x2 caption, 0x4 state object, 0x8 HTML text, 0x10 full refresh.
      // Every mask in executeBindings includes 0x10, so this rewrites all three views.
      mDirtyFlags = 0x10L;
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots match the updateRegistration calls in executeBindings: 0 label, 1 caption, 2 the state
    // object, 3 HTML text.
    switch (localFieldId) {
      case 0 :
        return onChangeFirstStringObservable((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeSecondStringObservable((ObservableField<String>) object, fieldId);
      case 2 :
        return onChangeViewModel((ObservableDetailState) object, fieldId);
      case 3 :
        return onChangeSpannedObservable((ObservableField<android.text.Spanned>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeFirstStringObservable(ObservableField<String> Observable, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSecondStringObservable(ObservableField<String> Observable, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * A property notification on the state object is routed to the bit of the field it names. For
   * example, BR.caption sets 0x2, the same bit as a new value inside the caption field, so either
   * one rereads getCaption() and re-registers slot 1. A whole-object change (BR._all) sets 0x4,
   * which all three field masks include.
   */
  private boolean onChangeViewModel(ObservableDetailState ViewModel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == BR.caption) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == BR.label) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.htmlText) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSpannedObservable(ObservableField<android.text.Spanned> Observable, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable is accepted here; the state comes from the summaryModel field, which
    // executeBindings reads.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String firstStringObservableGet = null;
    android.text.Spanned spannedObservableGet = null;
    java.lang.String secondStringObservableGet = null;
    ObservableField<java.lang.String> secondStringObservable = null;
    // Read once per bind; a null state leaves all three texts null.
    ObservableDetailState viewModel = summaryModel;
    ObservableField<java.lang.String> firstStringObservable = null;
    ObservableField<android.text.Spanned> spannedObservable = null;


    // 0x1f covers all five bits.
    if ((dirtyFlags & 0x1fL) != 0) {



      // The state object is re-registered on every bind with pending bits, so its property
      // notifications keep reaching onChangeViewModel through slot 2.
      updateRegistration(2, viewModel);
      // 0x15 combines full refresh, state object and label. Example: a new label value sets 0x1,
      // which matches 0x15 but neither 0x16 nor 0x1c, so only countLabel is rewritten.
      if ((dirtyFlags & 0x15L) != 0) {

          if (viewModel != null) {
            // read viewModel.Label
            firstStringObservable = viewModel.getLabel();
          }
        // Registering even a null field detaches slot 0 from any label observable the state
        // returned before.
        updateRegistration(0, firstStringObservable);


        if (firstStringObservable != null) {
          // read viewModel.Label.get()
          firstStringObservableGet = firstStringObservable.get();
        }
      }
      // 0x16 combines full refresh, state object and caption.
      if ((dirtyFlags & 0x16L) != 0) {

          if (viewModel != null) {
            // read viewModel.Caption
            secondStringObservable = viewModel.getCaption();
          }
          updateRegistration(1, secondStringObservable);
        if (secondStringObservable != null) {
          // read viewModel.Caption.get()
          secondStringObservableGet = secondStringObservable.get();
        }
      }
      // 0x1c combines full refresh, state object and HTML text.
      if ((dirtyFlags & 0x1cL) != 0) {

          if (viewModel != null) {
            // read viewModel.HtmlText
            spannedObservable = viewModel.getHtmlText();
          }
          updateRegistration(3, spannedObservable);
        if (spannedObservable != null) {
          // read viewModel.HtmlText.get()
          spannedObservableGet = spannedObservable.get();
        }
      }
    }
    if ((dirtyFlags & 0x1cL) != 0) {

      // ratingText gets the Spanned value with its styling spans; scoreText and countLabel get
      // plain strings below.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingText, spannedObservableGet);
    }
    if ((dirtyFlags & 0x16L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreText, secondStringObservableGet);
    }
    if ((dirtyFlags & 0x15L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countLabel, firstStringObservableGet);
    }
  }
}
