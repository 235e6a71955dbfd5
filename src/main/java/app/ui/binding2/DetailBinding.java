/*
 * Declares the eight views of a detail layout, with a toolbar, three images and four text views,
 * plus a bindable ResultViewModel variable. A subclass passes the views through the protected
 * constructor and implements setViewModel, which writes the protected viewModel field.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import wallet.viewmodel.ResultViewModel;

public abstract class DetailBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView backgroundImage;
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView bodyText;
    @NonNull
    public final android.widget.TextView footerText;
    // variables
    @Bindable
    protected ResultViewModel viewModel;

    /**
     * The eight views arrive in this parameter order and are stored by name. viewModel is not set
     * here, so it stays null until setViewModel runs.
     */
    protected DetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iconView
        , android.widget.TextView titleText
        , android.widget.ImageView imageView
        , android.widget.ImageView backgroundImage
        , android.widget.TextView subtitleText
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView bodyText
        , android.widget.TextView footerText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundImage = backgroundImage;
        this.iconView = iconView;
        this.imageView = imageView;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.bodyText = bodyText;
        this.footerText = footerText;
    }

    /**
     * Takes null as well as a model; the subclass decides how the value is stored and when views
     * are rebound.
     */
    public abstract void setViewModel(@Nullable ResultViewModel viewModel);

}
