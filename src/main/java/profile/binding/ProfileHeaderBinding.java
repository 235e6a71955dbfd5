/*
 * Holds six view references of a header layout, each assigned once in the constructor; it has no
 * bindable variable, so nothing here reacts to data.
 */
package profile.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileHeaderBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatarView;
    @NonNull
    public final View dividerLine;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView statusView;
    @NonNull
    public final TextView titleView;

    /**
     * localFieldCount is passed on to ViewDataBinding, which sizes its observed-field slots from
     * it. The views arrive in a different order from the field declarations, so callers must
     * follow this parameter list.
     */
    protected ProfileHeaderBinding(Object component, View root, int localFieldCount,
                                   ImageView avatarView,
                                   ProgressBar progressBar,
                                   TextView titleView,
                                   TextView subtitleView,
                                   TextView statusView,
                                   View dividerLine) {
        super(component, root, localFieldCount);
        this.avatarView = avatarView;
        this.progressBar = progressBar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.statusView = statusView;
        this.dividerLine = dividerLine;
    }
}
