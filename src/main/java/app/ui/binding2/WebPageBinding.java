/*
 * Declares typed references to the views of a web page screen, among them a WebView and a toolbar,
 * plus the bindable ActivateWalletViewModel. WebPageBindingImpl supplies the views from its mapped
 * array and implements setViewModel.
 */
package app.ui.binding2;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import wallet.viewmodel.ActivateWalletViewModel;

public abstract class WebPageBinding extends ViewDataBinding {

    @NonNull
    public final TextView backText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout merchantLayout;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final ImageView shareIcon;
    @NonNull
    public final ImageView menuIcon;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final WebView webView;

    /**
     * Assigned by the subclass's setViewModel and read in its executeBindings(); getViewModel
     * returns it, null before any model is set.
     */
    @Bindable
    protected ActivateWalletViewModel viewModel;

    /**
     * Views are matched by position, and neighbours share types, such as the ImageViews backIcon,
     * shareIcon and menuIcon, so a swapped argument compiles but wires the wrong view.
     */
    protected WebPageBinding(Object bindingComponent, View root, int variableId,
                              TextView backText, TextView titleText, LinearLayout merchantLayout,
                              ImageView backIcon, ImageView shareIcon, ImageView menuIcon,
                              ConstraintLayout rootLayout, Toolbar toolbar, TextView footerText, WebView webView) {
        super(bindingComponent, root, variableId);
        this.backText = backText;
        this.titleText = titleText;
        this.merchantLayout = merchantLayout;
        this.backIcon = backIcon;
        this.shareIcon = shareIcon;
        this.menuIcon = menuIcon;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.footerText = footerText;
        this.webView = webView;
    }

    public abstract void setViewModel(@Nullable ActivateWalletViewModel viewModelBinding);

    @Nullable
    public ActivateWalletViewModel getViewModel() {
        return viewModel;
    }
}
