/*
 * Binding for a shimmer loading placeholder. It finds the shimmer frame and its inner linear
 * layout and hands the frame to ShimmerBinding3, with no observed fields and no bound data. Its
 * one variable, shimmerModel, is stored but never read in executeBindings. The dirty flag only
 * records that the first pass, started by invalidateAll with bit 0x2, is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di3.OpeningHoursViewModel;

import com.facebook.shimmer.ShimmerFrameLayout;

public class ShimmerLoadingBinding extends ShimmerBinding3 {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;


  @NonNull
  private final LinearLayout containerLayout;
  private long dirtyFlags = -1;
  public ShimmerLoadingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots with no id table: index 0 is the shimmer frame and index 1 the linear layout, both
    // found by their tags.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  private ShimmerLoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (ShimmerFrameLayout) bindings[0]);
    this.containerLayout = (LinearLayout) bindings[1];
    this.containerLayout.setTag(null);
    this.shimmerLayout.setTag(null);
    // init
    setRootTag(root);
    // rebind
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x2L;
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
    }
    return false;
  }


  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts only shimmerModel; any other id returns false.
    if (com.danbro.app.BR.shimmerModel == variableId) {
      setShimmerModel((OpeningHoursViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setShimmerModel(@Nullable OpeningHoursViewModel ShimmerModel) {
    // No dirty bit, property notification or rebind follows, since no binding expression here
    // reads the model.
    this.shimmerModel = ShimmerModel;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }
}
