/*
 * Wraps the single "Plan" object so Gson and Parceler handle it as a nested value.
 */
package com.tordeto.network.model.policy_detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class PLANS
{
    @SerializedName("Plan")
    @Expose
    Plan plan;

    public Plan getPlan() {
        return plan;
    }

}
