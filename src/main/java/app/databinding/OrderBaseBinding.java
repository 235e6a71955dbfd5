/*
 * Abstract binding base for a cart or order screen: it keeps final references to three included
 * layout bindings and twelve views. These are a progress bar, images, toolbar and content layouts,
 * a coordinator, a shimmer layout, texts and a divider. It also keeps a bindable CartViewModel for
 * a concrete subclass to set and bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.cart.ui.CartViewModel;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.tt.order.core.utils.uiwidget.RPTextView;

public abstract class OrderBaseBinding extends ViewDataBinding {
    @Bindable
    protected CartViewModel orderModel;

    @NonNull
    public final OrderDetailBinding11 headerLayout;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final DetailBinding2 summaryLayout;

    @NonNull
    public final DetailBinding3 detailLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final ImageView arrowImage;

    @NonNull
    public final RelativeLayout toolbarLayout;

    @NonNull
    public final RPTextView titleText;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    @NonNull
    public final RPTextView footerText;

    @NonNull
    public final View divider;

    /**
     * localFieldCount is forwarded unchanged to ViewDataBinding and sizes the subclass's
     * observed-field slots. The included bindings are stored as binding objects rather than views,
     * so a subclass can bind them as children.
     */
    protected OrderBaseBinding(Object bindingComponent, View root, int localFieldCount, OrderDetailBinding11 headerLayout, ConstraintLayout rootLayout, DetailBinding2 summaryLayout, DetailBinding3 detailLayout, ProgressBar progressBar, ImageView logoImage, ImageView avatarImage, ImageView arrowImage, RelativeLayout toolbarLayout, RPTextView titleText, LinearLayout contentLayout, CoordinatorLayout coordinatorLayout, ShimmerFrameLayout shimmerLayout, RPTextView footerText, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.headerLayout = headerLayout;
        this.rootLayout = rootLayout;
        this.summaryLayout = summaryLayout;
        this.detailLayout = detailLayout;
        this.progressBar = progressBar;
        this.logoImage = logoImage;
        this.avatarImage = avatarImage;
        this.arrowImage = arrowImage;
        this.toolbarLayout = toolbarLayout;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.shimmerLayout = shimmerLayout;
        this.footerText = footerText;
        this.divider = divider;
    }

    /**
     * A subclass is expected to store the model in orderModel. The parameter may be null.
     */
    public abstract void setOrderModel(@Nullable CartViewModel cartViewModel);
}
