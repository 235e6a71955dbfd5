/*
 * Abstract binding for a layout with six EditText fields, digitOne to digitSix, inside a
 * LinearLayout and a ConstraintLayout. It declares no bindable variables, so a subclass only has
 * to pass the inflated views to the constructor in the declared order.
 */
package app.login.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ExtendedFormBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout editContainer;
    @NonNull
    public final ConstraintLayout editMainLayout;
    @NonNull
    public final EditText digitOne;
    @NonNull
    public final EditText digitTwo;
    @NonNull
    public final EditText digitThree;
    @NonNull
    public final EditText digitFour;
    @NonNull
    public final EditText digitFive;
    @NonNull
    public final EditText digitSix;

    /**
     * Bind resources.
     */
    protected ExtendedFormBinding(Object bindingComponent, View root, int localFieldCount,
                                  LinearLayout editContainer, ConstraintLayout editMainLayout, EditText digitOne,
                                  EditText digitTwo, EditText digitThree, EditText digitFour,
                                  EditText digitFive, EditText digitSix
    ) {
        // The view fields are final, so each is assigned once here, after the base constructor.
        // Callers must keep the parameter order: all six inputs share the EditText type, so a
        // swapped pair would still compile and bind the wrong field.
        super(bindingComponent, root, localFieldCount);

        this.editContainer = editContainer;
        this.editMainLayout = editMainLayout;
        this.digitOne = digitOne;
        this.digitTwo = digitTwo;
        this.digitThree = digitThree;
        this.digitFour = digitFour;
        this.digitFive = digitFive;
        this.digitSix = digitSix;

    }

}
