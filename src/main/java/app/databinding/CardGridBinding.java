/*
 * Holds four CardView references for a card grid layout. It has no bindable variables, so it only
 * gives typed access to the views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardGridBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardTop;

  @NonNull
  public final CardView cardBottom;

  @NonNull
  public final CardView cardLeft;

  @NonNull
  public final CardView cardRight;

  /**
   * Each card argument is stored as it is passed. Swapping two of these same-typed arguments would
   * still compile and would bind the wrong card.
   */
  protected CardGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardTop, CardView cardBottom, CardView cardLeft, CardView cardRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardTop = cardTop;
    this.cardBottom = cardBottom;
    this.cardLeft = cardLeft;
    this.cardRight = cardRight;
  }
}
