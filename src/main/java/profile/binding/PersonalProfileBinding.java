/*
 * Declares the view references and the view-model variable of a data-bound profile layout, which a
 * layout-specific subclass fills in and binds. The protected constructor passes the binding
 * component, root view and observed-field count up to ViewDataBinding, then stores each view it is
 * given in the matching public final field. Callers reach views through these fields rather than
 * looking them up. The current ProfileEditViewModel2 sits in viewModel and is read back through
 * getViewModel, while setViewModel is left to the subclass.
 */
package profile.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.profile.viewmodel.ProfileEditViewModel2;

/**
 * Abstract so that a subclass supplies setViewModel and the binding work ViewDataBinding asks for.
 */
public abstract class PersonalProfileBinding extends ViewDataBinding {

    @NonNull
    public final TextView labelText;
    @NonNull
    public final View dividerView;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final View separatorView;
    @NonNull
    public final View overlayView;
    @NonNull
    public final View bannerView;
    @NonNull
    public final View pillView;
    @NonNull
    public final View highlightView;
    @NonNull
    public final View shadowView;
    @NonNull
    public final ImageView thumbnailImage;
    @NonNull
    public final ImageView flagImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final TextView countText;
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView emailText;
    @NonNull
    public final RelativeLayout contentLayout;
    /**
     * The RecyclerView is only referenced here; no adapter or layout manager is set in this class.
     */
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final TextView headerText;
    /**
     * Shimmer container for the loading placeholder, held like any other view.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;
    @NonNull
    public final TextView bioText;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView locationText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final TextView footnoteText;
    @NonNull
    public final ImageView infoImage;
    @NonNull
    public final TextView captionText;
    
    @Bindable
    protected ProfileEditViewModel2 viewModel;
    /**
     * Each view argument is assigned to the field of the same name, so the subclass must pass them
     * in exactly this order.
     */
    protected PersonalProfileBinding(Object bindingComponent, View root, int localFieldCount,
            TextView labelText, View dividerView, ImageView logoImage, View separatorView, View overlayView, View bannerView, View pillView, View highlightView, View shadowView, ImageView thumbnailImage, ImageView flagImage, TextView titleText, ImageView avatarImage, TextView subtitleText, ImageView iconImage, TextView valueText, ImageView badgeImage, TextView countText, ImageView arrowImage,
            TextView nameText, TextView emailText, RelativeLayout contentLayout, RecyclerView itemList, TextView headerText, ShimmerFrameLayout shimmerLayout, TextView bioText, TextView phoneText, TextView addressText, TextView locationText, TextView statusText, View divider, TextView detailText,
            TextView actionText, TextView footnoteText, ImageView infoImage, TextView captionText) {
        // Runs first because the base class uses localFieldCount to size its table of observed
        // fields before any binding work.
        super(bindingComponent, root, localFieldCount);
        this.labelText = labelText;
        this.dividerView = dividerView;
        this.logoImage = logoImage;
        this.separatorView = separatorView;
        this.overlayView = overlayView;
        this.bannerView = bannerView;
        this.pillView = pillView;
        this.highlightView = highlightView;
        this.shadowView = shadowView;
        this.thumbnailImage = thumbnailImage;
        this.flagImage = flagImage;
        this.titleText = titleText;
        this.avatarImage = avatarImage;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.valueText = valueText;
        this.badgeImage = badgeImage;
        this.countText = countText;
        this.arrowImage = arrowImage;
        this.nameText = nameText;
        this.emailText = emailText;
        this.contentLayout = contentLayout;
        this.itemList = itemList;
        this.headerText = headerText;
        this.shimmerLayout = shimmerLayout;
        this.bioText = bioText;
        this.phoneText = phoneText;
        this.addressText = addressText;
        this.locationText = locationText;
        this.statusText = statusText;
        this.divider = divider;
        this.detailText = detailText;
        this.actionText = actionText;
        this.footnoteText = footnoteText;
        this.infoImage = infoImage;
        this.captionText = captionText;
    }

    public abstract void setViewModel(@Nullable ProfileEditViewModel2 profileViewModel);

    @Nullable
    public ProfileEditViewModel2 getViewModel() {
        // Null until a model has been stored.
        return viewModel;
    }
}
