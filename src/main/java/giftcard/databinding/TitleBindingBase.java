/*
 * Declares the title and subtitle text views of a two-line title layout, filled in once by a
 * concrete subclass and passed on to ViewDataBinding.
 */
package giftcard.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBindingBase extends ViewDataBinding {

  /**
   * The argument order is title then subtitle, and any subclass must map its slots to match.
   */
  protected TitleBindingBase(Object bindingComponent, View view, int moduleVersion,
      TextView titleText, TextView subtitleText) {
    super(bindingComponent, view, moduleVersion);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView subtitleText;

}
