/*
 * Exposes the texts and two column layouts of an order summary row as final references and holds
 * an OrderItemViewModel2 for binding. A concrete subclass provides the views and implements
 * setSummaryModel, and getSummaryModel returns the stored model or null.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.location5.OrderItemViewModel2;

import com.tt.order.core.utils.uiwidget.RPTextView;

public abstract class SummaryDetailBinding extends ViewDataBinding {
  @NonNull
  public final RPTextView titleText;

  @NonNull
  public final RPTextView subtitleText;

  @NonNull
  public final RPTextView priceText;

  @NonNull
  public final RPTextView quantityText;

  @NonNull
  public final RPTextView noteText;

  @NonNull
  public final RPTextView statusText;

  @NonNull
  public final RPTextView actionText;

  @NonNull
  public final RPTextView detailText;

  @NonNull
  public final LinearLayout leftColumn;

  @NonNull
  public final LinearLayout rightColumn;

  /**
   * Null until assigned; protected so the subclass setter can store it.
   */
  @Bindable
  protected OrderItemViewModel2 mSummaryModel;

  /**
   * Eight RPTextView parameters in a row can be swapped without a compile error; argument order
   * must match this list.
   */
  protected SummaryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RPTextView titleText, RPTextView subtitleText, RPTextView priceText,
      RPTextView quantityText, RPTextView noteText, RPTextView statusText, RPTextView actionText,
      RPTextView detailText, LinearLayout leftColumn, LinearLayout rightColumn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.quantityText = quantityText;
    this.noteText = noteText;
    this.statusText = statusText;
    this.actionText = actionText;
    this.detailText = detailText;
    this.leftColumn = leftColumn;
    this.rightColumn = rightColumn;
  }

  /**
   * Left to the concrete subclass; null is an accepted argument.
   */
  public abstract void setSummaryModel(@Nullable OrderItemViewModel2 SummaryModel);

  @Nullable
  public OrderItemViewModel2 getSummaryModel() {
    return mSummaryModel;
  }
}
