/*
 * Holds typed, final references to the views of a control bar layout, so callers can reach them
 * without looking them up by id. A subclass finds the views, casts them and passes them to the
 * protected constructor. The constructor hands the binding component, root and observed-field
 * count up to ViewDataBinding, then stores each view once. Nothing here reads or changes the
 * views.
 */
package profile.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ControlBarBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton buttonA;
    @NonNull
    public final LinearLayout layoutA;
    @NonNull
    public final LinearLayout layoutB;
    @NonNull
    public final ImageButton buttonB;
    @NonNull
    public final LinearLayout layoutC;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView labelA;
    @NonNull
    public final TextView labelB;
    @NonNull
    public final ImageButton buttonC;
    @NonNull
    public final LinearLayout layoutD;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageButton buttonD;
    @NonNull
    public final LinearLayout layoutE;

    /**
     * Each view argument is stored as passed. The order of the parameters, not their names,
     * decides which field a view lands in, so a subclass must pass them in this order.
     */
    protected ControlBarBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageButton buttonA, LinearLayout layoutA, LinearLayout layoutB, ImageButton buttonB
            , LinearLayout layoutC, ConstraintLayout rootLayout, TextView labelA
            , TextView labelB, ImageButton buttonC, LinearLayout layoutD, ImageView imageView
            , ImageButton buttonD, LinearLayout layoutE) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonA = buttonA;
        this.layoutA = layoutA;
        this.layoutB = layoutB;
        this.buttonB = buttonB;
        this.layoutC = layoutC;
        this.rootLayout = rootLayout;
        this.labelA = labelA;
        this.labelB = labelB;
        this.buttonC = buttonC;
        this.layoutD = layoutD;
        this.imageView = imageView;
        this.buttonD = buttonD;
        this.layoutE = layoutE;
    }

}
