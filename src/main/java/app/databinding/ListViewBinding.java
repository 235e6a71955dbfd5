/*
 * Concrete binding for a layout with a ConstraintLayout root holding a LinearLayout, a TextView
 * and a RecyclerView, built on BaseListBinding. The public constructor has mapBindings find the
 * views; the private one casts them into place and schedules a first bind. setVariable rejects
 * every id, so the only work executeBindings does is dirty-flag bookkeeping.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.danbro.app.R;

public class ListViewBinding extends BaseListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps view ids to slots in the bindings array: slot 1 is the LinearLayout, 2 the TextView and
    // 3 the RecyclerView. Slot 0 holds the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.linearLayout, 1);
    sViewsWithIds.put(R.id.textView, 2);
    sViewsWithIds.put(R.id.recyclerView, 3);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Starts at -1. The constructor's invalidateAll then sets it to 1, and executeBindings clears it
   * to 0.
   */
  private long mDirtyFlags = -1L;

  public ListViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the size of the bindings array: the root plus the three mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ListViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag and links the root to this binding before the first rebind is
    // requested.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Guarded by this object's lock, which hasPendingBindings and executeBindings also use. A
      // value of 1 makes hasPendingBindings return true until executeBindings runs.
      mDirtyFlags = 0x1l;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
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
