/*
 * Holds final, non-null references to the edit form's container, root layout and five digit
 * fields, so callers reach them without lookups. A subclass finds the views and passes them to the
 * constructor. The constructor forwards the component, root view and observable field count to
 * ViewDataBinding, then stores each view.
 */
package profile.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class EditFormBindingBase extends ViewDataBinding {
        @NonNull
        public final LinearLayout container;
        @NonNull
        public final ConstraintLayout rootLayout;
        @NonNull
        public final EditText digit1;
        @NonNull
        public final EditText digit2;
        @NonNull
        public final EditText digit3;
        @NonNull
        public final EditText digit4;
        @NonNull
        public final EditText digit5;
        
        /**
         * n is the number of observable local fields; EditFormBinding passes 0.
         */
        protected EditFormBindingBase(final Object o, final View view, final int n, final LinearLayout container, final ConstraintLayout rootLayout, final EditText digit1, final EditText digit2, final EditText digit3, final EditText digit4, final EditText digit5) {
                super(o, view, n);
                this.container = container;
                this.rootLayout = rootLayout;
                this.digit1 = digit1;
                this.digit2 = digit2;
                this.digit3 = digit3;
                this.digit4 = digit4;
                this.digit5 = digit5;
        }
}
