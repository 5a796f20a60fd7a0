/*
 * Holds one nominee or member record that can travel both as a Parceler @Parcel object and through
 * Java Serializable. Text getters return values through Utils.getString and the name through
 * Utility.titleCase. The health-coach marker is stored as text but read as a boolean.
 */
package com.tordeto.network.model;

import com.tordeto.constants.Utils;
import com.tordeto.helper.Utility;

import java.io.Serializable;

import org.parceler.Parcel;
import org.parceler.ParcelProperty;

@Parcel
public class NomineeDetails implements Serializable {

    /**
     * Field names stay capitalized as they stand. Reflective mapping by field name, which Java
     * serialization uses, depends on them, so renaming a field changes the stored form.
     */
    private String DOB;

    private String Email;
    private String Gender;
    private String IsAdult;
    private String IsHealthCoach;
    private String MemberID;
    private String MobileNumber;
    private String Name;
    private String Relationship;
    private boolean isSelected;

    public void setIsAdult(String isAdult) {
        IsAdult = isAdult;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public boolean isAdult() {
        return true;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * True only for "Yes" in any letter case; null, "No" or "Y" give false.
     */
    public boolean getIsHealthCoach() {
        return IsHealthCoach != null && IsHealthCoach.equalsIgnoreCase("Yes");
    }

    /**
     * This boolean overload writes "Yes" or "No", so the value round-trips through
     * getIsHealthCoach. The String overload below stores any text unchanged.
     */
    public void setIsHealthCoach(boolean healthCoach) {
        IsHealthCoach = healthCoach ? "Yes" : "No";
    }

    public String getGender() {
        return Utils.getString(Gender);
    }

    public void setGender(String gender) {
        Gender = gender;
    }

    public String getName() {
        return Utility.titleCase(Name);
    }

    public void setName(String name) {
        Name = name;
    }

    public String getRelationship() {
        return Utils.getString(Relationship);
    }

    public void setRelationship(String relationship) {
        Relationship = relationship;
    }

    public String getDOB() {
        return Utils.getString(DOB);
    }

    public void setDOB(String DOB) {
        this.DOB = DOB;
    }

    public String getMobileNumber() {
        return Utils.getString(MobileNumber);
    }

    public void setMobileNumber(String mobileNumber) {
        MobileNumber = mobileNumber;
    }

    public String getMemberID() {
        return Utils.getString(MemberID);
    }

    @ParcelProperty("MemberID")
    public void setMemberID(String memberID) {
        MemberID = memberID;
    }

    public String getEmail() {
        return Utils.getString(Email);
    }

    public void setEmail(String email) {
        Email = email;
    }

    public void setIsHealthCoach(String isHealthCoach) {
        IsHealthCoach = isHealthCoach;
    }

}
