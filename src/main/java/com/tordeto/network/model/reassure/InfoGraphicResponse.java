/*
 * Gson model for a plan summary that mixes counts, flags, a projected discount, a list of
 * DiscountMilestone entries and several message strings. Every getter and setter passes its field
 * through unchanged, with no Utils.getString step. Absent string, Integer and list keys therefore
 * come back as null, while the primitive boolean and double fields fall back to false and 0.0. No
 * value here is derived from another; each field mirrors one JSON key.
 */
package com.tordeto.network.model.reassure;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InfoGraphicResponse {

    @SerializedName("PlanName")
    @Expose
    private String planName;
    /**
     * eligibleMembers, days, stepsToTakePerDay and pointsOnTMinusNinety are boxed Integers and
     * stay null on a missing key.
     */
    @SerializedName("eligibleMembers")
    @Expose
    private Integer eligibleMembers;
    @SerializedName("days")
    @Expose
    private Integer days;
    /**
     * The JSON key current_policy_tenure_finish lands in a field named isRenewRequired, so trace
     * the payload by the key rather than by the field name. Because the field is primitive, it
     * reads false when the key is absent.
     */
    @SerializedName("current_policy_tenure_finish")
    @Expose
    private boolean isRenewRequired;
    @SerializedName("policyExpire")
    @Expose
    private boolean policyExpire;
    @SerializedName("stepsToTakePerDay")
    @Expose
    private Integer stepsToTakePerDay;
    @SerializedName("pointsOnTMinusNinety")
    @Expose
    private Integer pointsOnTMinusNinety;
    @SerializedName("renewalNoticeHomePageMessage")
    @Expose
    private String renewalNoticeHomePageMessage;
    @SerializedName("stepsToTakePerDayMessage")
    @Expose
    private String stepsToTakePerDayMessage;
    @SerializedName("renewalNoticeMessage")
    @Expose
    private String renewalNoticeMessage;
    @SerializedName("renew_message")
    @Expose
    private String renew_message;

    /**
     * A missing key, or a JSON null, leaves this primitive at 0.0, so callers cannot tell an
     * absent discount from a zero one.
     */
    @SerializedName("projected_discount")
    @Expose
    private double projected_discount;

    /**
     * JSON key spelled stepsForDsount; the spelling must stay as is to match the payload. The list
     * holds DiscountMilestone entries and stays null when the key is absent.
     */
    @SerializedName("stepsForDsount")
    @Expose
    private List<DiscountMilestone> stepsForDsount = null;

    /**
     * totalPoints and totalSteps are boxed, so unboxing them into an int, as in int s =
     * getTotalSteps(), throws NullPointerException when the key was missing.
     */
    @SerializedName("totalPoints")
    @Expose
    private Integer totalPoints;

    @SerializedName("totalSteps")
    @Expose
    private Integer totalSteps;


    /**
     * This message and the two after it are returned exactly as Gson stored them, so a missing key
     * yields null rather than an empty string.
     */
    @SerializedName("infoTMinusNinetyMessage")
    @Expose
    private String infoTMinusNinetyMessage;

    @SerializedName("infoDiscountMessage")
    @Expose
    private String infoDiscountMessage;

    @SerializedName("pointClickableMessage")
    @Expose
    private String pointClickableMessage;


    /**
     * Returns the stored list reference itself, so changes made through it show up in this object.
     * The result is null when the key was absent.
     */
    public List<DiscountMilestone> getStepsForDsount() {
        return stepsForDsount;
    }

    public void setStepsForDsount(List<DiscountMilestone> stepsForDsount) {
        this.stepsForDsount = stepsForDsount;
    }

    public Integer getTotalPoints() {
        return totalPoints;
    }

    public void setTotalPoints(Integer totalPoints) {
        this.totalPoints = totalPoints;
    }

    public Integer getTotalSteps() {
        return totalSteps;
    }

    public void setTotalSteps(Integer totalSteps) {
        this.totalSteps = totalSteps;
    }



    public Integer getEligibleMembers() {
        return eligibleMembers;
    }

    public void setEligibleMembers(Integer eligibleMembers) {
        this.eligibleMembers = eligibleMembers;
    }

    public String getPlanName() {
        return planName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public Integer getDays() {
        return days;
    }

    public void setDays(Integer days) {
        this.days = days;
    }

    public double getProjected_discount() {
        return projected_discount;
    }

    public void setProjected_discount(double projected_discount) {
        this.projected_discount = projected_discount;
    }

    /**
     * Reads the value that came from current_policy_tenure_finish.
     */
    public boolean isRenewRequired() {
        return isRenewRequired;
    }

    /**
     * Writes isRenewRequired; the parameter has a different name, so no this. prefix is needed.
     */
    public void setRenewRequired(boolean renewRequired) {
        isRenewRequired = renewRequired;
    }

    public boolean isPolicyExpire() {
        return policyExpire;
    }

    public void setPolicyExpire(boolean policyExpire) {
        this.policyExpire = policyExpire;
    }

    public Integer getStepsToTakePerDay() {
        return stepsToTakePerDay;
    }

    public void setStepsToTakePerDay(Integer stepsToTakePerDay) {
        this.stepsToTakePerDay = stepsToTakePerDay;
    }

    public Integer getPointsOnTMinusNinety() {
        return pointsOnTMinusNinety;
    }

    public void setPointsOnTMinusNinety(Integer pointsOnTMinusNinety) {
        this.pointsOnTMinusNinety = pointsOnTMinusNinety;
    }

    /**
     * renew_message, renewalNoticeMessage and renewalNoticeHomePageMessage are three separate
     * keys, and filling one leaves the others untouched.
     */
    public String getRenew_message() {
        return renew_message;
    }

    public void setRenew_message(String renew_message) {
        this.renew_message = renew_message;
    }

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
