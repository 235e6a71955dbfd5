/*
 * Binds a ProductInfoViewModel to a product header: its quantity-text LiveData feeds titleText and
 * its product-name LiveData feeds price. Setters and LiveData callbacks only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later snapshots and clears those bits,
 * re-registers only the LiveData observers whose bits are set, and writes the matching text views.
 * The view fields and itemModel are inherited from ItemBaseBinding and filled from the array that
 * mapBindings builds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.danbro.app.BR;
import com.danbro.app.R;

public class DetailHeaderBinding2 extends ItemBaseBinding  {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  /**
   * Maps ids of views that have an id but no binding expression to their slots (3 to 7) in the
   * bindings array. Slots 0 to 2 are absent, so mapBindings fills them from the views' binding
   * tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.secondImage, 3);
    sViewsWithIds.put(R.id.infoLayout, 4);
    sViewsWithIds.put(R.id.thirdImage, 5);
    sViewsWithIds.put(R.id.firstImage, 6);
    sViewsWithIds.put(R.id.infoText, 7);
  }
  @NonNull
  private final ConstraintLayout mRoot;
  /**
   * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
   * invalidateAll narrows the value to the invalidate-all bit.
   */
  private long mDirtyFlags = -1;

  public DetailHeaderBinding2(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots is the highest index used (7) plus one. sIncludes is null because this layout
    // includes no other bindings.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private DetailHeaderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 2 as the local field count, one per observed LiveData (ids 0 and 1 in onFieldChange),
    // followed by the views taken from the array by slot.
    super(bindingComponent, root, 2
        , (android.widget.ImageView) bindings[6]
        , (com.tt.order.core.utils.uiwidget.RPTextView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[1]
        );
    // The binding tags were needed only for mapBindings to locate these views, so they are cleared
    // once the views are held.
    this.titleText.setTag(null);
    this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mRoot.setTag(null);
    this.price.setTag(null);
    setRootTag(root);
    // Marks everything dirty and schedules the first executeBindings, so both texts are written
    // (as null) even if no model is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. Bit 3 alone still makes both text branches in executeBindings
        // run, because it lies inside both 0xd and 0xe.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids match the slots passed to updateLiveDataRegistration: 0 for the quantity
    // text, 1 for the product name. Any other id returns false, so no rebind is requested.
    switch (localFieldId) {
      case 0 :
        return onChangeMainText((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 1 :
        return onChangeSubText((androidx.lifecycle.MutableLiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeMainText(androidx.lifecycle.MutableLiveData<java.lang.String> MainText, int fieldId) {
    // Only a change reported as BR._all sets the bit. Returning true tells the base class to
    // schedule a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSubText(androidx.lifecycle.MutableLiveData<java.lang.String> SubText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any other variable id is ignored and reported as not handled by returning false.
    if (BR.itemModel == variableId) {
      setItemModel((app.cake.viewmodel.ProductInfoViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setItemModel(@Nullable app.cake.viewmodel.ProductInfoViewModel ItemModel) {
    // Sets bit 2, which lies in both 0xd and 0xe, so both texts are re-read from the new model.
    // notifyPropertyChanged informs observers of this binding, and requestRebind schedules
    // executeBindings.
    this.itemModel = ItemModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.itemModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means a flag set while binding runs is kept for the next
    // pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<java.lang.String> mainTextGetValue = null;
    java.lang.String mainTextGet = null;
    androidx.lifecycle.LiveData<java.lang.String> subTextGetValue = null;
    java.lang.String subTextGet = null;
    app.cake.viewmodel.ProductInfoViewModel itemModel = this.itemModel;

    // 0xf is the union of all four bits, so this guard skips every read when nothing is dirty.
    if ((dirtyFlags & 0xfL) != 0) {



        // 0xd covers bits 0, 2 and 3: the quantity LiveData changed, the model was replaced, or
        // everything was invalidated. Example: a quantity change alone sets 0x1; 0x1 & 0xd is 0x1
        // but 0x1 & 0xe is 0, so only titleText is refreshed.
        if ((dirtyFlags & 0xdL) != 0) {

                if (itemModel != null) {
                    // read itemModel.getQuantityText()
                    mainTextGetValue = itemModel.getQuantityText();
                }
                // Called even when the LiveData is null, so an observer on the previous model's
                // LiveData is replaced or dropped and field 0 always follows the current source.
                updateLiveDataRegistration(0, mainTextGetValue);


                if (mainTextGetValue != null) {
                    // read itemModel.getQuantityText().getValue()
                    mainTextGet = mainTextGetValue.getValue();
                }
        }
        // 0xe covers bits 1, 2 and 3 and applies the same pattern to the product name, observed as
        // local field 1.
        if ((dirtyFlags & 0xeL) != 0) {

                if (itemModel != null) {
                    // read itemModel.getProductNameText()
                    subTextGetValue = itemModel.getProductNameText();
                }
                updateLiveDataRegistration(1, subTextGetValue);


                if (subTextGetValue != null) {
                    // read itemModel.getProductNameText().getValue()
                    subTextGet = subTextGetValue.getValue();
                }
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {

        // With a null model or a null LiveData value, mainTextGet stays null and the text view is
        // set with null.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, mainTextGet);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, subTextGet);
    }
  }
  /* flag mapping
      flag 0 (0x1L): itemModel.quantityText
      flag 1 (0x2L): itemModel.productNameText
      flag 2 (0x4L): itemModel
      flag 3 (0x8L): invalidate all
    flag mapping end*/
}
