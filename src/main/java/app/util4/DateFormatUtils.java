/*
 * Reformats a date string from one SimpleDateFormat pattern to another, using English month and
 * day names. formatDate guards against empty input, accepts only a fixed set of target patterns,
 * and passes parsing and formatting to parseAndFormat. A caller can get the reformatted text,
 * "NA", "N/A" or null.
 */
package app.util4;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateFormatUtils {

    public static String formatDate(
            String targetFormat,
            String sourceFormatPattern,
            String dateToFormat
    ) {
        // Null or empty input returns "NA" before any formatter is built, so the patterns are not
        // checked at all in this case.
        if (dateToFormat == null || dateToFormat.isEmpty())
            return "NA";

        String outputDate;
        // Both formatters are built before the switch, so an invalid pattern throws
        // IllegalArgumentException even when the target pattern is not in the list.
        SimpleDateFormat inputFormatter = new SimpleDateFormat(sourceFormatPattern, Locale.ENGLISH);
        SimpleDateFormat outputFormatter = new SimpleDateFormat(targetFormat, Locale.ENGLISH);

        switch (targetFormat) {
            case "dd MMM, yyyy":
            case "dd MMM yyyy 'at' HH:mm":
            case "yyyy-MM-dd HH:mm":
            case "yyyy-MM-dd HH:mm:ss":
            case "yyyy-MM-dd":
            case "dd MMM yyyy":
            case "dd-MM-yyyy":
            case "EEE, dd MMM yyyy":
            case "EEE, d MMM yyyy":
            case "dd-MMM-yyyy":
            case "dd-MMM-yyyy HH:mm":
            case "dd/MM/yyyy":
            case "dd-MMM":
            case "yyyy":
            case "dd-MM-yy":
            case "E, dd MMM yy HH:mm":
            case "E, ddMMMyy":
            case "EEE, dd":
            case "MMM-yy":
                outputDate = parseAndFormat(dateToFormat, inputFormatter, outputFormatter);
                break;

            // A target pattern outside the list returns "N/A" without parsing, even if
            // SimpleDateFormat could format it.
            default:
                outputDate = "N/A";
                break;
        }

        return outputDate;
    }

    private static String parseAndFormat(String dateToFormat, SimpleDateFormat inputFormatter, SimpleDateFormat outputFormatter) {
        String outputDate = null;
        try {
            // parse(String) may stop before the end of the text, so trailing characters are
            // tolerated. A ParseException leaves the result null.
            Date date = inputFormatter.parse(dateToFormat);
            outputDate = outputFormatter.format(date);
        } catch (ParseException ignored) {
        }
        return outputDate;
    }

}
