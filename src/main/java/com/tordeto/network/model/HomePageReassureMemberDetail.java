/*
 * Gson-mapped member detail for the home page: adult flag, mobile number and update time as
 * strings, plus a nested InfoGraphicResponse. The string getters pass their fields through
 * Utils.getString, while the nested object is returned as it is and may be null.
 */
package com.tordeto.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tordeto.constants.Utils;
import com.tordeto.network.model.reassure.InfoGraphicResponse;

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
     * The JSON key is "stepsForDsount", not the field name; the field is package-private, so code
     * in the same package can read it directly as well as through the getter.
     */
    @SerializedName("stepsForDsount")
    @Expose
    InfoGraphicResponse infoGraphicResponse;


    public String getIsAdult() {
        return Utils.getString(isAdult);
    }

    public void setIsAdult(String isAdult) {
        this.isAdult = isAdult;
    }

    public String getMobileNumber() {
        return Utils.getString(MobileNumber);
    }

    public void setMobileNumber(String mobileNumber) {
        MobileNumber = mobileNumber;
    }

    public String getUpdatedAt() {
        return Utils.getString(updatedAt);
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
