/*
 * Abstract binding for a contact form: a ConstraintLayout root holding a LinearLayout with five
 * EditText fields for name, phone, email, address and note. The constructor stores the views in
 * parameter order. All five inputs are EditTexts, so a subclass that passes them in the wrong
 * order still compiles and shows input in the wrong field.
 */
package app.login.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FormSearchBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    /**
     * This public root field holds the ConstraintLayout, and FormDetailBindingImpl clears its tag
     * through this.root.
     */
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final EditText nameInput;
    @NonNull
    public final EditText phoneInput;
    @NonNull
    public final EditText emailInput;
    @NonNull
    public final EditText addressInput;
    @NonNull
    public final EditText noteInput;

    protected FormSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container
        , ConstraintLayout root
        , EditText nameInput
        , EditText phoneInput
        , EditText emailInput
        , EditText addressInput
        , EditText noteInput
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.root = root;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.emailInput = emailInput;
        this.addressInput = addressInput;
        this.noteInput = noteInput;
    }
}
