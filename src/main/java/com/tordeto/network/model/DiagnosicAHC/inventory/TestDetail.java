package com.tordeto.network.model.DiagnosicAHC.inventory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tordeto.constants.Utils;

/**
 * Describes a single test read from JSON through Gson: category, abbreviation, numeric id, name,
 * description, sub name and type. Every text getter routes through Utils.getString, while getId
 * returns the raw Integer, which is null when the id key is missing.
 */
public class TestDetail {

    @SerializedName("category")
    @Expose
    private String category;
    @SerializedName("abbreviation")
    @Expose
    private String abbreviation;
    /**
     * Held as an Integer, so an absent id shows up as null rather than reading as 0.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("sub_name")
    @Expose
    private String subName;

    /**
     * The type field is declared further down, but Gson binds by the field's annotation, so its
     * position among the accessors does not change parsing.
     */
    public String getType() {
        return Utils.getString(type);
    }

    public void setType(String type) {
        this.type = type;
    }

    @SerializedName("type")
    @Expose
    private String type;

    public String getSubName() {
        return Utils.getString(subName);
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }

    public String getDescription() {
        return Utils.getString(description);
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAbbreviation() {
        return Utils.getString(abbreviation);
    }

    public void setAbbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
    }

    public String getName() {
        return Utils.getString(name);
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCategory() {
        return Utils.getString(category);
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }


}
