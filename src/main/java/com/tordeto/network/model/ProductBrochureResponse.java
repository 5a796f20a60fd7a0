/*
 * Gson-mapped set of brochure links, one string per product key; several keys contain spaces, so
 * the annotation values must match the server keys exactly. Some getters fall back to another
 * field or to a built-in link when their own value is null or empty (per TextUtils.isEmpty); the
 * rest return the field as received.
 */
package com.tordeto.network.model;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductBrochureResponse {

    @SerializedName("Arogya Sanjeevani")
    @Expose
    private String ArogyaSanjeevani;
    @SerializedName("GoActive")
    @Expose
    private String goActive;
    @SerializedName("Health Companion")
    @Expose
    private String healthCompanion;
    @SerializedName("Heart Beat")
    @Expose
    private String heartBeat;
    @SerializedName("Health Recharge")
    @Expose
    private String healthRecharge;
    @SerializedName("Health RechargeV2")
    @Expose
    private String healthRechargev2;

    @SerializedName("Health Pulse")
    @Expose
    private String healthPulse;

    @SerializedName("Reassure")
    @Expose
    private String reassure;
    @SerializedName("ReAssure 2.0")
    @Expose
    private String Reassure2;
    @SerializedName("SeniorFirst")
    @Expose
    private String SeniorFirst;
    @SerializedName("Health Premia")
    @Expose
    private String healthPremia;

    @SerializedName("Personal Accident")
    @Expose
    private String personalAccident;

    @SerializedName("Travel Assure")
    @Expose
    private String travelAssure;

    public String getPersonalAccident() {
        return personalAccident;
    }

    public void setPersonalAccident(String personalAccident) {
        this.personalAccident = personalAccident;
    }

    /**
     * The accessors use the name Senior_First while the field and key are SeniorFirst; only the
     * annotation value controls the mapping.
     */
    public String getSenior_First() {
        return SeniorFirst;
    }

    public void setSenior_First(String senior_First) {
        this.SeniorFirst = senior_First;
    }

    /**
     * Returns healthRechargev2 when it has text; for null or "" it returns healthRecharge instead,
     * which may itself be null.
     */
    public String getHealthRechargev2() {

        if(TextUtils.isEmpty(healthRechargev2)) return healthRecharge;
        else return healthRechargev2;
    }

    /**
     * Falls back to healthPulse, a different key, when ArogyaSanjeevani is null or empty; the
     * result is still null if both are missing.
     */
    public String getArogyaSanjeevani() {
        if(TextUtils.isEmpty(ArogyaSanjeevani)) return healthPulse;
        else return ArogyaSanjeevani;
    }

    /**
     * When the server sends no value, a fixed link built into the app is returned, so this getter
     * never yields null or an empty string.
     */
    public String getHealthPremia() {
        if(TextUtils.isEmpty(healthPremia))
        return "https://www.insurer.example/brochure/healthPremia-single-sheeter.pdf";
        else return healthPremia;
    }

    public String getHealthPulse() {
        return healthPulse;
    }

    public String getGoActive() {
        return goActive;
    }

    public String getHealthCompanion() {
        return healthCompanion;
    }

    public String getHeartBeat() {
        return heartBeat;
    }

    public String getHealthRecharge() {
        return healthRecharge;
    }

    /**
     * Uses the same built-in fallback as getHealthPremia, so it never returns null or an empty
     * string.
     */
    public String getReassure() {
        if(TextUtils.isEmpty(reassure))
        return "https://app1.insurer.example/ReAssure%20brochure.pdf";
        else
            return reassure;
    }

    public String getReassure2() {
        return Reassure2;
    }

    public void setReassure2(String reassure2) {
        Reassure2 = reassure2;
    }

    public String getTravelAssure() {
        return travelAssure;
    }

    public void setTravelAssure(String travelAssure) {
        this.travelAssure = travelAssure;
    }
}
