/*
 * Gives typed access to an empty-state layout's image and text views. It has no variables or
 * observed fields, so its binding pass only clears the pending flag. mapBindings finds the two
 * views through the id map in the static block and the root at slot 0, and the constructor passes
 * them to ImageTextBinding3.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.danbro.app.R;

/**
 * Data binding implementation of {@link ImageTextBinding3}
 */
public class EmptyStateBinding2 extends ImageTextBinding3 {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 is the root, and stateImage and stateText take slots 1 and 2. That makes 3 slots, the
   * count given to mapBindings.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.stateImage, 1);
    sViewsWithIds.put(R.id.stateText, 2);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * The value starts at -1, so hasPendingBindings stays true until the first executeBindings
   * clears it.
   */
  private long dirtyFlags = -1L;

  public EmptyStateBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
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

  /**
   * The local field count is 0, so no observed field exists for this to handle.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Every variable id is rejected, since the layout declares none.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  /**
   * There is nothing to write to the views, so clearing the flag is all that ends a pending bind.
   */
  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }

  private EmptyStateBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
    );
    // initialize
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);

    // root
    setRootTag(root);
    invalidateAll();
  }
}
