/*
 * Maps a JSON record's _id and name keys through Gson into a Parceler-annotated pair. Both getters
 * route through Utils.getString, so an absent key yields whatever Utils.getString returns for
 * null.
 */
package com.tordeto.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tordeto.constants.Utils;

import org.parceler.Parcel;

@Parcel
public class RecordRelated {

    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;

    public String getName() {
        return Utils.getString(name);
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return Utils.getString(id);
    }

    public void setId(String id) {
        this.id = id;
    }

}
