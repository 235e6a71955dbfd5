/*
 * Declares the heading and list fields that NotificationGroupBindingImpl fills once in its
 * constructor, and passes the observed-field count up to ViewDataBinding.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for notification_group_item: a day's heading over the list of its notifications.
 */
public abstract class NotificationGroupBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView dateText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView messageList;

    /**
     * Both views arrive already cast by the subclass, and the fields are final, so a binding never
     * points at other views.
     */
    protected NotificationGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView dateText
        , androidx.recyclerview.widget.RecyclerView messageList
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateText = dateText;
        this.messageList = messageList;
    }
}
