/*
 * Bundles seven views of an icon-and-text layout, three image views and four text views, into
 * public final fields that a subclass fills once through the protected constructor. No bindable
 * variable is declared, so whatever these views show must be set on them directly or by a
 * subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding2 extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView avatarView;
    @NonNull
    public final android.widget.ImageView badgeView;
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView subtitleView;
    @NonNull
    public final android.widget.TextView priceView;
    @NonNull
    public final android.widget.TextView countView;

    protected IconTextBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView avatarView
        , android.widget.ImageView badgeView
        , android.widget.ImageView iconView
        , android.widget.TextView titleView
        , android.widget.TextView subtitleView
        , android.widget.TextView priceView
        , android.widget.TextView countView
    ) {
        // The base call must come first; the view references are stored only afterwards and never
        // change.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.badgeView = badgeView;
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
        this.countView = countView;
    }

}
