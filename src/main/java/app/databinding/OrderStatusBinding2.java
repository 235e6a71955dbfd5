/*
 * Base binding for an order status row that gives typed, non-null access to its images, text
 * views, progress bar and row layout. A subclass locates the views in the inflated layout and
 * passes them to the constructor, which stores them as final fields; there is no bindable variable
 * here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tt.order.core.utils.uiwidget.RPTextView;

public abstract class OrderStatusBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final RPTextView name;

  @NonNull
  public final RPTextView detail;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ConstraintLayout row;

  @NonNull
  public final RPTextView status;

  @NonNull
  public final RPTextView note;

  @NonNull
  public final RPTextView time;

  @NonNull
  public final RPTextView action;

  /**
   * The int i goes to ViewDataBinding as the number of observed fields, and views are kept in the
   * order received, so a subclass must pass them in exactly this parameter order.
   */
  protected OrderStatusBinding2(Object obj, View root, int i, ImageView thumbnail, RPTextView name,
      RPTextView detail, ImageView badge, ImageView arrow, ProgressBar progress,
      ConstraintLayout row, RPTextView status, RPTextView note, RPTextView time,
      RPTextView action) {
    super(obj, root, i);
      this.thumbnail = thumbnail;
      this.name = name;
      this.detail = detail;
      this.badge = badge;
      this.arrow = arrow;
      this.progress = progress;
      this.row = row;
      this.status = status;
      this.note = note;
      this.time = time;
      this.action = action;
  }
}
