/*
 * Response wrapper, mapped by Gson and Parceler, that groups four values under their JSON keys: a
 * service error string, an allowed flag kept as text, a DIAGNOSTICS object and an AHC record. It
 * only stores and returns these values. Parsing of the AHC amounts and lists happens in AHC's own
 * getters each time they are read.
 */
package com.tordeto.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class AhcDiagnosticData {

    @SerializedName("SERVICE_ERR")
    @Expose
    private String sERVICEERR;
    /**
     * ALLOWED stays a String, so callers compare its text rather than read a boolean.
     */
    @SerializedName("ALLOWED")
    @Expose
    private String aLLOWED;
    @SerializedName("DIAGNOSTICS")
    @Expose
    private DIAGNOSTICS dIAGNOSTICS;
    @SerializedName("AHC")
    @Expose
    private AHC aHC;

    public String getSERVICEERR()
    {
        return sERVICEERR;
    }

    public void setSERVICEERR(String sERVICEERR)
    {
        this.sERVICEERR = sERVICEERR;
    }

    public String getALLOWED()
    {
        return aLLOWED;
    }

    public void setALLOWED(String aLLOWED)
    {
        this.aLLOWED = aLLOWED;
    }

    public DIAGNOSTICS getDIAGNOSTICS()
    {
        return dIAGNOSTICS;
    }

    public void setDIAGNOSTICS(DIAGNOSTICS dIAGNOSTICS)
    {
        this.dIAGNOSTICS = dIAGNOSTICS;
    }

    public AHC getAHC()
    {
        return aHC;
    }

    public void setAHC(AHC aHC)
    {
        this.aHC = aHC;
    }
}
