/*
 * Five string fields with no @SerializedName, so Gson matches JSON keys to the exact field names,
 * including Popular and sub_name. Only name has a setter, and each getter, get_id for id, returns
 * Utils.getString of its field.
 */
package com.tordeto.network.model.DiagnosicAHC.inventory;

import com.tordeto.constants.Utils;

public class LabTestNew {

    String name;
    String id;
    String sub_name;
    String labTestId;

    public String getLabTestId() {
        return Utils.getString(labTestId);
    }

    public void setName(String name) {
        this.name = name;
    }

    String Popular;


    public String getPopular() {
        return Utils.getString(Popular);
    }


    public String get_id() {
        return Utils.getString(id);
    }

    public String getName() {
        return Utils.getString(name);
    }

    public String getSub_name() {
        return Utils.getString(sub_name);
    }
}
