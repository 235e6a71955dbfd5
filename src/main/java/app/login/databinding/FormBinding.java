/*
 * Abstract binding that exposes a LinearLayout, a ConstraintLayout and five EditText inputs of a
 * form layout. It has no bindable variables, so it serves only as typed access to the views.
 */
package app.login.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FormBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout editContainer;
    @NonNull
    public final ConstraintLayout editMainLayout;
    @NonNull
    public final EditText firstInput;
    @NonNull
    public final EditText secondInput;
    @NonNull
    public final EditText pinInput;
    @NonNull
    public final EditText fourthInput;
    @NonNull
    public final EditText fifthInput;

    /**
     * Bind resources.
     */
    protected FormBinding(Object bindingComponent, View root, int localFieldCount,
                          LinearLayout editContainer, ConstraintLayout editMainLayout, EditText firstInput,
                          EditText secondInput, EditText pinInput, EditText fourthInput,
                          EditText fifthInput
    ) {
        // The order of the constructor parameters decides which view lands in which field.
        // FormBindingImpl fills pinInput, the third input, from the view with R.id.thirdEdit.
        super(bindingComponent, root, localFieldCount);

        this.editContainer = editContainer;
        this.editMainLayout = editMainLayout;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.pinInput = pinInput;
        this.fourthInput = fourthInput;
        this.fifthInput = fifthInput;

    }

}
