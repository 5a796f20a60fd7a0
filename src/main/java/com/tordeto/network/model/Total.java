/*
 * Gson-mapped aggregate of activity and points totals. Values arrive as doubles; the calorie and
 * today's-step getters truncate to int, e.g. 250.8 calories returns 250, while the distance and
 * both points getters keep their fractions.
 */
package com.tordeto.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Total {

    @SerializedName("total_points")
    @Expose
    private double totalpoints;

    /**
     * Read from key total_points_one_person and kept separate from total_points; no relation
     * between the two is computed here.
     */
    @SerializedName("total_points_one_person")
    @Expose
    private double total_points_one_person;


    @SerializedName("total_caloriesBurned")
    @Expose
    private double totalCaloriesBurned;
    @SerializedName("total_distanceTravelled")
    @Expose
    private double totalDistanceTravelled;

    @SerializedName("total_steps")
    @Expose
    private double totalSteps;


    @SerializedName("todayTotalSteps")
    @Expose
    private double todayTotalSteps;



    public int getTotalCaloriesBurned() {
        return (int)totalCaloriesBurned;
    }

    public double getTotalDistanceTravelled() {
        return totalDistanceTravelled;
    }

    public double getTotalpoints() {
        return totalpoints;
    }

    public double getTotal_points_one_person() {
        return total_points_one_person;
    }

    public int getTodayTotalSteps() {
        return (int)todayTotalSteps;
    }
}
