/*
 * Binds an expandable order panel layout to typed superclass fields and accepts an
 * OpeningHoursViewModel through setVariable. Storing the model sets no dirty bit and requests no
 * rebind. executeBindings reads no values, so a new model changes no view in this class. Binding
 * only clears the pending flag set by the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di3.OpeningHoursViewModel;
import com.danbro.app.R;

public class ItemListBinding extends OrderPanelBinding {
  
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Slot 0 is the root RelativeLayout, held as bodyLayout; slots 1 to 5 come from these ids.
    sViewsWithIds.put(R.id.expandIcon, 1);
    sViewsWithIds.put(R.id.panelHeaderLayout, 2);
    sViewsWithIds.put(R.id.firstListLayout, 3);
    sViewsWithIds.put(R.id.secondListLayout, 4);
    sViewsWithIds.put(R.id.extraListLayout, 5);
  }


  private long mDirtyFlags = -1L;

  public ItemListBinding(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View root) {
    // 6 slots: the root plus the five id-mapped views.
    this(component, root, ViewDataBinding.mapBindings(component, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemListBinding(DataBindingComponent component, View root, Object[] e) {
    super(component, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) e[2]
            , (android.widget.LinearLayout) e[5]
            , (android.widget.ImageView) e[1]
            , (android.widget.RelativeLayout) e[0]
            , (android.widget.LinearLayout) e[3]
            , (android.widget.LinearLayout) e[4]
            );
    this.bodyLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }


  @Override
  public void invalidateAll() {
    synchronized (this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any variable id other than viewModel returns false, which tells the caller the layout does
    // not declare that variable.
    if (com.danbro.app.BR.viewModel == variableId) {
      setViewModel((OpeningHoursViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable OpeningHoursViewModel ViewModel) {
    // Only the reference is stored; no dirty bit is set and no rebind is requested.
    this.viewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
