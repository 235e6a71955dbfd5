/*
 * Base binding for a detail row holding a container and an RPTextView title, with an
 * OpeningHoursViewModel variable; subclasses supply the views and implement setData.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.di3.OpeningHoursViewModel;

import com.tt.order.core.utils.uiwidget.RPTextView;

public abstract class ItemDetailBinding2 extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RPTextView title;

  /**
   * Assigned only by subclass implementations of setData; getData returns it as stored, null
   * before any call.
   */
  @Bindable
  protected OpeningHoursViewModel data;

  protected ItemDetailBinding2(Object obj, View root, int i, LinearLayout container,
      RPTextView title) {
    super(obj, root, i);
      this.container = container;
      this.title = title;
  }

  public abstract void setData(@Nullable OpeningHoursViewModel data);

  @Nullable
  public OpeningHoursViewModel getData() {
    return data;
  }
}
