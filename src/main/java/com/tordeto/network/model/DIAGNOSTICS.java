/*
 * Holds one diagnostics-benefit record decoded from JSON and marked @Parcel so Parceler can carry
 * it between Android components. Two balance views exist: getAvailableBalanceReassure derives one
 * from the limit and consumption fields, while availableBalance is a separate stored value that is
 * only ever set from outside.
 */
package com.tordeto.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class DIAGNOSTICS {

    @SerializedName("DIAGNOSTIC_ALLOWED")
    @Expose
    private String dIAGNOSTICALLOWED;
    @SerializedName("DIAGNOSTIC_REJ_REASON")
    @Expose
    private String dIAGNOSTICREJREASON;
    @SerializedName("DIAGNOSTIC_SI_LIMIT")
    @Expose
    private int dIAGNOSTICSILIMIT;
    @SerializedName("DIAGNOSTIC_CONSUMPTION_AMT")
    @Expose
    private int dIAGNOSTICCONSUMPTIONAMT;

    /**
     * Starts at -1 and changes only through setAvailableBalance or a matching "availableBalance"
     * key. It is never computed from the limit or consumption fields.
     */
    private int availableBalance=-1;

    public int getAvailableBalance() {
        return availableBalance;
    }

    /**
     * Subtracts consumption from the limit on each call, e.g. 5000 - 1200 = 3800. The result goes
     * negative when consumption exceeds the limit, and is 0 when both keys are missing, because
     * ints default to 0.
     */
    public int getAvailableBalanceReassure() {
        return dIAGNOSTICSILIMIT-dIAGNOSTICCONSUMPTIONAMT;
    }

    public void setAvailableBalance(int availableBalance) {
        this.availableBalance = availableBalance;
    }

    /**
     * 
     * @return
     *     The dIAGNOSTICALLOWED
     */
    public String getDIAGNOSTICALLOWED() {
        return dIAGNOSTICALLOWED;
    }

    /**
     * 
     * @param dIAGNOSTICALLOWED
     *     The DIAGNOSTIC_ALLOWED
     */
    public void setDIAGNOSTICALLOWED(String dIAGNOSTICALLOWED) {
        this.dIAGNOSTICALLOWED = dIAGNOSTICALLOWED;
    }

    /**
     * 
     * @return
     *     The dIAGNOSTICREJREASON
     */
    public String getDIAGNOSTICREJREASON() {
        return dIAGNOSTICREJREASON;
    }

    /**
     * 
     * @param dIAGNOSTICREJREASON
     *     The DIAGNOSTIC_REJ_REASON
     */
    public void setDIAGNOSTICREJREASON(String dIAGNOSTICREJREASON) {
        this.dIAGNOSTICREJREASON = dIAGNOSTICREJREASON;
    }

    /**
     * 
     * @return
     *     The dIAGNOSTICSILIMIT
     */
    public int getdIAGNOSTICSILIMIT() {
        return dIAGNOSTICSILIMIT;
    }

    /**
     * 
     * @param dIAGNOSTICSILIMIT
     *     The DIAGNOSTIC_SI_LIMIT
     */
    public void setdIAGNOSTICSILIMIT(int dIAGNOSTICSILIMIT) {
        this.dIAGNOSTICSILIMIT = dIAGNOSTICSILIMIT;
    }

    /**
     * 
     * @return
     *     The dIAGNOSTICCONSUMPTIONAMT
     */
    public int getdIAGNOSTICCONSUMPTIONAMT() {
        return dIAGNOSTICCONSUMPTIONAMT;
    }

    /**
     * 
     * @param dIAGNOSTICCONSUMPTIONAMT
     *     The DIAGNOSTIC_CONSUMPTION_AMT
     */
    public void setdIAGNOSTICCONSUMPTIONAMT(int dIAGNOSTICCONSUMPTIONAMT) {
        this.dIAGNOSTICCONSUMPTIONAMT = dIAGNOSTICCONSUMPTIONAMT;
    }

}
