/*
 * Holds typed references to twelve views of a header layout together with an AddressItemViewModel
 * marked @Bindable. A subclass passes the views to the constructor, which stores each one; no
 * setter for the model is declared in this class.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.address.viewmodel.AddressItemViewModel;
import com.tt.order.core.utils.uiwidget.RPTextView;

public abstract class ProfileHeaderBinding2 extends ViewDataBinding {

    @NonNull
    public final ImageView avatarView;
    @NonNull
    public final ImageView editIcon;

    @NonNull
    public final RPTextView nameText;
    @NonNull
    public final RPTextView emailText;
    @NonNull
    public final RPTextView phoneText;

    @NonNull
    public final ConstraintLayout infoLayout;
    @NonNull
    public final ConstraintLayout actionLayout;

    @NonNull
    public final ImageView badgeIcon;
    @NonNull
    public final ImageView cameraIcon;

    @NonNull
    public final RPTextView statusText;
    /**
     * divider and background are typed as plain View, so only View methods apply to them without a
     * cast.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final View background;

    /**
     * Never assigned in this class, so it holds null unless a subclass stores a model in it.
     */
    @Bindable
    protected AddressItemViewModel profile;

    /**
     * Parameters follow field declaration order, avatarView through background. Where several
     * share a type, such as the four RPTextView parameters, swapping two still compiles, so the
     * order has to be matched by hand.
     */
    protected ProfileHeaderBinding2(Object obj, View view, int i,
                                    ImageView avatarView,
                                    ImageView editIcon,
                                    RPTextView nameText,
                                    RPTextView emailText,
                                    RPTextView phoneText,
                                    ConstraintLayout infoLayout,
                                    ConstraintLayout actionLayout,
                                    ImageView badgeIcon,
                                    ImageView cameraIcon,
                                    RPTextView statusText,
                                    View divider,
                                    View background) {
        super(obj, view, i);

        this.avatarView = avatarView;
        this.editIcon = editIcon;

        this.nameText = nameText;
        this.emailText = emailText;
        this.phoneText = phoneText;

        this.infoLayout = infoLayout;
        this.actionLayout = actionLayout;

        this.badgeIcon = badgeIcon;
        this.cameraIcon = cameraIcon;

        this.statusText = statusText;
        this.divider = divider;

        this.background = background;
    }

}
