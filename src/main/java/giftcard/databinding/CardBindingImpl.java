/*
 * Finds the card views by id in an inflated tree and keeps one dirty-bit word, but binds no
 * variables, so a rebind pass only clears the pending flag. The public constructor maps the tree
 * into an array, the private one casts array slots into the parent's fields, then invalidateAll
 * marks the binding dirty and schedules its first, empty pass.
 */
package giftcard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.danbro.app.R;

public class CardBindingImpl extends CardBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  // views
  private long mDirtyFlags = -1L;
  @NonNull
  private final ConstraintLayout cardLayout;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id maps to a slot in the array built by mapBindings; slot 0 is the root layout, so the
    // ids start at slot 1, and the size 6 passed below must exceed the largest slot, 5.
    sViewsWithIds.put(R.id.cardView, 1);
    sViewsWithIds.put(R.id.rightImage, 2);
    sViewsWithIds.put(R.id.primaryText, 3);
    sViewsWithIds.put(R.id.secondaryText, 4);
    sViewsWithIds.put(R.id.leftImage, 5);
  }

  public CardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes,
        sViewsWithIds));
  }

  private CardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CardView) bindings[1]
        , (ImageView) bindings[5]
        , (ImageView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
    );
    this.cardLayout = (ConstraintLayout) bindings[0];
    this.cardLayout.setTag(null);
    // Stores this binding on the root view so the binding can later be looked up from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x1 is the only flag here; while it is set hasPendingBindings returns true, until
      // executeBindings resets the word to 0.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable is declared, so every variable id is reported as unknown.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
