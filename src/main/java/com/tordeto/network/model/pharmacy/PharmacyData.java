/*
 * Holds one pharmacy product as Gson reads it from JSON. Parceler can carry it inside Parcelables.
 * Gson fills the annotated fields by their JSON keys, while app code can build or adjust an item
 * through setValue and the setters. Equality and hashing use pId, but compareTo sorts by name. A
 * sorted list is therefore alphabetical, while a hash set collapses items that share a product id.
 */
package com.tordeto.network.model.pharmacy;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * Comparable is used raw, so compareTo takes Object and casts it; comparing with anything other
 * than a PharmacyData throws ClassCastException.
 */
@Parcel
public class PharmacyData implements Comparable {

    /**
     * The boxed price fields (oPrice, mrp, uPrice) stay null when their key is missing from the
     * JSON, so unboxing one without a null check throws NullPointerException.
     */
    @SerializedName("oPrice")
    @Expose
    private Double oPrice;
    @SerializedName("pName")
    @Expose
    private String pName;
    @SerializedName("pForm")
    @Expose
    private String pForm;
    @SerializedName("packSize")
    @Expose
    private String packSize;
    @SerializedName("mrp")
    @Expose
    private Double mrp;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("packForm")
    @Expose
    private String packForm;
    @SerializedName("meta")
    @Expose
    private String meta;
    @SerializedName("uPrice")
    @Expose
    private Double uPrice;
    @SerializedName("color")
    @Expose
    private String color;
    /**
     * Kept as the raw JSON string and only turned into a number by getDiscountedPrice.
     */
    @SerializedName("discounted_price")
    @Expose
    private String discountedPrice;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("isPrescriptionRequired")
    @Expose
    private Boolean prescriptionRequired;
    @SerializedName("available")
    @Expose
    private Boolean available;
    @SerializedName("label")
    @Expose
    private String label;
    @SerializedName("drug_form")
    @Expose
    private String drugForm;
    @SerializedName("form")
    @Expose
    private String form;
    @SerializedName("discountPerc")
    @Expose
    private String discountPerc;
    /**
     * Because equals and hashCode read this field, changing it on an item already held in a
     * HashSet or HashMap key changes its hash and leaves that entry unreachable.
     */
    @SerializedName("pId")
    @Expose
    private String pId;
    @Expose
    @SerializedName("packSizeLabel")
    private String packSizeLabel;
    @Expose
    @SerializedName("discount_percent_str")
    private String discountPercentStr;
    @Expose
    @SerializedName("url")
    private String url;
    @Expose
    @SerializedName("su")
    private Integer su;
    boolean recent;
    /**
     * A primitive int, so a missing "unitCount" key leaves it at 0 rather than null.
     */
    @Expose
    @SerializedName("unitCount")
    private int unitCount;

    /**
     * Gson and Parceler can both create instances through this no-argument constructor, leaving
     * every field at its default until filled.
     */
    public PharmacyData() {
    }

    /**
     * Sets only price, name and pack label; pId stays as it was, so an item built this way is
     * unequal to all others unless pId is also set.
     */
    public void setValue(Double oPrice, String name, String packSizeLabel) {
        this.oPrice = oPrice;
        this.name = name;
        this.packSizeLabel = packSizeLabel;
    }

    /**
     * Identity is pId alone, so two products with the same pId but different prices are equal.
     * hashCode is also derived from pId alone, so hash-based sets and maps keep one equal copy.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof PharmacyData)) {
            return false;
        }
        // The other object's pId must be non-null, or this call throws NullPointerException; if
        // only this object's pId is null the result is false, since String.equals(null) returns
        // false.
        return ((PharmacyData) obj).getPId().equals(getPId());
    }

    @Override
    public int hashCode() {
        // A null pId hashes to 0, matching how equals treats identity by pId.
        return pId == null ? 0 : pId.hashCode();
    }

    public int getUnitCount() {
        return unitCount;
    }

    public void setUnitCount(int unitCount) {
        this.unitCount = unitCount;
    }

    /**
     * getpName/setpName and getPName/setPName read and write the same field, as do the pForm and
     * uPrice pairs, so either spelling gives the same value.
     */
    public String getpName() {
        return pName;
    }

    public void setpName(String pName) {
        this.pName = pName;
    }

    public Double getoPrice() {
        return oPrice;
    }

    public void setoPrice(Double oPrice) {
        this.oPrice = oPrice;
    }

    public String getpForm() {
        return pForm;
    }

    public void setpForm(String pForm) {
        this.pForm = pForm;
    }

    public Double getuPrice() {
        return uPrice;
    }

    public void setuPrice(Double uPrice) {
        this.uPrice = uPrice;
    }

    public boolean isRecent() {
        return recent;
    }

    public void setRecent(boolean recent) {
        this.recent = recent;
    }

    public Integer getSu() {
        return su;
    }

    public void setSu(Integer su) {
        this.su = su;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPId() {
        return pId;
    }

    public void setPId(String pId) {
        this.pId = pId;
    }

    public String getPackSizeLabel() {
        return packSizeLabel;
    }

    public void setPackSizeLabel(String packSizeLabel) {
        this.packSizeLabel = packSizeLabel;
    }

    public String getDiscountPercentStr() {
        return discountPercentStr;
    }

    public void setDiscountPercentStr(String discountPercentStr) {
        this.discountPercentStr = discountPercentStr;
    }

    public String getForm() {
        return form;
    }

    public void setForm(String form) {
        this.form = form;
    }

    public String getDiscountPerc() {
        return discountPerc;
    }

    public void setDiscountPerc(String discountPerc) {
        this.discountPerc = discountPerc;
    }

    public String getDrugForm() {
        return drugForm;
    }

    public void setDrugForm(String drugForm) {
        this.drugForm = drugForm;
    }

    public Boolean getPrescriptionRequired() {
        return prescriptionRequired;
    }

    public void setPrescriptionRequired(Boolean prescriptionRequired) {
        this.prescriptionRequired = prescriptionRequired;
    }

    /**
     * Returns a Boolean that is null when the key was absent, so use it in a condition only after
     * a null check.
     */
    public Boolean getAvailable() {
        return available;
    }

    public void setAvailable(Boolean available) {
        this.available = available;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public Double getMrp() {
        return mrp;
    }

    public void setMrp(Double mrp) {
        this.mrp = mrp;
    }

    public String getPName() {
        return pName;
    }

    public void setPName(String pName) {
        this.pName = pName;
    }

    public String getPackSize() {
        return packSize;
    }

    public void setPackSize(String packSize) {
        this.packSize = packSize;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPForm() {
        return pForm;
    }

    public void setPForm(String pForm) {
        this.pForm = pForm;
    }

    public String getPackForm() {
        return packForm;
    }

    public void setPackForm(String packForm) {
        this.packForm = packForm;
    }

    public String getMeta() {
        return meta;
    }

    public void setMeta(String meta) {
        this.meta = meta;
    }

    public Double getUPrice() {
        return uPrice;
    }

    public void setUPrice(Double uPrice) {
        this.uPrice = uPrice;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    /**
     * Parses the stored string on each call: "45.5" gives 45.5, and null or "" gives 0. Any other
     * non-numeric text makes Double.valueOf throw NumberFormatException.
     */
    public double getDiscountedPrice() {
        if (discountedPrice != null && !discountedPrice.equals("")) {
            return Double.valueOf(discountedPrice);
        }
        return 0;
    }

    public void setDiscountedPrice(String discountedPrice) {
        this.discountedPrice = discountedPrice;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int compareTo(Object o) {
        // Orders by name alone, so two items with different pIds but the same name compare as 0. A
        // null name on this object throws NullPointerException, as does a null name on the other
        // object.
        return name.compareTo(((PharmacyData) o).name);
    }
}
