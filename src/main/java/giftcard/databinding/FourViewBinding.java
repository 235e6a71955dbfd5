/*
 * Holds four plain views from a layout, with no bound variables; a subclass finds them and passes
 * them in once through the constructor.
 */
package giftcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FourViewBinding extends ViewDataBinding {

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewTwo;

  @NonNull
  public final View viewThree;

  @NonNull
  public final View viewFour;

  protected FourViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View viewOne, View viewTwo, View viewThree, View viewFour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
    this.viewThree = viewThree;
    this.viewFour = viewFour;
  }

}
