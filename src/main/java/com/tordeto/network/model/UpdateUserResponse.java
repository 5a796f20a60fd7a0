/*
 * Holds a user's identity, contact and policy fields, with most string getters routed through
 * Utils.getString. Two getters turn strings into flags instead of returning text: getContractType
 * reports whether a contract type was supplied, and getIsHealthCoach tests for the word yes. The
 * name accessors are backed by the UserName field.
 */
package com.tordeto.network.model;

import android.text.TextUtils;

import com.tordeto.constants.Utils;

public class UpdateUserResponse {

    private String MasterID;
    private String lob;
    private String ContractNumber;
    private String VARIANT;
    private String ExpiryDate;
    private String PolicyNumber;
    private String ContractType;

    public String getMasterID() {
        return Utils.getString(MasterID);
    }

    public void setMasterID(String masterID) {
        MasterID = masterID;
    }

    public String getLob() {
        return Utils.getString(lob);
    }

    public void setLob(String lob) {
        this.lob = lob;
    }

    public String getContractNumber() {
        return Utils.getString(ContractNumber);
    }

    public void setContractNumber(String contractNumber) {
        ContractNumber = contractNumber;
    }

    public String getVARIANT() {
        return Utils.getString(VARIANT);
    }


    public String getExpiryDate() {
        return Utils.getString(ExpiryDate);
    }

    public void setExpiryDate(String expiryDate) {
        ExpiryDate = expiryDate;
    }

    public String getPolicyNumber() {
        return Utils.getString(PolicyNumber);
    }

    public void setPolicyNumber(String policyNumber) {
        PolicyNumber = policyNumber;
    }

    /**
     * Returns a boolean, not the text. TextUtils.isEmpty counts both null and "" as empty, so a
     * missing ContractType gives false and any non-empty value, even a single space, gives true.
     */
    public boolean getContractType() {
        return !TextUtils.isEmpty(ContractType);
    }

    private String DOB;
    private String Gender;
    private String IsHealthCoach;
    public String getDOB() {
        return Utils.getString(DOB);
    }

    public void setDOB(String DOB) {
        this.DOB = DOB;
    }

    public String getGender() {
        return Utils.getString(Gender);
    }

    public void setGender(String gender) {
        Gender = gender;
    }

    public boolean getIsHealthCoach() {
        // Calling equalsIgnoreCase on the literal keeps a null IsHealthCoach from throwing. Null,
        // "no" or "true" all give false, while "YES" gives true.
        return "yes".equalsIgnoreCase(IsHealthCoach) ? true : false;
    }

    public void setIsHealthCoach(String isHealthCoach) {
        IsHealthCoach = isHealthCoach;
    }

    private String CustomerID;
    private String CommencementDate;
    private String Priority;

    private String emailId;
    private String UserName;
    private String MobileNumber;


    private String MemberID;

    public String getMemberID() {
        return Utils.getString(MemberID);
    }


    private String token;

    public String getMobileNumber() {
        return Utils.getString(MobileNumber);
    }

    public void setMobileNumber(String mobileNumber) {
        MobileNumber = mobileNumber;
    }


    private String PlanName;

    private String PolicyName;

    public String getPolicyName() {
        return Utils.getString(PolicyName);
    }

    public void setPolicyName(String PolicyName) {
        this.PolicyName = PolicyName;
    }

    public String getEmailId() {
        return Utils.getString(emailId);
    }


    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    /**
     * The name accessors read and write the UserName field, so a name passed to setName is what
     * getName later returns.
     */
    public String getName() {
        return Utils.getString(UserName);
    }

    public void setName(String name) {
        this.UserName = name;
    }

    public String getToken() {
        return Utils.getString(token);
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getPlanName() {
        return Utils.getString(PlanName);
    }

    private String GroupPolicyType;

    public String getGroupPolicyType() {
        // Unlike the other getters, this one returns the raw field, so callers see null when no
        // group policy type was set.
        return GroupPolicyType;
    }

    public void setGroupPolicyType(String groupPolicyType) {
        GroupPolicyType = groupPolicyType;
    }

}
