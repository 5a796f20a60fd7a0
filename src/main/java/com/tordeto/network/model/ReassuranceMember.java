/*
 * Gson-mapped family member entry with adult flag, relation, last sync time, member id and name.
 * Getters shape their output: the name goes through Utility.titleCase, the other strings through
 * Utils.getString, and the adult flag is turned into a boolean.
 */
package com.tordeto.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tordeto.constants.Utils;
import com.tordeto.helper.Utility;

public class ReassuranceMember {


    @SerializedName("isAdult")
    @Expose
    private String isAdult;
    @SerializedName("relation")
    @Expose
    private String relation;
    @SerializedName("lastSyncd")
    @Expose
    private String lastSyncd;
    @SerializedName("memberId")
    @Expose
    private String memberId;

    @SerializedName("name")
    @Expose
    private String name;

    public String getName() {
        return Utility.titleCase(name);
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLastSyncd() {
        return Utils.getString(lastSyncd);
    }

    public void setLastSyncd(String lastSyncd) {
        this.lastSyncd = lastSyncd;
    }

    /**
     * The only constructor takes just a name, so the other fields stay null until Gson or a setter
     * fills them; isAdult and relation have no setters.
     */
    public ReassuranceMember(String name) {
        this.name = name;
    }

    public String getMemberId() {
        return Utils.getString(memberId);
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    /**
     * True only when the raw value equals "Yes" ignoring case, e.g. "YES"; "Y", "true" or null
     * give false.
     */
    public boolean isAdult() {
        return "Yes".equalsIgnoreCase(isAdult);
    }

    public String getRelation() {
        return Utils.getString(relation);
    }
}
