/*
 * Holds 56 view references for an order detail layout: 16 dividers, 8 ConstraintLayout card panels
 * and 32 spacer views. It has no bindable variable and no setter, so it exposes views only. Every
 * field is final and is set exactly once by the protected constructor, in the order the parameters
 * arrive. Callers reach a view by its numbered field name, and the number matches its position
 * within its group in the parameter list.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class OrderDetailBinding7 extends ViewDataBinding {
    /**
     * The dividers are typed as plain View, so only base View operations such as setVisibility or
     * setBackgroundColor work on them without a cast.
     */
    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    @NonNull
    public final View divider3;

    @NonNull
    public final View divider4;

    @NonNull
    public final View divider5;

    @NonNull
    public final View divider6;

    @NonNull
    public final View divider7;

    @NonNull
    public final View divider8;

    @NonNull
    public final View divider9;

    @NonNull
    public final View divider10;

    @NonNull
    public final View divider11;

    @NonNull
    public final View divider12;

    @NonNull
    public final View divider13;

    @NonNull
    public final View divider14;

    @NonNull
    public final View divider15;

    @NonNull
    public final View divider16;

    /**
     * The card panels are the only ConstraintLayout fields here. Constraint changes such as
     * ConstraintSet.applyTo can target them directly, which the View-typed fields cannot take.
     */
    @NonNull
    public final ConstraintLayout cardPanel1;

    @NonNull
    public final ConstraintLayout cardPanel2;

    @NonNull
    public final ConstraintLayout cardPanel3;

    @NonNull
    public final ConstraintLayout cardPanel4;

    @NonNull
    public final ConstraintLayout cardPanel5;

    @NonNull
    public final ConstraintLayout cardPanel6;

    @NonNull
    public final ConstraintLayout cardPanel7;

    @NonNull
    public final ConstraintLayout cardPanel8;

    /**
     * The 32 spacers are also plain View, like the dividers. Spacers and dividers can be handled
     * by the same View-level code, for example a loop setting visibility.
     */
    @NonNull
    public final View spacer1;

    @NonNull
    public final View spacer2;

    @NonNull
    public final View spacer3;

    @NonNull
    public final View spacer4;

    @NonNull
    public final View spacer5;

    @NonNull
    public final View spacer6;

    @NonNull
    public final View spacer7;

    @NonNull
    public final View spacer8;

    @NonNull
    public final View spacer9;

    @NonNull
    public final View spacer10;

    @NonNull
    public final View spacer11;

    @NonNull
    public final View spacer12;

    @NonNull
    public final View spacer13;

    @NonNull
    public final View spacer14;

    @NonNull
    public final View spacer15;

    @NonNull
    public final View spacer16;

    @NonNull
    public final View spacer17;

    @NonNull
    public final View spacer18;

    @NonNull
    public final View spacer19;

    @NonNull
    public final View spacer20;

    @NonNull
    public final View spacer21;

    @NonNull
    public final View spacer22;

    @NonNull
    public final View spacer23;

    @NonNull
    public final View spacer24;

    @NonNull
    public final View spacer25;

    @NonNull
    public final View spacer26;

    @NonNull
    public final View spacer27;

    @NonNull
    public final View spacer28;

    @NonNull
    public final View spacer29;

    @NonNull
    public final View spacer30;

    @NonNull
    public final View spacer31;

    @NonNull
    public final View spacer32;

    /**
     * 48 of the 56 view parameters share the type View, so argument order alone decides which
     * field gets which view. Passing the spacer1 view in divider1's slot compiles without error
     * and makes divider1 refer to the spacer. Any change to the grouping must be mirrored in every
     * caller's argument list.
     */
    protected OrderDetailBinding7(Object _bindingComponent, View _root, int _localFieldCount,
        View divider1, View divider2, View divider3, View divider4, View divider5, View divider6,
        View divider7, View divider8, View divider9, View divider10, View divider11,
        View divider12, View divider13, View divider14, View divider15, View divider16,
        ConstraintLayout cardPanel1, ConstraintLayout cardPanel2, ConstraintLayout cardPanel3,
        ConstraintLayout cardPanel4, ConstraintLayout cardPanel5, ConstraintLayout cardPanel6,
        ConstraintLayout cardPanel7, ConstraintLayout cardPanel8, View spacer1, View spacer2,
        View spacer3, View spacer4, View spacer5, View spacer6, View spacer7, View spacer8,
        View spacer9, View spacer10, View spacer11, View spacer12, View spacer13, View spacer14,
        View spacer15, View spacer16, View spacer17, View spacer18, View spacer19, View spacer20,
        View spacer21, View spacer22, View spacer23, View spacer24, View spacer25, View spacer26,
        View spacer27, View spacer28, View spacer29, View spacer30, View spacer31, View spacer32) {
        // Must precede the field assignments. ViewDataBinding stores the root and uses the local
        // field count for its own bookkeeping.
        super(_bindingComponent, _root, _localFieldCount);
        // Each final field must be assigned exactly once here. Dropping any assignment leaves a
        // final field unassigned and the class fails to compile.
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.divider5 = divider5;
        this.divider6 = divider6;
        this.divider7 = divider7;
        this.divider8 = divider8;
        this.divider9 = divider9;
        this.divider10 = divider10;
        this.divider11 = divider11;
        this.divider12 = divider12;
        this.divider13 = divider13;
        this.divider14 = divider14;
        this.divider15 = divider15;
        this.divider16 = divider16;
        // The card panels are assigned between the dividers and the spacers, matching their place
        // in the parameter list.
        this.cardPanel1 = cardPanel1;
        this.cardPanel2 = cardPanel2;
        this.cardPanel3 = cardPanel3;
        this.cardPanel4 = cardPanel4;
        this.cardPanel5 = cardPanel5;
        this.cardPanel6 = cardPanel6;
        this.cardPanel7 = cardPanel7;
        this.cardPanel8 = cardPanel8;
        // The spacers come last, from spacer1 up to spacer32.
        this.spacer1 = spacer1;
        this.spacer2 = spacer2;
        this.spacer3 = spacer3;
        this.spacer4 = spacer4;
        this.spacer5 = spacer5;
        this.spacer6 = spacer6;
        this.spacer7 = spacer7;
        this.spacer8 = spacer8;
        this.spacer9 = spacer9;
        this.spacer10 = spacer10;
        this.spacer11 = spacer11;
        this.spacer12 = spacer12;
        this.spacer13 = spacer13;
        this.spacer14 = spacer14;
        this.spacer15 = spacer15;
        this.spacer16 = spacer16;
        this.spacer17 = spacer17;
        this.spacer18 = spacer18;
        this.spacer19 = spacer19;
        this.spacer20 = spacer20;
        this.spacer21 = spacer21;
        this.spacer22 = spacer22;
        this.spacer23 = spacer23;
        this.spacer24 = spacer24;
        this.spacer25 = spacer25;
        this.spacer26 = spacer26;
        this.spacer27 = spacer27;
        this.spacer28 = spacer28;
        this.spacer29 = spacer29;
        this.spacer30 = spacer30;
        this.spacer31 = spacer31;
        this.spacer32 = spacer32;
    }
}
