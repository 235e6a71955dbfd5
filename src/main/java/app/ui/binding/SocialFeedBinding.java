package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Base binding for home_layout_social_media: the link list and the shimmer shown in its place
 * while the links load.
 */
public abstract class SocialFeedBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView feedList;
    @NonNull
    public final ShimmerFrameLayout feedShimmer;
    protected SocialFeedBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout, RecyclerView feedList, ShimmerFrameLayout feedShimmer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.feedList = feedList;
        this.feedShimmer = feedShimmer;
    }
}
