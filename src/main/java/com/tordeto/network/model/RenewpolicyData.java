/*
 * Gson-mapped wrapper holding the RenewPolicy records under key "policy" and a renewal flag. The
 * list stays null when its key is absent, and isRenewed, being a primitive, reads false when
 * missing.
 */
package com.tordeto.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RenewpolicyData {

    @SerializedName("policy")
    @Expose
    private List<RenewPolicy> policy = null;


    @SerializedName("isRenewed")
    @Expose
    private boolean isRenewed;



    public boolean isRenewed() {
        return isRenewed;
    }

    public void setRenewed(boolean renewed) {
        isRenewed = renewed;
    }

    public List<RenewPolicy> getPolicy() {
        return policy;
    }

    public void setPolicy(List<RenewPolicy> policy) {
        this.policy = policy;
    }


}
