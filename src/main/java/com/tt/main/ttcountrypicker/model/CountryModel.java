package com.tt.main.ttcountrypicker.model;

import java.io.Serializable;

/**
 * One country of the picker: names in English and Arabic, ISO code, dialling code and the name of
 * its flag drawable. Serializable, as the picker screen hands it back in RESULT_MODEL.
 */
public class CountryModel implements Serializable {

    private final String nameEn;
    private final String nameAr;
    private final String countryCode;
    private final String countryPhoneCode;
    private final String flagCode;
    private int countryFlagResId;

    public CountryModel(String nameEn, String nameAr, String countryCode, String countryPhoneCode, String flagCode) {
        this.nameEn = nameEn;
        this.nameAr = nameAr;
        this.countryCode = countryCode;
        this.countryPhoneCode = countryPhoneCode;
        this.flagCode = flagCode;
    }

    public String getNameEn() {
        return nameEn;
    }

    public String getNameAr() {
        return nameAr;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountryPhoneCode() {
        return countryPhoneCode;
    }

    public String getFlagCode() {
        return flagCode;
    }

    public int getCountryFlagResID() {
        return countryFlagResId;
    }

    public void setCountryFlagResId(int countryFlagResId) {
        this.countryFlagResId = countryFlagResId;
    }
}
