/*
 * String and list checks that treat null and empty alike, plus helpers that split a
 * comma-separated string into its first item and the rest.
 */
package app.util;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public class TextUtil {
    public static boolean hasItems(List list) {
        return list != null && !list.isEmpty();
    }

    public static boolean hasText(String text) { return (text != null && !text.isEmpty()); }

    public static String replaceUnderscores(String text) {
        try {
            // "order_placed" becomes "order placed".
            return text.replace("_", " ");
        } catch (Exception e) {
            return text;
        }
    }

    public static String firstCsvItem(@Nullable String csv) {
        return csv.split(",")[0];
    }

    public static String dropFirstCsvItem(@Nullable String csv) {
        // "a,b,c" gives "b,c", and every occurrence of the first item plus a comma is removed,
        // while a single item without a comma is returned unchanged.
        return csv.replace((csv.split(",")[0]) + ",", "");
    }
}
