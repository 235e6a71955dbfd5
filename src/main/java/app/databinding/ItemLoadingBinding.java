/*
 * Binds a loading item layout to typed fields: title, subtitle, image, message and progress views.
 * Nothing is data bound, so each rebind only resets the dirty flag. The root ConstraintLayout in
 * slot 0 is held in a private field. Slots 1 to 5 are passed to the superclass constructor in the
 * order it takes them, not in slot order.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.danbro.app.R;

public class ItemLoadingBinding extends ProgressStatusBinding {
  
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.loadingTitleText, 1);
    sViewsWithIds.put(R.id.loadingSubtitleText, 2);
    sViewsWithIds.put(R.id.loadingImage, 3);
    sViewsWithIds.put(R.id.loadingMessageText, 4);
    sViewsWithIds.put(R.id.loadingProgress, 5);
  }

  /**
   * Root view of the layout, kept here because the superclass constructor receives only the five
   * child views.
   */
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;

  public ItemLoadingBinding(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View root) {
    // 6 slots: the root in slot 0 plus five id-mapped views.
    this(component, root, ViewDataBinding.mapBindings(component, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemLoadingBinding(DataBindingComponent component, View root, Object[] e) {
    super(component, root, 0, (android.widget.ImageView) e[3]
            , (android.widget.ProgressBar) e[5]
            , (android.widget.TextView) e[2]
            , (android.widget.TextView) e[1]
            , (android.widget.TextView) e[4]
            );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) e[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }


  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any nonzero value marks a pending bind until executeBindings sets it back to 0.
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
    // Nothing is observed, so field changes never schedule a rebind.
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
