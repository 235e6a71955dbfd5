/*
 * Holds typed references to a web page screen's views, a toolbar with back and share icons and a
 * title, a shimmer placeholder, an error text and a WebView, plus a bindable TermsViewModel set
 * through the abstract setWebModel. The constructor also exposes the back icon and title under
 * second names.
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

import app.terms2.TermsViewModel;
import com.tt.order.core.utils.uiwidget.RPTextView;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class WebPageBinding3 extends ViewDataBinding {

    /**
     * Never assigned in this class; it is null until a subclass stores a model.
     */
    @Bindable
    protected TermsViewModel webModel;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final ImageView shareIcon;

    @NonNull
    public final RPTextView titleText;
    @NonNull
    public final ConstraintLayout toolbarLayout;

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView errorText;
    @NonNull
    public final WebView webView;
    /** The back icon and title under the names the terms page reads them by. */
    @NonNull
    public final ImageView backButton;
    /**
     * titleView is the same RPTextView object as titleText, as backButton is backIcon, so changes
     * through either name hit the one view.
     */
    @NonNull
    public final RPTextView titleView;

    protected WebPageBinding3(Object obj, View view, int i,
                              ImageView backIcon,
                              ImageView shareIcon,
                              RPTextView titleText,
                              ConstraintLayout toolbarLayout,
                              ShimmerFrameLayout shimmerLayout,
                              ConstraintLayout contentLayout,
                              TextView errorText,
                              WebView webView) {
        // Only eight views come in; backButton and titleView take no parameters and are copied
        // from backIcon and titleText below.
        super(obj, view, i);

        this.backIcon = backIcon;
        this.shareIcon = shareIcon;

        this.titleText = titleText;
        this.toolbarLayout = toolbarLayout;

        this.shimmerLayout = shimmerLayout;

        this.contentLayout = contentLayout;

        this.errorText = errorText;

        this.webView = webView;
        this.backButton = backIcon;
        this.titleView = titleText;
    }

    public abstract void setWebModel(@Nullable TermsViewModel webModel);

}
