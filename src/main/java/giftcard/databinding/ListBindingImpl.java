/*
 * Finds nine views by id under a ScrollView root and passes them to the parent; no variables are
 * bound, so a rebind only clears the dirty flag. The id map sets the slot order and the private
 * constructor casts each slot to the field type it expects, so a view type change in the layout
 * would break those casts.
 */
package giftcard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.danbro.app.R;

public class ListBindingImpl extends ListBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iconImage, 1);
    sViewsWithIds.put(R.id.labelOne, 2);
    // The viewOne id fills slot 3, which the constructor assigns to dividerView.
    sViewsWithIds.put(R.id.viewOne, 3);
    sViewsWithIds.put(R.id.headerCard, 4);
    sViewsWithIds.put(R.id.thumbImage, 5);
    sViewsWithIds.put(R.id.listContainer, 6);
    sViewsWithIds.put(R.id.listOne, 7);
    sViewsWithIds.put(R.id.labelTwo, 8);
    sViewsWithIds.put(R.id.listTwo, 9);
  }

  // views
  @NonNull
  private final ScrollView mboundView0;

  private long mDirtyFlags = -1L;

  public ListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 10 is the root slot plus nine id slots, 1 to 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (CardView) bindings[4]
            , (ConstraintLayout) bindings[6]
            , (ImageView) bindings[5]
            , (RecyclerView) bindings[7]
            , (RecyclerView) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (View) bindings[3]
    );
    // The root is a ScrollView in slot 0; its mapping tag is cleared before setRootTag stores this
    // binding on it.
    this.mboundView0 = (ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x1 is the only flag; hasPendingBindings reports true while it is set.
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
    // No variable is declared, so every variable id is rejected.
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
