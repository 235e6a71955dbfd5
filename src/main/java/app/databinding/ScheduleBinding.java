/*
 * Base binding for a scheduling screen that exposes its overlay, text views, layouts and
 * TimePicker as final fields set once by the constructor. Subclasses find the views and pass them
 * in; nothing here observes data.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.tt.order.core.utils.uiwidget.RPTextView;

public abstract class ScheduleBinding extends ViewDataBinding {
  @NonNull
  public final View overlay;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView hint;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ConstraintLayout footer;

  @NonNull
  public final TimePicker timePicker;

  @NonNull
  public final RPTextView message;

  /**
   * content and footer are both ConstraintLayout and are told apart only by position, so swapping
   * the arguments would compile and bind the wrong views.
   */
  protected ScheduleBinding(Object obj, View root, int i, View overlay, TextView label,
      TextView hint, ConstraintLayout content, CoordinatorLayout coordinator,
      ConstraintLayout footer, TimePicker timePicker, RPTextView message) {
    super(obj, root, i);
      this.overlay = overlay;
      this.label = label;
      this.hint = hint;
      this.content = content;
      this.coordinator = coordinator;
      this.footer = footer;
      this.timePicker = timePicker;
      this.message = message;
  }
}
