/*
 * Gson-bound summary of discount progress: projected discount, points, total steps, a milestone
 * list and several display messages. Each field maps to the JSON key in its annotation. Getters
 * and setters read and write the fields directly, with no defaults applied.
 */
package com.raltenex.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InfoGraphicResponse {

    /**
     * A primitive double, so an absent key leaves 0.0 rather than null.
     */
    @SerializedName("projected_discount")
    @Expose
    private double projected_discount;
    /**
     * Boxed Integer fields stay null when their key is missing; unboxing such a value into an int
     * throws NullPointerException.
     */
    @SerializedName("pointsOnTMinusNinety")
    @Expose
    private Integer pointsOnTMinusNinety;
    @SerializedName("renewalNoticeMessage")
    @Expose
    private String renewalNoticeMessage;
    @SerializedName("stepsToTakePerDayMessage")
    @Expose
    private String stepsToTakePerDayMessage;

    /**
     * Bound to JSON key "stepsForDsount", which differs from the field name; changing the
     * annotation string changes what Gson reads.
     */
    @SerializedName("stepsForDsount")
    @Expose
    private List<DiscountMilestone> stepsForDiscount = null;
    @SerializedName("totalPoints")
    @Expose
    private Integer totalPoints;
    @SerializedName("totalSteps")
    @Expose
    private Integer totalSteps;
    @SerializedName("renewalNoticeHomePageMessage")
    @Expose
    private String renewalNoticeHomePageMessage;
    @SerializedName("infoDiscountMessage")
    @Expose
    private String infoDiscountMessage;
    @SerializedName("infoTMinusNinetyMessage")
    @Expose
    private String infoTMinusNinetyMessage;
    @SerializedName("pointClickableMessage")
    @Expose
    private String pointClickableMessage;

    /**
     * Returns the stored list itself, which may be null when the key is absent.
     */
    public List<DiscountMilestone> getStepsForDiscount() {
        return stepsForDiscount;
    }

    /**
     * The setter's spelling follows the JSON key, not getStepsForDiscount, so callers must use
     * this exact name.
     */
    public void setStepsForDsount(List<DiscountMilestone> stepsForDiscount) {
        this.stepsForDiscount = stepsForDiscount;
    }

    public Integer getTotalPoints() {
        return totalPoints;
    }

    public void setTotalPoints(Integer totalPoints) {
        this.totalPoints = totalPoints;
    }

    /**
     * Total steps here is an Integer, whereas GraphData and Datum read steps as doubles and
     * truncate them.
     */
    public Integer getTotalSteps() {
        return totalSteps;
    }

    public void setTotalSteps(Integer totalSteps) {
        this.totalSteps = totalSteps;
    }

    public double getProjected_discount() {
        return projected_discount;
    }

    public void setProjected_discount(double projected_discount) {
        this.projected_discount = projected_discount;
    }

    public Integer getPointsOnTMinusNinety() {
        return pointsOnTMinusNinety;
    }

    public void setPointsOnTMinusNinety(Integer pointsOnTMinusNinety) {
        this.pointsOnTMinusNinety = pointsOnTMinusNinety;
    }

    /**
     * The message getters return null, not an empty string, when their key is absent, so callers
     * need a null check before using them.
     */
    public String getRenewalNoticeMessage() {
        return renewalNoticeMessage;
    }

    public void setRenewalNoticeMessage(String renewalNoticeMessage) {
        this.renewalNoticeMessage = renewalNoticeMessage;
    }


    public String getStepsToTakePerDayMessage() {
        return stepsToTakePerDayMessage;
    }

    public void setStepsToTakePerDayMessage(String stepsToTakePerDayMessage) {
        this.stepsToTakePerDayMessage = stepsToTakePerDayMessage;
    }

    public String getRenewalNoticeHomePageMessage() {
        return renewalNoticeHomePageMessage;
    }

    public void setRenewalNoticeHomePageMessage(String renewalNoticeHomePageMessage) {
        this.renewalNoticeHomePageMessage = renewalNoticeHomePageMessage;
    }

    public String getInfoDiscountMessage() {
        return infoDiscountMessage;
    }

    public void setInfoDiscountMessage(String infoDiscountMessage) {
        this.infoDiscountMessage = infoDiscountMessage;
    }

    public String getInfoTMinusNinetyMessage() {
        return infoTMinusNinetyMessage;
    }

    public void setInfoTMinusNinetyMessage(String infoTMinusNinetyMessage) {
        this.infoTMinusNinetyMessage = infoTMinusNinetyMessage;
    }

    public String getPointClickableMessage() {
        return pointClickableMessage;
    }

    public void setPointClickableMessage(String pointClickableMessage) {
        this.pointClickableMessage = pointClickableMessage;
    }

}
