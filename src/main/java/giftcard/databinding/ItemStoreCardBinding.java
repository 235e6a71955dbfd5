/*
 * Typed view holder for a store card layout that also carries one ContactItem to display. A
 * subclass maps the five views and passes them to the protected constructor. StoreCardBindingImpl
 * implements setStore by putting the item in viewModel and requesting a rebind.
 */
package giftcard.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import contacts.ContactItem;

public abstract class ItemStoreCardBinding extends ViewDataBinding {

    @NonNull
    public final ImageView storeLogo;

    @NonNull
    public final TextView storeName;

    @NonNull
    public final TextView storeSubtitle;

    @NonNull
    public final TextView storeInitial;

    @NonNull
    public final View storeDivider;

    @Bindable
    protected ContactItem viewModel;

    protected ItemStoreCardBinding(Object dataBindingComponent, View root, int localFieldCount,
                                   ImageView storeLogo, TextView storeName,
                                   TextView storeSubtitle, TextView storeInitial, View storeDivider) {
        super(dataBindingComponent, root, localFieldCount);

        this.storeLogo = storeLogo;
        this.storeName = storeName;
        this.storeSubtitle = storeSubtitle;
        this.storeInitial = storeInitial;
        this.storeDivider = storeDivider;
    }
    public abstract void setStore(@Nullable ContactItem item);
}
