package com.raltenex.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of partnerSteps/lastUpdatedDateSteps, which IApis reads without the NetworkResponse
 * wrapper: status code, message and the time up to which the member's steps are stored.
 */
public class RalteNexLastUpdatedResponse {

    @SerializedName("statusCode")
    @Expose
    private int statusCode;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private Data data;

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public static class Data {

        /**
         * Read by Utility.getTimeStamp as yyyy-MM-dd'T'HH:mm:ss.SSS in UTC.
         */
        @SerializedName("updatedAt")
        @Expose
        private String updatedAt;

        public String getUpdatedAt() {
            return updatedAt;
        }
    }
}
