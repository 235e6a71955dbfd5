/*
 * Holds a primary and a secondary text view for a layout binding that has no bindable variable;
 * subclasses pass both views and the observable count to the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.tt.order.core.utils.uiwidget.RPTextView;

public abstract class DualTextBinding2 extends ViewDataBinding {

    @NonNull
    public final RPTextView primaryText;
    @NonNull
    public final RPTextView secondaryText;
    protected DualTextBinding2(Object bindingComponent, View root,
                               int localIndex, RPTextView primaryText, RPTextView secondaryText) {
        super(bindingComponent, root, localIndex);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

}
