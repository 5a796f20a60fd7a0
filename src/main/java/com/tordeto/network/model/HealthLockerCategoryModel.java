/*
 * Wraps the list that Gson reads from the "healthLockerDetail" key. The list is null when that key
 * is absent, so callers should check before iterating.
 */
package com.tordeto.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HealthLockerCategoryModel {

    @SerializedName("healthLockerDetail")
    @Expose
    private List<HealthLockerDetail> healthLockerDetail;

    public List<HealthLockerDetail> getHealthLockerDetail() {
        return healthLockerDetail;
    }

    public void setHealthLockerDetail(List<HealthLockerDetail> healthLockerDetail) {
        this.healthLockerDetail = healthLockerDetail;
    }

}
