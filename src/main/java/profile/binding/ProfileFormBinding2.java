/*
 * Declares the abstract data binding for the profile form layout: it holds a fixed reference to
 * each view of the layout that has an id, plus one bindable view-model variable. A concrete
 * subclass finds the views and passes them to the constructor. That constructor hands the root and
 * the observed-field count to ViewDataBinding, then stores each view. The subclass must also
 * implement setProfileModel. getProfileModel only returns the protected field, so it stays null
 * until a subclass assigns it.
 */
package profile.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.profile.viewmodel.ProfileEditViewModel;

/**
 * Abstract ViewDataBinding whose view fields cannot change after construction; the data-binding
 * state (dirty tracking, observers, rebinding) lives in ViewDataBinding and in the concrete
 * subclass.
 */
public abstract class ProfileFormBinding2 extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final com.mikhaellopez.circularprogressbar.CircularProgressBar progressRing;

    @NonNull
    public final android.widget.ImageView profileImage;

    @NonNull
    public final android.widget.LinearLayout rowFirst;

    @NonNull
    public final android.widget.LinearLayout rowSecond;

    @NonNull
    public final android.widget.LinearLayout rowThird;

    @NonNull
    public final android.widget.LinearLayout rowFourth;

    @NonNull
    public final android.widget.LinearLayout rowFifth;

    @NonNull
    public final android.widget.RelativeLayout headerLayout;

    @NonNull
    public final android.widget.TextView otpView;

    @NonNull
    public final android.widget.RelativeLayout footerLayout;

    @NonNull
    public final android.widget.RelativeLayout cardLayout;

    @NonNull
    public final android.widget.RelativeLayout balanceLayout;

    @NonNull
    public final android.widget.RelativeLayout actionLayout;

    @NonNull
    public final android.widget.RelativeLayout mainLayout;

    @NonNull
    public final android.widget.RelativeLayout dialogLayout;

    @NonNull
    public final android.widget.RelativeLayout footerPanel;

    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;

    @NonNull
    public final android.widget.TextView nameLabel;

    @NonNull
    public final android.widget.TextView emailLabel;

    @NonNull
    public final android.widget.TextView phoneLabel;

    @NonNull
    public final android.widget.TextView addressLabel;

    @NonNull
    public final android.widget.TextView cityLabel;

    @NonNull
    public final android.widget.TextView stateLabel;

    @NonNull
    public final android.widget.TextView zipLabel;

    @NonNull
    public final android.widget.TextView countryLabel;

    @NonNull
    public final android.widget.TextView dateLabel;

    @NonNull
    public final android.widget.TextView genderLabel;

    @NonNull
    public final android.widget.TextView bioLabel;

    @NonNull
    public final android.widget.TextView websiteLabel;

    @NonNull
    public final android.widget.TextView twitterLabel;

    @NonNull
    public final android.widget.TextView facebookLabel;

    @NonNull
    public final android.widget.TextView instagramLabel;

    @NonNull
    public final android.widget.TextView linkedinLabel;

    @Bindable
    protected ProfileEditViewModel profileModel;

    /**
     * Passes the binding component, the inflated root and the count of observed local fields
     * straight to ViewDataBinding, then takes the views in the same order as the fields. Many
     * arguments share a type and are told apart only by position, so a caller that swaps two of
     * them binds the wrong views with no error.
     */
    protected ProfileFormBinding2(Object bindingComponent, android.view.View root, int localFieldCount,
            android.widget.TextView titleText, com.mikhaellopez.circularprogressbar.CircularProgressBar progressRing,
            android.widget.ImageView profileImage, android.widget.LinearLayout rowFirst, android.widget.LinearLayout rowSecond,
            android.widget.LinearLayout rowThird, android.widget.LinearLayout rowFourth, android.widget.LinearLayout rowFifth,
            android.widget.RelativeLayout headerLayout, android.widget.TextView otpView, android.widget.RelativeLayout footerLayout,
            android.widget.RelativeLayout cardLayout, android.widget.RelativeLayout balanceLayout, android.widget.RelativeLayout actionLayout,
            android.widget.RelativeLayout mainLayout, android.widget.RelativeLayout dialogLayout, android.widget.RelativeLayout footerPanel,
            com.facebook.shimmer.ShimmerFrameLayout shimmerLayout, android.widget.TextView nameLabel, android.widget.TextView emailLabel,
            android.widget.TextView phoneLabel, android.widget.TextView addressLabel, android.widget.TextView cityLabel,
            android.widget.TextView stateLabel, android.widget.TextView zipLabel, android.widget.TextView countryLabel,
            android.widget.TextView dateLabel, android.widget.TextView genderLabel, android.widget.TextView bioLabel,
            android.widget.TextView websiteLabel, android.widget.TextView twitterLabel, android.widget.TextView facebookLabel,
            android.widget.TextView instagramLabel, android.widget.TextView linkedinLabel) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.progressRing = progressRing;
        this.profileImage = profileImage;
        this.rowFirst = rowFirst;
        this.rowSecond = rowSecond;
        this.rowThird = rowThird;
        this.rowFourth = rowFourth;
        this.rowFifth = rowFifth;
        this.headerLayout = headerLayout;
        this.otpView = otpView;
        this.footerLayout = footerLayout;
        this.cardLayout = cardLayout;
        this.balanceLayout = balanceLayout;
        this.actionLayout = actionLayout;
        this.mainLayout = mainLayout;
        this.dialogLayout = dialogLayout;
        this.footerPanel = footerPanel;
        this.shimmerLayout = shimmerLayout;
        this.nameLabel = nameLabel;
        this.emailLabel = emailLabel;
        this.phoneLabel = phoneLabel;
        this.addressLabel = addressLabel;
        this.cityLabel = cityLabel;
        this.stateLabel = stateLabel;
        this.zipLabel = zipLabel;
        this.countryLabel = countryLabel;
        this.dateLabel = dateLabel;
        this.genderLabel = genderLabel;
        this.bioLabel = bioLabel;
        this.websiteLabel = websiteLabel;
        this.twitterLabel = twitterLabel;
        this.facebookLabel = facebookLabel;
        this.instagramLabel = instagramLabel;
        this.linkedinLabel = linkedinLabel;
    }

    public abstract void setProfileModel(@Nullable ProfileEditViewModel profileModel);

    /**
     * Returns whatever a subclass last stored in profileModel, or null before any assignment.
     */
    @Nullable
    public ProfileEditViewModel getProfileModel() {
        return profileModel;
    }
}
