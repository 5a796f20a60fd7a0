/*
 * Gson-mapped eligibility response read from the uppercase keys SERVICE_ERR and ALLOWED; both
 * values are returned as received, so either may be null, and ALLOWED is text that callers compare
 * as a string.
 */
package com.tordeto.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EconsultEligibility {

    @SerializedName("SERVICE_ERR")
    @Expose
    private String sERVICEERR;
    @SerializedName("ALLOWED")
    @Expose
    private String aLLOWED;

    public String getSERVICEERR() {
        return sERVICEERR;
    }

    public void setSERVICEERR(String sERVICEERR) {
        this.sERVICEERR = sERVICEERR;
    }

    public String getALLOWED() {
        return aLLOWED;
    }

    public void setALLOWED(String aLLOWED) {
        this.aLLOWED = aLLOWED;
    }

}
