/*
 * Gson-mapped renewal record for one policy: renewal flag, dates, ids, contact details, plan and
 * policy names, variant and contract number. Every String getter passes its field through
 * Utils.getString and every setter stores the value unchanged; the two boolean fields are
 * primitives, so a missing key reads as false.
 */
package com.tordeto.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tordeto.constants.Utils;

public class RenewPolicy {

    /**
     * Renewable is text, not a boolean, so callers decide renewability by comparing its string
     * value.
     */
    @SerializedName("Renewable")
    @Expose
    private String renewable;
    /**
     * CommencementDate here and ExpiryDate below are raw strings; no parsing or range check is
     * done in this class.
     */
    @SerializedName("CommencementDate")
    @Expose
    private String commencementDate;
    @SerializedName("CustomerID")
    @Expose
    private String customerID;
    /**
     * dOB is reached through two accessor pairs, getdOB/setdOB and getDOB/setDOB, which read and
     * write this same field, so either pair can be used.
     */
    @SerializedName("DOB")
    @Expose
    private String dOB;
    @SerializedName("Email")
    @Expose
    private String email;
    @SerializedName("ExpiryDate")
    @Expose
    private String expiryDate;
    @SerializedName("Gender")
    @Expose
    private String gender;
    /**
     * As a primitive boolean, it stays false when the IsHealthCoach key is missing, so an absent
     * key can't be told apart from false.
     */
    @SerializedName("IsHealthCoach")
    @Expose
    private boolean isHealthCoach;
    @SerializedName("MemberID")
    @Expose
    private String memberID;
    @SerializedName("MobileNumber")
    @Expose
    private String mobileNumber;
    /**
     * PlanId, like the other ids here, is held as a string, so leading zeros or letters are kept
     * as sent.
     */
    @SerializedName("PlanId")
    @Expose
    private String planId;
    @SerializedName("PlanName")
    @Expose
    private String planName;
    @SerializedName("PolicyName")
    @Expose
    private String policyName;
    @SerializedName("PolicyNumber")
    @Expose
    private String policyNumber;
    /**
     * Priority behaves the same way and defaults to false when absent.
     */
    @SerializedName("Priority")
    @Expose
    private boolean priority;
    @SerializedName("UserName")
    @Expose
    private String userName;
    /**
     * The key is upper-case VARIANT and the field keeps that spelling, as do getVARIANT and
     * setVARIANT.
     */
    @SerializedName("VARIANT")
    @Expose
    private String VARIANT;
    /**
     * ContractNumber and PolicyNumber are distinct keys read independently; nothing in this class
     * links them.
     */
    @SerializedName("ContractNumber")
    @Expose
    private String contractNumber;

    public String getVARIANT() {
        return Utils.getString(VARIANT);
    }

    public void setVARIANT(String VARIANT) {
        this.VARIANT = VARIANT;
    }

    public String getdOB() {
        return Utils.getString(dOB);
    }

    public void setdOB(String dOB) {
        this.dOB = dOB;
    }

    public String getRenewable() {
        return Utils.getString(renewable);
    }

    public void setRenewable(String renewable) {
        this.renewable = renewable;
    }

    public String getCommencementDate() {
        return Utils.getString(commencementDate);
    }

    public void setCommencementDate(String commencementDate) {
        this.commencementDate = commencementDate;
    }

    public String getCustomerID() {
        return Utils.getString(customerID);
    }

    public void setCustomerID(String customerID) {
        this.customerID = customerID;
    }

    public String getDOB() {
        return Utils.getString(dOB);
    }

    public void setDOB(String dOB) {
        this.dOB = dOB;
    }

    public String getEmail() {
        return Utils.getString(email);
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getExpiryDate() {
        return Utils.getString(expiryDate);
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public String getGender() {
        return Utils.getString(gender);
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public boolean getIsHealthCoach() {
        return isHealthCoach;
    }

    public void setIsHealthCoach(boolean isHealthCoach) {
        this.isHealthCoach = isHealthCoach;
    }

    public String getMemberID() {
        return Utils.getString(memberID);
    }

    public void setMemberID(String memberID) {
        this.memberID = memberID;
    }

    public String getMobileNumber() {
        return Utils.getString(mobileNumber);
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getPlanId() {
        return Utils.getString(planId);
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public String getPlanName() {
        return Utils.getString(planName);
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public String getPolicyName() {
        return Utils.getString(policyName);
    }

    public void setPolicyName(String policyName) {
        this.policyName = policyName;
    }

    public String getPolicyNumber() {
        return Utils.getString(policyNumber);
    }

    public void setPolicyNumber(String policyNumber) {
        this.policyNumber = policyNumber;
    }

    public boolean getPriority() {
        return priority;
    }

    public void setPriority(boolean priority) {
        this.priority = priority;
    }

    public String getUserName() {
        return Utils.getString(userName);
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getContractNumber() {
        return Utils.getString(contractNumber);
    }

    public void setContractNumber(String contractNumber) {
        this.contractNumber = contractNumber;
    }
}
