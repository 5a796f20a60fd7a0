/*
 * Gson-mapped daily activity totals keyed by a ReassuranceTime id, ordered by the id's year, then
 * month, then day, so a list of them can be sorted with Collections.sort. Values are stored as
 * doubles, and the step getter truncates to int.
 */
package com.tordeto.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum implements Comparable<Datum>{

    @SerializedName("_id")
    @Expose
    private ReassuranceTime id;
    @SerializedName("total_caloriesBurned")
    @Expose
    private double totalCaloriesBurned;
    @SerializedName("total_distanceTravelled")
    @Expose
    private double totalDistanceTravelled;
    @SerializedName("total_steps")
    @Expose
    private double totalSteps;

    public ReassuranceTime getId() {
        return id;
    }

    /**
     * Autoboxes the primitive, so this never returns null; passing null to the matching setter
     * throws NullPointerException on unboxing.
     */
    public Double getTotalCaloriesBurned() {
        return totalCaloriesBurned;
    }

    public void setTotalCaloriesBurned(Double totalCaloriesBurned) {
        this.totalCaloriesBurned = totalCaloriesBurned;
    }

    public Double getTotalDistanceTravelled() {
        return totalDistanceTravelled;
    }

    public void setTotalDistanceTravelled(Double totalDistanceTravelled) {
        this.totalDistanceTravelled = totalDistanceTravelled;
    }

    /**
     * The cast truncates toward zero, so a stored 1234.9 steps returns 1234.
     */
    public int getTotalSteps() {
        return (int) totalSteps;
    }

    public void setTotalSteps(int totalSteps) {
        this.totalSteps = totalSteps;
    }

    @Override
    public int compareTo(Datum o) {
        // Example: with equal years and months 3 and 5, the result is negative, so the month-3
        // entry sorts first; days are compared only when year and month both tie.
        int assignedId = Integer.compare(getId().getYear(), o.getId().getYear());
        if (assignedId == 0) {
            assignedId = Integer.compare(getId().getMonth(), o.getId().getMonth());
            if (assignedId == 0) {

                assignedId = Long.compare(getId().getDay(), o.getId().getDay());
            }
        }
        return assignedId;
    }
}
