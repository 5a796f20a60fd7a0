/*
 * Holds a proposer's name, mobile number, current and permanent Address objects, and a
 * communication address string. Parceler and Java serialization can both write it. The string
 * getters pass values through Utils.getString, while the Address getters return the stored objects
 * as they are.
 */
package com.tordeto.network.model;

import com.tordeto.constants.Utils;

import java.io.Serializable;

import org.parceler.Parcel;

@Parcel
public class ProposerDetails implements Serializable {

    public String getName() {
        return Utils.getString(Name);
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getMobileNumber() {
        return Utils.getString(MobileNumber);
    }

    public void setMobileNumber(String MobileNumber) {
        this.MobileNumber = MobileNumber;
    }

    public Address getCurrentAddress() {
        return CurrentAddress;
    }

    public void setCurrentAddress(Address CurrentAddress) {
        this.CurrentAddress = CurrentAddress;
    }

    public Address getPermanentAddress() {
        return PermanentAddress;
    }

    public void setPermanentAddress(Address PermanentAddress) {
        this.PermanentAddress = PermanentAddress;
    }

    public String getCommunicationAddress() {
        return Utils.getString(CommunicationAddress);
    }

    public void setCommunicationAddress(String CommunicationAddress) {
        this.CommunicationAddress = CommunicationAddress;
    }

    private String Name;

    private String MobileNumber;

    /**
     * Java serialization of this class also writes these Address objects, so any non-null Address
     * stored here must be Serializable or writing the object fails.
     */
    private Address CurrentAddress;

    private Address PermanentAddress;

    private String CommunicationAddress;
}
