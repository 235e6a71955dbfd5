/*
 * Abstract binding base that keeps ten laid-out views of a checkout form as public final
 * references: four constraint layouts, a check box, an icon, a progress bar, an input field and
 * two text views. A concrete subclass finds these views, passes them to the constructor in this
 * parameter order and supplies its number of observed-field slots. There are no bindable variables
 * here, so any data wiring lives in that subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tt.order.core.utils.uiwidget.RPEditText;
import com.tt.order.core.utils.uiwidget.RPTextView;

public abstract class CheckoutFormBinding2 extends ViewDataBinding {

  @NonNull public final ConstraintLayout rootLayout;

  @NonNull public final CheckBox agreeCheckBox;

  @NonNull public final ImageView iconView;

  @NonNull public final ConstraintLayout panelLayout;

  @NonNull public final RPTextView messageText;

  @NonNull public final ConstraintLayout inputLayout;

  @NonNull public final ProgressBar progressBar;

  @NonNull public final RPEditText inputField;

  @NonNull public final ConstraintLayout footerLayout;

  @NonNull public final RPTextView submitText;

  /**
   * Each view is stored exactly as passed, so swapping two arguments of the same type, such as two
   * of the constraint layouts or the two text views, still compiles but binds the wrong view.
   */
  protected CheckoutFormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout,
      CheckBox agreeCheckBox,
      ImageView iconView,
      ConstraintLayout panelLayout,
      RPTextView messageText,
      ConstraintLayout inputLayout,
      ProgressBar progressBar,
      RPEditText inputField,
      ConstraintLayout footerLayout,
      RPTextView submitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.agreeCheckBox = agreeCheckBox;
    this.iconView = iconView;
    this.panelLayout = panelLayout;
    this.messageText = messageText;
    this.inputLayout = inputLayout;
    this.progressBar = progressBar;
    this.inputField = inputField;
    this.footerLayout = footerLayout;
    this.submitText = submitText;
  }
}
