/*
 * Models a JSON response that Gson maps into nested objects. The top level holds a status code, a
 * message and data. Data wraps one PolicyTCDetail, whose TCDetails holds a list of TCDetail
 * entries, and each entry carries MemberDetails with an array of MemberDetail. @SerializedName
 * ties each field to its JSON key, so a key spelled differently in the payload leaves that field
 * null. The nested getters return strings through Utils.getString, or through Utility.titleCase
 * for member names, not the raw stored value. The nested types are inner classes, so each instance
 * belongs to an enclosing TravelDetails.
 */
package com.tordeto.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tordeto.constants.Utils;
import com.tordeto.helper.Utility;

import java.util.ArrayList;

public class TravelDetails {

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    @SerializedName("statusCode")
    int statusCode;

    @SerializedName("message")
    String message;

    /**
     * Null when the payload has no "data" key. Callers reach the policy through
     * getData().getPolicyTCDetail(), which fails if either step is missing.
     */
    @SerializedName("data")
    Data data;

    /**
     * Wraps the single policy object found under the "Policy_TC_Detail" key.
     */
    public class Data{
        public PolicyTCDetail getPolicyTCDetail() {
            return policyTCDetail;
        }

        public void setPolicyTCDetail(PolicyTCDetail policy_TC_Detail) {
            this.policyTCDetail = policy_TC_Detail;
        }

        @Expose
        @SerializedName("Policy_TC_Detail")
        private PolicyTCDetail policyTCDetail;


    }

    /**
     * Holds the policy header fields plus the nested TC_Details block. Every string getter goes
     * through Utils.getString rather than returning the field itself.
     */
    public class PolicyTCDetail {
        public String getPolicyNumber() {
            return Utils.getString(policyNumber);
        }

        public void setPolicyNumber(String policy_Number) {
            this.policyNumber = policy_Number;
        }

        public String getPolicyStartDate() {
            return Utils.getString(policyStartDate);
        }

        public void setPolicyStartDate(String policy_Start_Date) {
            this.policyStartDate = policy_Start_Date;
        }

        public String getPolicyEndDate() {
            return Utils.getString(policyEndDate);
        }

        public void setPolicyEndDate(String policy_End_Date) {
            this.policyEndDate = policy_End_Date;
        }

        public String getProposerName() {
            return Utils.getString(proposerName);
        }

        public void setProposerName(String proposer_Name) {
            this.proposerName = proposer_Name;
        }

        public String getProposerEmail() {
            return Utils.getString(proposerEmail);
        }

        public void setProposerEmail(String proposer_Email) {
            this.proposerEmail = proposer_Email;
        }

        public String getPropserMobileNo() {
            return Utils.getString(propserMobileNo);
        }

        public void setPropserMobileNo(String propser_Mobile_No) {
            this.propserMobileNo = propser_Mobile_No;
        }

        public TCDetails getTCDetails() {
            return tCDetails;
        }

        public void setTCDetails(TCDetails tCDetails) {
            this.tCDetails = tCDetails;
        }

        @Expose
        @SerializedName("Policy_Number")
        private String policyNumber;
        @Expose
        @SerializedName("Policy_Start_Date")
        private String policyStartDate;
        @Expose
        @SerializedName("Policy_End_Date")
        private String policyEndDate;
        @Expose
        @SerializedName("Proposer_Name")
        private String proposerName;
        @Expose
        @SerializedName("Proposer_Email")
        private String proposerEmail;
        /**
         * The annotation value must match the payload key exactly, spelling included. The accessor
         * names keep that same spelling, so changing one does not change the other.
         */
        @Expose
        @SerializedName("Propser_Mobile_No")
        private String propserMobileNo;
        @Expose
        @SerializedName("TC_Details")
        private TCDetails tCDetails;


    }
    /**
     * Holds only the TC_Detail array from the JSON, which Gson fills as an ArrayList of TCDetail.
     */
    public class TCDetails {
        public ArrayList<TCDetail> getTCDetail() {
            return tCDetail;
        }

        public void setTCDetail(ArrayList<TCDetail> TC_Detail) {
            this.tCDetail = TC_Detail;
        }

        @Expose
        @SerializedName("TC_Detail")
        private ArrayList<TCDetail> tCDetail;

    }


    public class MemberDetails{
        private MemberDetail[] Member_Detail;
        public MemberDetail[] getMemberDetail() {
            return Member_Detail;
        }
        public void setMember_Detail(MemberDetail[] Member_Detail){
            this.Member_Detail = Member_Detail;
        }
        @Override
        public String toString()
        {
            return "ClassPojo [Member_Detail = "+ Member_Detail +"]";
        }
    }

    /**
     * One entry of the TC_Detail list. Its trip dates and status come back through
     * Utils.getString, and its members come from the Member_Details key.
     */
    public class TCDetail {
        public String getTCNumber() {
            return Utils.getString(tCNumber);
        }

        public void setTCNumber(String tC_Number) {
            this.tCNumber = tC_Number;
        }

        public String getTripStartDate() {
            return Utils.getString(tripStartDate);
        }

        public void setTripStartDate(String trip_Start_Date) {
            this.tripStartDate = trip_Start_Date;
        }

        public String getTripEndDate() {
            return Utils.getString(tripEndDate);
        }

        public void setTripEndDate(String trip_End_Date) {
            this.tripEndDate = trip_End_Date;
        }

        public String getCertificateStatus() {
            return Utils.getString(certificateStatus);
        }

        public void setCertificateStatus(String certificate_Status) {
            this.certificateStatus = certificate_Status;
        }
        public MemberDetails getMemberDetails() {
            return memberDetails;
        }

        public void setMemberDetails(MemberDetails memberDetails) {
            this.memberDetails = memberDetails;
        }

        @Expose
        @SerializedName("TC_Number")
        private String tCNumber;
        @Expose
        @SerializedName("Trip_Start_Date")
        private String tripStartDate;
        @Expose
        @SerializedName("Trip_End_Date")
        private String tripEndDate;
        @Expose
        @SerializedName("Certificate_Status")
        private String certificateStatus;
        @Expose
        @SerializedName("Member_Details")
        private MemberDetails memberDetails;

    }

    /**
     * A single member. getMemberName title-cases the stored name, while the other getters go
     * through Utils.getString.
     */
    public class MemberDetail {
        public String getMembershipNumber() {
            return Utils.getString(membershipNumber);
        }

        public void setMembershipNumber(String membership_Number) {
            this.membershipNumber = membership_Number;
        }

        public String getMemberName() {
            return Utility.titleCase(memberName);
        }

        public void setMemberName(String member_Name) {
            this.memberName = member_Name;
        }

        public String getMemberDOB() {
            return Utils.getString(memberDOB);
        }

        public void setMemberDOB(String member_DOB) {
            this.memberDOB = member_DOB;
        }

        public String getMemberStatus() {
            return Utils.getString(memberStatus);
        }

        public void setMemberStatus(String member_Status) {
            this.memberStatus = member_Status;
        }

        public String getBaseCoverAvailedStatus() {
            return Utils.getString(baseCoverAvailedStatus);
        }

        public void setBaseCoverAvailedStatus(String baseCover_Availed_Status) {
            this.baseCoverAvailedStatus = baseCover_Availed_Status;
        }

        @Expose
        @SerializedName("Membership_Number")
        private String membershipNumber;
        @Expose
        @SerializedName("Member_Name")
        private String memberName;
        @Expose
        @SerializedName("Member_DOB")
        private String memberDOB;
        @Expose
        @SerializedName("Member_Status")
        private String memberStatus;
        /**
         * Keys such as BaseCover_Availed_Status mix letter case and underscores, and Gson matches
         * them exactly as written in these annotations.
         */
        @Expose
        @SerializedName("BaseCover_Availed_Status")
        private String baseCoverAvailedStatus;

    }
}
