/*
 * Abstract binding for a web page screen: a page layout, back, forward, refresh and menu images, a
 * divider, title and URL texts and a WebView. It carries a bindable HomeViewModel set through
 * setWebInfo, which a subclass implements. The constructor takes ten views, but eleven view fields
 * are exposed because shareButton reuses an existing view.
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

import home.viewmodel.HomeViewModel;

public abstract class WebPageBinding5 extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout pageLayout;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ImageView forwardButton;

    /** The forward arrow, which the news detail page uses as its share button. */
    @NonNull
    public final ImageView shareButton;

    @NonNull
    public final ImageView refreshButton;

    @NonNull
    public final View dividerView;

    @NonNull
    public final ImageView menuButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView urlText;

    @NonNull
    public final WebView webView;

    @Bindable
    protected HomeViewModel webInfo;

    /**
     * No shareButton parameter exists. It is derived from forwardButton below, so a subclass
     * cannot supply a separate share view.
     */
    protected WebPageBinding5(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ConstraintLayout pageLayout,
            ImageView backButton,
            ImageView forwardButton,
            ImageView refreshButton,
            View dividerView,
            ImageView menuButton,
            TextView titleText,
            TextView urlText,
            WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pageLayout = pageLayout;
        this.backButton = backButton;
        this.forwardButton = forwardButton;
        // Same object as forwardButton. A listener, icon or visibility change made through either
        // name shows on the one view, and the later listener replaces the earlier.
        this.shareButton = forwardButton;
        this.refreshButton = refreshButton;
        this.dividerView = dividerView;
        this.menuButton = menuButton;
        this.titleText = titleText;
        this.urlText = urlText;
        this.webView = webView;
    }


    /**
     * Implemented by the concrete binding. The annotation permits null, and the protected webInfo
     * field holds the model the subclass stores.
     */
    public abstract void setWebInfo(@Nullable HomeViewModel webInfo);

}
