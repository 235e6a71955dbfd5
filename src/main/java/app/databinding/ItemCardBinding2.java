/*
 * Binds a card layout with an icon and a title to typed fields; it binds no variables or
 * observables, so each rebind only clears the dirty flag. The root CardView sits in slot 0 of the
 * mapped array and is kept in a field here. Slots 1 and 2 feed the superclass icon and title
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.danbro.app.R;

public class ItemCardBinding2 extends IconTextBinding {
  
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.cardIcon, 1);
    sViewsWithIds.put(R.id.cardTitleText, 2);
  }

  private final androidx.cardview.widget.CardView cardRoot;

  private long mDirtyFlags = -1L;

  public ItemCardBinding2(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View root) {
    // 3 slots: the root plus the two id-mapped views.
    this(component, root, ViewDataBinding.mapBindings(component, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemCardBinding2(DataBindingComponent component, View root, Object[] e) {
    super(component, root, 0, (android.widget.ImageView) e[1]
            , (android.widget.TextView) e[2]
            );
    this.cardRoot = (androidx.cardview.widget.CardView) e[0];
    this.cardRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }


  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any nonzero value makes hasPendingBindings return true until executeBindings resets it to
      // 0.
      mDirtyFlags = 0x1L;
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
    // Nothing is observed, so no field change ever schedules a rebind.
    return false;
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
