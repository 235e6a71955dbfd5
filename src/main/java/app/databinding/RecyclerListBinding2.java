/*
 * Binds a list screen: a RecyclerView in a linear layout, header, subtitle, empty-state and count
 * texts, and a relative-layout root. The constructor only stores the views and declares no
 * bindable variable, so callers drive the list and its texts directly.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tt.order.core.utils.uiwidget.RPTextView;

public abstract class RecyclerListBinding2 extends ViewDataBinding {
    /**
     * No adapter or layout manager is set here, so the owner must attach both before any items
     * appear.
     */
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final RPTextView headerText;
    @NonNull
    public final RPTextView subtitleText;
    @NonNull
    public final RPTextView emptyText;
    @NonNull
    public final LinearLayout listContainer;
    @NonNull
    public final RPTextView countText;
    @NonNull
    public final RelativeLayout listRoot;

    protected RecyclerListBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView itemList
        , RPTextView headerText
        , RPTextView subtitleText
        , RPTextView emptyText
        , LinearLayout listContainer
        , RPTextView countText
        , RelativeLayout listRoot
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemList = itemList;
        this.headerText = headerText;
        this.subtitleText = subtitleText;
        this.emptyText = emptyText;
        this.listContainer = listContainer;
        this.countText = countText;
        this.listRoot = listRoot;
    }

}
