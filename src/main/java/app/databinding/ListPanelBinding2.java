/*
 * Binding for a panel holding a RecyclerView and a header row of text views. It finds seven views
 * and passes them to RecyclerListBinding2 but binds no data. With no variables and no observed
 * fields, its dirty-flag cycle only tracks whether the first pass has run: invalidateAll sets 0x2,
 * executeBindings clears it, and hasPendingBindings then reports false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.danbro.app.R;

import com.tt.order.core.utils.uiwidget.RPTextView;

public class ListPanelBinding2 extends RecyclerListBinding2 {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;


  private long dirtyFlags = -1;
  public ListPanelBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Index 0 is the root RelativeLayout, found by its tag; indexes 1 to 6 come from the id table
    // below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.listHeaderLayout, 1);
    sViewsWithIds.put(R.id.listTitleText, 2);
    sViewsWithIds.put(R.id.listSubtitleText, 3);
    sViewsWithIds.put(R.id.listDetailText, 4);
    sViewsWithIds.put(R.id.listRecyclerView, 5);
    sViewsWithIds.put(R.id.listFooterText, 6);
  }
  private ListPanelBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed fields, which is why onFieldChange has no cases.
    super(bindingComponent, root, 0,
        (RecyclerView) bindings[5], (RPTextView) bindings[2], (RPTextView) bindings[4], (RPTextView) bindings[6], (LinearLayout) bindings[1], (RPTextView) bindings[3], (RelativeLayout) bindings[0]);
    this.listRoot.setTag(null);
    // init
    setRootTag(root);
    // rebind
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 is the only bit in use; executeBindings() clears it without updating any view.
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
    // No slots are ever registered, so every call falls through and returns false, and no rebind
    // follows.
    switch (localFieldId) {
    }
    return false;
  }




  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every variable id is rejected, so setting a layout variable on this binding has no effect.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only clears the pending flag; nothing is read from a model or written to a view.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }
}
