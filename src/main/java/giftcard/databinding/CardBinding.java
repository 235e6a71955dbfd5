/*
 * Holds typed references to the five views of a card layout: a card container, two images and two
 * text lines. No data variable is declared, so nothing here binds a value; a subclass finds the
 * views and passes them in.
 */
package giftcard.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  /**
   * Each view is stored as given in a final field, so callers must pass views already found in the
   * inflated tree; _localFieldCount goes to ViewDataBinding, which sizes its observed-field slots
   * by it.
   */
  protected CardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView leftImage, ImageView rightImage, TextView primaryText,
      TextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

}
