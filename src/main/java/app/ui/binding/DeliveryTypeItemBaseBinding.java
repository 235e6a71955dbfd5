/*
 * Abstract base for a row bound to one MoreViewModel. The item field is @Bindable, and subclasses
 * implement setItem to store it and schedule a rebind.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel4.MoreViewModel;

public abstract class DeliveryTypeItemBaseBinding extends ViewDataBinding {
    @Bindable
    protected MoreViewModel item;
    protected DeliveryTypeItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setItem(@Nullable MoreViewModel Item);
}
