/*
 * Holds the views of a toolbar screen laid out in a CoordinatorLayout, together with a nested
 * binding for an included product item. The bound data is a MerchantViewModel that the subclass
 * stores through setViewModel. This class has no getter for it, so outside code only ever writes
 * the view model.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.di3.MerchantViewModel;

import com.tt.order.core.utils.uiwidget.RPTextView;

public abstract class CoordinatorToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * A whole binding for an included layout rather than a single view; its own views are reached
   * through this object.
   */
  @NonNull
  public final ProductDetailBinding4 productItem;

  @NonNull
  public final ImageView menuButton;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RPTextView titleText;

  @NonNull
  public final RPTextView subtitleText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Protected and without a getter here, so only this class and its subclasses can read it.
   */
  @Bindable
  protected MerchantViewModel viewModel;

  protected CoordinatorToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ProductDetailBinding4 productItem, ImageView menuButton,
      ImageView backButton, CoordinatorLayout coordinatorLayout, RPTextView titleText,
      RPTextView subtitleText, Toolbar toolbar) {
    // The three ImageView and RPTextView parameters are positional, so mixing them up still
    // compiles but binds the wrong views.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.productItem = productItem;
    this.menuButton = menuButton;
    this.backButton = backButton;
    this.coordinatorLayout = coordinatorLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.toolbar = toolbar;
  }

  /**
   * The subclass must store the value and request a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable MerchantViewModel viewModel);
}
