/*
 * Abstract base for a screen binding that exposes thirty-one views as final public fields and
 * holds one bindable LocationViewModel. A subclass finds the views, passes them by position to the
 * constructor and implements setProfileModel; this class only keeps the references.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.location5.LocationViewModel;

import com.google.android.material.tabs.TabLayout;
import com.tt.order.core.utils.uiwidget.RPTextView;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Field types come from the platform, AndroidX ConstraintLayout, Material components (TabLayout),
 * the Facebook Shimmer library (ShimmerFrameLayout) and RPTextView.
 */
public abstract class ProfileBinding extends ViewDataBinding {

    @NonNull
    public final RPTextView textFive;

    /**
     * One of six ConstraintLayout fields, which differ only by name and by position in the
     * constructor.
     */
    @NonNull
    public final ConstraintLayout emptyLayout;

    @NonNull
    public final RPTextView textFour;

    @NonNull
    public final RPTextView nameText;

    /**
     * Typed as a plain View, like divider and dividerTop, so only View methods are available
     * without a cast.
     */
    @NonNull
    public final View dividerBottom;

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    @NonNull
    public final ImageView avatarView;

    @NonNull
    public final ImageView badgeThree;

    @NonNull
    public final LinearLayout buttonBar;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final LinearLayout tabBar;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final ImageView badgeOne;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final RPTextView textSeven;

    @NonNull
    public final ConstraintLayout bodyLayout;

    @NonNull
    public final ImageView badgeTwo;

    @NonNull
    public final ProgressBar loadingBar;

    @NonNull
    public final ImageView badgeFour;

    /**
     * The only plain TextView among the text fields; nameText and textOne to textSeven are
     * RPTextViews.
     */
    @NonNull
    public final TextView countText;

    @NonNull
    public final RPTextView textSix;

    @NonNull
    public final ConstraintLayout cardLayout;

    @NonNull
    public final RPTextView textOne;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final View divider;

    @NonNull
    public final RelativeLayout relativeContainer;

    @NonNull
    public final View dividerTop;

    @NonNull
    public final RPTextView textThree;

    @NonNull
    public final ConstraintLayout menuLayout;

    @NonNull
    public final RPTextView textTwo;

    /**
     * Nothing in this class writes it; setProfileModel, implemented by a subclass, is the declared
     * setter.
     */
    @Bindable
    protected LocationViewModel profileModel;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Argument order differs from the field order and puts many same-typed views side by side:
     * four badge ImageViews, five RPTextViews then countText then two more, and three plain Views.
     * A swapped pair compiles and wires the wrong view.
     */
    protected ProfileBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView avatarView
        , ConstraintLayout rootLayout
        , RPTextView nameText
        , ImageView coverImage
        , ConstraintLayout bodyLayout
        , LinearLayout tabBar
        , ConstraintLayout headerLayout
        , ImageView badgeOne
        , ImageView badgeTwo
        , ImageView badgeThree
        , ImageView badgeFour
        , ConstraintLayout cardLayout
        , FrameLayout frameContainer
        , TabLayout tabLayout
        , RelativeLayout relativeContainer
        , LinearLayout buttonBar
        , ConstraintLayout menuLayout
        , View divider
        , ProgressBar loadingBar
        , ConstraintLayout emptyLayout
        , ShimmerFrameLayout shimmerLayout
        , RPTextView textOne
        , RPTextView textTwo
        , RPTextView textThree
        , RPTextView textFour
        , RPTextView textFive
        , TextView countText
        , RPTextView textSix
        , RPTextView textSeven
        , View dividerTop
        , View dividerBottom
    ) {
        // localFieldCount is forwarded unchanged; the subclass decides how many observable fields
        // it watches.
        super(bindingComponent, root, localFieldCount);
        this.avatarView = avatarView;
        this.rootLayout = rootLayout;
        this.nameText = nameText;
        this.coverImage = coverImage;
        this.bodyLayout = bodyLayout;
        this.tabBar = tabBar;
        this.headerLayout = headerLayout;
        this.badgeOne = badgeOne;
        this.badgeTwo = badgeTwo;
        this.badgeThree = badgeThree;
        this.badgeFour = badgeFour;
        this.cardLayout = cardLayout;
        this.frameContainer = frameContainer;
        this.tabLayout = tabLayout;
        this.relativeContainer = relativeContainer;
        this.buttonBar = buttonBar;
        this.menuLayout = menuLayout;
        this.divider = divider;
        this.loadingBar = loadingBar;
        this.emptyLayout = emptyLayout;
        this.shimmerLayout = shimmerLayout;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.countText = countText;
        this.textSix = textSix;
        this.textSeven = textSeven;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
    }

    public abstract void setProfileModel(@Nullable LocationViewModel profileModel);

}
