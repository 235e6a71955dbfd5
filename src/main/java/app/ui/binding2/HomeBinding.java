/*
 * Declares the sixteen views of a screen driven by a WalletDetailsViewModel, among them a toolbar,
 * a shimmer container, a RecyclerView and several text and image views, plus the bindable model
 * variable. A subclass supplies the views through the protected constructor and implements
 * setViewModel to store the model and schedule a rebind. The count of observed fields that the
 * subclass passes as _localFieldCount tells the parent ViewDataBinding how many registrations to
 * track.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import wallet.viewmodel.WalletDetailsViewModel;

public abstract class HomeBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView avatarImage;
    @NonNull
    public final android.widget.TextView countText;
    @NonNull
    public final android.widget.TextView dateText;
    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View dividerView;
    @NonNull
    public final android.widget.TextView footerText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    public final android.widget.TextView infoText;
    @NonNull
    public final android.widget.ImageView logoImage;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout panelLayout;
    /**
     * Nothing in this binding sets an adapter or layout manager on the list.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listView;
    /**
     * The implementation drives the visibility of this container from the model.
     */
    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;
    @NonNull
    public final android.widget.TextView statusText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    // variables
    @Bindable
    protected WalletDetailsViewModel viewModel;

    /**
     * Sixteen views arrive in this parameter order, which differs from the field order. Each is
     * stored by name, and viewModel stays null until setViewModel runs.
     */
    protected HomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView avatarImage
        , androidx.constraintlayout.widget.ConstraintLayout headerLayout
        , androidx.constraintlayout.widget.ConstraintLayout panelLayout
        , android.widget.ImageView logoImage
        , android.widget.ImageView iconImage
        , com.facebook.shimmer.ShimmerFrameLayout shimmerLayout
        , android.widget.TextView titleText
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView subtitleText
        , android.widget.TextView dateText
        , android.widget.TextView countText
        , android.widget.TextView infoText
        , android.widget.TextView statusText
        , android.widget.TextView footerText
        , View dividerView
        , androidx.recyclerview.widget.RecyclerView listView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.countText = countText;
        this.dateText = dateText;
        this.dividerView = dividerView;
        this.footerText = footerText;
        this.headerLayout = headerLayout;
        this.iconImage = iconImage;
        this.infoText = infoText;
        this.logoImage = logoImage;
        this.panelLayout = panelLayout;
        this.listView = listView;
        this.shimmerLayout = shimmerLayout;
        this.statusText = statusText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }

    /**
     * Null is accepted and clears the model.
     */
    public abstract void setViewModel(@Nullable WalletDetailsViewModel viewModel);

}
