/*
 * Holds typed, final references to a stats row's four views, one icon and three TextViews. The
 * protected constructor passes the binding component, root and observed-field count to
 * ViewDataBinding, then stores each view.
 */
package profile.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class StatsRowBinding extends ViewDataBinding {

    @NonNull
    public final ImageView statIcon;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView captionText;

    protected StatsRowBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView statIcon, TextView labelText, TextView valueText, TextView captionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statIcon = statIcon;
        this.labelText = labelText;
        this.valueText = valueText;
        this.captionText = captionText;
    }

}
