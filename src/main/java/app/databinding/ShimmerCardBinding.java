/*
 * Holds typed references to a card layout's views, including a ShimmerFrameLayout, plus an
 * OpeningHoursViewModel marked @Bindable with a getter and an abstract setter. A subclass passes
 * twenty-three views to the constructor, which stores them and also exposes actionLayout a second
 * time as shareButton.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.di3.OpeningHoursViewModel;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerCardBinding extends ViewDataBinding {

    /**
     * Read through getSummary; nothing in this class assigns it, so it is null until a subclass
     * stores a model.
     */
    @Bindable
    protected OpeningHoursViewModel summary;

    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final LinearLayout bodyLayout;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final ImageView iconStart;
    @NonNull
    public final ImageView iconEnd;

    @NonNull
    public final LinearLayout rowLayout;

    @NonNull
    public final ConstraintLayout leftLayout;
    @NonNull
    public final ConstraintLayout rightLayout;

    /**
     * shimmerLayout comes from the Facebook Shimmer library; nothing in this class starts or stops
     * its animation.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    /**
     * Ten TextView fields, titleText through footText, share one type, so the constructor's
     * parameter order is the only thing tying each to the right view.
     */
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView footText;

    @NonNull
    public final LinearLayout actionLayout;
    @NonNull
    public final LinearLayout extraLayout;

    /**
     * divider is a plain View, usable only through View methods without a cast.
     */
    @NonNull
    public final View divider;

    /** The store card's share action, as StoreShareHolder names it. */
    public final View shareButton;

    /**
     * Parameters follow the field declaration order exactly; shareButton has no parameter of its
     * own and is derived from actionLayout.
     */
    protected ShimmerCardBinding(Object obj, View view, int i,
                                 LinearLayout headerLayout,
                                 LinearLayout bodyLayout,
                                 CardView cardView,
                                 LinearLayout footerLayout,
                                 ImageView iconStart,
                                 ImageView iconEnd,
                                 LinearLayout rowLayout,
                                 ConstraintLayout leftLayout,
                                 ConstraintLayout rightLayout,
                                 ShimmerFrameLayout shimmerLayout,
                                 TextView titleText,
                                 TextView subtitleText,
                                 TextView valueText,
                                 TextView labelText,
                                 TextView timeText,
                                 TextView dateText,
                                 TextView statusText,
                                 TextView noteText,
                                 TextView hintText,
                                 TextView footText,
                                 LinearLayout actionLayout,
                                 LinearLayout extraLayout,
                                 View divider) {
        super(obj, view, i);

        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.cardView = cardView;
        this.footerLayout = footerLayout;

        this.iconStart = iconStart;
        this.iconEnd = iconEnd;

        this.rowLayout = rowLayout;

        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;

        this.shimmerLayout = shimmerLayout;

        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.labelText = labelText;
        this.timeText = timeText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.noteText = noteText;
        this.hintText = hintText;
        this.footText = footText;

        this.actionLayout = actionLayout;
        this.extraLayout = extraLayout;

        this.divider = divider;
        // shareButton is the same object as actionLayout, so a listener or visibility change made
        // through either name affects the one view.
        this.shareButton = actionLayout;
    }

    @Nullable
    public OpeningHoursViewModel getSummary() {
        // Returns the current model, or null when none has been stored.
        return summary;
    }

    /**
     * Null is accepted; the subclass decides how the model is stored and pushed to the views.
     */
    public abstract void setSummary(@Nullable OpeningHoursViewModel summary);

}
