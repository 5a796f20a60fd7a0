/*
 * Carries a reduced price block from Gson-parsed JSON, limited to offered price, price difference,
 * MRP and discount percent. It is Parceler-annotated so it can travel inside Test between Android
 * components. All four values are boxed Integers that read as null when the response omits them.
 */
package com.tordeto.network.model.DiagnosicAHC.inventory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class PriceInfo {

    @SerializedName("offered_price")
    @Expose
    private Integer offeredPrice;

    /**
     * price_difference arrives ready-made from the response; nothing here checks it against mrp
     * minus offered_price.
     */
    @SerializedName("price_difference")
    @Expose
    private Integer priceDifference;


    @SerializedName("mrp")
    @Expose
    private Integer mrp;

    @SerializedName("discount_percent")
    @Expose
    private Integer discountPercent;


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

    public Integer getDiscountPercent() {
        return discountPercent;
    }

    public void setDiscountPercent(Integer discountPercent) {
        this.discountPercent = discountPercent;
    }

    public Integer getPriceDifference() {
        return priceDifference;
    }

    public void setPriceDifference(Integer priceDifference) {
        this.priceDifference = priceDifference;
    }
}
