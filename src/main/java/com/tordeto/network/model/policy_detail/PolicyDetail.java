/*
 * Top-level policy-detail response. Gson fills the fields from their JSON keys, and Parceler
 * carries the whole tree, including nested CONTRACTS, PLANS, MEMBERS, KYCDetails and Message,
 * between Android components. Most string getters go through Utils.getString. Three upper-case
 * current-address getters fall back to another field when theirs is empty and write that value
 * back, so reading them changes state. The phone getter and setter share one rule for choosing
 * between two number fields.
 */
package com.tordeto.network.model.policy_detail;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tordeto.constants.Utils;
import com.tordeto.database.UserPref;
import com.tordeto.model.policy.BannerData;
import com.tordeto.model.policy.ConditionHandler;
import com.tordeto.model.policy.RiderDetails;
import com.tordeto.network.model.PrimaryPolicyResponse;
import com.tordeto.ui.MyApplication;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class PolicyDetail {

    /**
     * Public and starting at null; Gson leaves it null when "riderDetails" is absent, and callers
     * may read it directly.
     */
    @SerializedName("riderDetails")
    @Expose
    public List<RiderDetails> riderDetails = null;
    @SerializedName("bannerData")
    @Expose
    public BannerData bannerData = null;

    @SerializedName("CHANNEL")
    @Expose
    String cHANNEL;
    @SerializedName("serverDate")
    @Expose
    String serverDate;
    @SerializedName("PIVOTAL_CUSTOMER_ID")
    @Expose
    String pIVOTALCUSTOMERID;
    @SerializedName("CONTRACTS")
    @Expose
    CONTRACTS cONTRACTS;
    @SerializedName("CUSTOMER_ASSET")
    @Expose
    String cUSTOMER_ASSET;
    @SerializedName("PERMANENT_ADDRESS_1")
    @Expose
    String pERMANENTADDRESS1;
    @SerializedName("PERMANENT_ADDRESS_2")
    @Expose
    String pERMANENTADDRESS2;
    @SerializedName("PERMANENT_ADDRESS_PIN_CODE")
    @Expose
    String pERMANENTADDRESSPINCODE;
    @SerializedName("DEDUCTIBLE_AMOUNT")
    @Expose
    String dEDUCTIBLE_AMOUNT;
    @SerializedName("PORTABILITY_FLAG")
    @Expose
    String pORTABILITY_FLAG;
    @SerializedName("CURRENT_ADDRESS_1")
    @Expose
    String cURRENTADDRESS1;
    @SerializedName("HEALTH_MEMBERSHIP_CONTACT")
    @Expose
    String HEALTH_MEMBERSHIP_CONTACT;
    /**
     * Takes priority over pHONENO1 whenever it is non-empty. Only getPHONENO1 and setPHONENO1
     * touch it.
     */
    @SerializedName("PHONE_NO3")
    @Expose
    String PHONE_NO3;
    @SerializedName("CURRENT_ADDRESS_2")
    @Expose
    String cURRENTADDRESS2;
    @SerializedName("CURRENT_ADDRESS_3")
    @Expose
     String CURRENT_ADDRESS_3;
    @SerializedName("CURRENT_ADDRESS_4")
    @Expose
    String CURRENT_ADDRESS_4;
    @SerializedName("CURRENT_ADDRESS_CITY")
    @Expose
    String cURRENTADDRESSCITY;
    @SerializedName("CURRENT_ADDRESS_STATE")
    @Expose
    String cURRENTADDRESSSTATE;
    @SerializedName("CURRENT_ADDRESS_PIN_CODE")
    @Expose
    String cURRENTADDRESSPINCODE;
    @SerializedName("CUSTOMER_NAME")
    @Expose
    String cUSTOMERNAME;
    @SerializedName("GENDER")
    @Expose
    String GENDER;
    @SerializedName("CUSTOMER_DOB")
    @Expose
    String CUSTOMER_DOB;
    @SerializedName("CUST_EMAIL")
    @Expose
    String cUSTEMAIL;
    @SerializedName("PHONE_NO1")
    @Expose
    String pHONENO1;
    @SerializedName("PHONE_NO2")
    @Expose
    String pHONENO2;
    @SerializedName("Pincode")
    @Expose
    String Pincode;
    @SerializedName("Email")
    @Expose
    String Email;
    @SerializedName("lob")
    @Expose
    String lob;
    @SerializedName("City")
    @Expose
    String City;
    @SerializedName("State")
    @Expose
    String State;
    public ConditionHandler getConditionHandler() {
        return conditionHandler;
    }

    public void setConditionHandler(ConditionHandler conditionHandler) {
        this.conditionHandler = conditionHandler;
    }

    /**
     * Public like riderDetails and bannerData, so callers can read or replace it directly as well
     * as through the accessor pair above.
     */
    @SerializedName("conditionHandler")
    @Expose
    public ConditionHandler conditionHandler = null;
    public String getLob() {
        return Utils.getString(lob);
    }

    public void setLob(String lob) {
        this.lob = lob;
    }
    public String getCURRENT_ADDRESS_3() {
        return Utils.getString(CURRENT_ADDRESS_3);
    }

    public void setCURRENT_ADDRESS_3(String CURRENT_ADDRESS_3) {
        this.CURRENT_ADDRESS_3 = CURRENT_ADDRESS_3;
    }
    public String getCURRENT_ADDRESS_4() {
        return Utils.getString(CURRENT_ADDRESS_4);
    }

    public void setCURRENT_ADDRESS_4(String CURRENT_ADDRESS_4) {
        this.CURRENT_ADDRESS_4 = CURRENT_ADDRESS_4;
    }
    public BannerData getBannerData() {
        return bannerData;
    }

    public void setBannerData(BannerData bannerData) {
        this.bannerData = bannerData;
    }
    public String getCity() {
        return Utils.getString(City);
    }

    public void setCity(String city) {
        this.City = city;
    }

    public String getState() {
        return Utils.getString(State);
    }

    public void setState(String state) {
        this.State = state;
    }

    public String getPIVOTALCUSTOMERID() {
        return Utils.getString(pIVOTALCUSTOMERID);
    }

    public void setPIVOTALCUSTOMERID(String pIVOTALCUSTOMERID) {
        this.pIVOTALCUSTOMERID = pIVOTALCUSTOMERID;
    }

    String landmark;
    String locality;

    /**
     * Returns the raw field without Utils.getString, so it can be null.
     */
    public String getGENDER() {
        return GENDER;
    }

    public void setGENDER(String GENDER) {
        this.GENDER = GENDER;
    }

    public String getCUSTOMERNAME() {
        return Utils.getString(cUSTOMERNAME);
    }

    public String getPERMANENTADDRESS1() {
        return Utils.getString(pERMANENTADDRESS1);
    }

    public String getPERMANENTADDRESS2() {
        return Utils.getString(pERMANENTADDRESS2);
    }

    /**
     * Does no fallback of its own. It shows the permanent address only after getCURRENTADDRESS1
     * has run once on an empty current address and copied that address in.
     */
    public String getcURRENTADDRESS1() {
        return Utils.getString(cURRENTADDRESS1);
    }

    public void setcURRENTADDRESS1(String cURRENTADDRESS1) {
        this.cURRENTADDRESS1 = cURRENTADDRESS1;
    }
    public String getHealthMembershipContact() {
        return Utils.getString(HEALTH_MEMBERSHIP_CONTACT);
    }

    public void setHealthMembershipContact(String HEALTH_MEMBERSHIP_CONTACT) {
        this.HEALTH_MEMBERSHIP_CONTACT = HEALTH_MEMBERSHIP_CONTACT;
    }
    public String getcURRENTADDRESS2() {
        return Utils.getString(cURRENTADDRESS2);
    }

    public void setcURRENTADDRESS2(String cURRENTADDRESS2) {
        this.cURRENTADDRESS2 = cURRENTADDRESS2;
    }

    public String getcURRENTADDRESSCITY() {
        return Utils.getString(cURRENTADDRESSCITY);
    }

    public void setcURRENTADDRESSCITY(String cURRENTADDRESSCITY) {
        this.cURRENTADDRESSCITY = cURRENTADDRESSCITY;
    }

    public String getcURRENTADDRESSSTATE() {
        return Utils.getString(cURRENTADDRESSSTATE);
    }

    public void setcURRENTADDRESSSTATE(String cURRENTADDRESSSTATE) {
        this.cURRENTADDRESSSTATE = cURRENTADDRESSSTATE;
    }

    public String getcURRENTADDRESSPINCODE() {
        return Utils.getString(cURRENTADDRESSPINCODE);
    }

    public void setcURRENTADDRESSPINCODE(String cURRENTADDRESSPINCODE) {
        this.cURRENTADDRESSPINCODE = cURRENTADDRESSPINCODE;
    }

    public String getPincode() {
        return Utils.getString(Pincode);
    }

    public void setPincode(String pincode) {
        this.Pincode = pincode;
    }

    public String getdEDUCTIBLE_AMOUNT() {
        return Utils.getString(dEDUCTIBLE_AMOUNT);
    }

    public void setdEDUCTIBLE_AMOUNT(String dEDUCTIBLE_AMOUNT) {
        this.dEDUCTIBLE_AMOUNT = dEDUCTIBLE_AMOUNT;
    }

    public String getpORTABILITY_FLAG() {
        return Utils.getString(pORTABILITY_FLAG);
    }

    public void setpORTABILITY_FLAG(String pORTABILITY_FLAG) {
        this.pORTABILITY_FLAG = pORTABILITY_FLAG;
    }

    public String getcUSTOMER_ASSET() {
        return Utils.getString(cUSTOMER_ASSET);
    }

    public void setcUSTOMER_ASSET(String cUSTOMER_ASSET) {
        this.cUSTOMER_ASSET = cUSTOMER_ASSET;
    }

    public String getcHANNEL() {
        return Utils.getString(cHANNEL);
    }

    public void setcHANNEL(String cHANNEL) {
        this.cHANNEL = cHANNEL;
    }

    /**
     * TextUtils.isEmpty is true for null or "". Example: current "" and permanent "P" store "P"
     * into cURRENTADDRESS1, and that value stays for every later read and for parcelling.
     */
    public String getCURRENTADDRESS1() {
        if (TextUtils.isEmpty(cURRENTADDRESS1)) {
            cURRENTADDRESS1 = getPERMANENTADDRESS1();
        }
        return Utils.getString(cURRENTADDRESS1);
    }

    /**
     * No fallback here or in the city getter; they differ from the lower-case getters only in
     * name.
     */
    public String getCURRENTADDRESS2() {
        return Utils.getString(cURRENTADDRESS2);
    }

    public String getCURRENTADDRESSCITY() {
        return Utils.getString(cURRENTADDRESSCITY);
    }

    public String getCURRENTADDRESSSTATE() {
        // Same write-back rule, with State as the source. Example: cURRENTADDRESSSTATE null and
        // State "S" store and return "S".
        if (TextUtils.isEmpty(cURRENTADDRESSSTATE))
            cURRENTADDRESSSTATE = getState();
        return Utils.getString(cURRENTADDRESSSTATE);
    }

    public String getCURRENTADDRESSPINCODE() {
        // Same write-back rule, using the separate "Pincode" key as the source.
        if (TextUtils.isEmpty(cURRENTADDRESSPINCODE))
            cURRENTADDRESSPINCODE = getPincode();
        return Utils.getString(cURRENTADDRESSPINCODE);
    }

    /**
     * Case trace: both numbers null gives the mobile number saved in UserPref for the application
     * context. PHONE_NO3 "9" gives "9" whatever pHONENO1 holds. PHONE_NO3 "" gives pHONENO1 raw,
     * which is null if that is null. PHONE_NO3 null with pHONENO1 "1" gives "1".
     */
    public String getPHONENO1() {
        if (PHONE_NO3 == null && pHONENO1 == null) {
            return UserPref.Companion.getInstance(MyApplication.getInstance().getApplicationContext()).getMobileNumber();
        } else if (PHONE_NO3 != null && !PHONE_NO3.equalsIgnoreCase("")) {
            return PHONE_NO3;
        } else {
        return pHONENO1;
        }
    }

    /**
     * Writes to the field the getter would read. With PHONE_NO3 null or empty the value goes to
     * pHONENO1, otherwise it overwrites PHONE_NO3. Setting "" when PHONE_NO3 is non-empty makes
     * the getter switch to pHONENO1 afterwards.
     */
    public void setPHONENO1(String PHONENO1) {
        if (PHONE_NO3 == null || PHONE_NO3.isEmpty()) {
            this.pHONENO1 = PHONENO1;
        } else {
            this.PHONE_NO3= PHONENO1;
        }
    }

    public String getCUSTEMAIL() {
        return Utils.getString(cUSTEMAIL);
    }

    public void setCUSTEMAIL(String cUSTEMAIL) {
        this.cUSTEMAIL = cUSTEMAIL;
    }

    public CONTRACTS getCONTRACTS() {
        return cONTRACTS;
    }

    public String getPriorityCustomers() {
        return Utils.getString(priorityCustomers);
    }

    /**
     * Declared below its getter. Utils.getString handles the case where "PRIORITY_CUSTOMERS" is
     * absent.
     */
    @SerializedName("PRIORITY_CUSTOMERS")
    @Expose
    String priorityCustomers;

    public KYCDetails getKYCDetails() {
        return kycDetails;
    }

    /**
     * Returned raw by getKYCDetails, so callers get null when "KYCDetails" is missing.
     */
    @SerializedName("KYCDetails")
    @Expose
    KYCDetails kycDetails;


    @SerializedName("PLANS")
    @Expose
    PLANS pLANS;

    public PLANS getPLANS() {
        return pLANS;
    }

    /**
     * Callers reach active members through getMEMBERS().getMember(), which needs both this object
     * and its list to be non-null.
     */
    @SerializedName("MEMBERS")
    @Expose
    MEMBERS mEMBERS;

    public MEMBERS getMEMBERS() {
        return mEMBERS;
    }

    public void setMEMBERS(MEMBERS mEMBERS) {
        this.mEMBERS = mEMBERS;
    }

    public String getServerDate() {
        return Utils.getString(serverDate);
    }

    public void setServerDate(String serverDate) {
        this.serverDate = serverDate;
    }

    public String getEmail() {
        return Utils.getString(Email);
    }

    public void setEmail(String email) {
        this.Email = email;
    }

    public String getLocality() {
        return Utils.getString(locality);
    }

    public void setLocality(String locality) {
        this.locality = locality;
    }

    public String getLandmark() {
        return Utils.getString(landmark);
    }

    public void setLandmark(String landmark) {
        this.landmark = landmark;
    }

    public String getCUSTOMER_DOB() {
        return Utils.getString(CUSTOMER_DOB);
    }

    public void setCUSTOMER_DOB(String CUSTOMER_DOB) {
        this.CUSTOMER_DOB = CUSTOMER_DOB;
    }
    /**
     * Public and bound to "primaryDetails". Like the other nested objects it stays null when the
     * key is absent.
     */
    @SerializedName("primaryDetails")
    @Expose
    public PrimaryPolicyResponse primaryPolicy;

    @SerializedName("message")
    @Expose
    public Message message;

    public PrimaryPolicyResponse getPrimaryPolicy() {
        return primaryPolicy;
    }

    public void setPrimaryPolicy(PrimaryPolicyResponse primaryPolicy) {
        this.primaryPolicy = primaryPolicy;
    }

    /**
     * Nested parcelable holding two server-supplied messages, each read through Utils.getString.
     */
    @Parcel
    public static class Message {
        @SerializedName("submitClaimMessage")
        @Expose
        String submitClaimMessage;

        @SerializedName("healthCheckUpMessage")
        @Expose
        String healthCheckUpMessage;

        public String getSubmitClaimMessage() {
            return Utils.getString(submitClaimMessage);
        }

        public String getHealthCheckUpMessage() {
            return Utils.getString(healthCheckUpMessage);
        }
    }

    /**
     * Bound to no JSON key, and not passed through Utils.getString, so it stays null until
     * setSelectedEmail runs.
     */
    String selectedEmail;

    public String getSelectedEmail() {
        return selectedEmail;
    }

    public void setSelectedEmail(String selectedEmail) {
        this.selectedEmail = selectedEmail;
    }

    /**
     * Same as selectedEmail: null until setSelectedMobile stores a value.
     */
    String selectedMobile;

    public String getSelectedMobile() {
        return selectedMobile;
    }

    public void setSelectedMobile(String selectedMobile) {
        this.selectedMobile = selectedMobile;
    }
    /**
     * A boxed Boolean that is null when "isFloater" is absent, so a caller that unboxes
     * getIsFloater's result must check for null first.
     */
    @SerializedName("isFloater")
    @Expose
    Boolean isFloater;

    public Boolean getIsFloater() {
        return isFloater;
    }

    public void setIsFloater(Boolean isFloater) {
        this.isFloater = isFloater;
    }
    /**
     * Separate from the permanent and current address fields, with no JSON key. These are set only
     * through setAddress1 and setAddress2 and returned raw.
     */
    String address1;
    String address2;

    public String getAddress1() {
        return address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public Message getMessage() {
        return message;
    }

    public void setMessage(Message message) {
        this.message = message;
    }
}
