/*
 * Holds typed references to nine views of a summary layout, three ImageViews, a ConstraintLayout
 * and five TextViews, with no bound variable; a subclass passes them to the constructor, which
 * only stores them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SummaryBinding2 extends ViewDataBinding {

    @NonNull
    public final ImageView iconOne;
    @NonNull
    public final ImageView iconTwo;
    @NonNull
    public final ImageView iconThree;

    /**
     * rootLayout is a field like the others; nothing here ties it to the view passed to the
     * superclass as the binding root.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView noteText;

    /**
     * Parameters follow field order; the five TextView ones are interchangeable to the compiler,
     * so their order must be matched by hand.
     */
    protected SummaryBinding2(Object obj, View view, int i,
                              ImageView iconOne,
                              ImageView iconTwo,
                              ImageView iconThree,
                              ConstraintLayout rootLayout,
                              TextView titleText,
                              TextView subtitleText,
                              TextView valueText,
                              TextView labelText,
                              TextView noteText) {
        super(obj, view, i);

        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;

        this.rootLayout = rootLayout;

        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.labelText = labelText;
        this.noteText = noteText;
    }

}
