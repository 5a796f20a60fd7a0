/*
 * Groups one priced test entry the way the JSON nests it: a NewPriceInfo under new_price_info, a
 * PriceInfo under price_info and the test details as Test_ under test. Each part is null when its
 * key is absent, so callers must check it before reading prices or names.
 */
package com.tordeto.network.model.DiagnosicAHC.inventory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class Test  {

    @SerializedName("new_price_info")
    @Expose
    NewPriceInfo newPriceInfo;
    @SerializedName("price_info")
    @Expose
    PriceInfo priceInfo;
    @SerializedName("test")
    @Expose
    Test_ test;

    public NewPriceInfo getNewPriceInfo() {
        return newPriceInfo;
    }

    public void setNewPriceInfo(NewPriceInfo newPriceInfo) {
        this.newPriceInfo = newPriceInfo;
    }

    public PriceInfo getPriceInfo() {
        return priceInfo;
    }

    public void setPriceInfo(PriceInfo priceInfo) {
        this.priceInfo = priceInfo;
    }

    public Test_ getTest() {
        return test;
    }

    public void setTest(Test_ test) {
        this.test = test;
    }


}
