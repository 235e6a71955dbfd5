/*
 * Serves as the base for a web page layout with a web view, an icon, a progress bar and two text
 * views. A subclass implements setWebState to accept a ListHeaderViewModel. setFragment is
 * concrete and stores the screen that the layout calls back into.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tt.order.order.past_order.presentation.view.fragment.FeedBackFragment;

import app.detail.model.ListHeaderViewModel;

public abstract class WebPageBinding4 extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final WebView webView;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView urlText;
    /**
     * Bindable and readable only by subclasses, as no getter is declared; null until assigned.
     */
    @Bindable
    protected ListHeaderViewModel webState;
    /**
     * Not bindable: setFragment only stores the reference and neither notifies observers nor
     * requests a rebind, so a new value is not pushed to the views by that call.
     */
    protected FeedBackFragment fragment;
    protected WebPageBinding4(Object bindingComponent, View root,
                              int localIndex, ConstraintLayout rootLayout, WebView webView, ImageView iconImage, ProgressBar progressBar
    , TextView titleText, TextView urlText) {
        super(bindingComponent, root, localIndex);
        this.rootLayout = rootLayout;
        this.webView = webView;
        this.iconImage = iconImage;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.urlText = urlText;
    }

    public abstract void setWebState(@Nullable ListHeaderViewModel value);

    /**
     * The screen the layout's controls call back into.
     */
    public void setFragment(@Nullable FeedBackFragment fragment) {
        this.fragment = fragment;
    }

}
