/*
 * Holds the container, the shimmer placeholder and the ViewPager of a pager layout as public final
 * fields, set once from a subclass's mapped view array. It passes the local field count straight
 * to ViewDataBinding and adds no binding logic.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerPagerBaseBinding extends ViewDataBinding {


    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;
    @NonNull
    public final ViewPager viewPager;

    protected ShimmerPagerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      LinearLayout container, ShimmerFrameLayout shimmerLayout, ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.shimmerLayout = shimmerLayout;
        this.viewPager = viewPager;
    }
}
