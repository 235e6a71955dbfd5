/*
 * Holds a map screen's views: a MapView, three icons, a bottom area, a separator and a
 * ScrollCardBinding for an included card. There is no bindable model, so callers drive the map and
 * the card through these fields. The constructor only stores them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.tt.order.core.utils.uiwidget.AnchoredImageView;

public abstract class MapBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * This is a nested binding, not a view. The card's own fields are reached through it, for
   * example includedLayout.actionButton or includedLayout.shimmerLayout.
   */
  @NonNull
  public final ScrollCardBinding includedLayout;

  @NonNull
  public final AnchoredImageView anchorIcon;

  @NonNull
  public final ImageView startIcon;

  @NonNull
  public final ImageView endIcon;

  /**
   * MapView expects its owner to forward lifecycle calls such as onCreate and onResume; this class
   * does not do so.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final View separator;

  protected MapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ScrollCardBinding includedLayout, AnchoredImageView anchorIcon,
      ImageView startIcon, ImageView endIcon, MapView mapView, ConstraintLayout bottomLayout,
      View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.includedLayout = includedLayout;
    this.anchorIcon = anchorIcon;
    this.startIcon = startIcon;
    this.endIcon = endIcon;
    this.mapView = mapView;
    this.bottomLayout = bottomLayout;
    this.separator = separator;
  }
}
