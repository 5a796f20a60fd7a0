/*
 * Gson-mapped record of one consultation: status, feedback flags, ids, member and policy data,
 * contact details and timestamps, each with a plain getter and setter. Getters return the stored
 * value as it is, so any key missing from the JSON comes back as null, the two Boolean flags
 * included.
 */
package com.tordeto.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Consultation {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * feedback is a boxed Boolean, so it can be null; unboxing it into a boolean without a check
     * throws NullPointerException.
     */
    @SerializedName("feedback")
    @Expose
    private Boolean feedback;
    /**
     * skipFeedback is boxed the same way, so a missing key leaves it null rather than false.
     */
    @SerializedName("skipFeedback")
    @Expose
    private Boolean skipFeedback;
    /**
     * The JSON key is "_id" while the accessors use getId and setId; the field name can change,
     * but the annotation value must match the server key.
     */
    @SerializedName("_id")
    @Expose
    private String id;
    /**
     * docsAppId and consultationId are separate string ids, kept apart from the record's own _id.
     */
    @SerializedName("docsAppId")
    @Expose
    private String docsAppId;
    @SerializedName("consultationId")
    @Expose
    private String consultationId;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("memberId")
    @Expose
    private String memberId;
    @SerializedName("policyNumber")
    @Expose
    private String policyNumber;
    @SerializedName("userName")
    @Expose
    private String userName;
    /**
     * dob here, and createdAt, updatedAt and statusUpdatedAt below, are held as raw strings;
     * nothing in this class parses or checks their format, so callers must parse them.
     */
    @SerializedName("dob")
    @Expose
    private String dob;
    @SerializedName("gender")
    @Expose
    private String gender;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    @SerializedName("altphonenumber")
    @Expose
    private String altphonenumber;
    /**
     * metaInfo is a plain string, not a nested object, so any structure inside it has to be parsed
     * by the caller.
     */
    @SerializedName("metaInfo")
    @Expose
    private String metaInfo;
    @SerializedName("vendor")
    @Expose
    private String vendor;
    @SerializedName("createdAt")
    @Expose
    private String createdAt;
    @SerializedName("updatedAt")
    @Expose
    private String updatedAt;
    /**
     * prescription and healthLocker are stored as received; this class does not resolve or fetch
     * what they refer to.
     */
    @SerializedName("prescription")
    @Expose
    private String prescription;
    @SerializedName("healthLocker")
    @Expose
    private String healthLocker;
    @SerializedName("statusUpdatedAt")
    @Expose
    private String statusUpdatedAt;

    /**
     * Returns status exactly as received, with no default or normalisation, unlike the model
     * classes that route their getters through Utils.getString.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns the boxed value, possibly null; for example Boolean.TRUE.equals(getFeedback())
     * treats null as false without throwing.
     */
    public Boolean getFeedback() {
        return feedback;
    }

    public void setFeedback(Boolean feedback) {
        this.feedback = feedback;
    }

    public Boolean getSkipFeedback() {
        return skipFeedback;
    }

    public void setSkipFeedback(Boolean skipFeedback) {
        this.skipFeedback = skipFeedback;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDocsAppId() {
        return docsAppId;
    }

    public void setDocsAppId(String docsAppId) {
        this.docsAppId = docsAppId;
    }

    public String getConsultationId() {
        return consultationId;
    }

    public void setConsultationId(String consultationId) {
        this.consultationId = consultationId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getPolicyNumber() {
        return policyNumber;
    }

    public void setPolicyNumber(String policyNumber) {
        this.policyNumber = policyNumber;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAltphonenumber() {
        return altphonenumber;
    }

    public void setAltphonenumber(String altphonenumber) {
        this.altphonenumber = altphonenumber;
    }

    public String getMetaInfo() {
        return metaInfo;
    }

    public void setMetaInfo(String metaInfo) {
        this.metaInfo = metaInfo;
    }

    public String getVendor() {
        return vendor;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getPrescription() {
        return prescription;
    }

    public void setPrescription(String prescription) {
        this.prescription = prescription;
    }

    public String getHealthLocker() {
        return healthLocker;
    }

    public void setHealthLocker(String healthLocker) {
        this.healthLocker = healthLocker;
    }

    public String getStatusUpdatedAt() {
        return statusUpdatedAt;
    }

    public void setStatusUpdatedAt(String statusUpdatedAt) {
        this.statusUpdatedAt = statusUpdatedAt;
    }

}
