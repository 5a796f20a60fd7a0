/*
 * Holds one record that combines appointment, test, pricing, party and report fields, and is
 * marked for Parceler so the companion wrapper can write and read it field by field. The wrapper
 * touches package-visible fields directly and private ones by name, so renaming a field or
 * changing its type affects parcelling. Most string getters return the stored value passed through
 * Utils.getString or Utility.titleCase, not the raw field. Equality and hashing rest only on the
 * group order id, and clone gives a shallow copy.
 */
package com.tordeto.network.model;

import com.tordeto.constants.Utils;
import com.tordeto.helper.ItemListParcelConverter;
import com.tordeto.helper.Utility;
import com.tordeto.network.model.DiagnosicAHC.inventory.LabTest;

import java.util.ArrayList;

import org.parceler.Parcel;
import org.parceler.ParcelPropertyConverter;

@Parcel
public class TranscationHistory implements Cloneable {
    String name;
    String status;
    String mobile_number;
    String uhid;
    private String group_order_id;
    private String type;
    String test_id;
    private String test_name;
    String appointment_id;
    int test_price;
    int discount;
    /**
     * viewType and image start at 0 unless set, and the parcel wrapper carries them like any other
     * field.
     */
    int viewType = 0;
    int image = 0;

    public String getActionType() {
        return Utils.getString(actionType);
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    int offered_price;

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public int getAmount_payable_by_you() {
        return amount_payable_by_you;
    }

    public int getAmount_payable_by_maxbupa() {
        return amount_payable_by_maxbupa;
    }

    int amount_payable_by_you;
    int amount_payable_by_maxbupa;

    /**
     * The converter named here is the one the parcel wrapper uses for this list in both
     * directions. The field can stay null until getLabTestList is first called.
     */
    @ParcelPropertyConverter(ItemListParcelConverter.class)
    private ArrayList<LabTest> labTestList;


    public ArrayList<LabTest> getLabTestList() {
        // Replaces a null list with an empty one and stores it on the object. Callers can
        // therefore add to the returned list and the change stays on this record.
        if (labTestList == null)
            labTestList = new ArrayList<>();
        return labTestList;
    }

    public boolean isCashless() {
        // Matches "cashless" in any letter case. The literal is the receiver, so a null
        // appointment_type gives false rather than throwing; for example "CASHLESS" gives true and
        // "cash" gives false.
        if ("cashless".equalsIgnoreCase(appointment_type)) {
            return true;
        }
        return false;
    }

    public void setLabTestList(ArrayList<LabTest> labTestList) {
        this.labTestList = labTestList;
    }

    public String getTest_name() {
        return Utils.getString(test_name);
    }

    public void setTest_name(String test_name) {
        this.test_name = test_name;
    }

    public ArrayList<String> getReport_url() {
        return report_url;
    }

    public void setReport_url(ArrayList<String> report_url) {
        this.report_url = report_url;
    }

    private ArrayList<String> report_url;

    public String getGroup_order_id() {
        return Utils.getString(group_order_id);
    }

    public void setGroup_order_id(String group_order_id) {
        this.group_order_id = group_order_id;
    }

    public String getPractice_id() {
        return practice_id;
    }

    public void setPractice_id(String practice_id) {
        this.practice_id = practice_id;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    boolean active;
    String appointment_time;
    String doctor_id;
    String doctor_name;
    String establishment_id;
    String actionType;
    String practice_id;
    String practice_name;
    int mrp = 0;
    float rating;
    String appointment_type;

    public String getAppointment_time() {
        return Utils.getString(appointment_time);
    }

    public void setAppointment_time(String appointment_time) {
        this.appointment_time = appointment_time;
    }

    public String getDoctor_id() {
        return doctor_id;
    }

    public void setDoctor_id(String doctor_id) {
        this.doctor_id = doctor_id;
    }

    public String getDoctor_name() {
        // Returned through Utility.titleCase, not as stored; getName does the same for name.
        return Utility.titleCase(doctor_name);
    }

    public void setDoctor_name(String doctor_name) {
        this.doctor_name = doctor_name;
    }

    public String getEstablishment_id() {
        return establishment_id;
    }

    public void setEstablishment_id(String establishment_id) {
        this.establishment_id = establishment_id;
    }

    public String getMobile_number() {
        return mobile_number;
    }

    public void setMobile_number(String mobile_number) {
        this.mobile_number = mobile_number;
    }

    public String getName() {
        return Utility.titleCase(name);
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPractice_name() {
        return Utils.getString(practice_name);
    }

    public void setPractice_name(String practice_name) {
        this.practice_name = practice_name;
    }

    public String getStatus() {
        return Utils.getString(status);
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUhid() {
        return uhid;
    }

    public void setUhid(String uhid) {
        this.uhid = uhid;
    }

    public String getType() {
        return Utils.getString(type);
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLocality() {
        return Utils.getString(locality);
    }

    public void setLocality(String locality) {
        this.locality = locality;
    }

    private String locality;

    public String getSlot() {
        return Utils.getString(slot);
    }

    public void setSlot(String slot) {
        this.slot = slot;
    }

    private String slot;

    public String getCreatedAt() {
        return Utils.getString(createdAt);
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return Utils.getString(updatedAt);
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    private String createdAt;
    private String updatedAt;

    public String getTest_id() {
        return Utils.getString(test_id);
    }

    public void setTest_id(String test_id) {
        this.test_id = test_id;
    }

    public int getTest_price() {
        return test_price;
    }

    public void setTest_price(int test_price) {
        this.test_price = test_price;
    }

    public int getMrp() {
        return mrp;
    }

    public void setMrp(int mrp) {
        this.mrp = mrp;
    }

    public int getDiscount() {
        return discount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public int getOffered_price() {
        return offered_price;
    }

    public void setOffered_price(int offered_price) {
        this.offered_price = offered_price;
    }

    public String getAddress() {
        return Utils.getString(address);
    }

    public void setAddress(String address) {
        this.address = address;
    }

    String address;

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    @Override
    public boolean equals(Object obj) {

        if (!(obj instanceof TranscationHistory))
            return false;

        TranscationHistory history = (TranscationHistory) obj;
        // Two records are equal only when both group order ids are non-null and equal. Every other
        // field is ignored, so records that differ in status or price still compare equal if they
        // share that id.
        if (history.getGroup_order_id() == null || getGroup_order_id() == null)
            return false;
        else
            return history.getGroup_order_id().equals(getGroup_order_id());
    }

    @Override
    public int hashCode() {
        // Hashes the same getter that equals compares, using 0 when it returns null, so records
        // that compare equal get the same hash.
        String id = getGroup_order_id();
        return id == null ? 0 : id.hashCode();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Object.clone makes a shallow copy, so the copy shares the labTestList and report_url
        // lists with this record. A change to either list's contents shows in both. Implementing
        // Cloneable is what keeps this call from throwing.
        return super.clone();
    }

}
