/*
 * Milestone values with a boxed Double discount and a double stepsToTake that the getter exposes
 * as an int.
 */
package com.tordeto.network.model.reassure;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Milestone1 {

    @SerializedName("points")
    @Expose
    private Integer points;
    @SerializedName("discount")
    @Expose
    private Double discount;
    @SerializedName("stepsToTake")
    @Expose
    private double stepsToTake;

    public Integer getPoints() {
        return points;
    }

    public void setPoints(Integer points) {
        this.points = points;
    }

    public Double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    /**
     * The cast truncates toward zero, so 7500.9 becomes 7500, and values past the int range
     * saturate at Integer.MAX_VALUE.
     */
    public int getStepsToTake() {
        return (int) stepsToTake;
    }

    /**
     * The argument is auto-unboxed, so a null argument throws NullPointerException.
     */
    public void setStepsToTake(Double stepsToTake) {
        this.stepsToTake = stepsToTake;
    }

}
