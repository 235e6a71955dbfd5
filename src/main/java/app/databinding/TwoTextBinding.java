/*
 * Holds a constraint-layout root and two RPTextView fields as final references, filled once by the
 * protected constructor. No bindable variable is declared, so text is set directly through these
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final com.tt.order.core.utils.uiwidget.RPTextView titleView;
    @NonNull
    public final com.tt.order.core.utils.uiwidget.RPTextView subtitleView;

    protected TwoTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , com.tt.order.core.utils.uiwidget.RPTextView titleView
        , com.tt.order.core.utils.uiwidget.RPTextView subtitleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

}
