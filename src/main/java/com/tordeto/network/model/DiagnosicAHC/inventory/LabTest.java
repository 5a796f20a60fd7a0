/*
 * Models a lab test that Parceler can wrap for passing between Android components, with text
 * fields read through Utils.getString and a selection flag. Equality depends only on the lab test
 * id and natural ordering only on the selection flag, so sorting a list moves selected tests ahead
 * of unselected ones and keeps no other order between them.
 */
package com.tordeto.network.model.DiagnosicAHC.inventory;

import com.tordeto.constants.Utils;

import org.parceler.Parcel;

@Parcel
public class LabTest implements Comparable {

    String _id;
    String name;
    float price;
    String sub_name;
    String recordUrl;
    String abbreviation;
    String Popular;
    String createdAt;
    boolean isSelected = false;
    String labTestId;
    boolean isPopular;
    String updatedAt;

    public void setName(String name) {
        this.name = name;
    }

    public String getRecordUrl() {
        return Utils.getString(recordUrl);
    }

    public void setRecordUrl(String recordUrl) {
        this.recordUrl = recordUrl;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public String get_id() {
        return _id;
    }

    public String getName() {
        return Utils.getString(name);
    }

    public String getSub_name() {
        return Utils.getString(sub_name);
    }

    public String getAbbreviation() {
        return Utils.getString(abbreviation);
    }

    public String getPopular() {
        return Utils.getString(Popular);
    }

    public String getCreatedAt() {
        return Utils.getString(createdAt);
    }

    public String getUpdatedAt() {
        return Utils.getString(updatedAt);
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getLabTestId() {
        return Utils.getString(labTestId);
    }

    public void setLabTestId(String labTestId) {
        this.labTestId = labTestId;
    }

    public boolean isPopular() {
        // Derived from the Popular string, not from the isPopular field: null counts as popular,
        // "yes" in any casing gives true, and any other text such as "no" gives false.
        return Popular != null ? Popular.equalsIgnoreCase("yes") : true;
    }

    public void setPopular(boolean popular) {
        isPopular = popular;
    }

    @Override
    public boolean equals(Object o) { // yahi humne bhi apna object compare karenge jo hamare liye decide karega ki do class ka object equal hai ya nahi.
        if (!(o instanceof LabTest)) {
            return false;
        }

        LabTest emp = (LabTest) o;
        // Compares through getLabTestId, so two tests match when their labTestId strings match,
        // whatever their name, price or selection; a null id compares as whatever Utils.getString
        // returns for null.
        return (emp.getLabTestId().equals(this.getLabTestId())); // yeha hum value ko compare karenge.
        //jo do object compare karega ki vo same hai ki nhi

    }

    @Override
    public int compareTo(Object o) {
        LabTest object = (LabTest) o;
        // The arguments are swapped so that selected tests sort first: with this selected and o
        // not, Boolean.compare(false, true) is -1 and this comes earlier. Passing anything other
        // than a LabTest throws ClassCastException at the cast above.
        return Boolean.compare(object.isSelected, this.isSelected);

    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public void setSub_name(String sub_name) {
        this.sub_name = sub_name;
    }

    public void setAbbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
    }

    public void setPopular(String popular) {
        Popular = popular;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
