/*
 * Holds an icon, a title RPTextView, a RecyclerView, a ConstraintLayout, a shimmer frame and a
 * TextView of a list layout, plus the bound NewsViewModel, for a subclass that implements
 * setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tt.order.core.utils.uiwidget.RPTextView;
import com.facebook.shimmer.ShimmerFrameLayout;

import home.viewmodel.NewsViewModel;

public abstract class ShimmerListBinding8 extends ViewDataBinding {

    @NonNull
    public final ImageView icon;
    @NonNull
    public final RPTextView titleText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ShimmerFrameLayout loadingView;
    @NonNull
    public final TextView emptyText;

    /**
     * Starts null; setViewModel is abstract here, so only a subclass assigns it.
     */
    @Bindable
    protected NewsViewModel viewModel;

    protected ShimmerListBinding8(Object bindingComponent, View root, int localFieldCount,
                                 ImageView thumbnailImage,
                                 RPTextView headerText,
                                 RecyclerView listView,
                                 ConstraintLayout searchLayout,
                                 ShimmerFrameLayout shimmer,
                                 TextView emptyView) {
        super(bindingComponent, root, localFieldCount);
        // Arguments map by position: thumbnailImage becomes icon, headerText becomes titleText,
        // listView becomes recyclerView, searchLayout becomes contentLayout, shimmer becomes
        // loadingView, and the TextView emptyView becomes emptyText.
        this.icon = thumbnailImage;
        this.titleText = headerText;
        this.recyclerView = listView;
        this.contentLayout = searchLayout;
        this.loadingView = shimmer;
        this.emptyText = emptyView;
    }

    public abstract void setViewModel(@Nullable NewsViewModel viewModel);}
