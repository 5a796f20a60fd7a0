/*
 * Holds the detailed test record that Test nests under its test key; it is parsed by Gson and
 * Parceler-annotated like its parent. Text getters go through Utils.getString, while getId returns
 * the raw Integer.
 */
package com.tordeto.network.model.DiagnosicAHC.inventory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tordeto.constants.Utils;
import com.tordeto.helper.ItemListParcelConverter;

import java.util.List;

import org.parceler.Parcel;
import org.parceler.ParcelPropertyConverter;

@Parcel
public class Test_ {

    @SerializedName("category")
    @Expose
    String category;
    @SerializedName("name")
    @Expose
    String name;
    @SerializedName("description")
    @Expose
    String description;
    @SerializedName("sub_name")
    @Expose
    String subName;
    @SerializedName("id")
    @Expose
    Integer id;
    @SerializedName("interpretation")
    @Expose
    String interpretation;
    /**
     * Starts null and stays null, not empty, when the response omits precautions, so readers must
     * null-check it before iterating.
     */
    @SerializedName("precautions")
    @Expose
    List<String> precautions = null;
    /**
     * Parceler uses the converter class named here, instead of its default handling, to write and
     * read this list of untyped objects when the record is parcelled.
     */
    @SerializedName("composition_tree")
    @Expose
    @ParcelPropertyConverter(ItemListParcelConverter.class)

    private final List<Object> compositionTree = null;
    @SerializedName("composition_count")
    @Expose
    Integer compositionCount;
    @SerializedName("symptoms")
    @Expose
    String symptoms;

    public String getType() {
        return Utils.getString(type);
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Declared after its accessors; Gson binds by the annotation, so the field's position in the
     * class has no effect on parsing.
     */
    @SerializedName("type")
    @Expose
    String type;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getDescription() {
        return Utils.getString(description);
    }

    public void setDescription(String description) {
        this.description = description;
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


}
