package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tt.order.core.utils.uiwidget.RPTextView;

/**
 * Binding for a form layout with two input fields.
 */
public abstract class EditFormBinding2 extends ViewDataBinding {

    @NonNull
    public final EditText emailField;

    @NonNull
    public final EditText passwordField;

    @NonNull
    public final ImageView passwordToggle;

    @NonNull
    public final ImageView clearIcon;

    @NonNull
    public final ConstraintLayout inputLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final LinearLayout buttonRow;

    @NonNull
    public final ConstraintLayout formLayout;

    @NonNull
    public final TextView helperText;

    @NonNull
    public final RPTextView proceedButton;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final View dividerView;

    /**
     * Constructs the binding object for the edit form.
     *
     * @param component Data binding component.
     * @param root Root view of the layout.
     * @param at Number of local fields.
     * @param emailField First EditText.
     * @param passwordField Second EditText.
     * @param passwordToggle First ImageView.
     * @param clearIcon Second ImageView.
     * @param inputLayout Layout holding the inputs.
     * @param progressBar ProgressBar for the loading state.
     * @param buttonRow LinearLayout row.
     * @param formLayout Main layout for the form.
     * @param helperText Helper text view.
     * @param proceedButton Link text view.
     * @param errorText Error text view.
     * @param dividerView Divider view.
     */
    protected EditFormBinding2(
            final Object component,
            final View root,
            final int at,
            final EditText emailField,
            final EditText passwordField,
            final ImageView passwordToggle,
            final ImageView clearIcon,
            final ConstraintLayout inputLayout,
            final ProgressBar progressBar,
            final LinearLayout buttonRow,
            final ConstraintLayout formLayout,
            final TextView helperText,
            final RPTextView proceedButton,
            final TextView errorText,
            final View dividerView
    ) {
        // at is the local field count given to the base class; this binding declares no variable,
        // so nothing is rebound from data.
        super(component, root, at);
        // Several parameters share the EditText, ImageView and ConstraintLayout types, so swapping
        // two arguments compiles but binds the wrong views.
        this.emailField = emailField;
        this.passwordField = passwordField;
        this.passwordToggle = passwordToggle;
        this.clearIcon = clearIcon;
        this.inputLayout = inputLayout;
        this.progressBar = progressBar;
        this.buttonRow = buttonRow;
        this.formLayout = formLayout;
        this.helperText = helperText;
        this.proceedButton = proceedButton;
        this.errorText = errorText;
        this.dividerView = dividerView;
    }
}
