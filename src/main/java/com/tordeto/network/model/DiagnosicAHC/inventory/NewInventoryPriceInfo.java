/*
 * Binds a price block from JSON through Gson, each field mapped from its snake_case key, and
 * exposes it through getters and setters that compute nothing. Boxed Integer fields stay null when
 * their key is absent, while final_price_difference and extra_discount land in primitive ints and
 * read as 0 instead, so callers must null-check only the boxed ones.
 */
package com.tordeto.network.model.DiagnosicAHC.inventory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NewInventoryPriceInfo {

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
    @SerializedName("extra_discount_amount")
    @Expose
    private Integer extraDiscountAmount;

    /**
     * The JSON key is spelled final_price_difference while the Java field and its accessors use
     * Differnce. Renaming the field keeps the mapping, but changing the annotation string breaks
     * it.
     */
    @SerializedName("final_price_difference")
    @Expose
    private int finalPriceDiffernce;

    @SerializedName("extra_discount")
    @Expose
    private int extraDiscount;

    public int getFinalPriceDiffernce() {
        return finalPriceDiffernce;
    }

    public void setFinalPriceDiffernce(int finalPriceDiffernce) {
        this.finalPriceDiffernce = finalPriceDiffernce;
    }

    public Integer getExtraDiscountAmount() {
        return extraDiscountAmount;
    }

    public void setExtraDiscountAmount(Integer extraDiscountAmount) {
        this.extraDiscountAmount = extraDiscountAmount;
    }


    public Integer getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(Integer discountAmount) {
        this.discountAmount = discountAmount;
    }

    public Integer getOfferedPrice() {
        return offeredPrice;
    }

    public void setOfferedPrice(Integer offeredPrice) {
        this.offeredPrice = offeredPrice;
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


    public Integer getDiscountPercent() {
        return discountPercent;
    }

    public void setDiscountPercent(Integer discountPercent) {
        this.discountPercent = discountPercent;
    }

    public int getExtraDiscount() {
        return extraDiscount;
    }

    public void setExtraDiscount(int extraDiscount) {
        this.extraDiscount = extraDiscount;
    }
}
