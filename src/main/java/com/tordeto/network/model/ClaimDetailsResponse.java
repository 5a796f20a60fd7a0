/*
 * Holds one decoded server reply about claims: a status code, a message and a list of claim
 * records, each mapped from JSON by Gson through its @SerializedName keys. The outer object is a
 * plain envelope, while the nested Data type carries the per-claim fields, all kept as strings,
 * including dates and money amounts. Setters store values exactly as given. Some getters pass the
 * stored value through Utils.getString or Utility.titleCase on every read, so what a caller gets
 * back can differ from what was stored or received.
 */
package com.tordeto.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tordeto.constants.Utils;
import com.tordeto.helper.Utility;

import java.util.List;

public class ClaimDetailsResponse {

    /**
     * Starts null and stays null when the reply has no "data" key, so callers must check for null
     * before iterating.
     */
    @SerializedName("data")
    @Expose
    private List<Data> data = null;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * A primitive int, so a reply without "statusCode" reads as 0 rather than null.
     */
    @SerializedName("statusCode")
    @Expose
    private int statusCode;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public class Data {

        @SerializedName("Claim_Number")
        @Expose
        private String claimNumber;
        @SerializedName("Claim_Reported_Date")
        @Expose
        private String claimReportedDate;
        @SerializedName("Claim_Type")
        @Expose
        private String claimType;
        @SerializedName("Member_Name")
        @Expose
        private String memberName;
        @SerializedName("Contract_Number")
        @Expose
        private String contractNumber;
        @SerializedName("Product_Type")
        @Expose
        private String productType;
        /**
         * Amounts such as this one, Billed_Amount and Approved_Amount are kept as text, so any sum
         * or comparison needs parsing first, and the raw value is null when the key is absent.
         */
        @SerializedName("Sum_Insured")
        @Expose
        private String sumInsured;
        @SerializedName("Provider_Name")
        @Expose
        private String providerName;
        @SerializedName("Date_Of_Admission")
        @Expose
        private String dateOfAdmission;
        @SerializedName("Date_Of_Discharge")
        @Expose
        private String dateOfDischarge;
        @SerializedName("Billed_Amount")
        @Expose
        private String billedAmount;
        @SerializedName("Approved_Amount")
        @Expose
        private String approvedAmount;
        @SerializedName("Claim_Decision_Date")
        @Expose
        private String claimDecisionDate;
        @SerializedName("Interim_Status")
        @Expose
        private String interimStatus;
        @SerializedName("Final_Status")
        @Expose
        private String finalStatus;

        /**
         * Claim number, reported date, claim type, provider name and final status are read through
         * Utils.getString. The remaining getters other than member name return the raw field,
         * which may be null.
         */
        public String getClaimNumber() {
            return Utils.getString(claimNumber);
        }

        /**
         * This setter and every setter below assign without any conversion; formatting happens
         * only in the getters.
         */
        public void setClaimNumber(String claimNumber) {
            this.claimNumber = claimNumber;
        }

        public String getClaimReportedDate() {
            return Utils.getString(claimReportedDate);
        }

        public void setClaimReportedDate(String claimReportedDate) {
            this.claimReportedDate = claimReportedDate;
        }

        public String getClaimType() {
            return Utils.getString(claimType);
        }

        public void setClaimType(String claimType) {
            this.claimType = claimType;
        }

        /**
         * The stored name is not changed; Utility.titleCase is applied on each read, so
         * setMemberName followed by getMemberName need not return the same text.
         */
        public String getMemberName() {
            return Utility.titleCase(memberName);
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public String getContractNumber() {
            return contractNumber;
        }

        public void setContractNumber(String contractNumber) {
            this.contractNumber = contractNumber;
        }

        public String getProductType() {
            return productType;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }

        public String getSumInsured() {
            return sumInsured;
        }

        public void setSumInsured(String sumInsured) {
            this.sumInsured = sumInsured;
        }

        public String getProviderName() {
            return Utils.getString(providerName);
        }

        public void setProviderName(String providerName) {
            this.providerName = providerName;
        }

        public String getDateOfAdmission() {
            return dateOfAdmission;
        }

        public void setDateOfAdmission(String dateOfAdmission) {
            this.dateOfAdmission = dateOfAdmission;
        }

        public String getDateOfDischarge() {
            return dateOfDischarge;
        }

        public void setDateOfDischarge(String dateOfDischarge) {
            this.dateOfDischarge = dateOfDischarge;
        }

        public String getBilledAmount() {
            return billedAmount;
        }

        public void setBilledAmount(String billedAmount) {
            this.billedAmount = billedAmount;
        }

        public String getApprovedAmount() {
            return approvedAmount;
        }

        public void setApprovedAmount(String approvedAmount) {
            this.approvedAmount = approvedAmount;
        }

        public String getClaimDecisionDate() {
            return claimDecisionDate;
        }

        public void setClaimDecisionDate(String claimDecisionDate) {
            this.claimDecisionDate = claimDecisionDate;
        }

        public String getInterimStatus() {
            return interimStatus;
        }

        public void setInterimStatus(String interimStatus) {
            this.interimStatus = interimStatus;
        }

        public String getFinalStatus() {
            return Utils.getString(finalStatus);
        }

        public void setFinalStatus(String finalStatus) {
            this.finalStatus = finalStatus;
        }
    }
}
