/*
 * Holds a plan's product type, plan limit and product name as raw strings from their JSON keys.
 * The getters return them unchanged, so each is null when its key is missing.
 */
package com.tordeto.network.model.policy_detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class Plan
{

    @SerializedName("PROD_TYPE")
    @Expose
    String pRODTYPE;
    @SerializedName("PLAN_LIMIT")
    @Expose
    String pLANLIMIT;
    @SerializedName("PRODUCT_NAME")
    @Expose
    String PRODUCT_NAME;
    public String getPLANLIMIT() {
        return pLANLIMIT;
    }

    public String getPRODTYPE() {
        return pRODTYPE;
    }

    public String getPRODUCT_NAME() {
        return PRODUCT_NAME;
    }
}
