/*
 * Holds one bookable package decoded from JSON by Gson, plus two flags, selection and expansion,
 * that are toggled on the client. Most text getters pass through Utils.getString, prices stay as
 * nullable Integer, and the home-visit text is turned into a boolean on read.
 */
package com.tordeto.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tordeto.constants.Utils;

public class MedibuddyPackage {

    @SerializedName("PackageId")
    @Expose
    private String packageId;
    @SerializedName("PackageName")
    @Expose
    private String packageName;
    @SerializedName("PackageDescription")
    @Expose
    private String packageDescription;
    @SerializedName("homeVisit")
    @Expose
    private String homeVisit;
    /**
     * Integer rather than int, so a missing price stays null; unboxing it into an int throws
     * NullPointerException.
     */
    @SerializedName("packagePrice")
    @Expose
    private Integer packagePrice;
    @SerializedName("discountedPrice")
    @Expose
    private Integer discountedPrice;
    /**
     * Filled from the "_id" key and kept apart from packageId, which comes from "PackageId".
     */
    @SerializedName("_id")
    @Expose
    private String _id;

    @SerializedName("detailDescription")
    @Expose
    private String detailDescription;

    @SerializedName("crmFlag")
    @Expose
    private String crmFlag;

    public String get_id() {
        return Utils.getString(_id);
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getPackageId() {
        return Utils.getString( packageId);
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public String getPackageName() {
        return Utils.getString( packageName);
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getPackageDescription() {
        return Utils.getString( packageDescription);
    }

    public void setPackageDescription(String packageDescription) {
        this.packageDescription = packageDescription;
    }

    public Integer getPackagePrice() {
        return packagePrice;
    }

    public void setPackagePrice(Integer packagePrice) {
        this.packagePrice = packagePrice;
    }

    public Integer getDiscountedPrice() {
        return discountedPrice;
    }

    public void setDiscountedPrice(Integer discountedPrice) {
        this.discountedPrice = discountedPrice;
    }

    boolean isSelected;

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public String getDetailDescription() {
        return Utils.getString( detailDescription);
    }

    public void setDetailDescription(String detailDescription) {
        this.detailDescription = detailDescription;
    }

    boolean isExpanded = false;

    public boolean isExpanded() { return this.isExpanded; }

    public void setExpanded(boolean expanded) {isExpanded = expanded; }

    /**
     * Only "Yes" in any letter case gives true; "No", any other text and null give false. Calling
     * equalsIgnoreCase on the constant keeps a null field from throwing.
     */
    public boolean getHomeVisit() {
       return "Yes".equalsIgnoreCase(homeVisit);

    }

    public void setHomeVisit(String homeVisit) {
        this.homeVisit = homeVisit;
    }

    public String getCrmFlag() {
        return Utils.getString( crmFlag);
    }

    public void setCrmFlag(String crmFlag) {
        this.crmFlag = crmFlag;
    }
}
