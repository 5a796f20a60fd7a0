/*
 * Static helpers for scheduling delays, date parsing and formatting, and the device's Android ID;
 * the delay targets depend on RalteNexManager.environment. A static context is held, and
 * getInstance recreates the instance when either static field is null.
 */
package com.raltenex.utils;

import android.content.Context;
import android.provider.Settings;

import com.raltenex.RalteNexManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class Utility {
    private static Utility mInstance;
    private static Context mContext;

    public Utility(Context context) {
        mContext = context;
    }

    /**
     * Because the constructor is public and writes the static context, any new Utility replaces
     * the context seen here.
     */
    public static Utility getInstance(Context context) {
        if (mInstance == null || mContext == null) {
            mInstance = new Utility(context);
        }
        return mInstance;
    }

    /**
     * Minutes from now until 23:55 today, or 17:55 when the environment is "uat". Seconds and
     * milliseconds keep their current values, so at 22:30:40 the target is 23:55:40 and the result
     * is 85. After the target time the result is negative, e.g. -3 at 23:58.
     */
    public static long getMinutesDelay() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        long now = calendar.getTimeInMillis();

        int hour = 0, minute = 0;
        if (RalteNexManager.environment.equalsIgnoreCase("uat")) {
            hour = 17;
            minute = 55;
        } else {
            hour = 23;
            minute = 55;
        }

        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        long diff = calendar.getTimeInMillis() - now;
        long minutes = TimeUnit.MILLISECONDS.toMinutes(diff);
        log("minutes", "minutes" + minutes);
        return minutes;
    }
    /**
     * Same calculation with earlier targets, 23:45, or 17:50 in "uat", giving 75 at 22:30.
     */
    public static long getEarlierMinutesDelay() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        long now = calendar.getTimeInMillis();

        int hour = 0, minute = 0;
        if (RalteNexManager.environment.equalsIgnoreCase("uat")) {
            hour = 17;
            minute = 50;
        } else {
            hour = 23;
            minute = 45;
        }

        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        long diff = calendar.getTimeInMillis() - now;
        long minutes = TimeUnit.MILLISECONDS.toMinutes(diff);
        log("minutes", "minutes" + minutes);
        return minutes;
    }
    /**
     * Parses text in the yyyy-MM-dd'T'HH:mm:ss.SSS pattern as UTC and returns epoch milliseconds,
     * or 0 when parsing fails.
     */
    public static long getTimeStamp(String dateStr) {

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));

        try {
            Date date = format.parse(dateStr);
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Formats epoch milliseconds as "dd MMM yyyy" in the default time zone and locale, returning
     * "xx" if formatting throws.
     */
    public static String getDate(long day) {
        String sDate = "xx";
        String FORMAT = "dd MMM yyyy";
        try {
            java.text.SimpleDateFormat sdf;
            sdf = new java.text.SimpleDateFormat(FORMAT);
            sDate = sdf.format(new Date(day));
        } catch (Exception e) {
        }
        return sDate;
    }
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }

    public static void log(String tag, String msg) {
    }

}
