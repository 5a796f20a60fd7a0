/*
 * Gson model for one inventory entry that ties a Lab to its tests, two separate price-info objects
 * and a rank. String getters pass their fields through Utils.getString, while object and list
 * getters return the stored field, so getTests and getLab return null when the key is absent.
 * Equality is decided by the lab id alone.
 */
package com.tordeto.network.model.DiagnosicAHC.inventory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tordeto.constants.Utils;

import java.util.List;

public class Inventory {

    @SerializedName("category")
    @Expose
    private String category;
    @SerializedName("inventory_price_info")
    @Expose
    private InventoryPriceInfo inventoryPriceInfo;

    @Expose
    @SerializedName("new_inventory_price_info")
    private NewInventoryPriceInfo newInventoryPriceInfo;



    @SerializedName("lab")
    @Expose
    private Lab lab;
    /**
     * Typed Object, so Gson stores whatever JSON value appears here, such as a map, a list, a
     * string or a Double.
     */
    @SerializedName("packages")
    @Expose
    private Object packages;
    @SerializedName("tests")
    @Expose
    private List<Test> tests = null;
    @SerializedName("seo_metadata")
    @Expose
    private String seoMetadata;

    @SerializedName("rank")
    @Expose
    private Integer rank;


    public NewInventoryPriceInfo getNewInventoryPriceInfo() {
        return newInventoryPriceInfo;
    }

    public void setNewInventoryPriceInfo(NewInventoryPriceInfo newInventoryPriceInfo) {
        this.newInventoryPriceInfo = newInventoryPriceInfo;
    }

    public String getSeoMetadata() {
        return Utils.getString(seoMetadata);
    }

    public void setSeoMetadata(String seoMetadata) {
        this.seoMetadata = seoMetadata;
    }

    public Lab getLab() {
        return lab;
    }

    public void setLab(Lab lab) {
        this.lab = lab;
    }

    public Integer getRank() {
        return rank;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }

    public List<Test> getTests() {
        return tests;
    }

    public void setTests(List<Test> tests) {
        this.tests = tests;
    }

    public String getCategory() {
        return Utils.getString(category);
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public Object getPackages() {
        return packages;
    }

    public void setPackages(Object packages) {
        this.packages = packages;
    }

    public InventoryPriceInfo getInventoryPriceInfo() {
        return inventoryPriceInfo;
    }

    public void setInventoryPriceInfo(InventoryPriceInfo inventoryPriceInfo) {
        this.inventoryPriceInfo = inventoryPriceInfo;
    }


    /**
     * Only getLab().getId() is compared. Two entries with lab id 12 but different tests or prices
     * are equal, so List.contains or remove treats them as the same entry. A null obj fails
     * instanceof and returns false, while a null lab on either side throws NullPointerException.
     */
    @Override
    public boolean equals(Object obj) {

        if (!(obj instanceof Inventory)) {
            return false;
        }

        return ((Inventory) obj).getLab().getId().equals(getLab().getId());
    }
}
