/*
 * Plain model of a branch location. It holds the name, category, phone numbers, website, per-day
 * opening hours, locality, postal data, timestamps and coordinates. The outer class has getters
 * only, so no method in it assigns these fields. The inner Address class stores up to five address
 * lines and joins them into one string in getAddress.
 */
package com.tordeto.network.model;

import android.text.TextUtils;

import com.tordeto.constants.Utils;

public class Branch {
    private String businessName;

    private String wednesdayHours;

    private String mondayHours;

    private String primaryCategory;

    private String website;

    private String sundayHours;

    private String administrativeArea;

    private String thursdayHours;

    private String country;

    private String updatedAt;

    private String saturdayHours;

    private String tuesdayHours;

    private String postalCode;

    private String _id;

    private String primaryPhone;

    private String fridayHours;

    /**
     * This type resolves to the inner Branch.Address, which shadows
     * com.tordeto.network.model.Address from the same package. The two are unrelated classes.
     */
    private Address address;

    private String createdAt;

    private String additionalPhones;

    private String locality;

    /**
     * Longitude and latitude are primitive doubles, so a branch with no coordinates reads as 0.0,
     * 0.0 rather than null.
     */
    private double longitude;

    private double latitude;

    public String getBusinessName()
    {
        return businessName;
    }

    public String getWednesdayHours()
    {
        return wednesdayHours;
    }

    public String getMondayHours()
    {
        return mondayHours;
    }

    public String getPrimaryCategory()
    {
        return primaryCategory;
    }

    public String getWebsite()
    {
        return website;
    }

    public String getSundayHours()
    {
        return sundayHours;
    }

    public String getAdministrativeArea()
    {
        // Only this getter passes its field through Utils.getString; every other getter returns
        // the raw field.
        return Utils.getString(administrativeArea);
    }

    public String getThursdayHours()
    {
        return thursdayHours;
    }

    public String getCountry()
    {
        return country;
    }

    public String getUpdatedAt()
    {
        return updatedAt;
    }

    public String getSaturdayHours()
    {
        return saturdayHours;
    }

    public String getTuesdayHours()
    {
        return tuesdayHours;
    }

    public String getPostalCode()
    {
        return postalCode;
    }

    public String get_id()
    {
        return _id;
    }

    public String getPrimaryPhone()
    {
        return primaryPhone;
    }

    public String getFridayHours()
    {
        return fridayHours;
    }

    public Address getAddress()
    {
        return address;
    }

    public String getCreatedAt()
    {
        return createdAt;
    }

    public String getAdditionalPhones()
    {
        return additionalPhones;
    }

    public String getLocality()
    {
        return locality;
    }

    public double getLongitude()
    {
        return longitude;
    }

    public double getLatitude()
    {
        return latitude;
    }

    @Override
    public String toString()
    {
        // String concatenation prints null fields as "null". The address part uses the inner
        // toString, which shows only line1 and line2.
        return "ClassPojo [businessName = " + businessName + ", wednesdayHours = " + wednesdayHours + ", mondayHours = " + mondayHours + ", primaryCategory = " + primaryCategory + ", website = " + website + ", sundayHours = " + sundayHours + ", administrativeArea = " + administrativeArea + ", thursdayHours = " + thursdayHours + ", country = " + country + ", updatedAt = " + updatedAt + ", saturdayHours = " + saturdayHours + ", tuesdayHours = " + tuesdayHours + ", postalCode = " + postalCode + ", _id = " + _id + ", primaryPhone = " + primaryPhone + ", fridayHours = " + fridayHours + ", address = " + address + ", createdAt = " + createdAt + ", additionalPhones = " + additionalPhones + ", locality = " + locality + ", longitude = " + longitude + ", latitude = " + latitude + "]";
    }

    /**
     * Non-static inner class, so creating one in code needs an enclosing Branch instance.
     */
    public class Address {
        private String line1;

        private String line2;
        private String line3;
        private String line4;
        private String line5;

        public String getLine1()
        {
            return line1;
        }

        public void setLine1(String line1)
        {
            this.line1 = line1;
        }

        public String getLine3()
        {
            return line3;
        }

        public void setLine3(String line3)
        {
            this.line3 = line3;
        }

        public String getLine4()
        {
            return line4;
        }

        public void setLine4(String line4)
        {
            this.line4 = line4;
        }

        public String getLine5()
        {
            return line5;
        }

        public void setLine5(String line5)
        {
            this.line5 = line5;
        }

        public String getLine2()
        {

            return line2;
        }

        public void setLine2(String line2)
        {
            this.line2 = line2;
        }


        @Override
        public String toString()
        {
            // Lists only line1 and line2; line3, line4 and line5 are left out of this text.
            return "ClassPojo [line1 = " + line1 + ", line2 = " + line2 + "]";
        }

        public String getAddress()
        {
            // line1 and line2 are joined with no separator and no checks, so a null one becomes
            // the text "null" through string concatenation.
            String address = line1 + line2;
            // line3, line4 and line5 are appended only when non-empty and not the literal text
            // "null", again with no separator. For example, line1 "12 Main", line2 " Road", line3
            // "null" and line4 " Sector 4" give "12 Main Road Sector 4".
            if (!TextUtils.isEmpty(line3) && !line3.equals("null"))
            {
                address += line3;
            }
            if (!TextUtils.isEmpty(line4) && !line4.equals("null"))
            {
                address += line4;
            }
            if (!TextUtils.isEmpty(line5) && !line5.equals("null"))
            {
                address += line5;
            }

            return address;
        }
    }

}
