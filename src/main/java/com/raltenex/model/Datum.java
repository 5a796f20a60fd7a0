/*
 * Gson-bound point of one date with display text and a step total.
 */
package com.raltenex.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("displayText")
    @Expose
    private String displayText;
    @SerializedName("total_steps")
    @Expose
    private double totalSteps;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDisplayText() {
        return displayText;
    }

    /**
     * The total is stored as a double from JSON; the cast drops the fraction, so 1234.9 returns
     * 1234.
     */
    public int getTotalSteps() {
        return (int)totalSteps;
    }

    public void setTotalSteps(int totalSteps) {
        this.totalSteps = totalSteps;
    }

}
