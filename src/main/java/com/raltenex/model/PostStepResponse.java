package com.raltenex.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Payload of a step upload reply: whose steps were stored and the new last-sync date, which the
 * app keeps as the member's LAST_SYNC_D (yyyy-MM-dd'T'HH:mm:ss.SSS'Z', UTC).
 */
public class PostStepResponse {

    @SerializedName("policyNumber")
    @Expose
    private String policyNumber;
    @SerializedName("memberId")
    @Expose
    private String memberId;
    @SerializedName("lastSyncDate")
    @Expose
    private String lastSyncDate;

    public String getPolicyNumber() {
        return policyNumber;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getLastSyncDate() {
        return lastSyncDate;
    }
}
