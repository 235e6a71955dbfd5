/*
 * Keeps a card layout's icon, four text views and the note view's visibility in step with six
 * observable values read from a DishDetailObservable view model. Change callbacks arrive through
 * onFieldChange, which sends each listener slot to a handler that only sets a dirty bit under the
 * binding's lock. A later executeBindings pass takes and clears those bits and refreshes just the
 * views whose masks they hit. invalidateAll sets the full-rebind bit, so the first pass after
 * construction reads and registers every value. The model comes from the inherited viewModel
 * field, since setVariable accepts no variable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.danbro.app.BR;
import com.danbro.app.R;
import app.ui.dish.DishDetailObservable;
import app.util.ImageBindingAdapters;

import com.tt.order.core.utils.uiwidget.RPTextView;

/**
 * The view fields and the viewModel field used below are inherited from CardSummaryBinding; this
 * class adds only the change tracking and the binding logic.
 */
public class DetailBinding extends CardSummaryBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Gives the two layouts that have ids slots 6 and 7 in the array that mapBindings fills.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // one dirty bit per observed value; 0x80 requests a full rebind
  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.cardSummaryLayout, 6);
    sViewsWithIds.put(R.id.cardSummaryContainer, 7);
  }

  public DetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: six for the bound card, icon and text views plus the two id-mapped layouts.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private DetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 7 is the number of listener slots and matches local field ids 0 to 6 in onFieldChange;
    // each cast fails with ClassCastException if the layout puts another view type at that slot.
    super(bindingComponent, root, 7, (CardView) bindings[0], (ConstraintLayout) bindings[7], (ImageView) bindings[1], (ConstraintLayout) bindings[6], (RPTextView) bindings[5], (RPTextView) bindings[3], (RPTextView) bindings[2], (RPTextView) bindings[4]);
    this.cardView.setTag(null);
    this.iconView.setTag(null);
    this.priceView.setTag(null);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    this.noteView.setTag(null);
    setRootTag(root);
    // Sets the full-rebind bit and schedules the first executeBindings pass, which reads every
    // value and registers the six field listeners.
    invalidateAll();

  }

  /**
   * Handles property callbacks from the view model object itself. A whole-object change (BR._all)
   * sets bit 4, which is part of every inner mask in executeBindings, so all six values are read
   * again. A named property sets only its own bit. Unknown ids return false, telling the caller
   * that no rebind is needed.
   */
  private boolean onChangeViewModel(DishDetailObservable object, int fieldId) {
    if (fieldId == BR._all) {
        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }

        return true;
    } else if (fieldId == BR.statusText) {
        synchronized(this) {
            this.mDirtyFlags |= 16L;
        }

        return true;
    } else if (fieldId == BR.subtitleText) {
        synchronized(this) {
            this.mDirtyFlags |= 32L;
        }

        return true;
    } else if (fieldId == BR.titleText) {
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        return true;
    } else if (fieldId == BR.footerText) {
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        return true;
    } else if (fieldId == BR.visibility) {
        synchronized(this) {
            this.mDirtyFlags |= 64L;
        }

        return true;
    } else if (fieldId == BR.descriptionText) {
        synchronized(this) {
            this.mDirtyFlags |= 8L;
        }

        return true;
    } else {
        return false;
    }
  }

  /**
   * Slot 4 handler: a change of the field, reported as BR._all, sets bit 16, and executeBindings
   * then reloads iconView from the field's new value.
   */
  private boolean onChangeStatusText(ObservableField<String> object, int fieldId) {
    if (fieldId == BR._all) {
        synchronized(this) {
            this.mDirtyFlags |= 16L;
        }

        return true;
    } else {
        return false;
    }
  }

  /**
   * Slot 0 handler: bit 1 refreshes only titleView.
   */
  private boolean onChangeTitleText(ObservableField<String> object, int fieldId) {
    if (fieldId == BR._all) {
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        return true;
    } else {
        return false;
    }
  }

  /**
   * Slot 6 handler for the ObservableInt from getRating: bit 64 reapplies noteView's visibility.
   */
  private boolean onChangeVisibility(ObservableInt object, int fieldId) {
    if (fieldId == BR._all) {
        synchronized(this) {
            this.mDirtyFlags |= 64L;
        }

        return true;
    } else {
        return false;
    }
  }

  /**
   * Slot 5 handler: bit 32 refreshes subtitleView.
   */
  private boolean onChangeSubtitleText(ObservableField<String> object, int fieldId) {
    if (fieldId == BR._all) {
        synchronized(this) {
            this.mDirtyFlags |= 32L;
        }

        return true;
    } else {
        return false;
    }
  }

  /**
   * Slot 3 handler: bit 8 refreshes priceView.
   */
  private boolean onChangeDescriptionText(ObservableField<String> object, int fieldId) {
    if (fieldId == BR._all) {
        synchronized(this) {
            this.mDirtyFlags |= 8L;
        }

        return true;
    } else {
        return false;
    }
  }

  /**
   * Slot 1 handler for the field from getNote: bit 2 refreshes noteView's text.
   */
  private boolean onChangeFooterText(ObservableField<String> object, int fieldId) {
    if (fieldId == BR._all) {
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        return true;
    } else {
        return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        this.mDirtyFlags = 128L;
    }

    this.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the listener slot; slots 0, 1 and 3 to 6 go to the handler for the field
    // that executeBindings registers there, and slot 2 is treated as the view model. Unknown slots
    // return false.
    switch(localFieldId) {
    case 0:
        return onChangeTitleText((ObservableField) object, fieldId);
    case 1:
        return onChangeFooterText((ObservableField) object, fieldId);
    case 2:
        return onChangeViewModel((DishDetailObservable) object, fieldId);
    case 3:
        return onChangeDescriptionText((ObservableField<String>) object, fieldId);
    case 4:
        return onChangeStatusText((ObservableField<String>) object, fieldId);
    case 5:
        return onChangeSubtitleText((ObservableField) object, fieldId);
    case 6:
        return onChangeVisibility((ObservableInt) object, fieldId);
    default:
        return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for every id, so nothing can be set through the generic variable setter.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    String statusTextGet = null;
    String subtitleTextGet = null;
    String descriptionTextGet = null;
    String footerTextGet = null;
    String titleTextGet = null;
    // Copying and clearing the bits under the lock means a change that arrives during this pass
    // sets a fresh bit and triggers another pass instead of being lost.
    synchronized(this) {
        dirtyFlags = this.mDirtyFlags;
        this.mDirtyFlags = 0;
    }
    DishDetailObservable viewModel = this.viewModel;
    ObservableField<String> statusText = null;
    ObservableField<String> subtitleText = null;
    ObservableInt visibility = null;
    ObservableField<String> descriptionText = null;
    ObservableField<String> titleText = null;
    ObservableField<String> footerText = null;
    // 0 is View.VISIBLE, so noteView is shown when there is no view model or no rating field.
    int visibilityVisibility = 0;

    // Each inner mask is one value's bit plus 4 (view model) plus 128 (full rebind).
    if ((dirtyFlags & 255L) != 0) {


            // 133 = 128 + 4 + 1. For example, if only onChangeTitleText fired, the flags equal 1;
            // 1 & 133 is nonzero, so the title is read, while 1 & 134 is zero and the footer is
            // skipped.
            if ((dirtyFlags & 133L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleText
                        titleText = viewModel.getTitle();
                    }
                    // Points slot 0's listener at the field the model now holds, so a replaced
                    // field object is observed instead of the old one.
                    updateRegistration(0, titleText);


                if (titleText != null) {
                    // read viewModel.titleText.get()
                    titleTextGet = titleText.get();
                }
            }
            // 134 = 128 + 4 + 2: the footer text from getNote.
            if ((dirtyFlags & 134L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.footerText
                        footerText = viewModel.getNote();
                    }
                    updateRegistration(1, footerText);


                if (footerText != null) {
                    // read viewModel.footerText.get()
                    footerTextGet = footerText.get();
                }
            }
            // 140 = 128 + 4 + 8: the description text, later shown in priceView.
            if ((dirtyFlags & 140L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.descriptionText
                        descriptionText = viewModel.getDescription();
                    }
                    updateRegistration(3, descriptionText);


                if (descriptionText != null) {
                    // read viewModel.descriptionText.get()
                    descriptionTextGet = descriptionText.get();
                }
            }
            // 148 = 128 + 4 + 16: the string from getPrice, later used as an image URL.
            if ((dirtyFlags & 148L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusText
                        statusText = viewModel.getPrice();
                    }
                    updateRegistration(4, statusText);


                if (statusText != null) {
                    // read viewModel.statusText.get()
                    statusTextGet = statusText.get();
                }
            }
            // 164 = 128 + 4 + 32: the subtitle text.
            if ((dirtyFlags & 164L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitleText
                        subtitleText = viewModel.getSubtitle();
                    }
                    updateRegistration(5, subtitleText);


                if (subtitleText != null) {
                    // read viewModel.subtitleText.get()
                    subtitleTextGet = subtitleText.get();
                }
            }
            // 196 = 128 + 4 + 64: the int from getRating, later used as noteView's visibility.
            if ((dirtyFlags & 196L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visibility
                        visibility = viewModel.getRating();
                    }
                    updateRegistration(6, visibility);


                if (visibility != null) {
                    // read viewModel.visibility.get()
                    visibilityVisibility = visibility.get();
                }
            }
        }
        if ((dirtyFlags & 148L) != 0) {

            // The string from the slot 4 field is the URL given to bindImageUrl for iconView.
            ImageBindingAdapters.bindImageUrl(this.iconView, statusTextGet);
        }
        if ((dirtyFlags & 140L) != 0) {

            // priceView shows the description field's value, not the one from getPrice.
            TextViewBindingAdapter.setText(this.priceView, descriptionTextGet);
        }
        if ((dirtyFlags & 133L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, titleTextGet);
        }
        if ((dirtyFlags & 164L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleView, subtitleTextGet);
        }
        if ((dirtyFlags & 134L) != 0) {

            TextViewBindingAdapter.setText(this.noteView, footerTextGet);
        }
        if ((dirtyFlags & 196L) != 0) {

            // noteView takes its text from the footer field and its visibility from the rating
            // field; the two use different masks, so either can change alone.
            this.noteView.setVisibility(visibilityVisibility);
        }
  }

  @Override
  public boolean hasPendingBindings() {
    // True while any bit, including the full-rebind bit, is still waiting for executeBindings.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }
}
