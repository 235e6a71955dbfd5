/*
 * Holds a ConstraintLayout root and two text views for a subclass binding; the constructor
 * forwards the component, root and local field count to ViewDataBinding and stores the three views
 * in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBaseBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Both texts share a type, so only constructor order decides which is primary.
     */
    @NonNull
    public final TextView primaryText;
    @NonNull
    public final TextView secondaryText;
    protected TwoTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , TextView primaryText
        , TextView secondaryText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
