/*
 * Gson target for a detail payload with sixteen fields, of which only interpretation, faqs, name
 * and description have accessors; the rest are reached only by reflection. The string getters
 * return Utils.getString of their field, while getFaqs returns the stored list, which is null when
 * the key is absent.
 */
package com.tordeto.network.model.DiagnosicAHC.inventory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tordeto.constants.Utils;

import java.util.List;

public class TestDetailResponse {

    @SerializedName("faqs")
    @Expose
    private List<Faq> faqs = null;
    /**
     * Boxed fields such as rxRequired, id and compositionCount stay null when their keys are
     * missing, rather than defaulting to false or 0.
     */
    @SerializedName("rx_required")
    @Expose
    private Boolean rxRequired;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("abbreviation")
    @Expose
    private String abbreviation;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("category")
    @Expose
    private String category;
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("interpretation")
    @Expose
    private String interpretation;
    @SerializedName("sub_name")
    @Expose
    private String subName;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("methodology")
    @Expose
    private String methodology;
    @SerializedName("sample")
    @Expose
    private final List<String> sample = null;
    @SerializedName("precautions")
    @Expose
    private final List<String> precautions = null;
    @SerializedName("symptoms")
    @Expose
    private String symptoms;
    @SerializedName("composition_count")
    @Expose
    private Integer compositionCount;
    /**
     * Typed Object, so Gson keeps this nested JSON as generic maps, lists, strings or Doubles
     * rather than a typed tree.
     */
    @SerializedName("composition_tree")
    @Expose
    private Object compositionTree;

    public String getInterpretation() {
        return Utils.getString(interpretation);
    }

    public void setInterpretation(String interpretation) {
        this.interpretation = interpretation;
    }

    public List<Faq> getFaqs() {
        return faqs;
    }

    public void setFaqs(List<Faq> faqs) {
        this.faqs = faqs;
    }

    public String getName() {
        return Utils.getString(name);
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return Utils.getString(description);
    }

    public void setDescription(String description) {
        this.description = description;
    }

}
