/*
 * Holds direct references to the ten views of a home screen layout: an app bar with toolbar, a
 * header with logo, title and subtitle, a PagerContainer carousel and a ViewPager. It declares no
 * bindable variable and no setter, so it offers only view access. Each view arrives through the
 * protected constructor and is stored once in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.tt.order.core.utils.uiwidget.RPTextView;
import com.tt.util.coverflow.core.PagerContainer;

public abstract class CoverFlowHomeBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final PagerContainer carouselContainer;

    @NonNull
    public final RelativeLayout headerLayout;

    /**
     * headerDivider is typed as plain View, so only base View methods such as setVisibility work
     * on it without a cast.
     */
    @NonNull
    public final View headerDivider;

    @NonNull
    public final RPTextView subtitleText;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ViewPager contentPager;

    /**
     * Fields are filled strictly by parameter position. headerDivider is a View parameter that
     * accepts any view, so an argument misplaced there still compiles and points the field at the
     * wrong view.
     */
    protected CoverFlowHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBarLayout, TextView titleText, FrameLayout frameLayout,
        ImageView logoImage, PagerContainer carouselContainer, RelativeLayout headerLayout,
        View headerDivider, RPTextView subtitleText, Toolbar toolbar, ViewPager contentPager) {
        // Java requires the super call first. ViewDataBinding keeps the root view, which getRoot()
        // later returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.titleText = titleText;
        this.frameLayout = frameLayout;
        this.logoImage = logoImage;
        this.carouselContainer = carouselContainer;
        this.headerLayout = headerLayout;
        this.headerDivider = headerDivider;
        this.subtitleText = subtitleText;
        this.toolbar = toolbar;
        this.contentPager = contentPager;
    }
}
