package app.display;

import android.text.InputFilter;
import android.text.Spanned;

public class DecimalDigitsInputFilter implements InputFilter {
    private final int maxDecimalDigits;

    public DecimalDigitsInputFilter(int maxDecimalDigits) {
        this.maxDecimalDigits = maxDecimalDigits;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Check if the existing text contains a decimal separator
        int length = dest.length();
        int dotIndex = -1;

        for (int i = 0; i < length; i++) {
            char c = dest.charAt(i);
            if (c == '.' || c == ',') {
                dotIndex = i;
                break;
            }
        }

        // If the existing text has a decimal separator, block a second separator, and block input after it
        // once the digits after the separator have reached maxDecimalDigits.
        if (dotIndex >= 0 && !source.equals(".") && !source.equals(",")) {
            if (dend > dotIndex && (length - dotIndex) > maxDecimalDigits) {
                return "";
            }
        } else if (dotIndex >= 0) {
            return "";
        }

        return null;
    }
}
