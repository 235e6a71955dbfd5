/*
 * Holds the single title TextView of a binding that has no bound variable. The constructor stores
 * the view looked up from the inflated layout.
 */
package giftcard.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTitleBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    protected ItemTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }
}
