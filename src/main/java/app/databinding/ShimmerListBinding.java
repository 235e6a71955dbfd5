/*
 * Abstract binding for an order detail screen with a toolbar, two included avatar bindings, an
 * included OrderDetailBinding14 body and a ShimmerFrameLayout loading placeholder, bound to a
 * CartListAdapter and an OrderDetailViewModel. The constructor takes eleven views by position and
 * stores them. It then fills nine more fields as aliases of those same objects, so each alias and
 * its source always refer to one instance. Both models are set through abstract setters left to
 * the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tt.order.core.utils.uiwidget.RPTextView;
import com.facebook.shimmer.ShimmerFrameLayout;

import app.detail.model.OrderDetailViewModel;
import app.detail.presenter.CartListAdapter;

public abstract class ShimmerListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final RPTextView titleText;
    /**
     * AvatarBinding fields are bindings of included layouts, not Views; their views are reached
     * through the binding's own fields.
     */
    @NonNull
    public final AvatarBinding leftAvatar;
    @NonNull
    public final ImageView arrowIcon;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final AvatarBinding rightAvatar;
    @NonNull
    public final OrderDetailBinding14 detailBody;
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;
    @NonNull
    public final RPTextView actionText;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final LinearLayout contentLayout;
    /** The same views and included bindings under the names PastOrderDetailFragment and PastOrderDetailBinding read. */
    @NonNull
    public final OrderDetailBinding14 detailLayout;
    @NonNull
    public final OrderDetailBinding14 detail;
    @NonNull
    public final AvatarBinding header;
    @NonNull
    public final AvatarBinding detailHeader;
    @NonNull
    public final ShimmerFrameLayout loadingLayout;
    @NonNull
    public final ShimmerFrameLayout shimmer;
    @NonNull
    public final RPTextView title;
    @NonNull
    public final LinearLayout amountLayout;
    @NonNull
    public final LinearLayout headerContainer;
    @Bindable
    protected CartListAdapter order;
    @Bindable
    protected OrderDetailViewModel viewModel;

    protected ShimmerListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backIcon
        , com.tt.order.core.utils.uiwidget.RPTextView titleText
        , AvatarBinding leftAvatar
        , android.widget.ImageView arrowIcon
        , android.widget.LinearLayout container
        , AvatarBinding rightAvatar
        , OrderDetailBinding14 detailBody
        , com.facebook.shimmer.ShimmerFrameLayout shimmerLayout
        , com.tt.order.core.utils.uiwidget.RPTextView actionText
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.LinearLayout contentLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.titleText = titleText;
        this.leftAvatar = leftAvatar;
        this.arrowIcon = arrowIcon;
        this.container = container;
        this.rightAvatar = rightAvatar;
        this.detailBody = detailBody;
        this.shimmerLayout = shimmerLayout;
        this.actionText = actionText;
        this.toolbar = toolbar;
        this.contentLayout = contentLayout;
        // detailLayout and detail both alias detailBody. header takes rightAvatar and detailHeader
        // takes leftAvatar, so left and right are crossed between the two naming schemes.
        this.detailLayout = detailBody;
        this.detail = detailBody;
        this.header = rightAvatar;
        this.detailHeader = leftAvatar;
        // loadingLayout and shimmer both point at shimmerLayout, so starting or stopping the
        // shimmer through any of the three names acts on one view.
        this.loadingLayout = shimmerLayout;
        this.shimmer = shimmerLayout;
        this.title = titleText;
        // amountLayout is container and headerContainer is contentLayout; reordering the
        // constructor parameters would silently move these aliases too.
        this.amountLayout = container;
        this.headerContainer = contentLayout;
    }
    public abstract void setOrder(@Nullable CartListAdapter order);
    public abstract void setViewModel(@Nullable OrderDetailViewModel viewModel);
}
