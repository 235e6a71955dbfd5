/*
 * Binds a camera scan screen layout to typed view fields; it has no bound variables and observes
 * no values. The public constructor has the data binding library map the inflated view tree into
 * an array. The private constructor then casts each array slot into the superclass fields and
 * requests a first bind. Dirty state is one flag word guarded by the instance lock: invalidateAll
 * sets it, hasPendingBindings reads it, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.danbro.app.R;
import com.tt.order.core.utils.uiwidget.RPTextView;

public class ActivityCameraScanBinding extends BarcodeScannerBinding {
  
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each layout view id to its slot in the array built by mapBindings. Slot 0 is the layout
   * root, which is why statusLayout receives e[0].
   */
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.headerLayout, 1);
    sViewsWithIds.put(R.id.backIcon, 2);
    sViewsWithIds.put(R.id.scanTitleText, 3);
    sViewsWithIds.put(R.id.scanHintText, 4);
    sViewsWithIds.put(R.id.scannerContainer, 5);
    sViewsWithIds.put(R.id.cameraPreview, 6);
    sViewsWithIds.put(R.id.graphicOverlay, 7);
  }


  private long mDirtyFlags = -1L;

  public ActivityCameraScanBinding(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View root) {
    // 8 is the slot count, one above the highest index used (7).
    this(component, root, ViewDataBinding.mapBindings(component, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityCameraScanBinding(DataBindingComponent component, View root, Object[] e) {
    super(component, root, 0, (android.widget.ImageView) e[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) e[5]
            , (com.tt.order.core.utils.barcode.GraphicOverlay) e[7]
            , (com.tt.order.core.utils.barcode.CameraSourcePreview) e[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) e[0]
            , (RPTextView) e[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) e[1]
            , (android.widget.TextView) e[4]
            );
    this.statusLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }


  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any nonzero value makes hasPendingBindings report true until executeBindings clears it.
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
