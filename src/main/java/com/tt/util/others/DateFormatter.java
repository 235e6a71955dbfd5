/*
 * Converts date strings between SimpleDateFormat patterns and reads the hour or minute out of
 * timestamps. formatDate checks the requested output pattern against a fixed list and hands the
 * string to reformatDate, which parses with the input pattern and formats with the output one.
 * getHour and getMinute both go through parseDateTime, which accepts only "yyyy-MM-dd HH:mm:ss"
 * and returns null on failure; they turn that null into an empty string. Every formatter is built
 * per call with an English locale, so calls share no state.
 */
package com.tt.util.others;

import log.Logger2;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateFormatter {
    /**
     * PRIVATE CONSTRUCTOR
     */
    private DateFormatter() {
        //private constructor
    }

    /**
     * @param dateFormat0: new date format
     * @param dateFormat1: old date format
     * @param date         : date string
     * @return : modified date string
     */
    public static String formatDate(String dateFormat0, String dateFormat1, String date) {

        // A null or empty date skips parsing and returns "NA". This differs from the "N/A"
        // returned for an unlisted output pattern and from the null returned when parsing fails.
        if (date != null && !date.isEmpty()) {
            // The English locale keeps month and weekday text from patterns such as "MMM" or "EEE"
            // in English whatever the device locale is.
            SimpleDateFormat inputDateFormat = new SimpleDateFormat(dateFormat1, Locale.ENGLISH);
            SimpleDateFormat outputDateFormator = new SimpleDateFormat(dateFormat0, Locale.ENGLISH);
            String outputDate;
            // Every listed case does the same work, so the switch only acts as an allow-list of
            // output patterns; any other pattern, even a valid one, yields "N/A".
            switch (dateFormat0) {
                case "yyyy-MM-dd HH:mm":
                    outputDate = reformatDate(date, inputDateFormat, outputDateFormator);
                    break;
                case "yyyy-MM-dd":
                    outputDate = reformatDate(date, inputDateFormat, outputDateFormator);
                    break;
                case "EEE, dd MMM yyyy":
                    outputDate= reformatDate(date, inputDateFormat, outputDateFormator);
                    break;
                case "MMM-yy":
                    outputDate = reformatDate(date, inputDateFormat, outputDateFormator);
                    break;
                case "dd-MM-yy":
                    outputDate = reformatDate(date, inputDateFormat, outputDateFormator);
                    break;
                case "E, dd MMM yy HH:mm":
                    outputDate = reformatDate(date, inputDateFormat, outputDateFormator);
                    break;
                case "E, ddMMMyy":
                    outputDate = reformatDate(date, inputDateFormat, outputDateFormator);
                    break;
                case "dd-MMM":
                    outputDate = reformatDate(date, inputDateFormat, outputDateFormator);
                    break;
                case "EEE, dd":
                    outputDate = reformatDate(date, inputDateFormat, outputDateFormator);
                    break;
                case "dd MMM, yyyy":
                    outputDate = reformatDate(date, inputDateFormat, outputDateFormator);
                    break;
                case "dd MMM yyyy":
                    outputDate = reformatDate(date, inputDateFormat, outputDateFormator);
                    break;
                case "dd MMM yyyy 'at' HH:mm":
                    outputDate = reformatDate(date, inputDateFormat, outputDateFormator);
                    break;
                case "dd/MM/yyyy":
                    outputDate = reformatDate(date, inputDateFormat, outputDateFormator);
                    break;
                case "EEE, d MMM yyyy":
                    outputDate = reformatDate(date, inputDateFormat, outputDateFormator);
                    break;
                case "yyyy":
                    outputDate = reformatDate(date, inputDateFormat, outputDateFormator);
                    break;
                case "dd-MM-yyyy":
                    outputDate = reformatDate(date, inputDateFormat, outputDateFormator);
                    break;
                case "yyyy-MM-dd HH:mm:ss":
                    outputDate = reformatDate(date, inputDateFormat, outputDateFormator);
                    break;
                case "dd-MMM-yyyy":
                    outputDate = reformatDate(date, inputDateFormat, outputDateFormator);
                    break;
                case "dd-MMM-yyyy HH:mm":
                    outputDate = reformatDate(date, inputDateFormat, outputDateFormator);
                    break;
                default:
                    outputDate = "N/A";
            }
            return outputDate;
        } // END of date parsing
        return "NA";
    }


    /**
     * Uses 12-hour "hh", so 13:05 gives "01"; input not matching "yyyy-MM-dd HH:mm:ss" gives "".
     */
    public static String getHour(String dateFormat) {
        Date date = parseDateTime(dateFormat);
        if (date == null) {
            return "";
        }
        Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
        calendar.setTimeInMillis(date.getTime());
        SimpleDateFormat hour = new SimpleDateFormat("hh", Locale.ENGLISH);
        String hourString = hour.format(calendar.getTime());
        if (hourString != null) {
            return hourString;
        }
        return "";
    }

    /**
     * Parses with parseDateTime and formats the two-digit minute, so input ending in "13:05:00"
     * gives "05". Input not matching "yyyy-MM-dd HH:mm:ss" gives "".
     */
    public static String getMinute(String dateFormat) {
        Date date = parseDateTime(dateFormat);
        if (date == null) {
            return "";
        }
        Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
        calendar.setTimeInMillis(date.getTime());
        SimpleDateFormat minute = new SimpleDateFormat("mm", Locale.ENGLISH);
        String minuteString = minute.format(calendar.getTime());
        if (minuteString != null) {
            return minuteString;
        }
        return "";
    }

    /**
     * Accepts only the "yyyy-MM-dd HH:mm:ss" layout. On a ParseException it logs the message and
     * returns null, which getHour and getMinute map to "". DateFormat.parse reads from the start
     * of the string and does not require the whole string to be consumed.
     */
    public static Date parseDateTime(String dateString) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        Date startDateTime = null;
        try {
            startDateTime = formatter.parse(dateString);
        } catch (ParseException e) {
            Logger2.logError(DateFormatter.class.getSimpleName(), e.getMessage());
        }
        return startDateTime;
    }

    /**
     * Parses with its second argument and formats with its third. formatDate passes the formatter
     * built from the old pattern second, so the date is rewritten from the old pattern into the
     * new one. A ParseException is swallowed and null comes back.
     */
    private static String reformatDate(String date, SimpleDateFormat outputDateFormator, SimpleDateFormat inputDateFormat) {
        String outputDate = null;
        try {
            Date inputStartDate = outputDateFormator.parse(date);
            outputDate = inputDateFormat.format(inputStartDate);
        } catch (ParseException e) {
            //Ignored
        }
        return outputDate;
    }
}
