/*
 * Describes one policy entry. Gson reads camelCase keys such as "policyNumber" into its fields,
 * and the class implements Serializable. Most getters pass values through Utils.getString, while
 * getLob and getMemberID return the raw field. Detachment can be read two ways: through
 * Utils.getBoolean or as the stored boxed Boolean.
 */
package com.tordeto.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tordeto.constants.Utils;

import java.io.Serializable;

public class PolicyForSwitchNew implements Serializable {

    @Expose
    @SerializedName("policyName")
    private String policyName;
    @Expose
    @SerializedName("policyNumber")
    private String policyNumber;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("isDetachmentAllowed")
    private Boolean isDetachmentAllowed;
    @Expose
    @SerializedName("policy_type")
    private String policy_type;
    @Expose
    @SerializedName("memberID")
    private String memberID;
    @Expose
    @SerializedName("lob")
    private String lob;

    public String getLob() {
        return lob;
    }

    public void setLob(String lob) {
        this.lob = lob;
    }

    public String getPolicyNumber() {
        return Utils.getString(policyNumber);
    }

    public void setPolicyNumber(String policyNumber) {
        this.policyNumber = policyNumber;
    }

    public String getPolicyName() {
        return Utils.getString(policyName);
    }

    public void setPolicyName(String policyName) {
        this.policyName = policyName;
    }

    public String getName() {
        return Utils.getString(name);
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * isDetachmentAllowed and getDetachmentAllowed read the same field. This one goes through
     * Utils.getBoolean, while getDetachmentAllowed returns the boxed Boolean as stored, which is
     * null when the key was missing.
     */
    public Boolean isDetachmentAllowed() {
        return Utils.getBoolean(isDetachmentAllowed);
    }

    public void setDetachmentAllowed(Boolean detachmentAllowed) {
        isDetachmentAllowed = detachmentAllowed;
    }

    public String getPolicy_type() {
        return Utils.getString(policy_type);
    }

    public void setPolicy_type(String policy_type) {
        this.policy_type = policy_type;
    }

    public String getMemberID() {
        return memberID;
    }

    public void setMemberID(String memberID) {
        this.memberID = memberID;
    }

    public Boolean getDetachmentAllowed() {
        return isDetachmentAllowed;
    }

}
