/*
 * Holds the two card views of a data-bound layout as final references, which a subclass
 * constructor passes in along with the binding component, root view and observable field count.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardPairBinding extends ViewDataBinding {
  @NonNull
  public final CardView leftCard;

  @NonNull
  public final CardView rightCard;

  protected CardPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView leftCard, CardView rightCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftCard = leftCard;
    this.rightCard = rightCard;
  }
}
