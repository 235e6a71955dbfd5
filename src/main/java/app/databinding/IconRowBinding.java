/*
 * Abstract base for a layout binding holding a root ConstraintLayout and two ImageViews, with no
 * bindable variables. A subclass passes them in the order root, leftIcon, rightIcon, and swapping
 * the two ImageViews still compiles.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class IconRowBinding extends ViewDataBinding {

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ConstraintLayout rootLayout;

    protected IconRowBinding(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout rootLayout
        , ImageView leftIcon
        , ImageView rightIcon
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
    }

}
