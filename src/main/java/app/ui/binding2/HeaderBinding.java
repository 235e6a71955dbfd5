/*
 * Exposes six views of the layout that its static factories inflate, so callers can build it
 * straight from a LayoutInflater. inflate passes the default binding component to
 * inflateWithComponent. That method inflates R.layout.dialog_no_wallet through the parent's
 * inflateInternal and casts the result to this type.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.danbro.app.R;

public abstract class HeaderBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView footerText;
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

    /**
     * Views are stored by name, so a subclass must pass them in this parameter order.
     */
    protected HeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , android.widget.ImageView iconView
        , android.widget.TextView valueText
        , android.widget.TextView labelText
        , android.widget.TextView footerText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.footerText = footerText;
        this.iconView = iconView;
        this.labelText = labelText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.valueText = valueText;
    }

    @NonNull
    public static HeaderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HeaderBinding inflateWithComponent(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and attachToRoot is false, so the returned root is detached and the
        // caller must add it to a view hierarchy. Because no parent is given, the root's XML
        // layout_ attributes are not applied by the inflater.
        return (HeaderBinding)inflateInternal(inflater, R.layout.dialog_no_wallet, null, false, component);
    }

}
