package com.tordeto.network.model.policy_detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * Holds the single "Contract" object nested under "CONTRACTS" in the policy detail. Null when it
 * is absent.
 */
@Parcel
public class CONTRACTS {
    @SerializedName("Contract")
    @Expose
    Contract contract;

    public Contract getContract() {
        return contract;
    }
}
