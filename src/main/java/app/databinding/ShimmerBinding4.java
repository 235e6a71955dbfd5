/*
 * Holds the ShimmerFrameLayout of a loading layout and a bindable OpeningHoursViewModel. A
 * subclass implements the setter, and the getter returns whatever that setter stored.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.di3.OpeningHoursViewModel;

public abstract class ShimmerBinding4 extends ViewDataBinding {
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @Bindable
  protected OpeningHoursViewModel shimmerState;

  protected ShimmerBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      ShimmerFrameLayout shimmerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmerLayout = shimmerLayout;
  }

  public abstract void setShimmerState(@Nullable OpeningHoursViewModel shimmerState);

  /**
   * This returns null until a subclass's setShimmerState stores a model.
   */
  @Nullable
  public OpeningHoursViewModel getShimmerState() {
    return shimmerState;
  }
}
