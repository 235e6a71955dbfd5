/*
 * Abstract binding for a page bound to a TextViewModel. It shows an image, a title and a WebView
 * inside a ScrollView and a LinearLayout, with a divider between them. The constructor stores the
 * six views in final fields, and setContent is left abstract for the subclass to store and apply
 * the model.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tt.order.core.utils.uiwidget.RPTextView;

import app.coupon2.TextViewModel;

public abstract class WebPageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final WebView webView;
    @NonNull
    public final RPTextView titleText;
    @NonNull
    public final View divider;
    @Bindable
    protected TextViewModel content;

    protected WebPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView
        , android.widget.LinearLayout container
        , android.widget.ScrollView scrollView
        , android.webkit.WebView webView
        , com.tt.order.core.utils.uiwidget.RPTextView titleText
        , View divider
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.container = container;
        this.scrollView = scrollView;
        this.webView = webView;
        this.titleText = titleText;
        this.divider = divider;
    }
    /**
     * No getter is declared, so the content model is read only through the protected field.
     */
    public abstract void setContent(@Nullable TextViewModel content);
}
