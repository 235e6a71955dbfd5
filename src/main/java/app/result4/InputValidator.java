/*
 * Static checks for phone numbers and email addresses. A phone number must pass Android's
 * Patterns.PHONE regex first. It must then parse as a valid libphonenumber number in the region
 * mapped from the country code. Its national number must also equal the input exactly. Any
 * exception in the phone check is logged, and the result is false.
 */
package app.result4;

import android.text.TextUtils;
import android.util.Patterns;

import androidx.annotation.Nullable;

import log.Logger2;
import app.util4.OidMapper;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber;

public class InputValidator {

    private InputValidator() {
    }

    public static boolean isValidPhoneNumber(String phoneNumber, @Nullable String country) {

        boolean isValid = false;
        try {
            // A null or empty country falls back to "+91", so the length check below always holds
            // for country.
            if (country == null || country.isEmpty()) country = "+91";
            // A null phoneNumber throws here; the exception is caught below and the method returns
            // false.
            if (country.length() > 0 && phoneNumber.length() > 0 && matchesPhonePattern(phoneNumber)) {
                isValid = isValidForRegion(country, phoneNumber);
            }
        } catch (Exception e) {
            Logger2.logError("Validator",e.getMessage());
        }

        return isValid;
    }

    /**
     * The input must be non-empty: charAt(0) throws on an empty string, and that exception is not
     * caught.
     */
    public static boolean startsWithZero(String number){
        return String.valueOf(number.charAt(0)).equalsIgnoreCase("0");
    }

    private static boolean matchesPhonePattern(CharSequence target) {
        if (!TextUtils.isEmpty(target)) {
            return Patterns.PHONE.matcher(target).matches();
        }
        return false;
    }

    /**
     * The national number is a long, so its string has no leading zeros or separators.
     * "9876543210" can match, but "09876543210" or "98765-43210" never equals it and returns
     * false.
     */
    private static boolean isValidForRegion(String country, String phoneNumber) {
        PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();

        String region = phoneNumberUtil.getRegionCodeForCountryCode(OidMapper.INSTANCE.map(country));
        PhoneNumber number = null;
        try {
            number = phoneNumberUtil.parse(phoneNumber, region);
        } catch (NumberParseException e) {
            Logger2.logError(InputValidator.class.getSimpleName(), e.getMessage());
        }
        boolean phoneValid = phoneNumberUtil.isValidNumber(number);
        if (phoneValid) {
            if (number != null) {
                return phoneNumber.equalsIgnoreCase(number.getNationalNumber() + "");
            } else
                return true;
        }
        return false;
    }

    /**
     * Null and empty strings are rejected before the email pattern is applied.
     */
    public static boolean isValidEmail(String value) {
        return value != null && !value.isEmpty() && android.util.Patterns.EMAIL_ADDRESS.matcher(value).matches();
    }
}
