/*
 * Abstract binding for a header with an AppBarLayout, a Toolbar with back and share icons and a
 * title, and an included ScratchTicketBaseBinding. It keeps a CouponViewModel2 in a bindable field
 * but declares no setter or getter, so only subclasses reach the model. The constructor stores the
 * six views in order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.tt.order.core.utils.uiwidget.RPTextView;

import app.coupon2.CouponViewModel2;

public abstract class ToolbarBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    /**
     * This is the binding object of an included layout, not a View.
     */
    @NonNull
    public final ScratchTicketBaseBinding ticketBase;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final ImageView shareIcon;
    @NonNull
    public final RPTextView titleText;
    @NonNull
    public final Toolbar toolbar;
    @Bindable
    protected CouponViewModel2 viewModel;

    protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , ScratchTicketBaseBinding ticketBase
        , android.widget.ImageView backIcon
        , android.widget.ImageView shareIcon
        , com.tt.order.core.utils.uiwidget.RPTextView titleText
        , androidx.appcompat.widget.Toolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.ticketBase = ticketBase;
        this.backIcon = backIcon;
        this.shareIcon = shareIcon;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }
}
