package app.login.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a row of five single-character EditText fields inside a LinearLayout. The
 * layout sets no bound values.
 */
public abstract class FormBinding extends ViewDataBinding {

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

    /**
     * Bind resources.
     */
    protected FormBinding(Object bindingComponent, View root, int localFieldCount,
                          LinearLayout editContainer, ConstraintLayout editMainLayout, EditText firstEdit,
                          EditText secondEdit, EditText thirdEdit, EditText fourthEdit,
                          EditText fifthEdit
    ) {
        super(bindingComponent, root, localFieldCount);

        this.editContainer = editContainer;
        this.editMainLayout = editMainLayout;
        this.firstEdit = firstEdit;
        this.secondEdit = secondEdit;
        this.thirdEdit = thirdEdit;
        this.fourthEdit = fourthEdit;
        this.fifthEdit = fifthEdit;

    }

}
