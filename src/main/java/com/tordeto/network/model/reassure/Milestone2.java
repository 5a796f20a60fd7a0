/*
 * Milestone values in which discount is a primitive double, so a missing key leaves it at 0.0.
 */
package com.tordeto.network.model.reassure;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Milestone2 {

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
     * The Integer argument is unboxed and widened, so 15 is stored as 15.0 and null throws
     * NullPointerException.
     */
    public void setDiscount(Integer discount) {
        this.discount = discount;
    }

    /**
     * The cast truncates, so 4999.7 returns 4999.
     */
    public int getStepsToTake() {
        return (int) stepsToTake;
    }

    public void setStepsToTake(double stepsToTake) {
        this.stepsToTake = stepsToTake;
    }

}
