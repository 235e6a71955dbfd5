package profile.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the five-input form; the container and root layout are exposed alongside the inputs.
 */
public abstract class EditFormBindingBase extends ViewDataBinding {
        @NonNull
        public final LinearLayout container;
        @NonNull
        public final ConstraintLayout rootLayout;
        @NonNull
        public final EditText firstInput;
        @NonNull
        public final EditText secondInput;
        @NonNull
        public final EditText thirdInput;
        @NonNull
        public final EditText fourthInput;
        @NonNull
        public final EditText fifthInput;
        
        /**
         * The subclass supplies views from its bindings array in this parameter order, which
         * differs from the slot numbering.
         */
        protected EditFormBindingBase(final Object o, final View view, final int n, final LinearLayout container, final ConstraintLayout rootLayout, final EditText firstInput, final EditText secondInput, final EditText thirdInput, final EditText fourthInput, final EditText fifthInput) {
                super(o, view, n);
                this.container = container;
                this.rootLayout = rootLayout;
                this.firstInput = firstInput;
                this.secondInput = secondInput;
                this.thirdInput = thirdInput;
                this.fourthInput = fourthInput;
                this.fifthInput = fifthInput;
        }
}
