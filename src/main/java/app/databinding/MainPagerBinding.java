/*
 * Holds typed references to a pager screen: app bar, toolbar, page indicator, ViewPager, divider,
 * image view, two RPTextView texts and an included layout's binding, all fixed once by the
 * protected constructor. A menu view model is kept in mViewModel, with storing and rebinding left
 * to the abstract setViewModel. A fragment is kept in viewCallback through setViewCallback.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class MainPagerBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final com.tt.util.circleindicator.CirclePageIndicator pageIndicator;
    @NonNull
    public final android.widget.ImageView imageView;
    /**
     * Holds the included layout's binding object rather than a view, so that layout's views are
     * reached through it.
     */
    @NonNull
    public final app.databinding.FullDetailBinding tabLayout;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final com.tt.order.core.utils.uiwidget.RPTextView titleView;
    @NonNull
    public final com.tt.order.core.utils.uiwidget.RPTextView subtitleView;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    // variables
    @Bindable
    protected app.location5.MenuViewModel3 mViewModel;
    /** The back control under the name MenuProductFragment reads, and the screen the layout calls back into. */
    public final android.widget.ImageView backButton;
    protected app.home.menu.MenuProductFragment viewCallback;

    protected MainPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , com.tt.util.circleindicator.CirclePageIndicator pageIndicator
        , android.widget.ImageView imageView
        , app.databinding.FullDetailBinding tabLayout
        , android.view.View divider
        , androidx.viewpager.widget.ViewPager viewPager
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , com.tt.order.core.utils.uiwidget.RPTextView titleView
        , com.tt.order.core.utils.uiwidget.RPTextView subtitleView
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.pageIndicator = pageIndicator;
        this.imageView = imageView;
        // A second reference to the very same view, so backButton and imageView always agree.
        this.backButton = imageView;
        this.tabLayout = tabLayout;
        this.divider = divider;
        this.viewPager = viewPager;
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.toolbar = toolbar;
    }
    public abstract void setViewModel(@Nullable app.location5.MenuViewModel3 ViewModel);

    /**
     * As written here it only stores the fragment, with no dirty bit, property notification or
     * rebind, so bound expressions see the new value only at a pass triggered some other way.
     */
    public void setViewCallback(@Nullable app.home.menu.MenuProductFragment viewCallback) {
        this.viewCallback = viewCallback;
    }
}
