/*
 * Holds the priced view of a test as read from JSON by Gson and carried between Android components
 * through Parceler, with getters and setters that pass values through unchanged. Every field is a
 * boxed Integer, so any key missing from the response leaves its getter returning null, and
 * unboxing such a value for arithmetic throws NullPointerException.
 */
package com.tordeto.network.model.DiagnosicAHC.inventory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class NewPriceInfo {

    @SerializedName("offered_price")
    @Expose
    private Integer offeredPrice;
    @SerializedName("mrp")
    @Expose
    private Integer mrp;
    @SerializedName("discount_amount")
    @Expose
    private Integer discountAmount;
    @SerializedName("final_offered_price")
    @Expose
    private Integer finalOfferedPrice;
    @SerializedName("discount_percent")
    @Expose
    private Integer discountPercent;
    /**
     * Two separate differences are kept, one from final_price_difference and one from
     * price_difference. They are independent fields, and neither is computed here from the offered
     * price, the MRP or the discount.
     */
    @SerializedName("final_price_difference")
    @Expose
    private Integer finalPriceDifference;

    @SerializedName("price_difference")
    @Expose
    private Integer priceDifference;


    /**
     * Unlike NewInventoryPriceInfo, this class maps only the extra discount amount and not
     * extra_discount. Gson skips keys with no matching field, so an extra_discount value in the
     * JSON is dropped on this type.
     */
    @SerializedName("extra_discount_amount")
    @Expose
    private Integer extraDiscountAmount;

    public Integer getExtraDiscountAmount() {
        return extraDiscountAmount;
    }

    public void setExtraDiscountAmount(Integer extraDiscountAmount) {
        this.extraDiscountAmount = extraDiscountAmount;
    }

    public Integer getOfferedPrice() {
        return offeredPrice;
    }

    public void setOfferedPrice(Integer offeredPrice) {
        this.offeredPrice = offeredPrice;
    }

    public Integer getFinalPriceDifference() {
        return finalPriceDifference;
    }

    public void setFinalPriceDifference(Integer finalPriceDifference) {
        this.finalPriceDifference = finalPriceDifference;
    }

    public Integer getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(Integer discountAmount) {
        this.discountAmount = discountAmount;
    }

    public Integer getDiscountPercent() {
        return discountPercent;
    }

    public void setDiscountPercent(Integer discountPercent) {
        this.discountPercent = discountPercent;
    }

    public Integer getMrp() {
        return mrp;
    }

    public void setMrp(Integer mrp) {
        this.mrp = mrp;
    }

    public Integer getFinalOfferedPrice() {
        return finalOfferedPrice;
    }

    public void setFinalOfferedPrice(Integer finalOfferedPrice) {
        this.finalOfferedPrice = finalOfferedPrice;
    }

    public Integer getPriceDifference() {
        return priceDifference;
    }

    public void setPriceDifference(Integer priceDifference) {
        this.priceDifference = priceDifference;
    }
}
