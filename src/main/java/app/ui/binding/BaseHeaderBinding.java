/*
 * Holds seven view references of one layout for subclasses, taking them by position in the
 * constructor and storing each in a final field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseHeaderBinding extends ViewDataBinding {
    @NonNull
    public final TextView actionText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final TextView subtitleText;


    /**
     * Parameter names differ from field names, so the mapping is by position: text0 becomes
     * actionText, text1 titleText, text statusText, icon0 statusIcon and divider0 bottomDivider.
     * Callers must follow this order.
     */
    protected BaseHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView text0, View divider, ImageView icon0
        , TextView text1, View divider0, TextView text, TextView text2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionText = text0;
        this.titleText = text1;
        this.divider = divider;
        this.statusIcon = icon0;
        this.statusText = text;
        this.bottomDivider = divider0;
        this.subtitleText = text2;

    }

}
