/*
 * Holds a loading layout's three TextViews and a Lottie LottieAnimationView, with no bound data.
 * The constructor passes root and localFieldCount to ViewDataBinding and stores each view once.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LoadingBinding extends ViewDataBinding {
    // Field definitions.

    @NonNull
    public final TextView hintText;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView animationView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final android.widget.TextView locationText;

    /**
     * titleText, locationText and hintText are all TextViews, so they must be passed in exactly
     * this order even though the fields are declared differently.
     */
    protected LoadingBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.TextView titleText
            , com.airbnb.lottie.LottieAnimationView animationView
            , android.widget.TextView locationText
            , android.widget.TextView hintText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.animationView = animationView;
        this.locationText = locationText;
        this.hintText = hintText;
    }
}
