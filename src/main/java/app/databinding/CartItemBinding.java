/*
 * Abstract data binding base for a row with a root ConstraintLayout, an action text view and a
 * divider, plus a bindable LabelObservable. The constructor lets ViewDataBinding initialise first
 * and then stores the three views, and a concrete subclass supplies setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tt.order.core.utils.uiwidget.RPTextView;

import app.cart.ui.LabelObservable;

public abstract class CartItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RPTextView tvAction;

  @NonNull
  public final View divider;

  @Bindable
  protected LabelObservable viewModel;

  protected CartItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, RPTextView tvAction, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.tvAction = tvAction;
    this.divider = divider;
  }

  @Nullable
  public LabelObservable getViewModel() {
    return viewModel;
  }

  /**
   * getViewModel only returns the protected field, so it returns null until a subclass's
   * implementation of this method stores a value.
   */
  public abstract void setViewModel(@Nullable LabelObservable viewModel);
}
