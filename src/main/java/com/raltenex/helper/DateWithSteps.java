package com.raltenex.helper;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A date and its step count as display text, one row of the app's manual-steps dialog. It travels
 * as the "manualSteps" parcelable list of the REASSURE_MANUAL_STEPS broadcast.
 */
public class DateWithSteps implements Parcelable {

    String date;
    String steps;

    protected DateWithSteps(Parcel in) {
        date = in.readString();
        steps = in.readString();
    }

    public static final Creator<DateWithSteps> CREATOR = new Creator<DateWithSteps>() {
        @Override
        public DateWithSteps createFromParcel(Parcel in) {
            return new DateWithSteps(in);
        }

        @Override
        public DateWithSteps[] newArray(int size) {
            return new DateWithSteps[size];
        }
    };

    public String getDate() {
        return date;
    }

    public String getSteps() {
        return steps;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(date);
        dest.writeString(steps);
    }
}
