/*
 * Abstract binding for a status layout with an outer constraint layout, one status text and an
 * inner content layout. It has no bindable variables.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tt.order.core.utils.uiwidget.RPTextView;

public abstract class StatusBinding2 extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RPTextView statusText;

    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Stores the three views exactly as the concrete subclass located them, after ViewDataBinding
     * has received the component, root and field count.
     */
    protected StatusBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                             ConstraintLayout rootLayout, RPTextView statusText, ConstraintLayout contentLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.statusText = statusText;
        this.contentLayout = contentLayout;
    }

}
