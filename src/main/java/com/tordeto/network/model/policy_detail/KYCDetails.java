/*
 * Holds KYC identity and address fields that Gson fills from the response keys, and is parcelable
 * through Parceler. Only the CKYC number has a getter, which returns the raw string, null when
 * "CKYC_NUMBER" is absent.
 */
package com.tordeto.network.model.policy_detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class KYCDetails
{

    @SerializedName("KYC_IDENTITY_RECORD_NUMBER")
    @Expose
    String kYCIDENTITYRECORDNUMBER;
    @SerializedName("KYC_IDENTITY_MASTER")
    @Expose
    String kYCIDENTITYMASTER;
    @SerializedName("KYC_ADDRESS_RECORD_NUMBER")
    @Expose
    String kYCADDRESSRECORDNUMBER;
    @SerializedName("KYC_ADDRESS_MASTER")
    @Expose
    String kYCADDRESSMASTER;
    @SerializedName("KYC_DONE")
    @Expose
    String kYCDONE;
    @SerializedName("CKYC_NUMBER")
    @Expose
    String cKYCNUMBER;

    public String getcKYCNUMBER() {
        return cKYCNUMBER;
    }

}
