/*
 * Concrete binding for ShimmerContentBinding with one variable, model, set through setVariable or
 * setModel. mapBindings fills two slots: the ShimmerFrameLayout handed to the parent at 0 and a
 * LinearLayout at 1. Both tags are cleared before the root tag is set and invalidateAll requests a
 * rebind. executeBindings reads no variable and only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.di3.OpeningHoursViewModel;

public class ShimmerBindingImpl extends ShimmerContentBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final LinearLayout rootLayout;

  private long dirtyFlags = -1;

  public ShimmerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Marks a single flag bit as pending; any non-zero value makes hasPendingBindings true.
      dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only BR.model is accepted. The cast throws ClassCastException if the value is not an
    // OpeningHoursViewModel, and a null value is stored as null.
    if (com.danbro.app.BR.model == variableId) {
      setModel((OpeningHoursViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setModel(@Nullable OpeningHoursViewModel Model) {
    // Only stores the reference; no dirty bit is set.
    this.model = Model;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  private ShimmerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (ShimmerFrameLayout) bindings[0]);
    this.rootLayout = (LinearLayout) bindings[1];
    this.rootLayout.setTag(null);
    this.shimmerLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
