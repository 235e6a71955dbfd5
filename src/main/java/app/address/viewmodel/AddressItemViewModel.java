/*
 * Turns one Address2 into values a layout can bind to: a joined address line, an icon drawable id
 * and a label. The constructor runs bind once, and bind can be called again to refill the same
 * observable fields for another address.
 */
package app.address.viewmodel;

import com.danbro.app.R;
import app.util.AndroidUtil;

import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.tt.order.address.datamodel.Address2;
import com.tt.order.core.utils.others.AppConstant;

import java.util.Observable;

public class AddressItemViewModel extends Observable {
    private final ObservableField<String> label = new ObservableField<>();
    private final ObservableField<String> fullAddress = new ObservableField<>();

    private ObservableInt icon = new ObservableInt();

    public AddressItemViewModel(Address2 address) {
        bind(address);
    }

    public ObservableField<String> getLabel() {
        return label;
    }

    public ObservableField<String> getFullAddress() {
        return fullAddress;
    }

    public ObservableInt getIcon() {
        return icon;
    }

    public void bind(Address2 address) {
        // The address line joins house number, street address, landmark, delivery area and city,
        // in that order, through the AndroidUtil helpers.
        fullAddress.set(AndroidUtil.removeTrailingComma(AndroidUtil.appendCommaSpace(address.getHouseNo())
                + AndroidUtil.appendCommaSpace(address.getAddress())
                + AndroidUtil.appendCommaSpace(address.getLandMark())
                + AndroidUtil.appendCommaSpace(address.getDeliveryAreaName())
                + AndroidUtil.appendCommaSpace(address.getCityName())));
        // The type is matched ignoring case, so any casing of the home or office value picks that
        // branch. getAddressType must not return null, because equalsIgnoreCase is called on it.
        if(address.getAddressType().equalsIgnoreCase(AppConstant.HOME_VALUE)){
            icon.set(R.drawable.ic_home);
            label.set("HOME");
        }else if(address.getAddressType().equalsIgnoreCase(AppConstant.OFFICE_VALUE)){
            icon.set(R.drawable.ic_work);
            label.set("WORK");
        }else{
            icon.set(R.drawable.ic_other);
            // Other addresses use their own detail text as the label when it is non-empty, and the
            // fixed OTHER otherwise.
            label.set(!TextUtils.isEmpty(address.getOtherAddressDetails()) ? address.getOtherAddressDetails() : "OTHER");
        }
    }
}
