/*
 * Gson-mapped response holding a consultation count and the list of consultations under key
 * "econsultation"; both stay null when their keys are absent from the JSON.
 */
package com.tordeto.network;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EConsultList {

    @SerializedName("count")
    @Expose
    private Integer count;
    @SerializedName("econsultation")
    @Expose
    private List<Econsultation> econsultation = null;

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public List<Econsultation> getEconsultation() {
        return econsultation;
    }

    public void setEconsultation(List<Econsultation> econsultation) {
        this.econsultation = econsultation;
    }

}
