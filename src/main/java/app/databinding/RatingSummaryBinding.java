/*
 * Binds a rating summary with a star icon, four RPTextViews for the rating, score, total and
 * count, and two constraint layouts, together with an ObservableDetailState variable. The
 * constructor stores only the views, and this class declares no setter for the model.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel3.ObservableDetailState;

import com.tt.order.core.utils.uiwidget.RPTextView;

public abstract class RatingSummaryBinding extends ViewDataBinding {
    /**
     * Bindable, so data binding gives it a property id. It starts null and has no setter in this
     * class, so only a subclass can assign it.
     */
    @Bindable
    protected ObservableDetailState summaryModel;
    @NonNull
    public final ImageView starIcon;
    @NonNull
    public final RPTextView ratingText;
    @NonNull
    public final RPTextView scoreText;
    @NonNull
    public final ConstraintLayout summaryLayout;
    @NonNull
    public final RPTextView totalText;
    @NonNull
    public final RPTextView countLabel;
    @NonNull
    public final ConstraintLayout summaryRoot;

    protected RatingSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView starIcon
        , RPTextView ratingText
        , RPTextView scoreText
        , ConstraintLayout summaryLayout
        , RPTextView totalText
        , RPTextView countLabel
        , ConstraintLayout summaryRoot
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.starIcon = starIcon;
        this.ratingText = ratingText;
        this.scoreText = scoreText;
        this.summaryLayout = summaryLayout;
        this.totalText = totalText;
        this.countLabel = countLabel;
        this.summaryRoot = summaryRoot;
    }

}
