package picker;

import android.content.Context;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.tt.main.ttcountrypicker.model.CountryModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Builds picker countries from libphonenumber's regions (dialling codes) and the platform's
 * country names; the flag is the drawable named after the lower-case region code.
 */
public final class CountryPicker {

    private CountryPicker() {
    }

    /** Every region libphonenumber dials, sorted by English name. */
    public static List<CountryModel> countries(Context context) {
        List<CountryModel> list = new ArrayList<>();
        for (String region : PhoneNumberUtil.getInstance().getSupportedRegions()) {
            list.add(country(context, region));
        }
        Collections.sort(list, (a, b) -> a.getNameEn().compareToIgnoreCase(b.getNameEn()));
        return list;
    }

    static CountryModel country(Context context, String region) {
        Locale locale = new Locale("", region);
        CountryModel model = new CountryModel(locale.getDisplayCountry(Locale.ENGLISH),
                locale.getDisplayCountry(new Locale("ar")), region,
                "+" + PhoneNumberUtil.getInstance().getCountryCodeForRegion(region), region.toLowerCase(Locale.ROOT));
        model.setCountryFlagResId(context.getResources().getIdentifier(model.getFlagCode(), "drawable", context.getPackageName()));
        return model;
    }

    public static class Builder {
        private final Context context;
        private String countryCode;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setCountryCode(String countryCode) {
            this.countryCode = countryCode;
            return this;
        }

        /** Both names are always filled, so the language only matters to the list screen. */
        public Builder setLanguage(String language) {
            return this;
        }

        /** The country of the ISO code, or null when libphonenumber dials no such region. */
        public CountryModel build() {
            String region = countryCode == null ? "" : countryCode.toUpperCase(Locale.ROOT);
            if (!PhoneNumberUtil.getInstance().getSupportedRegions().contains(region)) {
                return null;
            }
            return country(context, region);
        }
    }
}
