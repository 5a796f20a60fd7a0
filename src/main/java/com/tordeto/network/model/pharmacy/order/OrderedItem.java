/*
 * Maps one entry of an order's orderedItems array, holding product identity, names, pack details,
 * prices, quantities and coupon data. Gson fills every field by reflection. Only productId and url
 * have accessors here, so the other fields are reachable only through such reflection.
 */
package com.tordeto.network.model.pharmacy.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderedItem {

    /**
     * Fields typed Object take whatever JSON shape arrives. Gson yields a String, a Double for any
     * number, a Boolean, an ArrayList, a LinkedTreeMap or null. For example "couponDiscount": 20
     * arrives as Double 20.0, not Integer, so casting to Integer throws ClassCastException.
     */
    @SerializedName("transformed_image_urls")
    @Expose
    private List<Object> transformedImageUrls = null;
    @SerializedName("digitizeNote")
    @Expose
    private Object digitizeNote;
    @SerializedName("isPrescriptionRequired")
    @Expose
    private Boolean isPrescriptionRequired;
    @SerializedName("updateMessage")
    @Expose
    private Object updateMessage;
    @SerializedName("isLinkRequired")
    @Expose
    private Object isLinkRequired;
    /**
     * The Integer fields here (unitCount, sellingUnit, productId, unitsInPack, productQuantity,
     * originalPrice) accept only whole JSON numbers. A value such as 12.5 makes Gson fail the
     * whole parse, and a missing key leaves null.
     */
    @SerializedName("unitCount")
    @Expose
    private Integer unitCount;
    @SerializedName("couponDiscount")
    @Expose
    private Object couponDiscount;
    @SerializedName("prescriptionQuantity")
    @Expose
    private Object prescriptionQuantity;
    @SerializedName("sellingUnit")
    @Expose
    private Integer sellingUnit;
    @SerializedName("packSizeLabel")
    @Expose
    private String packSizeLabel;
    @SerializedName("productId")
    @Expose
    private Integer productId;
    /**
     * Double fields such as this one accept both whole and fractional JSON numbers, so 120 arrives
     * as 120.0.
     */
    @SerializedName("actualPrice")
    @Expose
    private Double actualPrice;
    @SerializedName("pSize")
    @Expose
    private String pSize;
    @SerializedName("unitsInPack")
    @Expose
    private Integer unitsInPack;
    @SerializedName("form")
    @Expose
    private String form;
    @SerializedName("offeredPrice")
    @Expose
    private Double offeredPrice;
    @SerializedName("couponDiscountPercent")
    @Expose
    private Object couponDiscountPercent;
    @SerializedName("drug_form")
    @Expose
    private String drugForm;
    @SerializedName("freebie")
    @Expose
    private Boolean freebie;
    @SerializedName("productName")
    @Expose
    private String productName;
    @SerializedName("productSlug")
    @Expose
    private String productSlug;
    @SerializedName("couponDiscountErrorMessage")
    @Expose
    private String couponDiscountErrorMessage;
    @SerializedName("digitizeMatch")
    @Expose
    private Boolean digitizeMatch;
    @SerializedName("prtype")
    @Expose
    private String prtype;
    @SerializedName("unitPrice")
    @Expose
    private Double unitPrice;
    @SerializedName("packForm")
    @Expose
    private String packForm;
    @SerializedName("discountPerc")
    @Expose
    private Object discountPerc;
    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("showRemove")
    @Expose
    private Object showRemove;
    @SerializedName("productQuantity")
    @Expose
    private Integer productQuantity;
    /**
     * Unlike actualPrice, offeredPrice and unitPrice, this price is an Integer, so a fractional
     * original price from the server fails deserialization.
     */
    @SerializedName("originalPrice")
    @Expose
    private Integer originalPrice;
    @SerializedName("originalSkuId")
    @Expose
    private Object originalSkuId;
    @SerializedName("productGroupBrandName")
    @Expose
    private String productGroupBrandName;
    @SerializedName("manuName")
    @Expose
    private String manuName;

    /**
     * May return null when "productId" was absent, so unboxing it to int needs a null check first.
     */
    public Integer getProductId() {
        return productId;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
