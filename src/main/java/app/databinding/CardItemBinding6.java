/*
 * Abstract ViewDataBinding base for an address card layout: it keeps typed references to the
 * card's child views and holds the AddressItemViewModel bound to them. The constructor passes the
 * binding component, root view and local field count up to ViewDataBinding and then stores each
 * view, so callers reach views through fields rather than by lookup. Subclasses implement setItem,
 * and getItem reads back the protected item field.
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

import app.address.viewmodel.AddressItemViewModel;

import com.tt.order.core.utils.uiwidget.RPTextView;

public abstract class CardItemBinding6 extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final RPTextView title;

  @NonNull
  public final RPTextView subtitleView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final LinearLayout actions;

  @NonNull
  public final View divider;

  @Bindable
  protected AddressItemViewModel item;

  protected CardItemBinding6(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, ImageView avatar, RPTextView title, RPTextView subtitleView,
      ConstraintLayout container, ImageView badge, ProgressBar progress, LinearLayout actions,
      View divider) {
    // Java requires the super call first. The count passed here is how many observable fields
    // ViewDataBinding tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.avatar = avatar;
    this.title = title;
    this.subtitleView = subtitleView;
    this.container = container;
    this.badge = badge;
    this.progress = progress;
    this.actions = actions;
    this.divider = divider;
  }

  public abstract void setItem(@Nullable AddressItemViewModel item);

  @Nullable
  public AddressItemViewModel getItem() {
    return item;
  }
}
