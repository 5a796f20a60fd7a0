/*
 * Holds one contract record that Gson fills from JSON, with each field bound to its key by
 * @SerializedName, and that Parceler's @Parcel lets pass between Android components. Values stay
 * as the server's strings. Only the getters for corporate policy number, corporate name and
 * employee id go through Utils.getString. The others return the raw field, which is null when its
 * key was absent.
 */
package com.tordeto.network.model.policy_detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tordeto.constants.Utils;
import com.tordeto.model.AmountObjectInfo;

import org.parceler.Parcel;

@Parcel
public class Contract {
    @SerializedName("Coverage_Type")
    @Expose
    String CoverageType;
    @SerializedName("CORPORATE_POLICY_NO")
    @Expose
       String CORPORATE_POLICY_NO;
    @SerializedName("CORPORATE_NAME")
    @Expose
       String CORPORATE_NAME;
    @SerializedName("EMPLOYEE_ID")
    @Expose
       String EMPLOYEE_ID;
    @SerializedName("SUM_INSURED")
    @Expose
       String sUMINSURED;
    @SerializedName("CONT_NO")
    @Expose
       String cONTNO;
    @SerializedName("MEMBERSHIP_NO")
    @Expose
       String MEMBERSHIP_NO;
    @SerializedName("POLICY_NO")
    @Expose
       String pOLICYNO;
    @SerializedName("NET_PREMIUM_AMOUNT")
    @Expose
       String nETPREMIUMAMOUNT;
    @SerializedName("EFFECTIVE_DATE_OF_CONTRACT")
    @Expose
       String eFFECTIVEDATEOFCONTRACT;
    @SerializedName("CONTRACT_TERMINATION_DATE")
    @Expose
       String cONTRACTTERMINATIONDATE;
    @SerializedName("PAOPTED")
    @Expose
       String pAOPTED;


    /**
     * A boxed Integer that stays null when "POLICY_TERM" is missing, so callers that unbox
     * getPolicyTerm's result must check for null first.
     */
    @SerializedName("POLICY_TERM")
    @Expose
    Integer POLICY_TERM;

    /**
     * Has a setter, so a caller can attach or replace this amount object after parsing as well as
     * receive it under the "returnAmountObjInfo" key.
     */
    @SerializedName("returnAmountObjInfo")
    @Expose
    AmountObjectInfo returnAmountObjInfo;

    public AmountObjectInfo getReturnAmountObjInfo() {
        return returnAmountObjInfo;
    }

    public void setReturnAmountObjInfo(AmountObjectInfo returnAmountObjInfo) {
        this.returnAmountObjInfo = returnAmountObjInfo;
    }

    public String getCORPORATE_POLICY_NO() {
        return Utils.getString(CORPORATE_POLICY_NO);
    }

    public String getPOLICYNO() {
        return pOLICYNO;
    }

    public String getEFFECTIVEDATEOFCONTRACT() {
        return eFFECTIVEDATEOFCONTRACT;
    }

    public String getCONTRACTTERMINATIONDATE() {
        return cONTRACTTERMINATIONDATE;
    }

    public String getNETPREMIUMAMOUNT() {
        return nETPREMIUMAMOUNT;
    }

    public String getSUMINSURED() {
        return sUMINSURED;
    }

    public String getcONTNO() {
        return cONTNO;
    }

    public String getMEMBERSHIP_NO() {
        return MEMBERSHIP_NO;
    }

    /**
     * Returns CoverageType, the field bound to "Coverage_Type", unchanged.
     */
    public String getCoverage_Type() {
        return CoverageType;
    }

    public String getCORPORATE_NAME() {
        return Utils.getString(CORPORATE_NAME);
    }

    public String getEMPLOYEE_ID() {
        return Utils.getString(EMPLOYEE_ID);
    }

    public Integer getPolicyTerm() {
        return POLICY_TERM;
    }
}
