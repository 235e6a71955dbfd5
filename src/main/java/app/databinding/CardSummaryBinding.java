/*
 * Declares typed handles for a card layout: a CardView with header and footer ConstraintLayouts,
 * an icon and four RPTextView text slots, plus a bindable DishDetailObservable slot. The
 * constructor passes the binding component, root and local-field count to ViewDataBinding and
 * stores each view as given. A concrete subclass supplies the views and the rebinding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tt.order.core.utils.uiwidget.RPTextView;

import app.ui.dish.DishDetailObservable;

public abstract class CardSummaryBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;

    @NonNull
    public final ConstraintLayout headerContainer;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final ConstraintLayout footerContainer;

    @NonNull
    public final RPTextView titleView;

    @NonNull
    public final RPTextView subtitleView;

    @NonNull
    public final RPTextView priceView;

    @NonNull
    public final RPTextView noteView;

    @Bindable
    protected DishDetailObservable viewModel;

    protected CardSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView cardView, ConstraintLayout headerContainer, ImageView iconView
            , ConstraintLayout footerContainer, RPTextView titleView, RPTextView subtitleView
            , RPTextView priceView, RPTextView noteView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.headerContainer = headerContainer;
        this.iconView = iconView;
        this.footerContainer = footerContainer;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
        this.noteView = noteView;
    }
}
