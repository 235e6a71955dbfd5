/*
 * Holds the 14 views of a search screen: a text input, four icons, a results RecyclerView, a
 * shimmer placeholder, an empty-state text, title and subtitle texts and four ConstraintLayout
 * panels. It declares no bindable variable, so all behaviour, such as reacting to typed text,
 * comes from code outside this class. Each view is final and set once by the protected
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tt.order.core.utils.uiwidget.RPEditText;
import com.tt.order.core.utils.uiwidget.RPTextView;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class SearchListBinding extends ViewDataBinding {
    /**
     * searchInput is the only editable view. Listening for text changes has to be attached to it
     * by whoever owns the binding.
     */
    @NonNull
    public final RPEditText searchInput;

    /**
     * The four icons share the type ImageView and differ only by their number, which matches their
     * parameter position.
     */
    @NonNull
    public final ImageView iconImage1;

    @NonNull
    public final ImageView iconImage2;

    @NonNull
    public final ImageView iconImage3;

    @NonNull
    public final ImageView iconImage4;

    /**
     * recyclerList needs an adapter and layout manager before it shows results, and neither is set
     * here.
     */
    @NonNull
    public final RecyclerView recyclerList;

    /**
     * The shimmer view animates only while shimmering is started. This class only holds the
     * reference.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerLoader;

    @NonNull
    public final RPTextView emptyText;

    @NonNull
    public final ConstraintLayout resultPanel;

    @NonNull
    public final RPTextView titleText;

    @NonNull
    public final RPTextView subtitleText;

    /**
     * actionPanel1 to actionPanel3, like resultPanel, are ConstraintLayouts, matched to parameters
     * only by position.
     */
    @NonNull
    public final ConstraintLayout actionPanel1;

    @NonNull
    public final ConstraintLayout actionPanel2;

    @NonNull
    public final ConstraintLayout actionPanel3;

    /**
     * Because same-typed arguments such as the four icons or the three action panels are matched
     * by position, swapping two of them compiles but binds each field to the other's view.
     */
    protected SearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RPEditText searchInput, ImageView iconImage1, ImageView iconImage2, ImageView iconImage3,
        ImageView iconImage4, RecyclerView recyclerList, ShimmerFrameLayout shimmerLoader,
        RPTextView emptyText, ConstraintLayout resultPanel, RPTextView titleText,
        RPTextView subtitleText, ConstraintLayout actionPanel1, ConstraintLayout actionPanel2,
        ConstraintLayout actionPanel3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = searchInput;
        this.iconImage1 = iconImage1;
        this.iconImage2 = iconImage2;
        this.iconImage3 = iconImage3;
        this.iconImage4 = iconImage4;
        this.recyclerList = recyclerList;
        this.shimmerLoader = shimmerLoader;
        this.emptyText = emptyText;
        this.resultPanel = resultPanel;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionPanel1 = actionPanel1;
        this.actionPanel2 = actionPanel2;
        this.actionPanel3 = actionPanel3;
    }
}
