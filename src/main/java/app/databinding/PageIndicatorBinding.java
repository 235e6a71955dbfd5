/*
 * Holds a ViewPager and a CirclePageIndicator from one layout, along with a bindable
 * CartSnackbarViewModel. The subclass sets the view model, and getViewModel reads it back.
 * Attaching the indicator to the pager is not done here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.cart.ui.CartSnackbarViewModel;

import com.tt.util.circleindicator.CirclePageIndicator;

public abstract class PageIndicatorBinding extends ViewDataBinding {
  @NonNull
  public final CirclePageIndicator pageIndicator;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected CartSnackbarViewModel viewModel;

  protected PageIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CirclePageIndicator pageIndicator, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageIndicator = pageIndicator;
    this.viewPager = viewPager;
  }

  /**
   * Implementations store the value in viewModel, which getViewModel then returns.
   */
  public abstract void setViewModel(@Nullable CartSnackbarViewModel viewModel);

  @Nullable
  public CartSnackbarViewModel getViewModel() {
    // Returns null until setViewModel has run.
    return viewModel;
  }
}
