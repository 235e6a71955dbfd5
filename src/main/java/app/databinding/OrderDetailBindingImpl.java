/*
 * Concrete binding for OrderDetailBinding7's layout: a LinearLayout root, eight ConstraintLayout
 * rows, and six cell views per row. mapBindings fills 57 slots, slot 0 with the root and slots
 * 1–56 through the static id table. The private constructor regroups those slots into the parent
 * constructor's parameter order before keeping the root. The layout declares no variables, so
 * setVariable and onFieldChange reject everything, and executeBindings only clears the dirty flag
 * that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.danbro.app.R;

public class OrderDetailBindingImpl extends OrderDetailBinding7 {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Starts with every bit set, so the binding counts as pending until the first executeBindings;
   * invalidateAll later resets it to 1.
   */
  private long dirtyFlags = -1;

  public OrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 57 is one root slot plus eight rows of seven ids each (the row and its six cells) from the
    // static table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
  }

  @Override
  public void invalidateAll() {
    // The lock guards dirtyFlags against a concurrent executeBindings or hasPendingBindings call,
    // since both take the same monitor.
    synchronized(this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for every id because the layout has no variables, telling the caller the value
    // was not taken.
    return false;
  }

  /**
   * Nothing is bound to any view; clearing the flag under the lock is what makes
   * hasPendingBindings false again.
   */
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

  private OrderDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments come in seven groups of eight, each ordered row 0 first and then rows 1–7. The
    // groups are all cell_5 views, all cell_1 views, the eight row ConstraintLayouts, then cell_2,
    // cell_3, cell_4 and cell_6. For example, the first group is bindings[55], [6], [13] … [48],
    // and the row group is [50], [1], [8] … [43].
    super(bindingComponent, root, 0, (android.view.View) bindings[55], (android.view.View) bindings[6], (android.view.View) bindings[13], (android.view.View) bindings[20], (android.view.View) bindings[27], (android.view.View) bindings[34], (android.view.View) bindings[41], (android.view.View) bindings[48], (android.view.View) bindings[51], (android.view.View) bindings[2], (android.view.View) bindings[9], (android.view.View) bindings[16], (android.view.View) bindings[23], (android.view.View) bindings[30], (android.view.View) bindings[37], (android.view.View) bindings[44], (androidx.constraintlayout.widget.ConstraintLayout) bindings[50], (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[8], (androidx.constraintlayout.widget.ConstraintLayout) bindings[15], (androidx.constraintlayout.widget.ConstraintLayout) bindings[22], (androidx.constraintlayout.widget.ConstraintLayout) bindings[29], (androidx.constraintlayout.widget.ConstraintLayout) bindings[36], (androidx.constraintlayout.widget.ConstraintLayout) bindings[43], (android.view.View) bindings[52], (android.view.View) bindings[3], (android.view.View) bindings[10], (android.view.View) bindings[17], (android.view.View) bindings[24], (android.view.View) bindings[31], (android.view.View) bindings[38], (android.view.View) bindings[45], (android.view.View) bindings[53], (android.view.View) bindings[4], (android.view.View) bindings[11], (android.view.View) bindings[18], (android.view.View) bindings[25], (android.view.View) bindings[32], (android.view.View) bindings[39], (android.view.View) bindings[46], (android.view.View) bindings[54], (android.view.View) bindings[5], (android.view.View) bindings[12], (android.view.View) bindings[19], (android.view.View) bindings[26], (android.view.View) bindings[33], (android.view.View) bindings[40], (android.view.View) bindings[47], (android.view.View) bindings[56], (android.view.View) bindings[7], (android.view.View) bindings[14], (android.view.View) bindings[21], (android.view.View) bindings[28], (android.view.View) bindings[35], (android.view.View) bindings[42], (android.view.View) bindings[49]);
    this.rootLayout = (LinearLayout) bindings[0];
    // The root's tag is cleared before setRootTag runs on the inflated root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs last, after every view is stored, so the binding starts with a rebind requested.
    invalidateAll();
  }

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Row n, for n from 1 to 7, takes slot 7n−6, and its cell k takes slot 7n−6+k. For example,
    // detail_row_3 is 15 and detail_row_3_cell_4 is 19.
    sViewsWithIds.put(R.id.detail_row_1, 1);
    sViewsWithIds.put(R.id.detail_row_1_cell_1, 2);
    sViewsWithIds.put(R.id.detail_row_1_cell_2, 3);
    sViewsWithIds.put(R.id.detail_row_1_cell_3, 4);
    sViewsWithIds.put(R.id.detail_row_1_cell_4, 5);
    sViewsWithIds.put(R.id.detail_row_1_cell_5, 6);
    sViewsWithIds.put(R.id.detail_row_1_cell_6, 7);
    sViewsWithIds.put(R.id.detail_row_2, 8);
    sViewsWithIds.put(R.id.detail_row_2_cell_1, 9);
    sViewsWithIds.put(R.id.detail_row_2_cell_2, 10);
    sViewsWithIds.put(R.id.detail_row_2_cell_3, 11);
    sViewsWithIds.put(R.id.detail_row_2_cell_4, 12);
    sViewsWithIds.put(R.id.detail_row_2_cell_5, 13);
    sViewsWithIds.put(R.id.detail_row_2_cell_6, 14);
    sViewsWithIds.put(R.id.detail_row_3, 15);
    sViewsWithIds.put(R.id.detail_row_3_cell_1, 16);
    sViewsWithIds.put(R.id.detail_row_3_cell_2, 17);
    sViewsWithIds.put(R.id.detail_row_3_cell_3, 18);
    sViewsWithIds.put(R.id.detail_row_3_cell_4, 19);
    sViewsWithIds.put(R.id.detail_row_3_cell_5, 20);
    sViewsWithIds.put(R.id.detail_row_3_cell_6, 21);
    sViewsWithIds.put(R.id.detail_row_4, 22);
    sViewsWithIds.put(R.id.detail_row_4_cell_1, 23);
    sViewsWithIds.put(R.id.detail_row_4_cell_2, 24);
    sViewsWithIds.put(R.id.detail_row_4_cell_3, 25);
    sViewsWithIds.put(R.id.detail_row_4_cell_4, 26);
    sViewsWithIds.put(R.id.detail_row_4_cell_5, 27);
    sViewsWithIds.put(R.id.detail_row_4_cell_6, 28);
    sViewsWithIds.put(R.id.detail_row_5, 29);
    sViewsWithIds.put(R.id.detail_row_5_cell_1, 30);
    sViewsWithIds.put(R.id.detail_row_5_cell_2, 31);
    sViewsWithIds.put(R.id.detail_row_5_cell_3, 32);
    sViewsWithIds.put(R.id.detail_row_5_cell_4, 33);
    sViewsWithIds.put(R.id.detail_row_5_cell_5, 34);
    sViewsWithIds.put(R.id.detail_row_5_cell_6, 35);
    sViewsWithIds.put(R.id.detail_row_6, 36);
    sViewsWithIds.put(R.id.detail_row_6_cell_1, 37);
    sViewsWithIds.put(R.id.detail_row_6_cell_2, 38);
    sViewsWithIds.put(R.id.detail_row_6_cell_3, 39);
    sViewsWithIds.put(R.id.detail_row_6_cell_4, 40);
    sViewsWithIds.put(R.id.detail_row_6_cell_5, 41);
    sViewsWithIds.put(R.id.detail_row_6_cell_6, 42);
    sViewsWithIds.put(R.id.detail_row_7, 43);
    sViewsWithIds.put(R.id.detail_row_7_cell_1, 44);
    sViewsWithIds.put(R.id.detail_row_7_cell_2, 45);
    sViewsWithIds.put(R.id.detail_row_7_cell_3, 46);
    sViewsWithIds.put(R.id.detail_row_7_cell_4, 47);
    sViewsWithIds.put(R.id.detail_row_7_cell_5, 48);
    sViewsWithIds.put(R.id.detail_row_7_cell_6, 49);
    // detail_row_0 gets the last block, slots 50–56, although its views come first in every
    // argument group of the constructor.
    sViewsWithIds.put(R.id.detail_row_0, 50);
    sViewsWithIds.put(R.id.detail_row_0_cell_1, 51);
    sViewsWithIds.put(R.id.detail_row_0_cell_2, 52);
    sViewsWithIds.put(R.id.detail_row_0_cell_3, 53);
    sViewsWithIds.put(R.id.detail_row_0_cell_4, 54);
    sViewsWithIds.put(R.id.detail_row_0_cell_5, 55);
    sViewsWithIds.put(R.id.detail_row_0_cell_6, 56);
  }
}
