/*
 * Holds six plain views from a grid layout, with no bound variables; a subclass finds them and
 * passes them in once through the constructor.
 */
package giftcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class GridBinding extends ViewDataBinding {
  @NonNull
  public final View cellOne;

  @NonNull
  public final View cellTwo;

  @NonNull
  public final View cellThree;

  @NonNull
  public final View cellFour;

  @NonNull
  public final View cellFive;

  @NonNull
  public final View cellSix;

  protected GridBinding(Object _bindingComponent, View _root, int _localFieldCount, View cellOne,
      View cellTwo, View cellThree, View cellFour, View cellFive, View cellSix) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cellOne = cellOne;
    this.cellTwo = cellTwo;
    this.cellThree = cellThree;
    this.cellFour = cellFour;
    this.cellFive = cellFive;
    this.cellSix = cellSix;
  }
}
