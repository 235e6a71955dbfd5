/*
 * Exposes the views of a web page screen as final references: a container with a WebView, an icon,
 * a loading bar and title and URL texts. It also holds a HeaderViewModel that a concrete subclass
 * sets through setWebPageModel.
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

import app.detail.model.HeaderViewModel;

public abstract class WebPageBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView urlText;

  @NonNull
  public final ConstraintLayout webContainer;

  @NonNull
  public final WebView webView;

  /**
   * Protected with no getter in this class, so only subclasses or same-package code read it.
   */
  @Bindable
  protected HeaderViewModel mWebPageModel;

  protected WebPageBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout webContainer, WebView webView, ImageView iconView, ProgressBar loadingBar,
      TextView titleText, TextView urlText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webContainer = webContainer;
    this.webView = webView;
    this.iconView = iconView;
    this.loadingBar = loadingBar;
    this.titleText = titleText;
    this.urlText = urlText;
  }

  /**
   * Left to the concrete subclass; null is an accepted argument.
   */
  public abstract void setWebPageModel(@Nullable HeaderViewModel WebPageModel);
}
