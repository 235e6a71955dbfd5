/*
 * Binds a frame-card layout to a ProductItemViewModel. Two ObservableInt flags set view
 * visibility, an integer resource is loaded into two image views, a LiveData label selects the
 * label icon, and a LiveData string and a Spanned fill two text views. setViewModel, or
 * setVariable with BR.viewModel, stores the model and sets bit 64. Observable and LiveData
 * callbacks reach onFieldChange, whose handlers each set one dirty bit. executeBindings then takes
 * and clears the bits, registers listeners on the fields the current model holds and updates only
 * the views whose masks match.
 */
package app.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.coupon.ProductItemViewModel;
import app.location5.OrderItemViewModel2;
import com.danbro.app.BR;
import com.danbro.app.R;

import com.tt.order.core.utils.uiwidget.RPTextView;

/**
 * One image view, bindings[2], is not passed to FrameCardBinding; it is kept here as mIconView.
 */
public class StatusBinding extends FrameCardBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Gives the two layouts that have ids slots 6 and 7 in the array that mapBindings fills.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // one dirty bit per observed value, 0x40 for the view model; 0x80 requests a full rebind
  private long mDirtyFlags = -1L;

  /**
   * Receives the same image resource as imageResView and the same visibility as labelIconView.
   */
  @NonNull
  private final ImageView mIconView;

  static {
    sViewsWithIds.put(R.id.frameCardLayout, 6);
    sViewsWithIds.put(R.id.frameCardContainer, 7);
  }

  public StatusBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private StatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 6 is the number of listener slots and matches local field ids 0 to 5 in onFieldChange.
    super(bindingComponent, root, 6, (FrameLayout) bindings[0], (ImageView) bindings[3], (ImageView) bindings[1], (ConstraintLayout) bindings[6], (RPTextView) bindings[5], (ConstraintLayout) bindings[7], (RPTextView) bindings[4]);
    this.rootFrame.setTag(null);
    this.imageResView.setTag(null);
    this.mIconView = (ImageView) bindings[2];
    this.mIconView.setTag(null);
    this.labelIconView.setTag(null);
    this.detailTextView.setTag(null);
    this.spannedTextView.setTag(null);
    setRootTag(root);
    // Sets the full-rebind bit and schedules the first pass, which reads and registers all six
    // values.
    invalidateAll();

  }

  /**
   * Slot 2 holds the countLabel LiveData; a new value sets bit 4, and executeBindings reruns
   * bindVegIcon on labelIconView.
   */
  private boolean onChangeLabel(androidx.lifecycle.MutableLiveData<String> object, int fieldId) {
    if (fieldId == BR._all) {
        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }

        return true;
    } else {
        return false;
    }
  }

  /**
   * Slot 3 is registered with the model's imageRes field, so bit 8 reloads the resource into both
   * image views.
   */
  private boolean onChangeCount(ObservableField<Integer> object, int fieldId) {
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
   * Slot 5 holds the countDetail LiveData; bit 32 refreshes detailTextView.
   */
  private boolean onChangeDetail(androidx.lifecycle.MutableLiveData<String> object, int fieldId) {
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
   * Slot 4 holds the Spanned field; bit 16 refreshes spannedTextView.
   */
  private boolean onChangeSpanned(ObservableField<Spanned> object, int fieldId) {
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
   * Slot 0, flagOne: bit 1 reapplies the visibility of mIconView and labelIconView.
   */
  private boolean onChangeFlagOne(ObservableInt object, int fieldId) {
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
   * Slot 1, flagTwo: bit 2 reapplies imageResView's visibility.
   */
  private boolean onChangeFlagTwo(ObservableInt object, int fieldId) {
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
        // Assigns rather than ORs; dropping pending bits is harmless because 128 lies in every
        // mask.
        this.mDirtyFlags = 128L;
    }

    this.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot that executeBindings used when registering; unknown slots return
    // false.
    switch(localFieldId) {
    case 0:
        return onChangeFlagOne((ObservableInt) object, fieldId);
    case 1:
        return onChangeFlagTwo((ObservableInt) object, fieldId);
    case 2:
        return onChangeLabel((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
    case 3:
        return onChangeCount((ObservableField<Integer>) object, fieldId);
    case 4:
        return onChangeSpanned((ObservableField<Spanned>) object, fieldId);
    case 5:
        return onChangeDetail((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
    default:
        return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only BR.viewModel is accepted, and a value of another type fails the cast with
    // ClassCastException. Other ids return false and change nothing.
    if (BR.viewModel == variableId) {
      setViewModel((ProductItemViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable ProductItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 64L;
        }
        // Tells observers of this binding's viewModel property about the change, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    int imageResCount = 0;
    Integer imageResGet = null;
    int flagTwoVisibility = 0;
    int flagOneVisibility = 0;
    String countLabelGet = null;
    String countDetailGet = null;
    LiveData<String> countLabel = null;
    ObservableField<Integer> imageRes = null;
    LiveData<String> countDetail = null;
    ObservableField<Spanned> countSpanned = null;
    Spanned countSpannedGet = null;
    ObservableInt flagOne = null;
    ObservableInt flagTwo = null;
    // Copying and clearing the bits under the lock lets a change that arrives during this pass set
    // a fresh bit for the next pass.
    synchronized(this) {
        dirtyFlags = this.mDirtyFlags;
        this.mDirtyFlags = 0;
    }
    ProductItemViewModel viewModel = this.viewModel;

        // Each inner mask is one value's bit plus 64 (view model) plus 128 (full rebind).
        if ((dirtyFlags & 255L) != 0) {


                // 193 = 128 + 64 + 1: flagOne.
                if ((dirtyFlags & 193L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.flagOne
                            flagOne = viewModel.flagOne;
                        }
                        updateRegistration(0, flagOne);


                    if (flagOne != null) {
                        // read viewModel.flagOne.get()
                        flagOneVisibility = flagOne.get();
                    }
                }
                // 194 = 128 + 64 + 2: flagTwo.
                if ((dirtyFlags & 194L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.flagTwo
                            flagTwo = viewModel.getFlagTwo();
                        }
                        updateRegistration(1, flagTwo);


                    if (flagTwo != null) {
                        // read viewModel.flagTwo.get()
                        flagTwoVisibility = flagTwo.get();
                    }
                }
                // 196 = 128 + 64 + 4. The label is a LiveData, so it is registered through
                // updateLiveDataRegistration, which observes through the binding's lifecycle
                // owner.
                if ((dirtyFlags & 196L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.countLabel
                            countLabel = viewModel.countLabel;
                        }
                        updateLiveDataRegistration(2, countLabel);


                    if (countLabel != null) {
                        // read viewModel.countLabel.getValue()
                        countLabelGet = countLabel.getValue();
                    }
                }
                // 200 = 128 + 64 + 8: the imageRes field.
                if ((dirtyFlags & 200L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.imageRes
                            imageRes = viewModel.getImageRes();
                        }
                        updateRegistration(3, imageRes);


                    // safeUnbox turns a null Integer into 0, so a missing field or unset value
                    // passes resource 0 to loadImageRes.
                    if (imageRes != null) {
                        // read viewModel.imageRes.get()
                        imageResGet = imageRes.get();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.imageRes.get())
                    imageResCount = ViewDataBinding.safeUnbox(imageResGet);
                }
                // 208 = 128 + 64 + 16: the Spanned text.
                if ((dirtyFlags & 208L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.countSpanned
                            countSpanned = viewModel.getCountSpanned();
                        }
                        updateRegistration(4, countSpanned);


                    if (countSpanned != null) {
                        // read viewModel.countSpanned.get()
                        countSpannedGet = countSpanned.get();
                    }
                }
                // 224 = 128 + 64 + 32: the countDetail LiveData.
                if ((dirtyFlags & 224L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.countDetail
                            countDetail = viewModel.countDetail;
                        }
                        updateLiveDataRegistration(5, countDetail);


                    if (countDetail != null) {
                        // read viewModel.countDetail.getValue()
                        countDetailGet = countDetail.getValue();
                    }
                }
            }
            if ((dirtyFlags & 194L) != 0) {

                // imageResView takes its visibility from flagTwo and its image from imageRes; the
                // masks differ, so each updates alone.
                this.imageResView.setVisibility(flagTwoVisibility);
            }
            if ((dirtyFlags & 200L) != 0) {

                // Both image views get the same resource number.
                OrderItemViewModel2.loadImageRes(this.imageResView, imageResCount);
                OrderItemViewModel2.loadImageRes(this.mIconView, imageResCount);
            }
            if ((dirtyFlags & 193L) != 0) {

                // flagOne controls both mIconView and labelIconView.
                this.mIconView.setVisibility(flagOneVisibility);
                this.labelIconView.setVisibility(flagOneVisibility);
            }
            if ((dirtyFlags & 196L) != 0) {

                // The label is passed on as is, including null when there is no model or no value.
                OrderItemViewModel2.bindVegIcon(this.labelIconView, countLabelGet);
            }
            if ((dirtyFlags & 224L) != 0) {

                TextViewBindingAdapter.setText(this.detailTextView, countDetailGet);
            }
            if ((dirtyFlags & 208L) != 0) {

                TextViewBindingAdapter.setText(this.spannedTextView, countSpannedGet);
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
