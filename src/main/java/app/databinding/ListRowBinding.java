/*
 * Binds a list row made of title, subtitle, price and badge texts, a leading icon and a chevron
 * icon, two constraint layouts and a divider. It declares no bindable variable, so callers fill
 * these views directly through the public fields after the constructor has stored them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tt.order.core.utils.uiwidget.RPTextView;

public abstract class ListRowBinding extends ViewDataBinding {
    @NonNull
    public final RPTextView titleText;
    @NonNull
    public final RPTextView subtitleText;
    @NonNull
    public final ImageView leadingIcon;
    @NonNull
    public final RPTextView priceText;
    @NonNull
    public final ConstraintLayout leftLayout;
    @NonNull
    public final ConstraintLayout rightLayout;
    @NonNull
    public final View rowDivider;
    @NonNull
    public final ImageView chevronIcon;
    @NonNull
    public final RPTextView badgeText;

    /**
     * Passes the binding component, root and observable-field count to ViewDataBinding first, then
     * stores each view in the field with the same name, unchanged.
     */
    protected ListRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RPTextView titleText
        , RPTextView subtitleText
        , ImageView leadingIcon
        , RPTextView priceText
        , ConstraintLayout leftLayout
        , ConstraintLayout rightLayout
        , View rowDivider
        , ImageView chevronIcon
        , RPTextView badgeText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.leadingIcon = leadingIcon;
        this.priceText = priceText;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.rowDivider = rowDivider;
        this.chevronIcon = chevronIcon;
        this.badgeText = badgeText;
    }

}
