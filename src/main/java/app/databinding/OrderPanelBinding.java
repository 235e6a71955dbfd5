/*
 * Abstract binding base for an order panel. It keeps six laid-out views (root, header, icon, body,
 * summary and action rows) as public final references, plus a bindable OpeningHoursViewModel. A
 * concrete subclass supplies the views and its observed-slot count through the constructor and
 * implements setViewModel. getViewModel only returns the protected field, so it sees whatever that
 * setter stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.di3.OpeningHoursViewModel;

public abstract class OrderPanelBinding extends ViewDataBinding {

  /**
   * Protected so the subclass setter can assign it; it stays null until a model is set.
   */
  @Bindable protected OpeningHoursViewModel viewModel;

  @NonNull public final ConstraintLayout rootLayout;

  @NonNull public final LinearLayout headerLayout;

  @NonNull public final ImageView iconView;

  @NonNull public final RelativeLayout bodyLayout;

  @NonNull public final LinearLayout summaryLayout;

  @NonNull public final LinearLayout actionLayout;

  protected OrderPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout,
      LinearLayout headerLayout,
      ImageView iconView,
      RelativeLayout bodyLayout,
      LinearLayout summaryLayout,
      LinearLayout actionLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.headerLayout = headerLayout;
    this.iconView = iconView;
    this.bodyLayout = bodyLayout;
    this.summaryLayout = summaryLayout;
    this.actionLayout = actionLayout;
  }

  public abstract void setViewModel(@Nullable OpeningHoursViewModel viewModel);

  @Nullable
  public OpeningHoursViewModel getViewModel() {
    return viewModel;
  }
}
