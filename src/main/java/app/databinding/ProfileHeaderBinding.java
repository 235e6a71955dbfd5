/*
 * Exposes the views of a profile header layout as final references: a card with avatar, name,
 * stats and action sections and their icons. It carries no model, so content is set directly on
 * these views, and a concrete subclass hands every view to the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout actionLayout;

  @NonNull
  public final ImageView avatarIcon;

  @NonNull
  public final ConstraintLayout avatarLayout;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final CardView headerCard;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ConstraintLayout nameLayout;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final ConstraintLayout statsLayout;

  /**
   * The card comes first, then the layouts, images and name text; this differs from the field
   * order, and the four ImageView parameters are easy to swap without a compile error.
   */
  protected ProfileHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView headerCard, ConstraintLayout avatarLayout, ConstraintLayout nameLayout,
      ConstraintLayout statsLayout, ConstraintLayout actionLayout, ImageView avatarIcon,
      ImageView badgeIcon, ImageView editIcon, ImageView shareIcon, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerCard = headerCard;
    this.avatarLayout = avatarLayout;
    this.nameLayout = nameLayout;
    this.statsLayout = statsLayout;
    this.actionLayout = actionLayout;
    this.avatarIcon = avatarIcon;
    this.badgeIcon = badgeIcon;
    this.editIcon = editIcon;
    this.shareIcon = shareIcon;
    this.nameText = nameText;
  }
}
