/*
 * Abstract binding that keeps one ShimmerFrameLayout reference, handed in by the subclass after
 * the component, root and local field count go to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binding that holds a reference to a {@link ShimmerFrameLayout}.
 */
public abstract class ShimmerLayoutBinding2 extends ViewDataBinding {

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    protected ShimmerLayoutBinding2(
            Object component,
            View root,
            int variableCount,
            ShimmerFrameLayout shimmerLayout
    ) {
        super(component, root, variableCount);
        // The reference is final and set once, so it lasts for the binding's lifetime.
        this.shimmerLayout = shimmerLayout;
    }
}
