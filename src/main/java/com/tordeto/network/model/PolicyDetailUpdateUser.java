/*
 * Carries one user's policy record. Gson can fill it from the @SerializedName keys, or code can
 * build it with one of three constructors, and Parceler can wrap it for passing between Android
 * components. The long constructor fills most fields but leaves ContractNumber, ExpiryDate,
 * MasterID and VARIANT null until their setters run; the three-argument constructor sets only
 * priority, member ID and policy number. Most getters pass the field through Utils.getString.
 * getPriority, getContractNumber and getAssuredPerson return the field raw, and two getters turn
 * strings into booleans.
 */
package com.tordeto.network.model;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tordeto.constants.Utils;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class PolicyDetailUpdateUser {

    @Expose
    @SerializedName("ContractNumber")
    String ContractNumber;
    @Expose
    @SerializedName("ExpiryDate")
    String ExpiryDate;
    @Expose
    @SerializedName("MasterID")
    String MasterID;
    @Expose
    @SerializedName("VARIANT")
    String VARIANT;
    @Expose
    @SerializedName("MemberID")
    String MemberID;
    @Expose
    @SerializedName("Priority")
    String Priority;
    @Expose
    @SerializedName("PolicyNumber")
    String PolicyNumber;
    @Expose
    @SerializedName("PlanName")
    String PlanName;
    @Expose
    @SerializedName("PolicyName")
    String PolicyName;
    @Expose
    @SerializedName("CommencementDate")
    String CommencementDate;
    @Expose
    @SerializedName("CustomerID")
    String CustomerID;
    @Expose
    @SerializedName("lob")
    String lob;
    @Expose
    @SerializedName("IsHealthCoach")
    String IsHealthCoach;
    @Expose
    @SerializedName("DOB")
    String DOB;
    @Expose
    @SerializedName("Gender")
    String Gender;
    @Expose
    @SerializedName("MobileNumber")
    String MobileNumber;
    @Expose
    @SerializedName("CorporateName")
    String CorporateName;
    @Expose
    @SerializedName("Email")
    String Email;
    /**
     * Assured persons are held here as NomineeDetails objects, not as the AssuredPerson type that
     * Policy uses.
     */
    @Expose
    @SerializedName("assuredPerson")
    List<NomineeDetails> assuredPerson;

    @Expose
    @SerializedName("UserName")
    String UserName;

    @Expose
    @SerializedName("PlanId")
    String PlanId;

    @Expose
    @SerializedName("ContractType")
    String ContractType;
    @Expose
    @SerializedName("GroupPolicyType")
    String GroupPolicyType;

    /**
     * Empty no-argument constructor; an instance made this way has every field null until Gson,
     * Parceler or the setters fill it.
     */
    public PolicyDetailUpdateUser() {
    }

    public String getLob() {
        return Utils.getString(lob);
    }

    public void setLob(String lob) {
        this.lob = lob;
    }

    public String getPriority() {
        return Priority;
    }

    public void setPriority(String priority) {
        Priority = priority;
    }

    /**
     * Reports only whether ContractType is present. TextUtils.isEmpty is true for null and "", so
     * any non-empty value gives true and null or "" gives false. No getter in this class returns
     * the ContractType string itself.
     */
    public boolean getContractType() {
        return !TextUtils.isEmpty(ContractType);
    }

    public void setContractType(String contractType) {
        ContractType = contractType;
    }

    public String getVARIANT() {
        return Utils.getString(VARIANT);
    }

    public void setVARIANT(String VARIANT) {
        this.VARIANT = VARIANT;
    }

    public String getPlanId() {
        return Utils.getString(PlanId);
    }

    public void setPlanId(String planId) {
        PlanId = planId;
    }

    /**
     * Reads the UserName field under the name getName, and setName writes it; this class has no
     * getUserName.
     */
    public String getName() {
        return Utils.getString(UserName);
    }

    public void setName(String userName) {
        this.UserName = userName;
    }

    public String getExpiryDate() {
        return Utils.getString(ExpiryDate);
    }

    public void setExpiryDate(String expiryDate) {
        ExpiryDate = expiryDate;
    }

    public String getMasterID() {
        return Utils.getString(MasterID);
    }

    public void setMasterID(String masterID) {
        MasterID = masterID;
    }

    /**
     * Accepts an empty or null policyNumber; its first character is read only when one is
     * present.
     */
    public PolicyDetailUpdateUser(String planName, String policyName, String commencement_date, String customerId, String memberId,
                                  String isHealthCoach, String dob, String gender, String mobileNumber, String priority, String policyNumber,
                                  String email, List<NomineeDetails> assuredPerson, String userName, String planID, String contractType, String lob, String GroupPolicyType
            , String corporateName) {
        // Stores each argument as given, with no trimming or null checks, so a null argument stays
        // null in the field until a getter reads it.
        this.PlanName = planName;
        this.PolicyName = policyName;
        this.CommencementDate = commencement_date;
        this.CustomerID = customerId;
        this.MemberID = memberId;
        this.lob = lob;
        this.IsHealthCoach = isHealthCoach;
        this.DOB = dob;
        this.Gender = gender;
        this.MobileNumber = mobileNumber;
        this.Priority = priority;
        String CharpolicyNumber = TextUtils.isEmpty(policyNumber) ? "" : Character.toString(policyNumber.charAt(0));

        this.CorporateName = corporateName;
        this.PolicyNumber = policyNumber;
        this.Email = email;
        this.assuredPerson = assuredPerson;
        this.UserName = userName;
        this.PlanId = planID;
        this.ContractType = contractType;
        this.GroupPolicyType = GroupPolicyType;

    }

    /**
     * Sets only the three fields named; every other field, including assuredPerson, stays null.
     */
    public PolicyDetailUpdateUser(String priority, String memberId, String policyNumber) {
        this.MemberID = memberId;
        this.Priority = priority;
        this.PolicyNumber = policyNumber;
    }

    public String getPlanName() {
        return Utils.getString(PlanName);
    }

    public String getPolicyName() {
        return Utils.getString(PolicyName);
    }

    public String getCommencementDate() {
        return Utils.getString(CommencementDate);
    }

    public String getCustomerID() {
        return Utils.getString(CustomerID);
    }


    public String getMemberID() {
        return Utils.getString(MemberID);
    }

    /**
     * True only when IsHealthCoach equals "Yes" ignoring case: "yes" or "YES" give true, while
     * "Y", "true", "" or null give false. getHealthCoach returns the text itself instead.
     */
    public boolean getIsHealthCoach() {
        if (IsHealthCoach != null && IsHealthCoach.equalsIgnoreCase("Yes"))
            return true;
        else return false;
    }

    public String getHealthCoach() {
        return Utils.getString(IsHealthCoach);
    }

    public String getDOB() {
        return Utils.getString(DOB);
    }

    public String getGender() {
        return Utils.getString(Gender);
    }

    public String getMobileNumber() {
        return Utils.getString(MobileNumber);
    }

    /**
     * Despite the is prefix, this returns the Priority string through Utils.getString; getPriority
     * returns the same field unwrapped.
     */
    public String isPriority() {
        return Utils.getString(Priority);
    }

    /**
     * Returns the stored list reference, which is null when neither a constructor argument nor the
     * JSON supplied it.
     */
    public List<NomineeDetails> getAssuredPerson() {
        return assuredPerson;
    }

    public String getPolicyNumber() {
        return Utils.getString(PolicyNumber);
    }

    public String getEmailId() {
        return Utils.getString(Email);
    }

    /**
     * Only this setter or JSON sets ContractNumber; neither constructor with parameters assigns
     * it.
     */
    public String getContractNumber() {
        return ContractNumber;
    }

    public void setContractNumber(String contractNumber) {
        ContractNumber = contractNumber;
    }
}
