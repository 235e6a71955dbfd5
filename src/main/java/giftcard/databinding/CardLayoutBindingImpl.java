/*
 * Binds a GiftCardOutput to the card: two image strings go to an image loader and a combined
 * heading and a message go to the two text views. setItem and invalidateAll set bits in
 * mDirtyFlags and request a rebind; executeBindings later takes and clears those bits under the
 * object lock and, if either bit is set, reads the item and writes all four views.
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

import app.giftcard.GiftCardOutput;
import com.danbro.app.BR;
import com.danbro.app.R;

public class CardLayoutBindingImpl extends CardLayoutBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  /**
   * -1L sets every bit, so the binding counts as pending until the constructor's invalidateAll
   * replaces the word with 0x2.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the card view is found by id, at slot 5; slots 0 to 4 are filled from binding tags on
    // the views, which is why the constructor clears those tags.
    sViewsWithIds.put(R.id.cardView, 5);
  }

  public CardLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes,
        sViewsWithIds));
  }

  private CardLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (CardView) bindings[5]
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[4]
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
    );
    this.layoutRoot.setTag(null);
    this.imageOne.setTag(null);
    this.imageTwo.setTag(null);
    this.textOne.setTag(null);
    this.textTwo.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 is the full-invalidate bit and setItem sets 0x1; executeBindings tests both through
      // the mask 0x3.
      mDirtyFlags = 0x2L;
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
  public void setItem(@Nullable GiftCardOutput Item) {
    this.mItem = Item;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners of the item property, such as a binding that includes this one, are told before
    // the rebind is scheduled.
    notifyPropertyChanged(BR.item);
    super.requestRebind();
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
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Copying and clearing the flags under one lock means a setItem arriving during this pass
      // sets a fresh bit and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    app.giftcard.GiftCardOutput item = mItem;
    java.lang.String headMessage1 = null;
    java.lang.String headMessage2 = null;
    java.lang.String headMessage = null;
    java.lang.String imageSrc = null;
    java.lang.String textMessage = null;

    // The locals hold other values than their names: headMessage2 is the background image,
    // headMessage the logo, imageSrc the second heading, textMessage the first heading and
    // headMessage1 the text message.
    if ((dirtyFlags & 0x3L) != 0) {
      if (item != null) {
        // read item.textMessage
        headMessage1 = item.getTextMessage();
        // read item.backgroundImage
        headMessage2 = item.getBackgroundImage();
        // read item.logoImage
        headMessage = item.getLogoImage();
        // read item.headingMessage2
        imageSrc = item.getHeadingMessage2();
        // read item.headingMessage1
        textMessage = item.getHeadingMessage1();
      }
// read " " + imageSrc
      imageSrc = " " + imageSrc;


      // A space is always prefixed, so headings "Gift" and "Card" give textOne "Gift Card", while
      // "Gift" and a null second heading give "Gift null"; a null first heading leaves textMessage
      // null and drops the suffix.
      if (textMessage != null) {
        // read textMessage + imageSrc
        textMessage = textMessage + imageSrc;
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The background image goes to imageOne and the logo to imageTwo; with a null item every
      // value written here is null.
      app.binding2.ImageLoader.loadImage(this.imageOne, headMessage2);
      app.binding2.ImageLoader.loadImage(this.imageTwo, headMessage);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textOne, textMessage);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTwo, headMessage1);
    }
  }
}
