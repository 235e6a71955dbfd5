package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tt.order.core.utils.uiwidget.RPTextView;
import com.tt.util.shimmer.ShimmerFrameLayout;

import about.AboutUsViewModel;

/**
 * Base binding for a web content screen with a toolbar, a loading shimmer and an empty-state text.
 */
public abstract class ShimmerWebBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final ImageView shareIcon;
    @NonNull
    public final RPTextView titleText;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;
    @NonNull
    public final WebView webView;
    @NonNull
    public final TextView emptyText;
    /**
     * Status model for the screen. It is set through setStatus.
     */
    @Bindable
    protected AboutUsViewModel status;

    /**
     * Eight views are passed by position. backIcon, shareIcon and imageView are all ImageViews, so
     * their order must be kept.
     */
    protected ShimmerWebBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backIcon
        , android.widget.ImageView shareIcon
        , com.tt.order.core.utils.uiwidget.RPTextView titleText
        , androidx.constraintlayout.widget.ConstraintLayout container
        , android.widget.ImageView imageView
        , com.tt.util.shimmer.ShimmerFrameLayout shimmerLayout
        , android.webkit.WebView webView
        , android.widget.TextView emptyText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.shareIcon = shareIcon;
        this.titleText = titleText;
        this.container = container;
        this.imageView = imageView;
        this.shimmerLayout = shimmerLayout;
        this.webView = webView;
        this.emptyText = emptyText;
    }
    public abstract void setStatus(@Nullable AboutUsViewModel status);
}
