/*
 * Holds a relationship id and value read from the relationshipId and relationshipValue JSON keys.
 * Unlike most models here, its getters return the raw strings, so either one can be null when the
 * response omits it.
 */
package com.tordeto.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RelationValue {

	@SerializedName("relationshipId")
	@Expose
	private String relationshipId;

	@SerializedName("relationshipValue")
	@Expose
	private String relationshipValue;

	public String getRelationshipId() {
		return relationshipId;
	}

	public void setRelationshipId(String relationshipId) {
		this.relationshipId = relationshipId;
	}

	public String getRelationshipValue() {
		return relationshipValue;
	}

	public void setRelationshipValue(String relationshipValue) {
		this.relationshipValue = relationshipValue;
	}

}
