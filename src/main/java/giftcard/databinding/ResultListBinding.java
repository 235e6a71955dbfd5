/*
 * Holds five view references for layouts bound through this type: a subclass collects the views
 * and passes them to the protected constructor, which stores them in parameter order. The fields
 * are final, so a subclass cannot replace them later.
 */
package giftcard.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ResultListBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final TextView headerView;
    @NonNull
    public final TextView detailView;
    @NonNull
    public final View dividerView;
    protected ResultListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, RecyclerView itemList, TextView headerView, TextView detailView, View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.itemList = itemList;
        this.headerView = headerView;
        this.detailView = detailView;
        this.dividerView = dividerView;
    }
}
