/*
 * Binds a list row layout to typed superclass fields: image, title, amount, badge, info text,
 * arrow and divider views. No variables or observables are bound. The array from mapBindings
 * supplies the leftLayout root in slot 0 and slots 1 to 8 from the id map. The dirty flag only
 * records that a first bind is pending until executeBindings clears it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.danbro.app.R;
import com.tt.order.core.utils.uiwidget.RPTextView;

public class ItemHeaderBinding extends ListRowBinding {
  
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.itemContentLayout, 1);
    sViewsWithIds.put(R.id.itemImage, 2);
    sViewsWithIds.put(R.id.itemTitleText, 3);
    sViewsWithIds.put(R.id.amountText, 4);
    sViewsWithIds.put(R.id.arrowIcon, 5);
    sViewsWithIds.put(R.id.badgeText, 6);
    sViewsWithIds.put(R.id.infoText, 7);
    sViewsWithIds.put(R.id.dividerView, 8);
  }


  private long mDirtyFlags = -1L;

  public ItemHeaderBinding(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View root) {
    // 9 slots cover indices 0 through 8.
    this(component, root, ViewDataBinding.mapBindings(component, root, 9, sIncludes, sViewsWithIds));
  }

  private ItemHeaderBinding(DataBindingComponent component, View root, Object[] e) {
    super(component, root, 0, (RPTextView) e[4]
            , (RPTextView) e[6]
            , (android.widget.ImageView) e[5]
            , (RPTextView) e[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) e[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) e[1]
            , (android.view.View) e[8]
            , (android.widget.ImageView) e[2]
            , (RPTextView) e[3]
            );
    this.leftLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }


  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any nonzero word counts as pending for hasPendingBindings. executeBindings reads no bits,
      // so the value chosen has no other effect.
      mDirtyFlags = 0x2L;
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
    // No observable is registered, so no field change ever asks for a rebind.
    return false;
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable id is accepted; every call returns false.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
