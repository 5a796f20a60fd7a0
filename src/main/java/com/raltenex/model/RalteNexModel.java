package com.raltenex.model;

/**
 * One stored step-sync entry: the policy and member the steps are uploaded for, and the steps
 * token the server issued for them. UserPref keeps each entry as this class's Gson JSON, so the
 * field names are the stored keys.
 */
public class RalteNexModel {

    String policyNumber;
    String memberId;
    String stepsToken;

    public String getPolicyNumber() {
        return policyNumber;
    }

    public void setPolicyNumber(String policyNumber) {
        this.policyNumber = policyNumber;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getStepsToken() {
        return stepsToken;
    }

    public void setStepsToken(String stepsToken) {
        this.stepsToken = stepsToken;
    }
}
