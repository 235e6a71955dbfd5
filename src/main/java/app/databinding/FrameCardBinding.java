/*
 * Holds the views of a framed product card: two images, a title and a price inside nested layouts,
 * next to a bindable ProductItemViewModel slot whose setter a subclass must supply. Four more
 * fields are second names for views already held, so code written against either set of names
 * reaches the same objects.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tt.order.core.utils.uiwidget.RPTextView;

import app.coupon.ProductItemViewModel;

public abstract class FrameCardBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout rootFrame;

    @NonNull
    public final ImageView primaryImage;

    @NonNull
    public final ImageView secondaryImage;

    @NonNull
    public final ConstraintLayout contentContainer;

    @NonNull
    public final RPTextView titleView;

    @NonNull
    public final ConstraintLayout bottomContainer;

    @NonNull
    public final RPTextView priceView;

    /** The views under the names StatusBinding binds them by. */
    @NonNull
    public final ImageView imageResView;
    @NonNull
    public final ImageView labelIconView;
    @NonNull
    public final RPTextView detailTextView;
    @NonNull
    public final RPTextView spannedTextView;
    @Bindable
    protected ProductItemViewModel viewModel;

    protected FrameCardBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout rootFrame, ImageView primaryImage, ImageView secondaryImage
            , ConstraintLayout contentContainer, RPTextView titleView, ConstraintLayout bottomContainer
            , RPTextView priceView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootFrame = rootFrame;
        this.primaryImage = primaryImage;
        this.secondaryImage = secondaryImage;
        this.contentContainer = contentContainer;
        this.titleView = titleView;
        this.bottomContainer = bottomContainer;
        this.priceView = priceView;
        // Each alias is the same object as a view assigned above: imageResView is secondaryImage,
        // labelIconView is primaryImage, detailTextView is priceView and spannedTextView is
        // titleView. Text or images set under one name therefore show under the other.
        this.imageResView = secondaryImage;
        this.labelIconView = primaryImage;
        this.detailTextView = priceView;
        this.spannedTextView = titleView;
    }

    public abstract void setViewModel(@Nullable ProductItemViewModel viewModel);
}
