/*
 * Declares the views of a gift-card template list layout: a recycler, a nested ImageRowBinding
 * header, a guideline, two images, a shimmer container and an empty-state text. It also declares
 * the bindable GiftCardTemplateViewModel slot that a subclass fills through setViewModel. Every
 * view reference is final and set once by the constructor.
 */
package giftcard.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.giftcard.viewmodel.GiftCardTemplateViewModel;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class GiftCardListBindingBase extends ViewDataBinding{
  /**
   * Null until a subclass's setViewModel stores a model; subclasses read it when binding.
   */
  @Bindable
  protected GiftCardTemplateViewModel mViewModel;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  /**
   * Held as a child binding, not a view.
   */
  @NonNull
  public final giftcard.databinding.ImageRowBinding header;
  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideline;
  @NonNull
  public final ImageView imageStart;
  @NonNull
  public final ImageView imageEnd;
  @NonNull
  public final com.facebook.shimmer.ShimmerFrameLayout shimmer;
  @NonNull
  public final TextView emptyText;


  /**
   * The first three arguments go unchanged to ViewDataBinding, and the rest are stored in
   * parameter order.
   */
  protected GiftCardListBindingBase(Object bindingComponent, View view, int moduleVersion,
      RecyclerView recyclerView, ImageRowBinding header, Guideline guideline, ImageView imageStart,
      ImageView imageEnd, ShimmerFrameLayout shimmer, TextView emptyText) {
    super(bindingComponent, view, moduleVersion);
    this.recyclerView = recyclerView;
    this.header = header;
    this.guideline = guideline;
    this.imageStart = imageStart;
    this.imageEnd = imageEnd;
    this.shimmer = shimmer;
    this.emptyText = emptyText;
  }

  /**
   * Accepts null, leaving the model cleared.
   */
  public abstract void setViewModel(@Nullable GiftCardTemplateViewModel viewModel);


}
