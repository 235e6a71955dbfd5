/*
 * Wraps a layout whose only exposed view is the LinearLayout in rootLayout. There is no bindable
 * variable and no binding logic here.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LinearPanelBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  protected LinearPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
