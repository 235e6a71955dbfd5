/*
 * Wraps a layout whose only named view is a ShimmerFrameLayout, exposed as the final shimmer
 * field, with no variables.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerBinding extends ViewDataBinding {

    @NonNull
    public final ShimmerFrameLayout shimmer;

    protected ShimmerBinding(Object bindingComponent, View root, int bufferSize, ShimmerFrameLayout shimmerLayout) {
        super(bindingComponent, root, bufferSize);
        this.shimmer = shimmerLayout;
    }
}
