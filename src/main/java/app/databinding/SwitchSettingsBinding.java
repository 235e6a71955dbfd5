/*
 * Abstract binding base holding a label, an options layout and two switches as public final
 * references. It has no bindable variables, so a concrete subclass supplies the views and its
 * observed-slot count through the constructor and does any binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SwitchSettingsBinding extends ViewDataBinding {

  @NonNull public final TextView labelText;

  @NonNull public final LinearLayout optionsLayout;

  @NonNull public final Switch firstSwitch;

  @NonNull public final Switch secondSwitch;

  /**
   * Both switch parameters share a type, so swapping them compiles but binds the wrong switch.
   */
  protected SwitchSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelText,
      LinearLayout optionsLayout,
      Switch firstSwitch,
      Switch secondSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
    this.optionsLayout = optionsLayout;
    this.firstSwitch = firstSwitch;
    this.secondSwitch = secondSwitch;
  }
}
