/*
 * Gson fills these private fields by reflection, since there are no accessors. The Object-typed
 * fields take whatever JSON value arrives: a string, a Double, a map, a list or null.
 */
package com.tordeto.network.model.DiagnosicAHC.inventory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Address {

    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("locality")
    @Expose
    private Object locality;
    @SerializedName("pincode")
    @Expose
    private Object pincode;
    @SerializedName("state")
    @Expose
    private Object state;
    @SerializedName("street")
    @Expose
    private Object street;

}
