/*
 * Abstract binding for activity_base_home that exposes nine views: the coordinator, the bottom
 * navigation, the content area and the label, seek bar, value, title, close and action views. It
 * declares no bindable variables, so its subclass has nothing to bind.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_base_home: the views and variables that its callers use.
 */
public abstract class MainActivityBinding extends ViewDataBinding {
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    public final com.google.android.material.bottomnavigation.BottomNavigationView bottonNavigation;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final android.widget.TextView labelText;
    /**
     * The seek bar is exposed as a plain view, and this binding attaches no listener to it.
     */
    @NonNull
    public final android.widget.SeekBar seekBar;
    @NonNull
    public final android.widget.TextView valueText;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.ImageView closeButton;
    @NonNull
    public final android.widget.TextView actionButton;

    /**
     * The parameters arrive in the same order in which the subclass casts its bindings slots 1 to
     * 9. Swapping two arguments of the same type, such as two TextViews, still compiles but wires
     * the wrong view.
     */
    protected MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
        , com.google.android.material.bottomnavigation.BottomNavigationView bottonNavigation
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , android.widget.TextView labelText
        , android.widget.SeekBar seekBar
        , android.widget.TextView valueText
        , android.widget.TextView titleText
        , android.widget.ImageView closeButton
        , android.widget.TextView actionButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.bottonNavigation = bottonNavigation;
        this.contentLayout = contentLayout;
        this.labelText = labelText;
        this.seekBar = seekBar;
        this.valueText = valueText;
        this.titleText = titleText;
        this.closeButton = closeButton;
        this.actionButton = actionButton;
    }
}
