/*
 * Exposes the views of an order status layout as final references and holds an AddressViewModel
 * for binding. A concrete subclass supplies the views through the constructor and implements
 * setStatusModel, while getStatusModel returns whatever model is currently stored, or null.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.location5.AddressViewModel;

import com.tt.order.core.utils.uiwidget.RPTextView;

public abstract class OrderStatusBinding extends ViewDataBinding {
  @NonNull
  public final RPTextView actionText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View dividerView;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final RPTextView subtitleText;

  @NonNull
  public final RPTextView titleText;

  /**
   * Null until assigned; protected so the subclass setter can store it.
   */
  @Bindable
  protected AddressViewModel mStatusModel;

  /**
   * Views are passed in a different order from their field declarations, so callers must follow
   * this parameter list.
   */
  protected OrderStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RPTextView titleText, RPTextView subtitleText, ConstraintLayout contentLayout,
      RPTextView actionText, ImageView statusIcon, ProgressBar progressBar,
      LinearLayout footerLayout, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.contentLayout = contentLayout;
    this.actionText = actionText;
    this.statusIcon = statusIcon;
    this.progressBar = progressBar;
    this.footerLayout = footerLayout;
    this.dividerView = dividerView;
  }

  public abstract void setStatusModel(@Nullable AddressViewModel StatusModel);

  @Nullable
  public AddressViewModel getStatusModel() {
    return mStatusModel;
  }
}
