/*
 * Binds a status panel made of an icon, a loading bar, and title, message and action texts. It
 * declares no bindable variable, so whoever holds the binding switches between loading and result
 * states by writing to these views directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressStatusBinding extends ViewDataBinding {
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final ProgressBar loadingBar;
    @NonNull
    public final TextView statusTitle;
    @NonNull
    public final TextView statusMessage;
    @NonNull
    public final TextView statusAction;

    /**
     * Passes the binding component, root and observable-field count to ViewDataBinding, then
     * stores the five views exactly as received.
     */
    protected ProgressStatusBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView statusIcon
        , ProgressBar loadingBar
        , TextView statusTitle
        , TextView statusMessage
        , TextView statusAction
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusIcon = statusIcon;
        this.loadingBar = loadingBar;
        this.statusTitle = statusTitle;
        this.statusMessage = statusMessage;
        this.statusAction = statusAction;
    }

}
