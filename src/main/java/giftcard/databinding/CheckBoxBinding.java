/*
 * Exposes the single check box of a layout as a non-null field, handed in by a subclass that
 * resolves it from the inflated views.
 */
package giftcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class CheckBoxBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.CheckBox checkBox;
    protected CheckBoxBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckBox checkBox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
    }
}
