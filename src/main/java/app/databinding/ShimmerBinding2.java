/*
 * Abstract data binding base holding one ShimmerFrameLayout and a bindable OpeningHoursViewModel
 * item. getItem returns the field, and a concrete subclass implements setItem to store it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.di3.OpeningHoursViewModel;

public abstract class ShimmerBinding2 extends ViewDataBinding {
  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @Bindable
  protected OpeningHoursViewModel item;

  protected ShimmerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ShimmerFrameLayout shimmerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmerView = shimmerView;
  }

  @Nullable
  public OpeningHoursViewModel getItem() {
    return item;
  }

  /**
   * Until a subclass's setItem stores a value, getItem returns null.
   */
  public abstract void setItem(@Nullable OpeningHoursViewModel item);
}
