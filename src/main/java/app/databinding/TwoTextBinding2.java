/*
 * Abstract binding that stores two TextView references, title first and subtitle second, passed by
 * a subclass after ViewDataBinding receives the component, root and local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding that holds references to {@code titleView} and {@code subtitleView}.
 */
public abstract class TwoTextBinding2 extends ViewDataBinding {

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    protected TwoTextBinding2(
            Object bindingComponent,
            View root,
            int variableCount,
            TextView titleView,
            TextView subtitleView
    ) {
        super(bindingComponent, root, variableCount);
        // Both views share one type, so swapped arguments still compile but bind each view to the
        // other's field.
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
