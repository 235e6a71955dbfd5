/*
 * Exposes the views of a screen with a header card, an icon and a thumbnail image, two labels, a
 * divider and two RecyclerViews inside a container. No data variable is declared, so nothing here
 * sets adapters or data on the lists; the binding only hands the views to its users.
 */
package giftcard.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding extends ViewDataBinding {

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final CardView headerCard;

  @NonNull
  public final ConstraintLayout listContainer;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final RecyclerView listOne;

  @NonNull
  public final RecyclerView listTwo;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  /**
   * Set from the view with id viewOne, not from an id named after this field.
   */
  @NonNull
  public final View dividerView;

  protected ListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, CardView headerCard, ConstraintLayout listContainer,
      ImageView thumbImage, RecyclerView listOne, RecyclerView listTwo, TextView labelOne,
      TextView labelTwo, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.headerCard = headerCard;
    this.listContainer = listContainer;
    this.thumbImage = thumbImage;
    this.listOne = listOne;
    this.listTwo = listTwo;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.dividerView = dividerView;
  }

}
