/*
 * Holds the "url" and "source_str" values from a JSON reply; only url has a getter, which returns
 * it through Utils.getString.
 */
package com.tordeto.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tordeto.constants.Utils;

public class PhysiotherapyResponse {

    @SerializedName("url")
    @Expose
    private String url;

    @SerializedName("source_str")
    @Expose
    private String source_str;

    public String getUrl() {
        return Utils.getString(url);
    }

}
