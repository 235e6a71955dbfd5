/*
 * Holds direct references to the views of a barcode scanning screen: the camera preview with its
 * graphic overlay, a flash icon, a hint text, a status text and three constraint layouts. The
 * abstract constructor receives each view already looked up, hands the binding component, root and
 * observable-field count to ViewDataBinding, and stores the views in final fields. Once stored,
 * the views are fixed for the life of the binding and can be read without another lookup.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tt.order.core.utils.barcode.CameraSourcePreview;
import com.tt.order.core.utils.barcode.GraphicOverlay;
import com.tt.order.core.utils.uiwidget.RPTextView;

public abstract class BarcodeScannerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView flashIcon;
    @NonNull
    public final ConstraintLayout scanLayout;
    @NonNull
    public final GraphicOverlay graphicOverlay;
    @NonNull
    public final CameraSourcePreview cameraPreview;
    @NonNull
    public final ConstraintLayout statusLayout;
    @NonNull
    public final RPTextView scanHint;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final TextView scanStatus;

    /**
     * The super call has to come first, so ViewDataBinding is set up with the root before any view
     * field is assigned; each view is then stored exactly as received.
     */
    protected BarcodeScannerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView flashIcon
        , ConstraintLayout scanLayout
        , GraphicOverlay graphicOverlay
        , CameraSourcePreview cameraPreview
        , ConstraintLayout statusLayout
        , RPTextView scanHint
        , ConstraintLayout footerLayout
        , TextView scanStatus
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flashIcon = flashIcon;
        this.scanLayout = scanLayout;
        this.graphicOverlay = graphicOverlay;
        this.cameraPreview = cameraPreview;
        this.statusLayout = statusLayout;
        this.scanHint = scanHint;
        this.footerLayout = footerLayout;
        this.scanStatus = scanStatus;
    }

}
