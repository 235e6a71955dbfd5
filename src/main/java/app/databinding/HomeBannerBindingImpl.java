/*
 * Concrete binding for CoverFlowHomeBinding's layout, which declares no variables. mapBindings
 * fills eleven slots: the root RelativeLayout in slot 0 and ten views found through the static id
 * table. The private constructor casts each slot to the type the parent constructor expects, hands
 * them over, and keeps the root itself. invalidateAll sets the dirty flag and requests a rebind,
 * and executeBindings clears it without binding any value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.danbro.app.R;

public class HomeBannerBindingImpl extends CoverFlowHomeBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final RelativeLayout rootLayout;

  private long dirtyFlags = -1;

  public HomeBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven is the slot count: the root at index 0 plus the ten ids put in the static block, so
    // an id added there needs this number raised.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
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

  private HomeBannerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent constructor's parameter order, not slot order: bindings[2]
    // (app_bar) is passed first and bindings[1] (header_view) seventh.
    super(bindingComponent, root, 0, (com.google.android.material.appbar.AppBarLayout) bindings[2], (android.widget.TextView) bindings[6], (android.widget.FrameLayout) bindings[10], (android.widget.ImageView) bindings[4], (com.tt.util.coverflow.core.PagerContainer) bindings[8], (android.widget.RelativeLayout) bindings[7], (android.view.View) bindings[1], (com.tt.order.core.utils.uiwidget.RPTextView) bindings[5], (androidx.appcompat.widget.Toolbar) bindings[3], (androidx.viewpager.widget.ViewPager) bindings[9]);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  static {
    sIncludes = null;
    // Keys are layout ids and values are slot indexes into the array that mapBindings returns.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header_view, 1);
    sViewsWithIds.put(R.id.app_bar, 2);
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.toolbar_icon, 4);
    sViewsWithIds.put(R.id.toolbar_title, 5);
    sViewsWithIds.put(R.id.header_text, 6);
    sViewsWithIds.put(R.id.pager_layout, 7);
    sViewsWithIds.put(R.id.pager_container, 8);
    sViewsWithIds.put(R.id.view_pager, 9);
    sViewsWithIds.put(R.id.content_frame, 10);
  }
}
