/*
 * Holds the views of an empty-state layout as public final fields: a message, a RecyclerView list,
 * three RPTextViews and a DottedLine. No bindable variable is declared, so callers fill the views
 * directly.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tt.order.core.utils.others.DottedLine;
import com.tt.order.core.utils.uiwidget.RPTextView;

public abstract class EmptyStateBinding3 extends ViewDataBinding {
  @NonNull
  public final TextView messageView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final RPTextView firstTextView;

  @NonNull
  public final RPTextView secondTextView;

  @NonNull
  public final RPTextView thirdTextView;

  @NonNull
  public final DottedLine dottedLine;

  protected EmptyStateBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      TextView messageView, RecyclerView listView, RPTextView firstTextView,
      RPTextView secondTextView, RPTextView thirdTextView, DottedLine dottedLine) {
    // Each view reference is stored once and never reassigned. The three RPTextViews are told
    // apart only by argument position.
    super(_bindingComponent, _root, _localFieldCount);
    this.messageView = messageView;
    this.listView = listView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.dottedLine = dottedLine;
  }
}
