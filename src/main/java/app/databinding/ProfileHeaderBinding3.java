/*
 * Holds the views of a profile header as public final fields: a name, avatar and badge images, a
 * guideline, an arrow, five text labels and a divider. No bindable variable is declared, so text
 * and images are set by callers through these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileHeaderBinding3 extends ViewDataBinding {
  @NonNull
  public final TextView nameView;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final ImageView badgeView;

  /**
   * A Guideline positions other views in its ConstraintLayout and is not drawn. Moving it shifts
   * every view constrained to it.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView arrowView;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final TextView thirdLabel;

  @NonNull
  public final TextView fourthLabel;

  @NonNull
  public final TextView fifthLabel;

  @NonNull
  public final View dividerView;

  protected ProfileHeaderBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameView, ImageView avatarView, ImageView badgeView, Guideline guideline,
      ImageView arrowView, TextView firstLabel, TextView secondLabel, TextView thirdLabel,
      TextView fourthLabel, TextView fifthLabel, View dividerView) {
    // The six TextViews, including the five labels, are assigned by argument position alone, so
    // their order must match what the caller passes.
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
    this.avatarView = avatarView;
    this.badgeView = badgeView;
    this.guideline = guideline;
    this.arrowView = arrowView;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
    this.fifthLabel = fifthLabel;
    this.dividerView = dividerView;
  }
}
