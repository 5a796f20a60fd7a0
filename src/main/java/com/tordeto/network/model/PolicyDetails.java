/*
 * Holds a full policy record that Gson fills from JSON keys equal to the field names, because the
 * fields carry @Expose with no @SerializedName. It can travel as a Parceler wrapper or through
 * Java serialization. It nests a ProposerDetails, a NomineeDetails and a list of NomineeDetails
 * for the assured persons. Most string getters pass through Utils.getString, but getLob,
 * getContract, getGroupPolicyType and getPolicyHolderType return the raw field, and getVARIANT
 * replaces a null with an empty string in place.
 */
package com.tordeto.network.model;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.tordeto.constants.Utils;
import com.tordeto.helper.ItemListParcelConverter;

import java.io.Serializable;
import java.util.List;

import org.parceler.Parcel;
import org.parceler.ParcelPropertyConverter;

@Parcel
public class PolicyDetails implements Serializable {

    /**
     * Gson uses the field name as the JSON key, so renaming a field changes which key it reads.
     * For example, a renamed PolicyNumber no longer matches "PolicyNumber".
     */
    @Expose
    private String PolicyNumber;

    @Expose
    private String PlanName;

    @Expose
    private String PolicyName;

    @Expose
    private String PolicyHolderType;

    @Expose
    private String PolicyHolderName;

    @Expose
    private String RenewalDate;

    @Expose
    private String CommencementDate;

    @Expose
    private String ExpiryDate;

    @Expose
    private String GoQiiID;


    @Expose
    private String PremiumAmount;

    @Expose
    private String PremiumPaidForCurrentYear;

    @Expose
    private String CustomerID;

    @Expose
    private String SumAssured;

    /**
     * Java serialization of this class also writes the nested objects. ProposerDetails implements
     * Serializable, and any non-null NomineeDetails held here must be Serializable too, or writing
     * this object fails.
     */
    @Expose
    private ProposerDetails ProposerDetails;

    @Expose
    private NomineeDetails NomineeDetails;

    @ParcelPropertyConverter(ItemListParcelConverter.class)
    private List<NomineeDetails> PersonsAssured;

    @Expose
    private String PlanId;

    @Expose
    private String VARIANT;

    @Expose
    private String CorporateName;

    @Expose
    private String ContractType;
    @Expose
    private String lob;
    @Expose
    private String GroupPolicyType;

    public String getLob() {
        return lob;
    }

    public void setLob(String lob) {
        this.lob = lob;
    }

    /**
     * True when ContractType is neither null nor empty; getContract returns the string itself.
     */
    public boolean getContractType() {
        return !TextUtils.isEmpty(ContractType);
    }

    public String getContract() {
        return ContractType;
    }

    public void setContractType(String ContractType) {
        this.ContractType = ContractType;
    }

    /**
     * Replaces a null VARIANT with "" in the field itself, so this getter never returns null and
     * the stored value stays non-null after the first call.
     */
    public String getVARIANT() {
        if (VARIANT == null) {
            VARIANT = "";
        }
        return VARIANT;
    }

    /**
     * The parameter VARIANT shadows the field, so the null check tests the argument and a null
     * argument is stored as "". Together with getVARIANT, this keeps the field non-null once
     * either method has run.
     */
    public void setVARIANT(String VARIANT) {
        if (VARIANT == null) {
            VARIANT = "";
        }
        this.VARIANT = VARIANT;
    }

    public String getGroupPolicyType() {
        return GroupPolicyType;
    }

    public void setGroupPolicyType(String groupPolicyType) {
        GroupPolicyType = groupPolicyType;
    }

    public String getPlanName() {
        return Utils.getString(PlanName);
    }

    public void setPlanName(String name) {
        this.PlanName = name;
    }

    public String getPolicyName() {
        return Utils.getString(PolicyName);
    }

    public void setPolicyName(String name) {
        this.PolicyName = name;
    }

    public String getPolicyHolderType() {
        return PolicyHolderType;
    }

    public void setPolicyHolderType(String PolicyHolderType) {
        this.PolicyHolderType = PolicyHolderType;
    }

    public String getRenewalDate() {
        return Utils.getString(RenewalDate);
    }

    public void setRenewalDate(String RenewalDate) {
        this.RenewalDate = RenewalDate;
    }

    public String getPolicyHolderName() {
        return Utils.getString(PolicyHolderName);
    }

    public void setPolicyHolderName(String PolicyHolderName) {
        this.PolicyHolderName = PolicyHolderName;
    }

    public String getPolicyNumber() {
        return Utils.getString(PolicyNumber);
    }

    public void setPolicyNumber(String PolicyNumber) {
        this.PolicyNumber = PolicyNumber;
    }

    public String getCommencementDate() {
        return Utils.getString(CommencementDate);

    }

    public void setCommencementDate(String CommencementDate) {
        this.CommencementDate = CommencementDate;
    }

    public String getExpiryDate() {
        return Utils.getString(ExpiryDate);
    }

    public void setExpiryDate(String ExpiryDate) {
        this.ExpiryDate = ExpiryDate;
    }

    public String getPremiumAmount() {
        return Utils.getString(PremiumAmount);
    }

    public void setPremiumAmount(String PremiumAmount) {
        this.PremiumAmount = PremiumAmount;
    }

    public String getPremiumPaidForCurrentYear() {
        return Utils.getString(PremiumPaidForCurrentYear);
    }

    public void setPremiumPaidForCurrentYear(String PremiumPaidForCurrentYear) {
        this.PremiumPaidForCurrentYear = PremiumPaidForCurrentYear;
    }

    public String getCustomerID() {
        return Utils.getString(CustomerID);
    }

    public void setCustomerID(String CustomerID) {
        this.CustomerID = CustomerID;
    }

    public String getSumAssured() {
        return Utils.getString(SumAssured);
    }

    public void setSumAssured(String SumAssured) {
        this.SumAssured = SumAssured;
    }

    public String getGoQiiID() {
        return Utils.getString(GoQiiID);
    }

    public void setGoQiiID(String GoQiiID) {
        this.GoQiiID = GoQiiID;
    }

    public ProposerDetails getProposerDetails() {
        return ProposerDetails;
    }

    public void setProposerDetails(ProposerDetails ProposerDetails) {
        this.ProposerDetails = ProposerDetails;
    }

    public NomineeDetails getNomineeDetails() {
        return NomineeDetails;
    }

    public void setNomineeDetails(NomineeDetails NomineeDetails) {
        this.NomineeDetails = NomineeDetails;
    }

    /**
     * Returns the stored list reference, or null when nothing has filled it.
     */
    public List<NomineeDetails> getPersonsAssured() {
        return PersonsAssured;
    }

    public String getPlanId() {
        return Utils.getString(PlanId);
    }

    public void setPlanId(String planId) {
        this.PlanId = planId;
    }

    public String getCorporateName() {
        return Utils.getString(CorporateName);
    }

    public void setCorporateName(String CorporateName) {
        this.CorporateName = CorporateName;
    }


}
