/*
 * Holds a member's identifiers, plan and policy names, gender and date of birth. Gson binds them
 * from the keys named in @SerializedName, and Parceler can wrap the object. Every getter except
 * getA2ZURL passes its field through Utils.getString. MasterID, MemberDOB, A2ZURL and
 * rulesEncryptedValue have getters but no setters, so they are filled by deserialisation, or, for
 * the package-private masterId, also by code in the same package.
 */
package com.tordeto.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tordeto.constants.Utils;

import org.parceler.Parcel;

@Parcel
public class PrimaryPolicyResponse {

    @Expose
    @SerializedName("MemberID")
    private String MemberID;

    @Expose
    @SerializedName("PlanName")
    private String PlanName;

    @Expose
    @SerializedName("PolicyName")
    private String PolicyName;

    @Expose
    @SerializedName("UserName")
    private String UserName;

    @Expose
    @SerializedName("PolicyNumber")
    private String PolicyNumber;
    @Expose
    @SerializedName("Gender")
    private String Gender;
    @Expose
    @SerializedName("MemberDOB")
    private String MemberDOB;
    @Expose
    @SerializedName("A2ZURL")
    private String A2ZURL;
    @Expose
    @SerializedName("MasterID")
    String masterId;
    /**
     * Kept as the string received; getRulesEncryptedValue returns it through Utils.getString
     * without interpreting it.
     */
    @Expose
    @SerializedName("rulesEncryptedValue")
    private String rulesEncryptedValue;

    /**
     * Empty constructor; every field stays null until Gson, Parceler or a setter fills it.
     */
    public PrimaryPolicyResponse() {
    }

    public String getMasterId() {
        return Utils.getString(masterId);
    }

    public String getMemberID() {
        return Utils.getString(MemberID);
    }

    public void setMemberID(String memberID) {
        MemberID = memberID;
    }

    public String getPlanName() {
        return Utils.getString(PlanName);
    }

    public void setPlanName(String planName) {
        PlanName = planName;
    }

    public String getPolicyName() {
        return Utils.getString(PolicyName);
    }

    public void setPolicyName(String policyName) {
        PolicyName = policyName;
    }

    public String getUserName() {
        return Utils.getString(UserName);
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getPolicyNumber() {
        return Utils.getString(PolicyNumber);
    }

    public void setPolicyNumber(String policyNumber) {
        PolicyNumber = policyNumber;
    }

    public String getMemberDOB() {
        return Utils.getString(MemberDOB);
    }

    public String getGender() {
        return Utils.getString(Gender);
    }

    public void setGender(String gender) {
        Gender = gender;
    }

    public String getA2ZURL() {
        return A2ZURL;
    }

    public String getRulesEncryptedValue() {
        return Utils.getString(rulesEncryptedValue);
    }
}
