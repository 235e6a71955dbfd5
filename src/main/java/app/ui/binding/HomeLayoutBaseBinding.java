/*
 * Abstract holder for the twelve views of the home card layout: two cards, three constraint
 * layouts, three icons, a button row, a shimmer container and two texts. A subclass finds the
 * views and passes them in the constructor's argument order. Each view goes into a public final
 * field that never changes afterwards, and no data is bound or observed here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class HomeLayoutBaseBinding extends ViewDataBinding {
    @NonNull
    public final CardView outerCard;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ConstraintLayout bodyLayout;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final ImageView arrowIcon;
    @NonNull
    public final LinearLayout buttonsLayout;
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView valueText;
    /**
     * _localFieldCount is passed to ViewDataBinding unchanged; the subclass shown passes 0 because
     * it observes nothing.
     */
    protected HomeLayoutBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView outerCard, ConstraintLayout headerLayout, CardView cardView, ConstraintLayout bodyLayout, ConstraintLayout footerLayout, ImageView leftIcon, ImageView rightIcon, ImageView arrowIcon, LinearLayout buttonsLayout, ShimmerFrameLayout shimmerLayout, TextView titleText, TextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.outerCard = outerCard;
        this.headerLayout = headerLayout;
        this.cardView = cardView;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.arrowIcon = arrowIcon;
        this.buttonsLayout = buttonsLayout;
        this.shimmerLayout = shimmerLayout;
        this.titleText = titleText;
        this.valueText = valueText;
    }
}
