/*
 * Holds the value Gson reads from the JSON key ISO; getISO returns Utils.getString applied to it,
 * not the raw field.
 */
package com.tordeto.network.model.DiagnosicAHC.inventory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tordeto.constants.Utils;

public class Accreditation {

    @SerializedName("ISO")
    @Expose
    private String iSO;

    public String getISO() {
        return Utils.getString(iSO);
    }

    public void setISO(String iSO) {
        this.iSO = iSO;
    }

}
