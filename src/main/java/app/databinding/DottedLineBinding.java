/*
 * Holds a list, three text views and a dotted divider for one layout section. There is no bindable
 * model, so callers fill the views directly. The constructor also exposes the third text under a
 * second name.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tt.order.core.utils.others.DottedLine;
import com.tt.order.core.utils.uiwidget.RPTextView;

public abstract class DottedLineBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final RPTextView firstText;

  @NonNull
  public final RPTextView secondText;

  @NonNull
  public final RPTextView thirdText;

  @NonNull
  public final DottedLine dividerLine;

  /** The section title, as RewardsViewHolder names it: the third text, which the subclass fills from the title view. */
  @NonNull
  public final RPTextView titleView;

  protected DottedLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listView, RPTextView firstText, RPTextView secondText, RPTextView thirdText,
      DottedLine dividerLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.dividerLine = dividerLine;
    // titleView and thirdText are the same object, so text set through either name shows in one
    // widget. Passing a different view as thirdText changes both names at once.
    this.titleView = thirdText;
  }
}
