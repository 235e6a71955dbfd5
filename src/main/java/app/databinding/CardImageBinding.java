/*
 * Holds the card and icon views of an image card layout, which a ViewDataBinding subclass supplies
 * together with the observed-field count i passed to the base constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardImageBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView icon;

  protected CardImageBinding(Object obj, View root, int i, CardView card, ImageView icon) {
    super(obj, root, i);
      this.card = card;
      this.icon = icon;
  }
}
