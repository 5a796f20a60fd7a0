package com.tordeto.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One document of a health locker folder, as listed in "pageResult" and "recentdata". The URLs
 * already carry a query string, so callers add "&token=..." or "&mobileNumber=..." to them.
 * fileTypeId is "1" for an image, "2" for a PDF and "3" for any other document.
 */
public class HealthLockerItem {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("recordName")
    @Expose
    private String recordName;
    @SerializedName("healthDocCatName")
    @Expose
    private String healthDocCatName;
    @SerializedName("fileTypeId")
    @Expose
    private String fileTypeId;
    @SerializedName("imageUrl")
    @Expose
    private String imageUrl = "";
    @SerializedName("thumbImageUrl")
    @Expose
    private String thumbImageUrl;
    @SerializedName("createdAt")
    @Expose
    private String createdAt;
    @SerializedName("deletionAvailable")
    @Expose
    private boolean deletionAvailable;

    public String getId() {
        return id;
    }

    public String getRecordName() {
        return recordName;
    }

    public String getHealthDocCatName() {
        return healthDocCatName;
    }

    public String getFileTypeId() {
        return fileTypeId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getThumbImageUrl() {
        return thumbImageUrl;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public boolean getDeletionAvailable() {
        return deletionAvailable;
    }
}
