package com.tordeto.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A test, package or add-on as it is sent with a booking or payment request; prices travel as
 * text.
 */
public class PackageDataModel {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("partnerPackageId")
    @Expose
    private String partnerPackageId;
    @SerializedName("partnerTestId")
    @Expose
    private String partnerTestId;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("price")
    @Expose
    private String price;
    @SerializedName("discountedPrice")
    @Expose
    private String discountedPrice;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPartnerPackageId() {
        return partnerPackageId;
    }

    public void setPartnerPackageId(String partnerPackageId) {
        this.partnerPackageId = partnerPackageId;
    }

    public String getPartnerTestId() {
        return partnerTestId;
    }

    public void setPartnerTestId(String partnerTestId) {
        this.partnerTestId = partnerTestId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDiscountedPrice() {
        return discountedPrice;
    }

    public void setDiscountedPrice(String discountedPrice) {
        this.discountedPrice = discountedPrice;
    }
}
