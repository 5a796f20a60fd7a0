/*
 * Holds a step record (timestamp, step count, calories, distance and an ISO date string) and
 * passes it between Android components as a Parcelable. The Parcel constructor and writeToParcel
 * must read and write the five fields in the same order: createdAt, steps, caloriesBurned,
 * ISODate, distanceTravelled. getTime and sameDay compare timestamps by calendar day in the
 * default time zone.
 */
package com.tordeto.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.tordeto.constants.Utils;

import java.util.Calendar;
import java.util.Locale;

public class DailySteps implements Parcelable {
    double distanceTravelled;
    long createdAt;
    int steps;
    int caloriesBurned;
    String ISODate;

    /**
     * Reads in exactly the order writeToParcel writes; reordering either side shifts every later
     * value into the wrong field.
     */
    protected DailySteps(Parcel in) {
        createdAt = in.readLong();
        steps = in.readInt();
        caloriesBurned = in.readInt();
        ISODate = in.readString();
        distanceTravelled = in.readDouble();
    }

    public String getIsoDate() {
        return Utils.getString(ISODate);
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

    /**
     * The argument order (time, steps, distance, calories, date) differs from the Parcel order, so
     * callers must match arguments by position here.
     */
    public DailySteps(long createdAt, int steps, double distancet, int calori,String ISODate) {
        this.createdAt = createdAt;
        this.steps = steps;
        this.distanceTravelled=distancet;
        this.caloriesBurned=calori;
        this.ISODate=ISODate;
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

    public void setSteps(int steps) {
        this.steps = steps;
    }

    public int getCaloriesBurned() {
        return caloriesBurned;
    }

    /**
     * If createdAt falls on today's date, it is replaced with the current time, and that change is
     * kept in the field.
     */
    public long getTime()
    {
        // Compares both day of year and year, so the same day number in a different year is not
        // treated as today.
        Calendar calToday = Calendar.getInstance(Locale.ENGLISH);
        int iCurrentDay = calToday.get(Calendar.DAY_OF_YEAR);
        int iCurrentYear = calToday.get(Calendar.YEAR);
        calToday.setTimeInMillis(createdAt);
        int iDay = calToday.get(Calendar.DAY_OF_YEAR);
        // A record stamped at 08:00 today comes back as the current time, and each later call
        // moves it forward again; a record from yesterday is returned unchanged.
        if(iDay ==iCurrentDay && calToday.get(Calendar.YEAR) == iCurrentYear)
            createdAt=System.currentTimeMillis();
        return createdAt;
    }

    /**
     * True when both timestamps fall on the same calendar date (day of year and year).
     */
    public boolean sameDay( long startDate, long endDate)
    {
        // endDate supplies the reference day and startDate is checked against it; swapping the two
        // arguments gives the same result.
        Calendar calToday = Calendar.getInstance(Locale.ENGLISH);
        calToday.setTimeInMillis(endDate);
        int iCurrentDay = calToday.get(Calendar.DAY_OF_YEAR);
        int iCurrentYear = calToday.get(Calendar.YEAR);
        calToday.setTimeInMillis(startDate);
        int iDay = calToday.get(Calendar.DAY_OF_YEAR);
        return (iDay == iCurrentDay && calToday.get(Calendar.YEAR) == iCurrentYear);
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must mirror the read order in the Parcel constructor.
        dest.writeLong(createdAt);
        dest.writeInt(steps);
        dest.writeInt(caloriesBurned);
        dest.writeString(ISODate);
        dest.writeDouble(distanceTravelled);
    }
}
