/*
 * Base binding for a label-and-value pair of text views; it only stores the two views and declares
 * no variable or observable slot.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MoneyPairBaseBinding extends ViewDataBinding {

    protected MoneyPairBaseBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.TextView labelText
            , android.widget.TextView valueText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.labelText = labelText;
        this.valueText = valueText;
    }

    @NonNull
    public final android.widget.TextView labelText;
    @NonNull
    public final android.widget.TextView valueText;
}
