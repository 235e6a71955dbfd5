/*
 * Binds an AddonItemViewModel to a summary row: quantity becomes the subtitle text,
 * primaryVisibility shows or hides the title view, and secondaryVisibility does the same for the
 * content layout. Each observable field has a listener slot and a dirty bit: slot 0 quantity 0x1,
 * slot 1 secondaryVisibility 0x2, slot 2 primaryVisibility 0x4. The model setter adds 0x8 and
 * invalidateAll sets 0x10. executeBindings takes the bits under the lock and updates only the
 * views whose mask they hit. The two image views are looked up but never bound here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.cake.viewmodel.AddonItemViewModel;
import com.danbro.app.BR;
import com.danbro.app.R;

public class ItemSummaryBinding extends ImageTextItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;


  @NonNull
  private final ConstraintLayout rootLayout;
  private long dirtyFlags = -1;
  public ItemSummaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the id table supplies indexes 4 and 5, and the four tagged views (root, title,
    // content layout and subtitle) fill indexes 0 to 3 and are found by tags the constructor then
    // clears.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.itemImage, 4);
    sViewsWithIds.put(R.id.itemIcon, 5);
  }
  private ItemSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three listener slots, matching the three updateRegistration calls in executeBindings.
    super(bindingComponent, root, 3,
        (ImageView) bindings[5], (TextView) bindings[1], (LinearLayout) bindings[2], (TextView) bindings[3], (ImageView) bindings[4]);
    this.titleView.setTag(null);
    this.contentLayout.setTag(null);
    this.subtitleView.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // init
    setRootTag(root);
    // rebind
    invalidateAll();
  }
  private boolean onSummaryVisibilityChanged(androidx.databinding.ObservableInt object, int fieldId) {
    // Each handler here marks its bit only for a BR._all notification and returns true so the base
    // class schedules a rebind; any other field id is ignored.
    if(fieldId == BR._all) {synchronized (this) {this.dirtyFlags = this.dirtyFlags | 4L; return true;}}
    return false;
  }

  private boolean onIconVisibilityChanged(androidx.databinding.ObservableInt object, int fieldId) {
    if(fieldId == BR._all) {synchronized (this) {this.dirtyFlags = this.dirtyFlags | 2L; return true;}}
    return false;
  }

  private boolean onTitleChanged(androidx.databinding.ObservableField<String> object, int fieldId) {
    if(fieldId == BR._all) {synchronized (this) {this.dirtyFlags = this.dirtyFlags | 1L; return true;}}
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x10 is the full-rebind bit; every mask in executeBindings() includes it, so all views refresh.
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
    // Slot numbers must match the updateRegistration calls in executeBindings(): 0 quantity, 1 secondary, 2 primary.
    switch (localFieldId) {
      case 0 :
        return onTitleChanged((androidx.databinding.ObservableField<String>) object, fieldId);
      case 1 :
        // Slot 1's handler sets 0x2, which only mask 0x1a contains, so it refreshes the content
        // layout's visibility alone.
        return onIconVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
      case 2 :
        return onSummaryVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }


  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.imageModel == variableId) {
      setImageModel((AddonItemViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setImageModel(@Nullable AddonItemViewModel ImageModel) {
    this.imageModel = ImageModel;
    synchronized(this) {
      // Bit 0x8 lies in all three masks, so a new model re-reads every field and refreshes every
      // bound view.
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.imageModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    androidx.databinding.ObservableField<String> ImageModelQuantity = null;
    int ImageModelSecondaryVisibilityGet = 0;
    androidx.databinding.ObservableInt ImageModelSecondaryVisibility = null;
    AddonItemViewModel ImageModel = this.imageModel;
    String ImageModelQuantityGet = null;
    androidx.databinding.ObservableInt ImageModelPrimaryVisibility = null;
    int ImageModelPrimaryVisibilityGet = 0;

    // Worked case: primaryVisibility is set to View.GONE (8). Slot 2 sets 0x4, which hits only
    // mask 0x1c, so the title view alone is re-read and hidden, while the subtitle and content
    // layout are left as they are.
    if ((dirtyFlags & 0x1fL) != 0) {


      if ((dirtyFlags & 0x19L) != 0) {

          if (ImageModel != null) {
            // read imageModel.quantity
            ImageModelQuantity = ImageModel.getQuantity();
          }
        // Registration comes before the read so that later changes to quantity report back through
        // slot 0.
        updateRegistration(0, ImageModelQuantity);


        if (ImageModelQuantity != null) {
          // read imageModel.quantity.get()
          ImageModelQuantityGet = ImageModelQuantity.get();
        }
      }
      if ((dirtyFlags & 0x1aL) != 0) {

          if (ImageModel != null) {
            // read imageModel.secondaryVisibility
            ImageModelSecondaryVisibility = ImageModel.getSecondaryVisibility();
          }
        updateRegistration(1, ImageModelSecondaryVisibility);


        if (ImageModelSecondaryVisibility != null) {
          // read imageModel.secondaryVisibility.get()
          ImageModelSecondaryVisibilityGet = ImageModelSecondaryVisibility.get();
        }
      }
      if ((dirtyFlags & 0x1cL) != 0) {

          if (ImageModel != null) {
            // read imageModel.primaryVisibility
            ImageModelPrimaryVisibility = ImageModel.getPrimaryVisibility();
          }
        updateRegistration(2, ImageModelPrimaryVisibility);


        if (ImageModelPrimaryVisibility != null) {
          // read imageModel.primaryVisibility.get()
          ImageModelPrimaryVisibilityGet = ImageModelPrimaryVisibility.get();
        }
      }
    }
    if ((dirtyFlags & 0x1cL) != 0) {

      this.titleView.setVisibility(ImageModelPrimaryVisibilityGet);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      this.contentLayout.setVisibility(ImageModelSecondaryVisibilityGet);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      TextViewBindingAdapter.setText(this.subtitleView, ImageModelQuantityGet);
    }
  }
}
