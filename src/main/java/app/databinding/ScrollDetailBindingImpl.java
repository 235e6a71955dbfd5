/*
 * Concrete binding for PriceSummaryBinding's layout: a ScrollView root and five text views found
 * by id, with no variables. mapBindings fills six slots, and the private constructor passes slots
 * 1–5 to the parent in its own order and keeps the root. The dirty flag only tracks whether a
 * rebind is pending, since executeBindings binds nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.danbro.app.R;

public class ScrollDetailBindingImpl extends PriceSummaryBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ScrollView scrollView;

  private long dirtyFlags = -1;

  public ScrollDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root at 0 and summary_text_1 to summary_text_5 at 1–5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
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

  private ScrollDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The parent receives summary_text_3, 4 and 5 first (bindings[3], [4], [5]) and then
    // summary_text_1 and 2, so its parameter order is not the id order.
    super(bindingComponent, root, 0, (com.tt.order.core.utils.uiwidget.RPTextView) bindings[3], (com.tt.order.core.utils.uiwidget.RPTextView) bindings[4], (com.tt.order.core.utils.uiwidget.RPTextView) bindings[5], (com.tt.order.core.utils.uiwidget.RPTextView) bindings[1], (com.tt.order.core.utils.uiwidget.RPTextView) bindings[2]);
    this.scrollView = (ScrollView) bindings[0];
    this.scrollView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  static {
    sIncludes = null;
    // Keys are layout ids and values are slot indexes into the array that mapBindings returns.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.summary_text_1, 1);
    sViewsWithIds.put(R.id.summary_text_2, 2);
    sViewsWithIds.put(R.id.summary_text_3, 3);
    sViewsWithIds.put(R.id.summary_text_4, 4);
    sViewsWithIds.put(R.id.summary_text_5, 5);
  }
}
