/*
 * Declares the view references and the bindable ResultViewModel2 field for a card item layout;
 * CardItemBindingImpl supplies the views from its mapped array and implements setViewModel.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import wallet.viewmodel.ResultViewModel2;

public abstract class CardItemBinding extends ViewDataBinding {

    @NonNull
    public final Button button;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    /**
     * Assigned in the subclass's setViewModel and read there on each rebind and click; null until
     * a model is set.
     */
    @Bindable
    protected ResultViewModel2 viewModel;

    /**
     * Views are matched by position, so arguments must follow this order; same-typed neighbours
     * such as leftIcon and rightIcon would compile swapped and bind the wrong views.
     */
    protected CardItemBinding(Object bindingComponent, View root, int variableId,
                              Button button, CardView cardView,
                              ImageView leftIcon, ImageView rightIcon, TextView subtitleText, TextView titleText) {
        super(bindingComponent, root, variableId);
        this.button = button;
        this.cardView = cardView;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    public abstract void setViewModel(@Nullable ResultViewModel2 viewModelBinding);
}
