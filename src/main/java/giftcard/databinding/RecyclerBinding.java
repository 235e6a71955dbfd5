/*
 * Exposes a layout's RecyclerView as a non-null field, passed in by a subclass that resolves it
 * from the inflated views, so callers can attach an adapter directly.
 */
package giftcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class RecyclerBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    protected RecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
