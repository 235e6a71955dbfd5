/*
 * Declares a detail screen with three text views and a nested card binding, plus a bindable
 * GiftCardOutput item. The item is changed through the abstract setItem so the subclass can mark
 * itself dirty and pass the item on to the nested card.
 */
package giftcard.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.giftcard.GiftCardOutput;

public abstract class ItemDetailBinding extends ViewDataBinding {
  /**
   * The nested binding for the included card layout, which receives the same item as this binding.
   */
  @NonNull
  public final CardLayoutBinding cardTemplate;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView footerView;

  @Bindable
  protected GiftCardOutput mItem;

  protected ItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardLayoutBinding cardTemplate, TextView titleView, TextView subtitleView,
      TextView footerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardTemplate = cardTemplate;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.footerView = footerView;
  }

  public abstract void setItem(@Nullable GiftCardOutput item);
}
