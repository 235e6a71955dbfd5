/*
 * Holds two icons, three ConstraintLayout panels and a body text for one layout. There is no
 * bindable model, so callers set content and visibility directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tt.order.core.utils.uiwidget.RPTextView;

public abstract class ThreePanelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final ConstraintLayout firstPanel;

  @NonNull
  public final ConstraintLayout secondPanel;

  @NonNull
  public final ConstraintLayout thirdPanel;

  @NonNull
  public final RPTextView bodyText;

  /**
   * The three panels share a type, so argument order alone decides which one becomes firstPanel,
   * secondPanel or thirdPanel.
   */
  protected ThreePanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftIcon, ImageView rightIcon, ConstraintLayout firstPanel,
      ConstraintLayout secondPanel, ConstraintLayout thirdPanel, RPTextView bodyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.firstPanel = firstPanel;
    this.secondPanel = secondPanel;
    this.thirdPanel = thirdPanel;
    this.bodyText = bodyText;
  }
}
