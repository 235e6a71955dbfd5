/*
 * Holds direct references to the six views of a card layout (a button, a card, two icons and two
 * texts) plus the ButtonViewModel the layout is bound to. A subclass passes the views in through
 * the constructor and implements setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.ButtonViewModel;

public abstract class ButtonCardBinding extends ViewDataBinding {

    @NonNull
    public final Button actionButton;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    /**
     * No value is assigned here, so it is null until a subclass sets it.
     */
    @Bindable
    protected ButtonViewModel viewModel;

    protected ButtonCardBinding(Object bindingComponent, View root, int localFieldCount,
                                 Button button,
                                 CardView containerCard,
                                 ImageView leftIconImage,
                                 ImageView rightIconImage,
                                 TextView titleTextView,
                                 TextView subtitleTextView) {
        super(bindingComponent, root, localFieldCount);
        // Fields take the arguments by position, not by name: button becomes actionButton,
        // containerCard becomes cardView, and so on down the list.
        this.actionButton = button;
        this.cardView = containerCard;
        this.leftIcon = leftIconImage;
        this.rightIcon = rightIconImage;
        this.titleText = titleTextView;
        this.subtitleText = subtitleTextView;
    }

    public abstract void setViewModel(@Nullable ButtonViewModel viewModel);}
