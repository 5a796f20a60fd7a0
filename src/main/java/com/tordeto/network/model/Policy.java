/*
 * Holds one policy record read from JSON by Gson, with each annotated field bound to the key in
 * its @SerializedName. Reads mostly pass through Utils.getString or Utils.getBoolean, but some
 * getters return the raw field, so the same data can come out two ways: policyDes through
 * getPolicyDes and getPolicyDesc, and dOB through getDOB and getdOB. The flags isNewCard and
 * isRenewcardRemoved have no JSON annotations and only hold state set on the object. Renewal has
 * two separate inputs, Renewable and RenewalFlag, and only RenewalFlag drives the boolean
 * getRenewAble.
 */
package com.tordeto.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tordeto.constants.Utils;
import com.tordeto.helper.Utility;

import java.util.List;

public class Policy {

    /**
     * Renewable and RenewalFlag are public, separate fields: getRenewable reads the first and
     * getRenewAble the second, so setting one never changes what the other returns.
     */
    @Expose
    @SerializedName("Renewable")
    public String Renewable;
    @Expose
    @SerializedName("RenewalFlag")
    public String RenewalFlag;
    public Boolean isNewCard = true;
    /**
     * Has no JSON annotation; code outside this package reaches it only through isRenewcardRemoved
     * and setRenewcardRemoved.
     */
    boolean isRenewcardRemoved;
    @Expose
    @SerializedName("policy_type")
    private String policy_type;
    @Expose
    @SerializedName("health_membership")
    private String healthMembership;
    @Expose
    @SerializedName("lob")
    private String lob;
    @Expose
    @SerializedName("sumInsured")
    private String sumInsured;
    @Expose
    @SerializedName("policyDes")
    private String policyDes;
    @Expose
    @SerializedName("CommencementDate")
    private String commencementDate;
    @Expose
    @SerializedName("CustomerID")
    private String customerID;
    @Expose
    @SerializedName("DOB")
    private String dOB;
    @Expose
    @SerializedName("ExpiryDate")
    private String ExpiryDate;
    @Expose
    @SerializedName("Gender")
    private String gender;
    @Expose
    @SerializedName("IsHealthCoach")
    private String isHealthCoach;
    @Expose
    @SerializedName("MemberID")
    private String memberID;
    @Expose
    @SerializedName("MobileNumber")
    private String mobileNumber;
    @Expose
    @SerializedName("PlanName")
    private String planName;
    @Expose
    @SerializedName("PolicyName")
    private String policyName;
    @Expose
    @SerializedName("Priority")
    private String priority;
    /**
     * The explicit null default means getAssuredPerson returns null, not an empty list, when the
     * JSON has no assuredPerson key.
     */
    @Expose
    @SerializedName("assuredPerson")
    private List<AssuredPerson> assuredPerson = null;
    @Expose
    @SerializedName("PolicyNumber")
    private String policyNumber;
    @Expose
    @SerializedName("UserName")
    private String UserName = null;
    @Expose
    @SerializedName("countdownDays")
    private String countdownDays;
    /**
     * These three are boxed Booleans, so a missing key leaves them null. Only isDetachmentAllowed
     * is read through Utils.getBoolean; the other two getters return the stored value as is.
     */
    @Expose
    @SerializedName("isDetachmentAllowed")
    private Boolean isDetachmentAllowed;
    @Expose
    @SerializedName("isSetToExpire")
    private Boolean isSetToExpire;
    @Expose
    @SerializedName("isPolicyInGracePeriod")
    private Boolean isPolicyInGracePeriod;

    public String getPolicy_type() {
        return policy_type;
    }

    public void setPolicy_type(String policy_type) {
        this.policy_type = policy_type;
    }

    public String getHealthMembership() {
        return healthMembership;
    }

    public void setHealthMembership(String healthMembership) {
        this.healthMembership = healthMembership;
    }

    public String getLob() {
        return lob;
    }

    public void setLob(String lob) {
        this.lob = lob;
    }

    /**
     * Unlike the raw getters such as getLob and getPolicyDes, this one passes the value through
     * Utils.getString.
     */
    public String getSumInsured() {
        return Utils.getString(sumInsured);
    }

    public void setSumInsured(String sumInsured) {
        this.sumInsured = sumInsured;
    }

    public String getPolicyDes() {
        return policyDes;
    }

    public void setPolicyDes(String policyDes) {
        this.policyDes = policyDes;
    }

    /**
     * Runs Utility.titleCase first and then Utils.getString on its result; the stored UserName
     * field is not reassigned by reading it.
     */
    public String getUserName() {
        return Utils.getString(Utility.titleCase(UserName));
    }

    public void setUserName(String userName) {
        this.UserName = userName;
    }

    public String getRenewable() {
        return Utils.getString(Renewable);
    }

    /**
     * Writes only Renewable; getRenewAble never looks at this field.
     */
    public void setRenewable(String renewable) {
        Renewable = renewable;
    }

    public boolean isRenewcardRemoved() {
        return isRenewcardRemoved;
    }

    public void setRenewcardRemoved(boolean renewcardRemoved) {
        isRenewcardRemoved = renewcardRemoved;
    }

    public String getRenewalFlag() {
        return RenewalFlag;
    }

    public void setRenewalFlag(String renewalFlag) {
        RenewalFlag = renewalFlag;
    }

    /**
     * True when RenewalFlag is non-null, non-empty and not "N" in any case. "Y" gives true, "n"
     * gives false, and null or "" give false. Any other value, such as "No", also gives true.
     */
    public boolean getRenewAble() {
        if (RenewalFlag != null && !RenewalFlag.isEmpty() && !RenewalFlag.equalsIgnoreCase("N"))
            return true;
        else {
            return false;
        }
    }

    /**
     * Same effect as setRenewalFlag: both write RenewalFlag, not Renewable.
     */
    public void setRenewAble(String renewAble) {
        this.RenewalFlag = renewAble;
    }

    public String getExpiryDate() {
        return ExpiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        ExpiryDate = expiryDate;
    }

    public String getCountdownDays() {
        return countdownDays;
    }

    public void setCountdownDays(String countdownDays) {
        this.countdownDays = countdownDays;
    }

    public String getCommencementDate() {
        return commencementDate;
    }

    public void setCommencementDate(String commencementDate) {
        this.commencementDate = commencementDate;
    }

    public String getCustomerID() {
        return customerID;
    }

    public void setCustomerID(String customerID) {
        this.customerID = customerID;
    }

    /**
     * getDOB and getdOB read the same dOB field in the same way, and setDOB and setdOB both write
     * it.
     */
    public String getDOB() {
        return Utils.getString(dOB);
    }

    public void setDOB(String dOB) {
        this.dOB = dOB;
    }

    public String getGender() {
        return Utils.getString(gender);
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getIsHealthCoach() {
        return Utils.getString(isHealthCoach);
    }

    public void setIsHealthCoach(String isHealthCoach) {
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

    /**
     * Reads the same policyDes field as getPolicyDes, but through Utils.getString; setPolicyDesc
     * and setPolicyDes write the same field.
     */
    public String getPolicyDesc() {
        return Utils.getString(policyDes);
    }

    public void setPolicyDesc(String policyDes) {
        this.policyDes = policyDes;
    }

    public String getPriority() {
        return Utils.getString(priority);
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    /**
     * Returns the stored list reference itself, so a caller that changes the list also changes
     * this object's data.
     */
    public List<AssuredPerson> getAssuredPerson() {
        return assuredPerson;
    }

    public void setAssuredPerson(List<AssuredPerson> assuredPerson) {
        this.assuredPerson = assuredPerson;
    }

    public String getdOB() {
        return Utils.getString(dOB);
    }

    public void setdOB(String dOB) {
        this.dOB = dOB;
    }

    public String getPolicyNumber() {
        return policyNumber;
    }

    public void setPolicyNumber(String policyNumber) {
        this.policyNumber = policyNumber;
    }

    /**
     * Goes through Utils.getBoolean, unlike getSetToExpire and getPolicyInGracePeriod, which
     * return null when their key was absent from the JSON.
     */
    public Boolean getDetachmentAllowed() {
        return Utils.getBoolean(isDetachmentAllowed);
    }

    public void setDetachmentAllowed(Boolean detachmentAllowed) {
        isDetachmentAllowed = detachmentAllowed;
    }

    public Boolean getSetToExpire() {
        return isSetToExpire;
    }

    public void setSetToExpire(Boolean setToExpire) {
        isSetToExpire = setToExpire;
    }

    public Boolean getPolicyInGracePeriod() {
        return isPolicyInGracePeriod;
    }

    public void setPolicyInGracePeriod(Boolean policyInGracePeriod) {
        isPolicyInGracePeriod = policyInGracePeriod;
    }
}
