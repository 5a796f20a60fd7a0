/*
 * Holds a slot window as start and end date strings plus a message, each returned through
 * Utils.getString.
 */
package com.tordeto.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tordeto.constants.Utils;

public class MedibuddySlot {

    @SerializedName("startDate")
    @Expose
    private String startDate;
    @SerializedName("endDate")
    @Expose
    private String endDate;
    /**
     * Filled from the JSON key "policyExpireMessage", not "message". Renaming that key string
     * breaks decoding, while renaming the field does not.
     */
    @SerializedName("policyExpireMessage")
    @Expose
    private String message;

    public String getStartDate() {
        return Utils.getString( startDate);
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return Utils.getString( endDate);
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getMessage() {
        return Utils.getString( message);
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
