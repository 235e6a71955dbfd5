/*
 * Holds typed, final references to the views of a profile card layout: four icons, five
 * ConstraintLayouts, five plain dividers, a RelativeLayout, a LinearLayout and fifteen TextViews.
 * A subclass casts the views it has found and passes them to the protected constructor. The
 * constructor hands the binding component, root and observed-field count to ViewDataBinding before
 * storing each view. The fields are final, so a binding keeps the same views for its whole life,
 * and pointing at a new tree needs a new binding.
 */
package profile.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileCardBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconA;
    @NonNull
    public final ImageView iconB;
    @NonNull
    public final ConstraintLayout layoutA;
    @NonNull
    public final ConstraintLayout layoutB;
    @NonNull
    public final ImageView iconC;
    @NonNull
    public final ImageView iconD;
    /**
     * Typed as a plain View, as are dividerA to dividerD, so only View methods are available on
     * these fields without a cast.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final ConstraintLayout layoutC;
    @NonNull
    public final ConstraintLayout layoutD;
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final TextView textA;
    @NonNull
    public final ConstraintLayout layoutE;
    @NonNull
    public final TextView textB;
    @NonNull
    public final TextView textC;
    @NonNull
    public final TextView textD;
    @NonNull
    public final TextView textE;
    @NonNull
    public final TextView textF;
    @NonNull
    public final TextView textG;
    @NonNull
    public final TextView textH;
    @NonNull
    public final TextView textI;
    @NonNull
    public final TextView textJ;
    @NonNull
    public final TextView textK;
    @NonNull
    public final TextView textL;
    @NonNull
    public final TextView textM;
    @NonNull
    public final TextView textN;
    @NonNull
    public final TextView textO;
    @NonNull
    public final View dividerA;
    @NonNull
    public final View dividerB;
    @NonNull
    public final View dividerC;
    @NonNull
    public final View dividerD;

    /**
     * Thirty-one views follow the three ViewDataBinding arguments. They are matched to fields by
     * position, so a subclass must pass them in exactly this order.
     */
    protected ProfileCardBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView iconA, ImageView iconB, ConstraintLayout layoutA, ConstraintLayout layoutB
            , ImageView iconC, ImageView iconD, View divider, ConstraintLayout layoutC
            , ConstraintLayout layoutD, RelativeLayout relativeLayout, LinearLayout linearLayout
            , TextView textA, ConstraintLayout layoutE, TextView textB, TextView textC
            , TextView textD, TextView textE, TextView textF, TextView textG, TextView textH
            , TextView textI, TextView textJ, TextView textK, TextView textL, TextView textM
            , TextView textN, TextView textO, View dividerA, View dividerB, View dividerC
            , View dividerD) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconA = iconA;
        this.iconB = iconB;
        this.layoutA = layoutA;
        this.layoutB = layoutB;
        this.iconC = iconC;
        this.iconD = iconD;
        this.divider = divider;
        this.layoutC = layoutC;
        this.layoutD = layoutD;
        this.relativeLayout = relativeLayout;
        this.linearLayout = linearLayout;
        this.textA = textA;
        this.layoutE = layoutE;
        this.textB = textB;
        this.textC = textC;
        this.textD = textD;
        this.textE = textE;
        this.textF = textF;
        this.textG = textG;
        this.textH = textH;
        this.textI = textI;
        this.textJ = textJ;
        this.textK = textK;
        this.textL = textL;
        this.textM = textM;
        this.textN = textN;
        this.textO = textO;
        this.dividerA = dividerA;
        this.dividerB = dividerB;
        this.dividerC = dividerC;
        this.dividerD = dividerD;
    }

}
