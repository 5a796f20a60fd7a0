/*
 * Milestone values where discount has no setter, so only Gson reflection or code inside the class
 * can assign it.
 */
package com.tordeto.network.model.reassure;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Milestone3 {

    @SerializedName("points")
    @Expose
    private Integer points;


    @SerializedName("discount")
    @Expose
    private double discount;
    @SerializedName("stepsToTake")
    @Expose
    private double stepsToTake;

    public Integer getPoints() {
        return points;
    }

    public void setPoints(Integer points) {
        this.points = points;
    }

    public double getDiscount() {
        return discount;
    }



    /**
     * The fraction is dropped by truncation, so 10000.5 returns 10000 and -0.5 returns 0.
     */
    public int getStepsToTake() {
        return (int) stepsToTake;
    }

    public void setStepsToTake(double stepsToTake) {
        this.stepsToTake = stepsToTake;
    }

}
