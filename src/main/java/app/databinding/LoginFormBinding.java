/*
 * Abstract binding that holds direct references to the form's twenty-one views and a bindable
 * ContactUsViewModel slot; the subclass supplies the views and implements setViewModel. The
 * constructor only forwards the component, root and local field count to ViewDataBinding and
 * copies each view into a final field. Those references are therefore fixed for the binding's
 * lifetime.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.contactus2.ContactUsViewModel;

/**
 * Abstract base class for a data-bound form layout.
 */
public abstract class LoginFormBinding extends ViewDataBinding {

    @NonNull
    public final Button submitButton;

    @NonNull
    public final LinearLayout formLayout;

    @NonNull
    public final EditText emailInput;

    @NonNull
    public final EditText passwordInput;

    @NonNull
    public final EditText phoneInput;

    @NonNull
    public final EditText codeInput;

    @NonNull
    public final ImageView logoView;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ProgressBar loadingBar;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final ImageView avatarView;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final TextView priceView;

    @NonNull
    public final TextView dateView;

    @NonNull
    public final TextView statusView;

    @NonNull
    public final TextView detailView;

    @NonNull
    public final TextView amountView;

    @NonNull
    public final TextView noteView;

    @NonNull
    public final View dividerView;

    /**
     * This class only declares this field and has no getter for it. Nothing here writes it, so it
     * is null unless a subclass assigns it.
     */
    @Bindable
    protected ContactUsViewModel viewModel;

    /**
     * Constructs the binding class with all required UI references.
     */
    protected LoginFormBinding(
            Object component,
            View root,
            int variableCount,
            Button submitButton,
            LinearLayout formLayout,
            EditText emailInput,
            EditText passwordInput,
            EditText phoneInput,
            EditText codeInput,
            ImageView logoView,
            ImageView closeIcon,
            ConstraintLayout contentLayout,
            ProgressBar loadingBar,
            ConstraintLayout footerLayout,
            ConstraintLayout headerLayout,
            ImageView avatarView,
            TextView nameView,
            TextView priceView,
            TextView dateView,
            TextView statusView,
            TextView detailView,
            TextView amountView,
            TextView noteView,
            View dividerView
    ) {
        // The count passed on sizes the base class's table of observed local fields. Registering a
        // slot at or above this count would index past that table.
        super(component, root, variableCount);
        // Each argument is stored under the field of the same name, in parameter order. Four
        // EditTexts, three ImageViews, three ConstraintLayouts and seven TextViews share types, so
        // a caller that swaps two of the same type still compiles but binds the wrong views.
        this.submitButton = submitButton;
        this.formLayout = formLayout;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.phoneInput = phoneInput;
        this.codeInput = codeInput;
        this.logoView = logoView;
        this.closeIcon = closeIcon;
        this.contentLayout = contentLayout;
        this.loadingBar = loadingBar;
        this.footerLayout = footerLayout;
        this.headerLayout = headerLayout;
        this.avatarView = avatarView;
        this.nameView = nameView;
        this.priceView = priceView;
        this.dateView = dateView;
        this.statusView = statusView;
        this.detailView = detailView;
        this.amountView = amountView;
        this.noteView = noteView;
        this.dividerView = dividerView;
    }

    /**
     * Sets the {@link ContactUsViewModel} used in data binding.
     *
     * @param vm the view model
     */
    public abstract void setViewModel(@Nullable ContactUsViewModel vm);
}
