/*
 * Holds the views of R.layout.inflated_layout: two constraint layouts, three icons and a label. It
 * offers static inflate methods that create the binding. The one-argument form uses the default
 * binding component and delegates to the two-argument form, which inflates through
 * ViewDataBinding.inflateInternal with no parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.danbro.app.R;

public abstract class InflatedLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final ImageView thirdIcon;

  @NonNull
  public final TextView labelView;

  protected InflatedLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ConstraintLayout contentLayout, ImageView firstIcon,
      ImageView secondIcon, ImageView thirdIcon, TextView labelView) {
    // The three ImageViews and the two ConstraintLayouts are matched only by position, so argument
    // order decides which view each field holds.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.labelView = labelView;
  }

  @NonNull
  public static InflatedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is whatever DataBindingUtil.setDefaultComponent last set, and it may
    // be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InflatedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the returned view tree is detached. The caller
    // must add the binding's root to a container itself.
    return (InflatedLayoutBinding)ViewDataBinding.<InflatedLayoutBinding>inflateInternal(inflater, R.layout.inflated_layout, null, false, component);
  }
}
