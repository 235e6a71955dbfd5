/*
 * Turns one Address2 into LiveData for a bound address row. It builds one comma-joined address
 * line, a rounded distance from the location saved in LocationHelper with its unit string, and an
 * icon resource and tag picked by address type. The constructor runs bindAddress once, and calling
 * it again overwrites the same fields. bindIcon serves the "icon" binding attribute, so a layout
 * can bind iconRes to an ImageView.
 */
package app.location5;

import app.context.OrderApplication;
import com.danbro.app.R;
import app.util.AndroidUtil;
import app.util.LocationHelper;
import app.util.NumberConverter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.tt.order.address.datamodel.Address2;
import com.tt.order.order.menu.data.model.Location2;
import com.tt.order.core.utils.others.AppConstant;

public class AddressViewModel extends ViewModel {
    public MutableLiveData<String> tagText = new MutableLiveData<>();
    public MutableLiveData<String> distanceText = new MutableLiveData<>();
    public MutableLiveData<Integer> iconRes = new MutableLiveData<>();
    public MutableLiveData<String> addressText = new MutableLiveData<>();

    public AddressViewModel(Address2 address) {
        bindAddress(address);
    }

    @BindingAdapter("icon")
    public static void bindIcon(ImageView view, int icon) {
        Glide.with(view.getContext()).load(icon).priority(Priority.IMMEDIATE).dontAnimate().into(view);
    }

    public void bindAddress(Address2 address) {
        addressText.setValue(AndroidUtil.removeTrailingComma(
                AndroidUtil.appendCommaSpace(address.getHouseNo()) +
                        AndroidUtil.appendCommaSpace(address.getAddress()) +
                        AndroidUtil.appendCommaSpace(address.getLandMark()) +
                        AndroidUtil.appendCommaSpace(address.getCityName()) +
                        AndroidUtil.appendCommaSpace(address.getCountryName())));

        Location2 savedLocation = LocationHelper.INSTANCE.getSavedLocation();

        // distanceText is set only when the saved location has a non-empty latitude; otherwise it
        // keeps its earlier value, which is null on the first bind. Null address coordinates are
        // parsed as "0.0".
        if (savedLocation != null && savedLocation.getLatitude() != null && !savedLocation.getLatitude().isEmpty()) {
            Double latitude = Double.valueOf(savedLocation.getLatitude());
            Double longitude = Double.valueOf(savedLocation.getLongitude());
            // Math.round gives a whole number, so 2.6 miles shows as "3" followed by a space and
            // the distanceUnit string.
            distanceText.setValue(Math.round(distanceMiles(latitude, longitude,
                    NumberConverter.INSTANCE.safeParseDouble(address.getLatitude() != null ? address.getLatitude() : "0.0"),
                    NumberConverter.INSTANCE.safeParseDouble(address.getLongitude() != null ? address.getLongitude() : "0.0"))) + " " +
                    OrderApplication.getAppContext().getString(R.string.distanceUnit));
        }

        // The match ignores case, and getAddressType must be non-null. Any other type gets the
        // other icon and uses its details text as the tag, or "OTHER" when that text is null or
        // empty.
        if (address.getAddressType().equalsIgnoreCase(AppConstant.HOME_VALUE)) {
            iconRes.setValue(R.drawable.home_icon);
            tagText.setValue("HOME");
        } else if (address.getAddressType().equalsIgnoreCase(AppConstant.OFFICE_VALUE)) {
            iconRes.setValue(R.drawable.work_icon);
            tagText.setValue("WORK");
        } else {
            iconRes.setValue(R.drawable.other_icon);
            if (!TextUtils.isEmpty(address.getOtherAddressDetails()))
                tagText.setValue(address.getOtherAddressDetails());
            else
                tagText.setValue("OTHER");
        }
    }

    /**
     * Spherical law of cosines: the sum is the cosine of the central angle and acos recovers the
     * angle. That angle in degrees times 60 gives nautical miles, and times 1.1515 gives statute
     * miles. For two equator points one degree of longitude apart, acos(cos 1°) = 1°, then 1 × 60
     * × 1.1515 ≈ 69.09.
     */
    private double distanceMiles(double lat1, double lon1, double lat2, double lon2) {
        double theta = lon1 - lon2;
        double dist = Math.sin(toRadians(lat1)) * Math.sin(toRadians(lat2)) + Math.cos(toRadians(lat1)) * Math.cos(toRadians(lat2)) * Math.cos(toRadians(theta));
        dist = Math.acos(dist);
        dist = toDegrees(dist);
        dist = dist * 60 * 1.1515;
        return (dist);
    }

    private double toRadians (double angle) {
        return (angle * Math.PI) / 180.0;
    }

    private double toDegrees (double angle) {
        return (angle * 180.0) / Math.PI;
    }
}
