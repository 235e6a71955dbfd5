/*
 * Holds final references to eleven views of a layout built around a guideline: text views, icons,
 * a Guideline and a divider view. It declares no bindable variable and no setter, so a subclass
 * only needs to pass the views to the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class GuidelineInfoBinding extends ViewDataBinding {

    @NonNull
    public final TextView primaryText;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ImageView centerIcon;
    @NonNull
    public final TextView labelOne;
    @NonNull
    public final TextView labelTwo;
    @NonNull
    public final TextView labelThree;
    @NonNull
    public final TextView labelFour;
    @NonNull
    public final TextView labelFive;
    @NonNull
    public final View divider;

    protected GuidelineInfoBinding(Object bindingComponent, View root, int localFieldCount,
                            TextView headerText,
                            ImageView checkboxImage,
                            ImageView menuImage,
                            Guideline secondaryImage,
                            ImageView selectImage,
                            TextView primaryText,
                            TextView subtitleText,
                            TextView addressText,
                            TextView titleText,
                            TextView dateText,
                            View infoCard) {
        super(bindingComponent, root, localFieldCount);
        // Fields take the constructor arguments by position, not by name. headerText is stored as
        // primaryText, while the parameter named primaryText becomes labelOne, and secondaryImage
        // is the Guideline stored as guideline.
        this.primaryText = headerText;
        this.leftIcon = checkboxImage;
        this.rightIcon = menuImage;
        this.guideline = secondaryImage;
        this.centerIcon = selectImage;
        this.labelOne = primaryText;
        this.labelTwo = subtitleText;
        this.labelThree = addressText;
        this.labelFour = titleText;
        this.labelFive = dateText;
        // infoCard is typed only as View, so divider exposes nothing beyond the View API.
        this.divider = infoCard;
    }
}
