/*
 * Backs a data-bound merchant panel: setMerchant stores the StoreInfo and refreshes bindings,
 * callPhone dials the contact person's number, and openMap opens driving directions from the
 * user's saved location to the store. When something is missing or not allowed, the class sends a
 * StatusResult event to the hosting fragment through ViewCallback. The two static binding adapters
 * set long text with a "read more" trim and load images through Glide, reporting each finished
 * image load through the same callback. callPhone and openMap read the merchant, so setMerchant
 * must run before either action is triggered.
 */
package app.di3;

import app.util.AppUtils;
import app.util.LocationHelper;
import com.danbro.app.BR;
import com.danbro.app.R;
import app.context.OrderApplication;
import app.payment2.StatusResult;
import app.store.StoreInfo;
import app.util.AppEvent;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.transition.Transition;
import com.tt.order.core.utils.callback.ViewCallback;
import com.tt.order.order.menu.data.model.Location2;

public class MerchantViewModel extends BaseObservable {
    private StoreInfo merchant;

    public MerchantViewModel(Context context, Fragment fragment) {
        this.context = context;
        this.fragment = fragment;
        // The cast throws ClassCastException unless the fragment implements ViewCallback. Because
        // the target field is static, the fragment of the most recently built instance receives
        // events from every instance and from loadImage.
        this.callback = (ViewCallback) fragment;
    }

    // Static callback, assigned per instance
    private static ViewCallback callback;

    private ObservableField<String> nameText = new ObservableField<>();
    private ObservableField<String> addressText = new ObservableField<>();
    private ObservableField<String> phoneText = new ObservableField<>();

    /**
     * Both start as View.GONE, so bound views stay hidden until something sets them.
     */
    private ObservableInt mapVisibility = new ObservableInt(View.GONE);
    private ObservableInt phoneVisibility = new ObservableInt(View.GONE);
    StringBuilder titleBuilder = new StringBuilder();
    StringBuilder subtitleBuilder = new StringBuilder();

    private Context context;
    private Fragment fragment;
    /**
     * Filled only by callPhone from the merchant's contact person, and null before the first call
     * or when no number exists.
     */
    private String phone;

    // Binding adapters
    @BindingAdapter("bindText")
    public static void bindText(TextView textView, String html) {
        // Text of 120 characters or fewer is shown unchanged; a 121-character string is also
        // passed to AppUtils.setTrimmedText with the readMore label.
        textView.setText(html);
        if (html != null && html.length() > 120) {
            AppUtils.setTrimmedText(textView, 2, OrderApplication.getAppContext().getString(R.string.readMore), true);
        }
    }

    @BindingAdapter("loadImage")
    public static void loadImage(ImageView view, String path) {
        // The same placeholder covers both loading and error. A CustomTarget is used instead of
        // loading straight into the view, so the drawable is set by hand and the callback can be
        // told when it arrives.
        Glide.with(view.getContext())
                .load(path)
                .placeholder(R.drawable.image_placeholder) // Placeholder image
                .fitCenter()
                .priority(Priority.IMMEDIATE)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.drawable.image_placeholder)
                .into(new com.bumptech.glide.request.target.CustomTarget() {
                    @Override
                    public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
                        // The raw CustomTarget delivers an Object, so it is cast to Drawable. Each
                        // successful load fires a START event with an empty message.
                        view.setImageDrawable((Drawable) resource);
                        if (callback != null) {
                            callback.onEvent(new StatusResult(AppEvent.START, ""));
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        // When Glide clears the request, the placeholder replaces the released
                        // drawable so the view no longer shows it; placeholder may be null.
                        view.setImageDrawable(placeholder);
                    }
                });
    }

    // Getters for binding
    @Bindable
    public ObservableField<String> getPhoneText() {
        return phoneText;
    }

    @Bindable
    public ObservableField<String> getNameText() {
        return nameText;
    }

    public String getPhone() {
        return phone;
    }

    @Bindable
    public ObservableInt getPhoneVisibility() {
        return phoneVisibility;
    }

    @Bindable
    public ObservableInt getMapVisibility() {
        return mapVisibility;
    }

    @Bindable
    public StoreInfo getMerchant() {
        return merchant;
    }

    @Bindable
    public ObservableField<String> getAddressText() {
        return addressText;
    }

    // Actions
    public void callPhone(View view) {
        // A contact person with a non-empty phone enables the view and refreshes the cached phone.
        // Otherwise the view is disabled and the cached phone is cleared, so nothing is dialled.
        if (merchant.getContactPerson() != null && merchant.getContactPerson().getPhoneNumber() != null && !merchant.getContactPerson().getPhoneNumber().isEmpty()) {
            phone = merchant.getContactPerson().getPhoneNumber();
            view.setEnabled(true);
        } else {
            phone = null;
            view.setEnabled(false);
        }

        // Dialling uses ACTION_CALL with a "tel:" URI, which needs CALL_PHONE. Without that
        // permission the fragment gets a CALL_PERMISSION event and no activity starts.
        if (!TextUtils.isEmpty(phone)) {
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                if (callback != null) {
                    callback.onEvent(new StatusResult(AppEvent.CALL_PERMISSION, ""));
                }
            } else {
                context.startActivity(intent);
            }
        }
    }

    public void openMap(View view) {
        // Checks run in this order: no saved location, or one without a longitude, reports
        // locationUnavailable; a store without a latitude reports storeLocationUnavailable;
        // otherwise directions open. Every failure uses the LOCATION_PERMISSION event type.
        Location2 location2 = LocationHelper.INSTANCE.getSavedLocation();
        if (location2 != null) {
            if (location2.getLongitude() == null || location2.getLongitude().isEmpty()) {
                if (callback != null) {
                    callback.onEvent(new StatusResult(AppEvent.LOCATION_PERMISSION, OrderApplication.getAppContext().getString(R.string.locationUnavailable)));
                }
            } else if (merchant.getLatitude() == null || merchant.getLatitude().isEmpty()) {
                if (callback != null) {
                    callback.onEvent(new StatusResult(AppEvent.LOCATION_PERMISSION, OrderApplication.getAppContext().getString(R.string.storeLocationUnavailable)));
                }
            } else {
                // Builds a Google Maps directions URL with the user as source and the store as
                // destination. For example, a user at 19.0,72.8 and a store at 19.1,72.9 give
                // "...&saddr=19.0,72.8&daddr=19.1,72.9".
                String url = "http://maps.google.com/maps?f=d&hl=en&saddr=" +
                        location2.getLatitude() + "," + location2.getLongitude() +
                        "&daddr=" + merchant.getLatitude() + "," + merchant.getLongitude();
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                // The chooser lets the user pick which installed app handles the directions.
                this.context.startActivity(Intent.createChooser(intent, "Select an application"));
            }
        } else {
            if (callback != null) {
                callback.onEvent(new StatusResult(AppEvent.LOCATION_PERMISSION, OrderApplication.getAppContext().getString(R.string.locationUnavailable)));
            }
        }
    }

    public void onDataChanged() {
    }

    public void setMerchant(StoreInfo merchant) {
        this.merchant = merchant;
        // Refreshes any view bound to getMerchant before the onDataChanged hook runs.
        notifyPropertyChanged(BR.merchant);
        onDataChanged();
    }
}
