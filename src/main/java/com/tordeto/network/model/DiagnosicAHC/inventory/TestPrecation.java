/*
 * Reads the descriptions array found under test_precautions into a list of strings; the list stays
 * null, not empty, when the array is absent.
 */
package com.tordeto.network.model.DiagnosicAHC.inventory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TestPrecation {

    @SerializedName("descriptions")
    @Expose
    private List<String> precations = null;

    public List<String> getPrecations() {
        return precations;
    }

    public void setPrecations(List<String> precations) {
        this.precations = precations;
    }

}
