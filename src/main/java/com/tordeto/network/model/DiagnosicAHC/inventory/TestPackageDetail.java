/*
 * Wraps the test_precautions JSON object as a TestPrecation; the getter returns null when the
 * response carries no such key.
 */
package com.tordeto.network.model.DiagnosicAHC.inventory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TestPackageDetail {


    @SerializedName("test_precautions")
    @Expose
    private TestPrecation testPrecation;

    public TestPrecation getTestPrecation() {
        return testPrecation;
    }

    public void setTestPrecation(TestPrecation testPrecation) {
        this.testPrecation = testPrecation;
    }


}
