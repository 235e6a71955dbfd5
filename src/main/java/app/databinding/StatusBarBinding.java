/*
 * Abstract ViewDataBinding base for a status bar layout with no bindable model. It holds an icon,
 * a ProgressBar and three RPTextView lines inside two ConstraintLayouts. The constructor forwards
 * the component, root and local field count to ViewDataBinding, then stores each view in a final
 * field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tt.order.core.utils.uiwidget.RPTextView;

public abstract class StatusBarBinding extends ViewDataBinding {
  /**
   * This field is passed separately from _root, so it need not be the view that getRoot() returns.
   * container is a second, distinct ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RPTextView primaryText;

  @NonNull
  public final RPTextView secondaryText;

  @NonNull
  public final RPTextView tertiaryText;

  protected StatusBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, ImageView icon, ProgressBar progress, ConstraintLayout container,
      RPTextView primaryText, RPTextView secondaryText, RPTextView tertiaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.icon = icon;
    this.progress = progress;
    this.container = container;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
  }
}
