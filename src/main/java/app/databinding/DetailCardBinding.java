/*
 * Binds the visibility of one text view, pairValue, to the cartVisibility field of the
 * CartSnackbarViewModel held in the inherited pairModel field. The other card views are only found
 * and handed to the superclass. A change of that field sets bit 0x1 through slot 0, and
 * invalidateAll sets 0x4. executeBindings re-reads and re-registers the field whenever any bit
 * under 0x7 is set.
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

import app.cart.ui.CartSnackbarViewModel;
import com.danbro.app.BR;
import com.danbro.app.R;

public class DetailCardBinding extends TextPairBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;


  @NonNull
  private final LinearLayout headerLayout;
  private long dirtyFlags = -1;
  public DetailCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven binding slots: indexes 2 to 6 come from the id table below, while 0 (the header
    // layout) and 1 (the bound text view) are found by their layout tags.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cardDivider, 2);
    sViewsWithIds.put(R.id.cardContentLayout, 3);
    sViewsWithIds.put(R.id.cardImage, 4);
    sViewsWithIds.put(R.id.cardTitleText, 5);
    sViewsWithIds.put(R.id.cardSubtitleText, 6);
  }
  private DetailCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1,
        (TextView) bindings[5], (TextView) bindings[6], (ConstraintLayout) bindings[3], (View) bindings[2], (ImageView) bindings[4], (TextView) bindings[1]);
    // The header layout is not among the superclass constructor's views, so this class keeps its
    // own reference and clears its tag.
    this.headerLayout = (LinearLayout) bindings[0];
    this.headerLayout.setTag(null);
    this.pairValue.setTag(null);
    // init
    setRootTag(root);
    // rebind
    invalidateAll();
  }
  private boolean onCountChanged(androidx.databinding.ObservableInt object, int fieldId) {
    // Only a BR._all notification counts; returning true asks the base class for a rebind.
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
        return onCountChanged((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }




  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable id is accepted, so pairModel is never set through this method.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    int cartViewModelCartVisibility = 0;
    CartSnackbarViewModel cartViewModel = this.pairModel;
    androidx.databinding.ObservableInt cartViewModelCartVisibility1 = null;

    // The read and the view update share mask 0x7, so any pending bit refreshes the one bound
    // view. With a null model or field, the slot is unregistered and the view gets 0,
    // View.VISIBLE.
    if ((dirtyFlags & 0x7L) != 0) {


      if (cartViewModel != null) {
        // read cartViewModel.cartVisibility
        cartViewModelCartVisibility1 = cartViewModel.getCartVisibility();
      }
      updateRegistration(0, cartViewModelCartVisibility1);


      if (cartViewModelCartVisibility1 != null) {
        // read cartViewModel.cartVisibility.get()
        cartViewModelCartVisibility = cartViewModelCartVisibility1.get();
      }



    }
    if ((dirtyFlags & 0x7L) != 0) {

      this.pairValue.setVisibility(cartViewModelCartVisibility);
    }
  }
}
