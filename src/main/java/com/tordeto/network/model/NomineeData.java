/*
 * Wraps the relation values that Gson reads from the "relationValues" key; the list is null when
 * the key is absent.
 */
package com.tordeto.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NomineeData {

    @SerializedName("relationValues")
    @Expose
    private List<RelationValue> relationValues;

    public List<RelationValue> getRelationValues() {
        return relationValues;
    }

    public void setRelationValues(List<RelationValue> relationValues) {
        this.relationValues = relationValues;
    }

}
