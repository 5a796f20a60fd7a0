package com.tordeto.network.model.DiagnosicAHC.inventory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The lab of an inventory entry; entries of the same lab are equal.
 */
public class Lab {

    @SerializedName("id")
    @Expose
    private String id;

    public String getId() {
        return id;
    }
}
