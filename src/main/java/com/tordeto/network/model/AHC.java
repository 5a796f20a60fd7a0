/*
 * Record of AHC fields that Gson fills from a service response and that Parceler can wrap. Most
 * getters return the raw string. Two of them split comma-separated text into lists, and three turn
 * amount text into ints by parsing a double and truncating it. Setters always store the raw
 * string, so every conversion is done again on each read.
 */
package com.tordeto.network.model;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Arrays;

import org.parceler.Parcel;

@Parcel
public class AHC {

    @SerializedName("AHC_REJ_REASON")
    @Expose
    private String aHCREJREASON;
    @SerializedName("AHC_ALLOWED_MBRSHP_NO")
    @Expose
    private String aHCALLOWEDMBRSHPNO;
    @SerializedName("AHC_CONSUMPTION_AMT")
    @Expose
    private String AHC_CONSUMPTION_AMT;
    @SerializedName("AHC_ALLOWED_MBR_NAME")
    @Expose
    private String aHCALLOWEDMBRNAME;
    @SerializedName("AHC_MEM_CONSUMPTION_AMT")
    @Expose
    private String AHC_MEM_CONSUMPTION_AMT;

    @SerializedName("AHC_PACKAGE_ID")
    @Expose
    private String aHCPACKAGEID;
    @SerializedName("AHC_ALLOWED")
    @Expose
    private String aHCALLOWED;
    @SerializedName("AHC_SI_LIMIT")
    @Expose
    private String AHC_SI_LIMIT;

    public String getAHCALLOWED()
    {
        return aHCALLOWED;
    }

    public void setAHCALLOWED(String aHCALLOWED)
    {
        this.aHCALLOWED = aHCALLOWED;
    }

    public String getAHCREJREASON()
    {
        return aHCREJREASON;
    }

    public void setAHCREJREASON(String aHCREJREASON)
    {
        this.aHCREJREASON = aHCREJREASON;
    }

    public ArrayList<String> getAHCALLOWEDMBRSHPNO()
    {
        // Starts from an empty list, so a null field gives an empty list rather than null.
        ArrayList<String> arrayList = new ArrayList<>();
        if (aHCALLOWEDMBRSHPNO != null)
        {
            // Splits on commas with no trimming. "M1,M2" gives [M1, M2], while "M1, M2" keeps the
            // space in " M2". An empty string gives one empty element, and String.split drops
            // trailing empty pieces, so "M1,M2," also gives [M1, M2].
            arrayList = new ArrayList<String>(Arrays.asList(aHCALLOWEDMBRSHPNO.split(",")));
            return arrayList;

        } else
        {
            return arrayList;
        }
    }

    public void setAHCALLOWEDMBRSHPNO(String aHCALLOWEDMBRSHPNO)
    {
        this.aHCALLOWEDMBRSHPNO = aHCALLOWEDMBRSHPNO;
    }

    public ArrayList<String> getAHCALLOWEDMBRNAME()
    {
        ArrayList<String> arrayList = new ArrayList<>();
        if (aHCALLOWEDMBRNAME != null)
        {
            // Uses the same splitting as the membership-number getter. The two lists are built
            // separately, so their lengths match only if the source strings have the same number
            // of parts.
            arrayList = new ArrayList<String>(Arrays.asList(aHCALLOWEDMBRNAME.split(",")));
            return arrayList;

        } else
        {
            return arrayList;
        }
    }

    public void setAHCALLOWEDMBRNAME(String aHCALLOWEDMBRNAME)
    {
        this.aHCALLOWEDMBRNAME = aHCALLOWEDMBRNAME;
    }

    public String getAHCPACKAGEID()
    {
        return aHCPACKAGEID;
    }

    public void setAHCPACKAGEID(String aHCPACKAGEID)
    {
        this.aHCPACKAGEID = aHCPACKAGEID;
    }

    public int getAHC_MEM_CONSUMPTION_AMT()
    {
        // TextUtils.isEmpty treats null and "" alike, and both give -1. Otherwise "1200.75" parses
        // to 1200.75 and the cast truncates it to 1200. Text that is not a number makes
        // Double.parseDouble throw NumberFormatException.
        return TextUtils.isEmpty(AHC_MEM_CONSUMPTION_AMT) ? -1 : (int) Double.parseDouble(AHC_MEM_CONSUMPTION_AMT);
    }

    public void setAHC_MEM_CONSUMPTION_AMT(String AHC_MEM_CONSUMPTION_AMT)
    {
        this.AHC_MEM_CONSUMPTION_AMT = AHC_MEM_CONSUMPTION_AMT;
    }

    public int getAHC_SI_LIMIT()
    {
        // Parses the stored text directly, with no -1 result for empty input. For example,
        // "250000.0" gives 250000.
        return (int) Double.parseDouble(AHC_SI_LIMIT);
    }

    public void setAHC_SI_LIMIT(String AHC_SI_LIMIT)
    {
        this.AHC_SI_LIMIT = AHC_SI_LIMIT;
    }

    public int getAHC_CONSUMPTION_AMT()
    {
        // Same -1 rule for null or empty text as the member consumption getter; "99.9" gives 99.
        return TextUtils.isEmpty(AHC_CONSUMPTION_AMT) ? -1 : (int) Double.parseDouble(AHC_CONSUMPTION_AMT);

    }

    public void setAHC_CONSUMPTION_AMT(String AHC_CONSUMPTION_AMT)
    {
        this.AHC_CONSUMPTION_AMT = AHC_CONSUMPTION_AMT;
    }
}
