/*
 * Holds thirteen views of the screen layout, plus six more fields that point at some of those same
 * views. The constructor stores each view once under its own name, then copies six of the
 * references into the extra fields, so code reading either name gets the same object. Nothing here
 * is bindable; the class only carries views.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ScreenBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView captionText;
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final android.widget.TextView labelText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView valueText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View dividerView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;
    @NonNull
    public final android.widget.ImageView badgeView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout panelLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final View spacerView;
    // The offline-pay sheet's views under the names WalletDetailScreen reads them by.
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout ewallateOfflineSheet;
    /**
     * This field is the same object as iconView. Likewise closeButton is badgeView, barcodeText is
     * valueText, messageText is captionText, barcodeButton is labelText, and the sheet field is
     * panelLayout.
     */
    @NonNull
    public final android.widget.ImageView barcodeImage;
    @NonNull
    public final android.widget.ImageView closeButton;
    @NonNull
    public final android.widget.TextView barcodeText;
    @NonNull
    public final android.widget.TextView messageText;
    @NonNull
    public final android.widget.TextView barcodeButton;

    /**
     * Thirteen views arrive in this parameter order; the alias fields have no parameters of their
     * own.
     */
    protected ScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.ImageView iconView
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , android.widget.TextView valueText
        , android.widget.TextView labelText
        , androidx.constraintlayout.widget.ConstraintLayout panelLayout
        , android.widget.ImageView badgeView
        , androidx.constraintlayout.widget.ConstraintLayout footerLayout
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , View dividerView
        , android.widget.TextView captionText
        , View spacerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.captionText = captionText;
        this.iconView = iconView;
        this.labelText = labelText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.valueText = valueText;
        this.contentLayout = contentLayout;
        this.dividerView = dividerView;
        this.footerLayout = footerLayout;
        this.badgeView = badgeView;
        this.panelLayout = panelLayout;
        this.rootLayout = rootLayout;
        this.spacerView = spacerView;
        // Aliases are filled from the same parameters as the fields above them, so both names hold
        // one reference, and being final neither can later be pointed elsewhere.
        this.ewallateOfflineSheet = panelLayout;
        this.barcodeImage = iconView;
        this.closeButton = badgeView;
        this.barcodeText = valueText;
        this.messageText = captionText;
        this.barcodeButton = labelText;
    }

}
