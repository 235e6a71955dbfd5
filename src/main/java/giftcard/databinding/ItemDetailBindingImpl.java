/*
 * Binds a GiftCardOutput to a detail screen made of three text views and an included card whose
 * own binding gets the same item. setItem sets bit 0x2 and schedules a rebind; executeBindings
 * writes the card name, coupon title and purchase-for value to the texts, hands the item to the
 * nested binding, then runs the nested binding's pending work. invalidateAll and
 * hasPendingBindings also reach the nested binding, so the two act as one unit.
 */
package giftcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.giftcard.GiftCardOutput;
import com.danbro.app.BR;
import com.danbro.app.R;

public class ItemDetailBindingImpl extends ItemDetailBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // The included card layout sits in the view at slot 3 and its binding goes to slot 5 of the
    // six-slot array; with no id map, every other slot comes from binding tags on the views.
    sIncludes.setIncludes(3, new String[]{"card_template_layout"}, new int[]{5},
        new int[]{R.layout.card_template_layout});
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView1;

  @NonNull
  private final ConstraintLayout mboundView2;

  private long mDirtyFlags = -1L;

  public ItemDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field is reserved and used for the nested card binding, which onFieldChange knows
    // as slot 0. Slots map as title 1, footer 2, subtitle 4 and card 5.
    super(bindingComponent, root, 1
            , (giftcard.databinding.CardLayoutBinding) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
    );
    // Ties the nested binding to this one, so rebind requests from the card binding go through
    // this binding.
    setContainedBinding(this.cardTemplate);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView1.setTag(null);
    this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
    this.mboundView2.setTag(null);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    this.footerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * A change reported as BR._all sets 0x1 and is accepted; other field ids are ignored.
   * executeBindings tests only 0x6, so this bit alone rewrites none of the text views.
   */
  private boolean onCardFieldChanged(CardLayoutBinding cardTemplate, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 is the full-invalidate bit; invalidating the nested binding as well makes both rebind
      // in the same pass.
      mDirtyFlags = 0x4L;
    }
    cardTemplate.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the card binding counts as pending here even when this binding's own flags
    // are clear.
    if (cardTemplate.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.item == variableId) {
      setItem((GiftCardOutput) variable);
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onCardFieldChanged((giftcard.databinding.CardLayoutBinding) object, fieldId);
    }
    return false;
  }

  @Override
  public void setItem(@Nullable GiftCardOutput Item) {
    this.mItem = Item;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String coupenTitle1 = null;
    java.lang.String cardName = null;
    app.giftcard.GiftCardOutput item = mItem;
    java.lang.String drawableName = null;

    // Mask 0x6 covers setItem (0x2) and invalidateAll (0x4); with a null item the texts and the
    // nested card all get null.
    if ((dirtyFlags & 0x6L) != 0) {
      if (item != null) {
        // read item.couponTitle
        coupenTitle1 = item.getCouponTitle();
        // read item.cardName
        cardName = item.getCardName();
        // read item.purchaseFor
        drawableName = item.getPurchaseFor();
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      this.cardTemplate.setItem(item);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, cardName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, coupenTitle1);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerView, drawableName);
    }
    // Runs last, after the setItem call above marked the card dirty, so the card shows the same
    // item in this pass.
    executeBindingsOn(cardTemplate);
  }
}
