/*
 * Plain holder for five strings mapped to upper-case JSON keys. Gson fills the fields, and each
 * getter and setter reads or writes one field with no conversion, so an absent key comes back as
 * null.
 */
package com.tordeto.network.model.DiagnosicAHC.inventory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CancelPreAth {

    @SerializedName("BOOKED_ID")
    @Expose
    private String bOOKEDID;
    @SerializedName("PREAUTH_ID")
    @Expose
    private String pREAUTHID;
    @SerializedName("CLAIM_ID")
    @Expose
    private String cLAIMID;
    @SerializedName("STATUS")
    @Expose
    private String sTATUS;
    @SerializedName("REASON")
    @Expose
    private String rEASON;

    public String getBOOKEDID() {
        return bOOKEDID;
    }

    public void setBOOKEDID(String bOOKEDID) {
        this.bOOKEDID = bOOKEDID;
    }

    public String getPREAUTHID() {
        return pREAUTHID;
    }

    public void setPREAUTHID(String pREAUTHID) {
        this.pREAUTHID = pREAUTHID;
    }

    public String getCLAIMID() {
        return cLAIMID;
    }

    public void setCLAIMID(String cLAIMID) {
        this.cLAIMID = cLAIMID;
    }

    public String getSTATUS() {
        return sTATUS;
    }

    public void setSTATUS(String sTATUS) {
        this.sTATUS = sTATUS;
    }

    public String getREASON() {
        return rEASON;
    }

    public void setREASON(String rEASON) {
        this.rEASON = rEASON;
    }

}
