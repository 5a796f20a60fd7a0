/*
 * Gson-bound member detail with an adult flag, mobile number, update time and a nested
 * InfoGraphicResponse.
 */
package com.raltenex.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HomePageReassureMemberDetail {

    @SerializedName("IsAdult")
    @Expose
    private String isAdult;
    @SerializedName("MobileNumber")
    @Expose
    private String MobileNumber;
    @SerializedName("updatedAt")
    @Expose
    private String updatedAt;
    /**
     * The whole nested InfoGraphicResponse object is read from the "stepsForDsount" key, the same
     * key InfoGraphicResponse uses for its milestone list.
     */
    @SerializedName("stepsForDsount")
    @Expose
    InfoGraphicResponse infoGraphicResponse;

    public String getIsAdult() {
        // The string getters return an empty string for null or absent values.
        // getInfoGraphicResponse has no such fallback and may return null.
        return isAdult != null?isAdult:"";
    }

    public void setIsAdult(String isAdult) {
        this.isAdult = isAdult;
    }

    public String getMobileNumber() {
        return MobileNumber != null?MobileNumber:"";
    }

    public void setMobileNumber(String mobileNumber) {
        MobileNumber = mobileNumber;
    }

    public String getUpdatedAt() {
        return updatedAt != null?updatedAt:"";
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public InfoGraphicResponse getInfoGraphicResponse() {
        return infoGraphicResponse;
    }

    public void setInfoGraphicResponse(InfoGraphicResponse infoGraphicResponse) {
        this.infoGraphicResponse = infoGraphicResponse;
    }
}
