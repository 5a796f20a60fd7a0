/*
 * Parceler-annotated, Serializable address record of five strings: two address lines, state, city
 * and pincode. Each has a plain getter and setter, and the setters assign directly with no
 * validation or trimming.
 */
package com.tordeto.network.model;

import java.io.Serializable;

import org.parceler.Parcel;

@Parcel
public class Address implements Serializable {

    String Address1;
    String Address2;
    String State;
    String City;
    /**
     * Pincode is stored as a String, so leading zeros and any formatting are kept exactly as
     * given.
     */
    String Pincode;

    public String getAddress1()
    {
        return Address1;
    }

    public void setAddress1(String address1)
    {
        Address1 = address1;
    }

    public String getAddress2()
    {
        return Address2;
    }

    public void setAddress2(String address2)
    {
        Address2 = address2;
    }

    public String getState()
    {
        return State;
    }

    public void setState(String state)
    {
        State = state;
    }

    public String getCity()
    {
        return City;
    }

    public void setCity(String city)
    {
        City = city;
    }

    public String getPincode()
    {
        return Pincode;
    }

    public void setPincode(String pincode)
    {
        Pincode = pincode;
    }
}
