/*
 * Converts date strings between SimpleDateFormat patterns, turns them into epoch milliseconds, and
 * pulls single fields (day, hour, minute, month, year) out of timestamps written as yyyy-MM-dd
 * HH:mm:ss. The converters choose a path by the output pattern and hand parsing to formatWith or
 * parseWith, which return null on a ParseException. The field getters all go through
 * parseDateTime, which logs a failure and returns null. Formatters are built fresh on each call,
 * mostly with Locale.ENGLISH, so no formatter instance is shared between calls or threads.
 */
package app.util;

import androidx.annotation.Nullable;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.order.details.OrderDetailsViewModel;
import log.Logger2;

public class DateUtils {

    /**
     * Parses dateValue with the requiredDate pattern and rewrites it in the formattedDate pattern,
     * so the output pattern comes first and the input pattern second. Only the seven listed output
     * patterns are accepted; any other returns the literal N/A, and an unparseable value returns
     * null. Example: convertDate("hh:mm aa", "HH:mm", "14:05") returns 02:05 PM.
     */
    public static String convertDate(String formattedDate, String requiredDate, String dateValue) {

        SimpleDateFormat inputFormat = new SimpleDateFormat(requiredDate, Locale.ENGLISH);
        SimpleDateFormat outputFormat = new SimpleDateFormat(formattedDate, Locale.ENGLISH);
        String value;

        switch (formattedDate) {
            case "dd-MM-yyyy":
            case "dd-MM-yy":
            case "dd-MMM":
            case "dd - MMM - yyyy":
            case "yyyy-MM-dd":
            case "dd-MM-yyyy hh:mm a":
            case "hh:mm aa":
                value = formatWith(dateValue, inputFormat, outputFormat);
                break;
            default:
                value = "N/A";
                break;
        }

        return value;
    }

    /**
     * Parses dateValue with the requiredDate pattern and returns its epoch milliseconds, read in
     * the default time zone. formattedDate only controls whether the value is parsed, and the
     * value is parsed only for the four listed patterns.
     */
    public static long toTimeMillis(String formattedDate, String requiredDate, String dateValue) {

        SimpleDateFormat inputFormat = new SimpleDateFormat(requiredDate, Locale.ENGLISH);
        SimpleDateFormat outputFormat = new SimpleDateFormat(formattedDate, Locale.ENGLISH);
        Date dateValueMilli = null;

        switch (formattedDate) {
            case "dd-MM-yyyy":
            case "dd-MM-yy":
            case "yyyy-MM-dd":
            case "yyyy-MM-dd HH:mm:ss":
                dateValueMilli = parseWith(dateValue, inputFormat, outputFormat);
                break;
            default:
                break;
        }

        return dateValueMilli.getTime();
    }

    /**
     * Reads the whole timestamp in the default time zone. On a ParseException it logs the message
     * and returns null, so every getter below needs a well-formed string.
     */
    public static Date parseDateTime(String timeAsString) {
        SimpleDateFormat parser = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        Date date = null;
        try {
            date = parser.parse(timeAsString);
        } catch (ParseException e) {
            Logger2.logError(OrderDetailsViewModel.class.getSimpleName(), e.getMessage());
        }
        return date;
    }

    /**
     * Returns inputFormat's parse of date, or null when the string cannot be parsed.
     */
    private static Date parseWith(String date, SimpleDateFormat inputFormat, SimpleDateFormat outputFormat) {
        Date formatted = null;
        try {
            formatted = inputFormat.parse(date);
        } catch (ParseException e) {
            // unparseable input yields null
        }
        return formatted;
    }

    /**
     * Returns the two-digit day of the month, for example 05 for the fifth. The Calendar round
     * trip keeps the same instant, so the result matches formatting the parsed Date directly.
     */
    public static String getDay(String datetime) {
        Date timestamp = DateUtils.parseDateTime(datetime);
        Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
        calendar.setTimeInMillis(timestamp.getTime());
        SimpleDateFormat simpleDateformat = new SimpleDateFormat("dd", Locale.ENGLISH); // the day of the month
        String dayOfTheMonth = simpleDateformat.format(calendar.getTime());
        if (!dayOfTheMonth.equals(null)) {
            return dayOfTheMonth;
        }
        return "";
    }

    /**
     * hh is the 12-hour clock, from 01 to 12, so 14:30:00 yields 02 and midnight yields 12. No
     * AM/PM marker is returned.
     */
    public static String getHour12(String datetime) {
        Date timestamp = DateUtils.parseDateTime(datetime);
        Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
        calendar.setTimeInMillis(timestamp.getTime());
        SimpleDateFormat simpleDateformat = new SimpleDateFormat("hh", Locale.ENGLISH);
        String hours = simpleDateformat.format(calendar.getTime());
        if (!hours.equals(null)) {
            return hours;
        }
        return "";
    }

    /**
     * Returns the two-digit minute from 00 to 59, for example 07 for 14:07:00.
     */
    public static String getMinute(String datetime) {
        Date timestamp = DateUtils.parseDateTime(datetime);
        Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
        calendar.setTimeInMillis(timestamp.getTime());
        SimpleDateFormat simpleDateformat = new SimpleDateFormat("mm", Locale.ENGLISH);
        String minutes = simpleDateformat.format(calendar.getTime());
        if (!minutes.equals(null)) {
            return minutes;
        }
        return "";
    }

    /**
     * MMM with Locale.ENGLISH gives a three-letter English month such as Mar, whatever the device
     * language.
     */
    public static String getMonthAbbrev(String datetime) {
        Date timestamp = DateUtils.parseDateTime(datetime);
        Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
        calendar.setTimeInMillis(timestamp.getTime());
        SimpleDateFormat simpleDateformat = new SimpleDateFormat("MMM", Locale.ENGLISH);
        String month = simpleDateformat.format(calendar.getTime());
        if (!month.equals(null)) {
            return month;
        }
        return "";
    }

    /**
     * Reformats yyyy-MM-dd HH:mm:ss as dd-MM-yyyy, dropping the time. Both formatters use the
     * default locale. An unparseable string is logged and becomes an empty string, not null.
     */
    public static String formatDate(String date_initial) {

        try {
            //Input date format
            DateFormat input = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            //Output datetime format
            DateFormat output = new SimpleDateFormat("dd-MM-yyyy");

            Date date = input.parse(date_initial);

            //return date in output datetime format
            return output.format(date);

        } catch (ParseException pe) {
            Logger2.logError(DateUtils.class.getSimpleName(), pe.getMessage());
        }
        return "";
    }

    /**
     * Parses with inputFormat and then formats with outputFormat. A ParseException leaves the
     * result null, and convertDate passes that null on to its caller.
     */
    private static String formatWith(String date, SimpleDateFormat inputFormat, SimpleDateFormat outputFormat) {
        String formatted = null;
        try {
            formatted = outputFormat.format(inputFormat.parse(date));
        } catch (ParseException e) {
            // unparseable input yields null
        }
        return formatted;
    }

    /**
     * Returns the current date in the default time zone as dd-MM-yyyy. The result is null only if
     * formatting throws.
     */
    @Nullable
    public static String getTodayDate() {
        Calendar c = Calendar.getInstance();
        String date = null;
        try {
            SimpleDateFormat newFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
            date = newFormat.format((c.getTime()));
        } catch (Exception ignored) {

        }
        return date;
    }

    /**
     * Returns the four-digit year of a yyyy-MM-dd HH:mm:ss timestamp.
     */
    public static String getYear(String datetime) {
        java.util.Date timestamp = DateUtils.parseDateTime(datetime);
        Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
        calendar.setTimeInMillis(timestamp.getTime());
        SimpleDateFormat simpleDateformat = new SimpleDateFormat("yyyy", Locale.ENGLISH);
        String dayOfTheMonth = simpleDateformat.format(calendar.getTime());
        if (!dayOfTheMonth.equals(null)) {
            return dayOfTheMonth;
        }
        return "";
    }


}
