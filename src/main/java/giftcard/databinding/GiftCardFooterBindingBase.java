/*
 * Holds typed references to a footer layout's views, a nested ImageRowBinding used as the header,
 * and a bindable MyGiftCardViewModel that a subclass's setViewModel stores. The constructor
 * assigns every reference once and forwards its first three arguments to ViewDataBinding.
 */
package giftcard.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.giftcard.viewmodel.MyGiftCardViewModel;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class GiftCardFooterBindingBase extends ViewDataBinding {

  /**
   * Protected so subclass setters can store the model here; it stays null until setViewModel runs.
   */
  @Bindable
  protected MyGiftCardViewModel mViewModel;

  @NonNull
  public final ImageView image;
  /**
   * A child binding rather than a view, so its views are reached through it.
   */
  @NonNull
  public final ImageRowBinding header;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final ShimmerFrameLayout shimmer;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final View divider;

  /**
   * Implementations are expected to store the model in mViewModel; null is allowed.
   */
  public abstract void setViewModel(@Nullable MyGiftCardViewModel viewModel);
  protected GiftCardFooterBindingBase(Object bindingComponent, View view, int moduleVersion,
      ImageView image, ImageRowBinding header, RecyclerView recyclerView, ShimmerFrameLayout shimmer, TextView titleText, View divider) {
    super(bindingComponent, view, moduleVersion);
    this.image = image;
    this.header = header;
    this.recyclerView = recyclerView;
    this.shimmer = shimmer;
    this.titleText = titleText;
    this.divider = divider;
  }
}
