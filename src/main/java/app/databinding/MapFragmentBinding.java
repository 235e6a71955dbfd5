/*
 * Serves as the base for a map layout with a close button, a marker image, a map view, a progress
 * bar, an overlay and a coordinator layout. It also holds a nested SearchResultBinding for the
 * sheet content. A subclass passes all of these to the constructor and implements setLocation to
 * accept a StoreListViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.di3.StoreListViewModel;

import com.google.android.gms.maps.MapView;

public abstract class MapFragmentBinding extends ViewDataBinding {

    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final ImageView markerImage;
    @NonNull
    public final MapView mapView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    /**
     * This is a nested binding rather than a view, so the sheet's own views and bindings are
     * reached through this object.
     */
    @NonNull
    public final SearchResultBinding sheetBinding;
    @NonNull
    public final View overlay;
    /**
     * Bindable and readable only by subclasses, as no getter is declared; null until assigned.
     */
    @Bindable
    protected StoreListViewModel location;
    protected MapFragmentBinding(Object bindingComponent, View root,
                                 int localIndex, ImageView closeButton, ImageView markerImage, MapView mapView, ProgressBar progressBar
    , CoordinatorLayout coordinatorLayout, SearchResultBinding sheetBinding, View overlay) {
        super(bindingComponent, root, localIndex);
        this.closeButton = closeButton;
        this.markerImage = markerImage;
        this.mapView = mapView;
        this.progressBar = progressBar;
        this.coordinatorLayout = coordinatorLayout;
        this.sheetBinding = sheetBinding;
        this.overlay = overlay;
    }

    public abstract void setLocation(@Nullable StoreListViewModel value);

}
