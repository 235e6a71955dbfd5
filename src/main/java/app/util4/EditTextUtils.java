/*
 * Static helpers for text input: counting non-space characters, testing strings for content,
 * capping an EditText's length, and focusing a field with the caret at the end.
 */
package app.util4;

import android.text.InputFilter;
import android.widget.EditText;

public class EditTextUtils {

    public static int countNonSpaceChars(String string) {
        int count = 0;
        // Only the space character is skipped, so tabs and newlines are counted. A null string
        // throws.
        for (int index = 0; index < string.length(); index++) {
            if (string.charAt(index) != ' ') {
                count++;
            }
        }
        return count;
    }

    public static boolean isNotEmpty(String string) {
        return string != null && !string.isEmpty();
    }

    public static void setMaxLength(EditText editText, int maxLength) {
        // This replaces the whole filter array, so any filters set earlier are dropped.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    public static void focusAndMoveCursorToEnd(EditText edittext) {
        if (edittext == null)
            return;
        edittext.requestFocus();
        edittext.setSelection(edittext.getText().length());
    }

}
