package com.tordeto.model.bookingHistoryNew;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One booking in the list: who it is for, when, its status, and the ids that open its details.
 */
public class Data {

    @SerializedName("orderId")
    @Expose
    private String orderId;
    @SerializedName("partnerId")
    @Expose
    private String partnerId;
    @SerializedName("productId")
    @Expose
    private String productId;
    @SerializedName("categoryId")
    @Expose
    private String categoryId;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("memberName")
    @Expose
    private String memberName;
    @SerializedName("gender")
    @Expose
    private String gender;
    @SerializedName("appointmentTime")
    @Expose
    private String appointmentTime;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("isDetailAvailable")
    @Expose
    private boolean isDetailAvailable;
    @SerializedName("packages")
    @Expose
    private List<Test> packages;
    @SerializedName("tests")
    @Expose
    private List<Test> tests;
    @SerializedName("applicationNumber")
    @Expose
    private String applicationNumber;
    @SerializedName("remarks")
    @Expose
    private String remarks;
    @SerializedName("link")
    @Expose
    private String link;

    public String getOrderId() {
        return orderId;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getProductId() {
        return productId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStatus() {
        return status;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getGender() {
        return gender;
    }

    public String getAppointmentTime() {
        return appointmentTime;
    }

    public String getCity() {
        return city;
    }

    public boolean isDetailAvailable() {
        return isDetailAvailable;
    }

    public List<Test> getPackages() {
        return packages;
    }

    public List<Test> getTests() {
        return tests;
    }

    /** Set on an application update listed among the bookings (it then opens the application status). */
    public String getApplicationNumber() {
        return applicationNumber;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getLink() {
        return link;
    }
}
