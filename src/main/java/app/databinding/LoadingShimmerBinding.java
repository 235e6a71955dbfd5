/*
 * Serves as the base for a loading layout with a logo, a shimmer container and three text views. A
 * subclass passes the views found in the layout to the constructor and implements setState to
 * accept a FaqViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.faq4.FaqViewModel;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class LoadingShimmerBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView footerText;
    /**
     * Bindable, but no getter is declared here, so only subclasses read it; it is null until
     * assigned.
     */
    @Bindable
    protected FaqViewModel state;
    protected LoadingShimmerBinding(Object bindingComponent, View root,
                                    int localIndex, ConstraintLayout rootLayout, ImageView logoImage, ConstraintLayout contentLayout, ShimmerFrameLayout shimmerLayout
    , TextView titleText, TextView subtitleText, TextView footerText) {
        super(bindingComponent, root, localIndex);
        this.rootLayout = rootLayout;
        this.logoImage = logoImage;
        this.contentLayout = contentLayout;
        this.shimmerLayout = shimmerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    public abstract void setState(@Nullable FaqViewModel value);

}
