/*
 * Holds an image view and two text views for a label layout, set once by a subclass constructor;
 * dateView is a second name for the subtitle view, not a fourth view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LabelBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView subtitleView;
    /** The subtitle, where the news list shows each release's date. */
    @NonNull
    public final android.widget.TextView dateView;

    protected LabelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView
        , android.widget.TextView titleView
        , android.widget.TextView subtitleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        // Same object as subtitleView, so text set through either field lands on one view.
        this.dateView = subtitleView;
    }

}
