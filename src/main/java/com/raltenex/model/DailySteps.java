/*
 * Parcelable record of one day's step count, distance, calories and ISO date string, stamped with
 * a creation time in milliseconds. The Parcel constructor and writeToParcel share a fixed field
 * order. getTime may overwrite the stored creation time, and sameDay compares two timestamps
 * without touching instance state.
 */
package com.raltenex.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Calendar;
import java.util.Locale;

public class DailySteps implements Parcelable {

    long createdAt;
    int steps;
    double distanceTravelled;
    int caloriesBurned;
    String ISODate;

    /**
     * Reads in the exact order writeToParcel writes: long, int, int, String, double. Changing
     * either side alone shifts every later field.
     */
    protected DailySteps(Parcel in) {
        createdAt = in.readLong();
        steps = in.readInt();
        caloriesBurned = in.readInt();
        ISODate = in.readString();
        distanceTravelled = in.readDouble();
    }

    public static final Creator<DailySteps> CREATOR = new Creator<DailySteps>() {
        @Override
        public DailySteps createFromParcel(Parcel in) {
            return new DailySteps(in);
        }

        @Override
        public DailySteps[] newArray(int size) {
            return new DailySteps[size];
        }
    };

    public String getIsoDate() {
        // Null becomes an empty string so callers can use the result directly.
        return ISODate != null?ISODate:"";
    }

    public void setIsoDate(String isoDate) {
        ISODate = isoDate;
    }

    public double getDistanceTravelled() {
        return distanceTravelled;
    }

    public void setDistanceTravelled(double distanceTravelled) {
        this.distanceTravelled = distanceTravelled;
    }

    public void setCaloriesBurned(int caloriesBurned) {
        this.caloriesBurned = caloriesBurned;
    }

    public DailySteps(long createdAt, int steps, double distanceTravelled, int caloriesBurned, String ISODate) {
        this.createdAt = createdAt;
        this.steps = steps;
        this.distanceTravelled = distanceTravelled;
        this.caloriesBurned = caloriesBurned;
        this.ISODate = ISODate;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public int getSteps() {
        return steps;
    }

    public void setSteps(int steps) {
        this.steps = steps;
    }

    public int getCaloriesBurned() {
        return caloriesBurned;
    }

    // Uses the current time when the stored timestamp falls on today's date
    public long getTime() {
        // The Calendar uses the device's default time zone, so "today" depends on where the code
        // runs.
        Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
        int today = calendar.get(Calendar.DAY_OF_YEAR);
        int thisYear = calendar.get(Calendar.YEAR);
        calendar.setTimeInMillis(createdAt);
        int createdDay = calendar.get(Calendar.DAY_OF_YEAR);
        // The year is checked too because a day-of-year number repeats every year. Example:
        // createdAt at 08:00 today, called at 15:00, returns the 15:00 time and stores it in
        // createdAt, so a later writeToParcel sends that value. A time on an earlier day is
        // returned unchanged.
        if (createdDay == today && calendar.get(Calendar.YEAR) == thisYear) {
            createdAt = System.currentTimeMillis();
        }
        return createdAt;
    }

    /**
     * True when both times fall on the same calendar date (day of year and year).
     */
    public boolean sameDay(long first, long last) {
        Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
        calendar.setTimeInMillis(last);
        int lastDay = calendar.get(Calendar.DAY_OF_YEAR);
        int lastYear = calendar.get(Calendar.YEAR);
        calendar.setTimeInMillis(first);
        int firstDay = calendar.get(Calendar.DAY_OF_YEAR);

        // Example: first and last on day 40 of different years differ on the year and return
        // false.
        if (lastDay == firstDay && calendar.get(Calendar.YEAR) == lastYear) {
            return true;
        } else {
            return false;
        }
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor's read order.
        dest.writeLong(createdAt);
        dest.writeInt(steps);
        dest.writeInt(caloriesBurned);
        dest.writeString(ISODate);
        dest.writeDouble(distanceTravelled);
    }
}
