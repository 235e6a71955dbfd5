/*
 * Holds a single label TextView for a layout binding with no bindable variable; subclasses pass it
 * and the observable count to the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TitleTextBinding3 extends ViewDataBinding {

    @NonNull
    public final TextView label;

    protected TitleTextBinding3(Object bindingComponent, View root,
                                int localIndex, TextView label) {
        super(bindingComponent, root, localIndex);
        this.label = label;
    }


}
