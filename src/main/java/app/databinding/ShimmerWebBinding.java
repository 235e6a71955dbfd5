/*
 * Abstract binding for a web content screen bound to an AboutUsViewModel. It holds back and share
 * buttons, a title, an image, a WebView, a text for the empty case and a ShimmerFrameLayout
 * placeholder. The constructor stores the eight views in final fields, and the model is given
 * through the abstract setViewModel, which a subclass implements.
 */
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
import com.facebook.shimmer.ShimmerFrameLayout;

import viewmodel.AboutUsViewModel;

public abstract class ShimmerWebBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView shareButton;
    @NonNull
    public final RPTextView titleText;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView aboutUsImage;
    /**
     * Nothing in this class switches visibility between shimmerLayout, webView and emptyText; that
     * is left to callers or the subclass.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;
    @NonNull
    public final WebView webView;
    @NonNull
    public final TextView emptyText;
    /**
     * Status model for the screen. It is set through setViewModel.
     */
    @Bindable
    protected AboutUsViewModel status;

    /**
     * Eight views are passed by position. backButton, shareButton and aboutUsImage are all ImageViews, so
     * their order must be kept.
     */
    protected ShimmerWebBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backButton
        , android.widget.ImageView shareButton
        , com.tt.order.core.utils.uiwidget.RPTextView titleText
        , androidx.constraintlayout.widget.ConstraintLayout container
        , android.widget.ImageView aboutUsImage
        , com.facebook.shimmer.ShimmerFrameLayout shimmerLayout
        , android.webkit.WebView webView
        , android.widget.TextView emptyText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.shareButton = shareButton;
        this.titleText = titleText;
        this.container = container;
        this.aboutUsImage = aboutUsImage;
        this.shimmerLayout = shimmerLayout;
        this.webView = webView;
        this.emptyText = emptyText;
    }
    /**
     * No getter is declared, so the model cannot be read back through this type.
     */
    public abstract void setViewModel(@Nullable AboutUsViewModel status);
}
