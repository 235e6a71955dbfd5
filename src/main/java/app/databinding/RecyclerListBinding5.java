package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tt.order.core.utils.uiwidget.RPTextView;
import com.facebook.shimmer.ShimmerFrameLayout;

import app.viewmodel3.FaqViewModel;

/**
 * Binding holding a RecyclerView, a shimmer container and text views.
 */
public abstract class RecyclerListBinding5 extends ViewDataBinding {

    @NonNull
    public final RPTextView titleText;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * This shimmer class is not the same type as com.facebook.shimmer.ShimmerFrameLayout used by
     * other bindings, so their views cannot be swapped.
     */
    @NonNull
    public final ShimmerFrameLayout loadingShimmer;

    @NonNull
    public final TextView emptyText;

    // --------------------------------------------------------------------------------------------
    // DATA BINDING FIELDS
    // --------------------------------------------------------------------------------------------

    @Bindable
    protected FaqViewModel viewModel;

    // --------------------------------------------------------------------------------------------
    // CONSTRUCTOR
    // --------------------------------------------------------------------------------------------

    /**
     * Constructs a new binding instance.
     *
     * @param component      the binding component
     * @param root           the root view
     * @param count          the count of local fields
     * @param titleText      the title text view
     * @param itemList       the recycler view
     * @param rootLayout     the constraint layout
     * @param loadingShimmer the shimmer container
     * @param emptyText      the text view
     */
    protected RecyclerListBinding5(
            Object component,
            View root,
            int count,
            RPTextView titleText,
            RecyclerView itemList,
            ConstraintLayout rootLayout,
            ShimmerFrameLayout loadingShimmer,
            TextView emptyText
    ) {
        // count is handed to the base class to size the tracking of observable fields.
        super(component, root, count);
        this.titleText = titleText;
        this.itemList = itemList;
        this.rootLayout = rootLayout;
        this.loadingShimmer = loadingShimmer;
        this.emptyText = emptyText;
    }

    // --------------------------------------------------------------------------------------------
    // ABSTRACT SETTER
    // --------------------------------------------------------------------------------------------

    /**
     * Sets the {@link FaqViewModel} to be used within the layout bindings.
     *
     * @param value the FAQ ViewModel instance
     */
    public abstract void setViewModel(@Nullable FaqViewModel value);
}
