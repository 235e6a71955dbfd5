/*
 * Binds a row made of left and right texts, a value text, an icon, a divider and a constraint
 * layout, along with a CartSnackbarViewModel variable. The constructor stores only the views, and
 * the model field starts null.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.cart.ui.CartSnackbarViewModel;

public abstract class TextPairBinding extends ViewDataBinding {
    @NonNull
    public final TextView leftText;
    @NonNull
    public final TextView rightText;
    /**
     * Bindable, so data binding gives it a property id. No setter is declared in this class, so
     * only a subclass can assign it.
     */
    @Bindable
    protected CartSnackbarViewModel pairModel;
    @NonNull
    public final ConstraintLayout pairLayout;
    @NonNull
    public final View pairDivider;
    @NonNull
    public final ImageView pairIcon;
    @NonNull
    public final TextView pairValue;

    protected TextPairBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView leftText
        , TextView rightText
        , ConstraintLayout pairLayout
        , View pairDivider
        , ImageView pairIcon
        , TextView pairValue
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftText = leftText;
        this.rightText = rightText;
        this.pairLayout = pairLayout;
        this.pairDivider = pairDivider;
        this.pairIcon = pairIcon;
        this.pairValue = pairValue;
    }

}
