package app.login.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Same as FormBinding but with a sixth EditText. Code that handles both has to allow for the extra
 * field.
 */
public abstract class ExtendedFormBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout editContainer;
    @NonNull
    public final ConstraintLayout editMainLayout;
    @NonNull
    public final EditText firstEdit;
    @NonNull
    public final EditText secondEdit;
    @NonNull
    public final EditText thirdEdit;
    @NonNull
    public final EditText fourthEdit;
    @NonNull
    public final EditText fifthEdit;
    @NonNull
    public final EditText sixthEdit;

    /**
     * Bind resources.
     */
    protected ExtendedFormBinding(Object bindingComponent, View root, int localFieldCount,
                                  LinearLayout editContainer, ConstraintLayout editMainLayout, EditText firstEdit,
                                  EditText secondEdit, EditText thirdEdit, EditText fourthEdit,
                                  EditText fifthEdit, EditText sixthEdit
    ) {
        super(bindingComponent, root, localFieldCount);

        this.editContainer = editContainer;
        this.editMainLayout = editMainLayout;
        this.firstEdit = firstEdit;
        this.secondEdit = secondEdit;
        this.thirdEdit = thirdEdit;
        this.fourthEdit = fourthEdit;
        this.fifthEdit = fifthEdit;
        this.sixthEdit = sixthEdit;

    }

}
