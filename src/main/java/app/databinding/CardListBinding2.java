/*
 * Exposes the views of a card-style list layout as public final fields, plus a bindable
 * MenuItemViewModel named summary. A subclass supplies the concrete views through the protected
 * constructor and implements setSummary. Callers then read the views directly or pass a model in
 * through setSummary. Apart from storing references and returning the current summary, the class
 * has no behaviour of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.location5.MenuItemViewModel;

import com.tt.order.core.utils.uiwidget.RPTextView;

public abstract class CardListBinding2 extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  /**
   * This field is typed ItemRowBinding rather than a widget class, so views inside that header are
   * reached through this object and are not fields here.
   */
  @NonNull
  public final ItemRowBinding headerInclude;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final LinearLayout leftPanel;

  @NonNull
  public final LinearLayout rightPanel;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final RPTextView primaryText;

  @NonNull
  public final RPTextView secondaryText;

  @NonNull
  public final RPTextView tertiaryText;

  @NonNull
  public final ImageView arrowIcon;

  @Bindable
  protected MenuItemViewModel summary;

  protected CardListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ItemRowBinding headerInclude, ImageView leftIcon, ImageView rightIcon,
      LinearLayout leftPanel, LinearLayout rightPanel, ConstraintLayout topLayout,
      ConstraintLayout bottomLayout, RPTextView primaryText, RPTextView secondaryText,
      RPTextView tertiaryText, ImageView arrowIcon) {
    // super must run first in a Java constructor. The assignments that follow fill each final
    // field exactly once, so the argument order at the call site decides which view lands in which
    // field.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.headerInclude = headerInclude;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
    this.arrowIcon = arrowIcon;
  }

  public abstract void setSummary(@Nullable MenuItemViewModel summary);

  /**
   * Returns the field as it is. This class never writes summary, so the result is null unless a
   * subclass sets it.
   */
  @Nullable
  public MenuItemViewModel getSummary() {
    return summary;
  }
}
