/*
 * Abstract binding base for an address map layout: it keeps final references to a map view, an
 * included info panel binding, marker and button images, layouts and an overlay, plus a bindable
 * AddressEditViewModel. A second set of fields holds the same objects under other names.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.address.viewmodel.AddressEditViewModel;
import com.google.android.gms.maps.MapView;
import com.tt.order.core.utils.uiwidget.AnchoredImageView;

public abstract class MapBaseBinding extends ViewDataBinding {
    @Bindable
    protected AddressEditViewModel mapModel;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final DetailShimmerBinding infoPanel;

    @NonNull
    public final AnchoredImageView centerMarker;

    @NonNull
    public final ImageView locateButton;

    @NonNull
    public final ImageView zoomButton;

    @NonNull
    public final MapView mapView;

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final View overlay;

    /** The names the map picker reads these views by. */
    public final DetailShimmerBinding addressPanel;
    public final ConstraintLayout bottomPanel;
    public final AnchoredImageView tooltipAnchor;
    public final ImageView myLocationButton;
    public final ImageView backButton;

    /**
     * The five alias fields are assigned the very same references as infoPanel, bottomLayout,
     * centerMarker, locateButton and zoomButton, so both names reach one view. mapView and overlay
     * have no alias. Changing one assignment without its partner would make the two names point at
     * different views.
     */
    protected MapBaseBinding(java.lang.Object view, android.view.View view2, int integer, ConstraintLayout rootLayout, DetailShimmerBinding infoPanel, AnchoredImageView centerMarker, ImageView locateButton, ImageView zoomButton, MapView mapView, ConstraintLayout bottomLayout, View overlay) {
        super(view, view2, integer);
        this.rootLayout = rootLayout;
        this.infoPanel = infoPanel;
        this.centerMarker = centerMarker;
        this.locateButton = locateButton;
        this.zoomButton = zoomButton;
        this.mapView = mapView;
        this.bottomLayout = bottomLayout;
        this.overlay = overlay;
        this.addressPanel = infoPanel;
        this.bottomPanel = bottomLayout;
        this.tooltipAnchor = centerMarker;
        this.myLocationButton = locateButton;
        this.backButton = zoomButton;
    }

    /**
     * A concrete subclass is expected to store the model in mapModel. The parameter may be null.
     */
    public abstract void setMapModel(@Nullable AddressEditViewModel model);
}
