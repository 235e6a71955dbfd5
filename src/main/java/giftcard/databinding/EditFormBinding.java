/*
 * Holds non-null references to a form layout's title, three edit fields, an icon and a helper text
 * so screen code can read and write them directly; the constructor only stores the views a
 * subclass resolves.
 */
package giftcard.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class EditFormBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final android.widget.EditText firstEdit;
    @NonNull
    public final android.widget.EditText secondEdit;
    @NonNull
    public final android.widget.EditText thirdEdit;
    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    public final TextView helperText;
    /**
     * Arguments must arrive in this order; the subclass picks each one from its resolved array by
     * slot, not by position.
     */
    protected EditFormBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, android.widget.EditText firstEdit, android.widget.EditText secondEdit, android.widget.EditText thirdEdit, android.widget.ImageView iconImage, TextView helperText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.firstEdit = firstEdit;
        this.secondEdit = secondEdit;
        this.thirdEdit = thirdEdit;
        this.iconImage = iconImage;
        this.helperText = helperText;
    }
}
