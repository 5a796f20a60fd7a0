/*
 * Plain mutable holder for a steps token, policy number, member ID and expiry date, all strings.
 */
package com.raltenex.model;

public class UserDataModel {

    /**
     * Fields are package-private and start as null. Getters return them as stored, with no
     * empty-string fallback, and the expiry date is neither parsed nor checked.
     */
    String stepsToken;
    String policyNumber;
    String memberID;
    String expirydate;

    public String getStepsToken() {
        return stepsToken;
    }

    public void setStepsToken(String stepsToken) {
        this.stepsToken = stepsToken;
    }

    public String getPolicyNumber() {
        return policyNumber;
    }

    public void setPolicyNumber(String policyNumber) {
        this.policyNumber = policyNumber;
    }

    public String getMemberID() {
        return memberID;
    }

    public void setMemberID(String memberID) {
        this.memberID = memberID;
    }

    public String getExpirydate() {
        return expirydate;
    }

    public void setExpirydate(String expirydate) {
        this.expirydate = expirydate;
    }
}
