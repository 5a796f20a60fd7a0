/*
 * Gson model of activity totals, discount, plan and update fields that also implements
 * Serializable; each field is a Double or a String, both serializable. Getters differ in how they
 * treat null.
 */
package com.tordeto.network.model.reassure;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ReassurePrevYearData implements Serializable {

    @SerializedName("total_points_all")
    @Expose
    private Double total_points_all;

    @SerializedName("discount")
    @Expose
    private Double discount;

    /**
     * isAdult is a String, so the getter returns whatever text the payload carried, with no
     * conversion to boolean.
     */
    public String getIsAdult() {
        return isAdult;
    }

    public void setIsAdult(String isAdult) {
        this.isAdult = isAdult;
    }

    @SerializedName("isAdult")
    @Expose
    private String isAdult;

    @SerializedName("planName")
    @Expose
    private String planName;

    /**
     * Returns the boxed Double, which is null when the key is missing; getTotalSteps behaves the
     * same way.
     */
    public Double getTotalCaloriesBurned() {
        return totalCaloriesBurned;
    }

    public void setTotalCaloriesBurned(Double totalCaloriesBurned) {
        this.totalCaloriesBurned = totalCaloriesBurned;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public Double getTotalSteps() {
        return totalSteps;
    }

    public void setTotalSteps(Double totalSteps) {
        this.totalSteps = totalSteps;
    }

    /**
     * Unboxes into a primitive double, so it throws NullPointerException when the key was absent
     * or the setter was given null.
     */
    public double getTotalDistanceTravelled() {
        return totalDistanceTravelled;
    }

    public void setTotalDistanceTravelled(Double totalDistanceTravelled) {
        this.totalDistanceTravelled = totalDistanceTravelled;
    }

    @SerializedName("totalCaloriesBurned")
    @Expose
    private Double totalCaloriesBurned;

    @SerializedName("mobileNumber")
    @Expose
    private String mobileNumber;

    @SerializedName("totalSteps")
    @Expose
    private Double totalSteps;

    @SerializedName("totalDistanceTravelled")
    @Expose
    private Double totalDistanceTravelled;

    public String getPlanName() {
        return planName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    @SerializedName("updatedAt")
    @Expose
    private String updatedAt;

    /**
     * Follows the same unboxing rule, so a missing total_points_all key throws here.
     */
    public double getTotalPointsAll() {
        return total_points_all;
    }

    public void setTotalPointsAll(Double total_points_all) {
        this.total_points_all = total_points_all;
    }

    /**
     * Replaces a null discount with 0.0 and stores that back, so after the first call the field is
     * no longer null. setDiscount(null) followed by getDiscount() yields 0.0.
     */
    public double getDiscount() {
        if (discount == null)
            discount = 0d;
        return discount;
    }

    public void setDiscount(Double discount) {
        this.discount = discount;
    }
}
