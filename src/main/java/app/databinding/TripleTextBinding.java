/*
 * Holds an icon and three plain TextViews for one layout with no bindable model, so callers fill
 * each view directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TripleTextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  /**
   * The three TextView parameters share a type, so their order alone decides which view becomes
   * firstText, secondText or thirdText.
   */
  protected TripleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView firstText, TextView secondText, TextView thirdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }
}
