/*
 * Holds one claim draft as Gson-mapped fields and turns it into the shapes the rest of the app
 * needs. getFiles builds upload sections from the five BaseFile lists. getHashMap builds a flat
 * string map of form fields. getCreatedAt formats a stored timestamp for display through getDate
 * and convertTzToTz. Document URLs are formed by prefixing each stored key with baseURL. The
 * claimAmount field is shared by two readers: getFiles reads it directly to decide whether to add
 * a KYC section, and getClaimAmount writes "0" into the field itself when it is empty.
 */
package com.tordeto.model;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tordeto.helper.Utility;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

public class ClaimDraft {

    public ArrayList<String> getChackedState() {
        return state;
    }

    /**
     * Serializes the checked-state list to a JSON array string, so a list holding a and b becomes
     * the text ["a","b"]. A null or empty list gives "" rather than "[]".
     */
    public String getChacked() {
        if( getChackedState()==null||getChackedState().size()==0 )return "";
        return new Gson().toJson(getChackedState());
    }

    @Expose
    @SerializedName("chackedState")
    private ArrayList<String> state;

    @Expose
    @SerializedName("Add_Investigation")
    private ArrayList<BaseFile> Add_Investigation;

    public ArrayList<BaseFile> getAdd_Investigation() {
        return Add_Investigation;
    }

    public void setAdd_Investigation(ArrayList<BaseFile> add_Investigation) {
        Add_Investigation = add_Investigation;
    }

    /**
     * Rebuilds the section list on every call, replacing anything stored by setFiles. The order is
     * fixed: discharge summary, bills and payments, cancelled cheque, other documents, then KYC
     * only when the amount is over 99999. A section whose source list is null gets its title and
     * tip text but no documents.
     */
    public List<FileDraft> getFiles() {
        files = new ArrayList<>();
        FileDraft fileDraft;

        fileDraft = new FileDraft();
        fileDraft.setTitle("Discharge Summary");
        fileDraft.setTipTop("Discharge summary contains Reason for hospitalization, significant findings, procedures and treatment provided, patient's\u00a0discharge\u00a0condition, patient and family instructions, and attending physician's signature");
        if( getDischarge_Summary()!=null ) fileDraft.setDocuments(getLIst(getDischarge_Summary()));
        files.add(fileDraft);

        fileDraft = new FileDraft();
        fileDraft.setTitle("Hospital Bills and Payment Details");
        fileDraft.setTipTop("Receipts of payment made to the Hospital against final bill and other charges like Medicines, investigations, implant etc.");
        if( getAll_Bills_AND_Payments_Details()!=null ) fileDraft.setDocuments(getLIst(getAll_Bills_AND_Payments_Details()));
        files.add(fileDraft);

        fileDraft = new FileDraft();
        fileDraft.setTipTop("Personalized Cancelled Cheque or Front page of passbook with account holder and account details");
        fileDraft.setTitle("Copy of Cancelled Cheque");
        if( getCopy_of_Cancelled_Cheque()!=null ) fileDraft.setDocuments(getLIst(getCopy_of_Cancelled_Cheque()));
        files.add(fileDraft);

        fileDraft = new FileDraft();
        fileDraft.setTipTop("Please upload original and clear scanned copies to ensure smooth processing of claims.");
        fileDraft.setTitle("Other Documents");
        if( getOther_Documents()!=null ) fileDraft.setDocuments(getLIst(getOther_Documents()));
        files.add(fileDraft);

        // Reads the claimAmount field directly, not through getClaimAmount. An empty amount skips
        // KYC; a non-empty one must parse as an int or parseInt throws NumberFormatException. For
        // example, "99999" gives four sections and "100000" gives five.
        if(!TextUtils.isEmpty(claimAmount) && Integer.parseInt(claimAmount)>99999) {
            fileDraft = new FileDraft();
            fileDraft.setTitle("KYC Documents");
            fileDraft.setTipTop("Please upload your Copy of KYC Documents");
            if (getKYC_Documents() != null) fileDraft.setDocuments(getLIst(getKYC_Documents()));
            files.add(fileDraft);
        }
        return files;
    }

    /**
     * Maps each BaseFile to baseURL plus its key by plain string concatenation, keeping list
     * order, so baseURL "B" and key "k" give "Bk". The list must not be null, which is why every
     * caller in getFiles checks first.
     */
    private List<String> getLIst(ArrayList<BaseFile> Add_Investigation) {
        List<String> strings =new ArrayList<>();
        for (BaseFile baseFile:Add_Investigation){
            strings.add(baseURL+baseFile.getkey());
        }
        return strings;
    }

    public String getClaimNumber() {
        return claimNumber;
    }

    public void setClaimNumber(String claimNumber) {
        this.claimNumber = claimNumber;
    }

    @Expose
    @SerializedName("claimNumber")
    private String claimNumber;


    @Expose
    @SerializedName("mainClaimNumber")
    private String mainClaimNumber;

    /**
     * Whatever is stored here is discarded the next time getFiles runs, because getFiles assigns a
     * fresh list.
     */
    public void setFiles(List<FileDraft> files) {
        this.files = files;
    }

    private List<FileDraft> files = null;


    @Expose
    @SerializedName("_id")
    private String id;
    @Expose
    @SerializedName("claimType")
    private String claimType;
    @Expose
    @SerializedName("membershipId")
    private String membershipId;
    @Expose
    @SerializedName("claimAmount")
    private String claimAmount;
    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("age")
    private String age;
    @Expose
    @SerializedName("mobileNumber")
    private String mobileNumber;


    @Expose
    @SerializedName("memberName")
    private String memberName;
    @Expose
    @SerializedName("policyNumber")
    private String policyNumber;
    @Expose
    @SerializedName("providerId")
    private String providerId;
    @Expose
    @SerializedName("hospitalName")
    private String hospitalName;
    @Expose
    @SerializedName("hospitalAddress")
    private String hospitalAddress;
    @Expose
    @SerializedName("dateOfAdmission")
    private String dateOfAdmission;
    @Expose
    @SerializedName("dateOfDischarge")
    private String dateOfDischarge;
    @Expose
    @SerializedName("memberAddress")
    private String memberAddress;
    @Expose
    @SerializedName("expenseDetail")
    private String expenseDetail;
    @Expose
    @SerializedName("diseaseName")
    private String diseaseName;
    @Expose
    @SerializedName("MemberRelationShip")
    private String memberRelationShip;
    @Expose
    @SerializedName("gender")
    private String gender;
    /**
     * Prefix joined to every document key in getLIst to form document URLs.
     */
    @Expose
    @SerializedName("baseURL")
    private String baseURL;
    @Expose
    @SerializedName("claimDraftID")
    private String claimDraftID;

    /**
     * Formats updatedAt, not createdAt, through getDate, so the text shows the last update time in
     * the device's zone.
     */
    public String getCreatedAt() {
        return getDate(updatedAt);
    }

    public boolean isRaised() {
        return rasieAsAClaim;
    }

    /**
     * First shifts the UTC timestamp into the device's zone with convertTzToTz, which appends a
     * numeric offset. The second parse reads only the leading pattern and ignores that offset, so
     * the shifted wall-clock time is kept. For instance, 10:00:00 UTC on a +05:30 device becomes
     * 15:30:00+0530 and then displays as 03:30 PM after the day-month-year. If a step throws, the
     * string from the last successful step is returned, and a null input returns null.
     */
    private String getDate(String dateCreatedOn) {
        try {
            dateCreatedOn = convertTzToTz(dateCreatedOn, "UTC", new GregorianCalendar().getTimeZone().getID());
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            try {
                Date date = format.parse(dateCreatedOn);
                dateCreatedOn = new SimpleDateFormat("dd-MMM-yyyy hh:mm aaa").format(date);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
        return dateCreatedOn;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    @Expose
    @SerializedName("createdAt")
    private String createdAt;

    @Expose
    @SerializedName("updatedAt")
    private String updatedAt;

    public String getClaimType() {
        return claimType;
    }

    public void setClaimType(String claimType) {
        this.claimType = claimType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMembershipId() {
        return membershipId;
    }

    public void setMembershipId(String membershipId) {
        this.membershipId = membershipId;
    }

    public String getClaimAmount() {
        // An empty or null amount is replaced by "0" in the field itself, so later reads,
        // including the KYC check in getFiles, see "0".
        if (TextUtils.isEmpty(claimAmount)) claimAmount = "0";
        return claimAmount;
    }

    public void setClaimAmount(String claimAmount) {
        this.claimAmount = claimAmount;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getMemberName() {
        return Utility.titleCase(memberName);
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getPolicyNumber() {
        return policyNumber;
    }

    public void setPolicyNumber(String policyNumber) {
        this.policyNumber = policyNumber;
    }

    public String getProviderId() {
        return providerId;
    }

    public void setProviderId(String providerId) {
        this.providerId = providerId;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public String getHospitalAddress() {
        return hospitalAddress;
    }

    public void setHospitalAddress(String hospitalAddress) {
        this.hospitalAddress = hospitalAddress;
    }

    public String getDateOfAdmission() {
        return dateOfAdmission;
    }

    public void setDateOfAdmission(String dateOfAdmission) {
        this.dateOfAdmission = dateOfAdmission;
    }

    public String getDateOfDischarge() {
        return dateOfDischarge;
    }

    public void setDateOfDischarge(String dateOfDischarge) {
        this.dateOfDischarge = dateOfDischarge;
    }

    public String getMemberAddress() {
        return memberAddress;
    }

    public void setMemberAddress(String memberAddress) {
        this.memberAddress = memberAddress;
    }

    public String getExpenseDetail() {
        return expenseDetail;
    }

    public void setExpenseDetail(String expenseDetail) {
        this.expenseDetail = expenseDetail;
    }

    public String getDiseaseName() {
        return diseaseName;
    }

    public void setDiseaseName(String diseaseName) {
        this.diseaseName = diseaseName;
    }

    public String getMemberRelationShip() {
        return memberRelationShip;
    }

    public void setMemberRelationShip(String memberRelationShip) {
        this.memberRelationShip = memberRelationShip;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getBaseURL() {
        return baseURL;
    }

    public void setBaseURL(String baseURL) {
        this.baseURL = baseURL;
    }

    public String getClaimDraftID() {
        return claimDraftID;
    }

    public void setClaimDraftID(String claimDraftID) {
        this.claimDraftID = claimDraftID;
    }


    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getMainClaimNumber() {
        return mainClaimNumber;
    }

    public void setMainClaimNumber(String mainClaimNumber) {
        this.mainClaimNumber = mainClaimNumber;
    }


    /**
     * Builds the request form map, whose keys differ from the JSON names: age is sent as
     * memberDOB, providerId as hospitalID and diseaseName as hospitalCause. Values may be null,
     * except totalClaimedAmount, which getClaimAmount defaults to "0", and checkedState, which
     * getChacked turns into "" when there are no entries.
     */
    public HashMap<String, String> getHashMap() {
        HashMap<String, String> datahash = new HashMap<>();
        datahash.put("type", getClaimType());
        datahash.put("policyNumber", getPolicyNumber());
        datahash.put("mobileNumber", getMobileNumber());
        datahash.put("memberDOB", getAge());
        datahash.put("address", getMemberAddress());
        datahash.put("email", getEmail());
        datahash.put("relation", getMemberRelationShip());
        datahash.put("gender", gender);
        // The member name goes through getMemberName and so Utility.titleCase, while gender and
        // the hospital and date entries below are put from the raw fields.
        datahash.put("member", getMemberName());
        datahash.put("memberID", getMembershipId());
        datahash.put("claimNumber", getClaimNumber());
        // mainClaimNumber and claimDraftID are added only when non-empty, so these keys are absent
        // rather than null or blank.
        if (!TextUtils.isEmpty(getMainClaimNumber()))
            datahash.put("mainClaimNumber", getMainClaimNumber());


        datahash.put("hospitalName", hospitalName);
        datahash.put("hospitalID", getProviderId());
        datahash.put("hospitalAddress", hospitalAddress);
        datahash.put("dateOfAdmission", dateOfAdmission);
        datahash.put("dateOfDischarge", dateOfDischarge);
        if (!TextUtils.isEmpty(getClaimDraftID())) {
            datahash.put("claimDraftID", getClaimDraftID());
        }
        datahash.put("treatmentExpense", getExpenseDetail());
        datahash.put("hospitalCause", getDiseaseName());
        datahash.put("totalClaimedAmount", getClaimAmount());
        datahash.put("checkedState", getChacked());
        // Calls getChacked a second time only to log the same JSON that was put under
        // checkedState.
        Log.d("http checkedState", getChacked() );
        return datahash;
    }


    /**
     * Each document list below feeds one upload section in getFiles under the JSON name shown, and
     * each BaseFile's key is joined to baseURL there.
     */
    @Expose

    @SerializedName("Discharge_Summary")
    private ArrayList<BaseFile> Discharge_Summary;
    public ArrayList<BaseFile> getDischarge_Summary() {
        return Discharge_Summary;
    }
    public void setDischarge_Summary(ArrayList<BaseFile> discharge_Summary) {
        Discharge_Summary = discharge_Summary;
    }




    @Expose
    @SerializedName("All_Bills_AND_Payments_Details")
    private ArrayList<BaseFile> All_Bills_AND_Payments_Details;
    public ArrayList<BaseFile> getAll_Bills_AND_Payments_Details() {
        return All_Bills_AND_Payments_Details;
    }
    public void setAll_Bills_AND_Payments_Details(ArrayList<BaseFile> all_Bills_AND_Payments_Details) {
        All_Bills_AND_Payments_Details = all_Bills_AND_Payments_Details;
    }

    @Expose
    @SerializedName("Copy_of_Cancelled_Cheque")
    private ArrayList<BaseFile> Copy_of_Cancelled_Cheque;
    public ArrayList<BaseFile> getCopy_of_Cancelled_Cheque() {
        return Copy_of_Cancelled_Cheque;
    }
    public void setCopy_of_Cancelled_Cheque(ArrayList<BaseFile> copy_of_Cancelled_Cheque) {
        Copy_of_Cancelled_Cheque = copy_of_Cancelled_Cheque;
    }
    @Expose
    @SerializedName("KYC_Documents")
    private ArrayList<BaseFile> KYC_Documents;
    public ArrayList<BaseFile> getKYC_Documents() {
        return KYC_Documents;
    }
    public void setKYC_Documents(ArrayList<BaseFile> KYC_Documents) {
        this.KYC_Documents = KYC_Documents;
    }

    @Expose
    @SerializedName("Other_Documents")
    private ArrayList<BaseFile> Other_Documents;
    public ArrayList<BaseFile> getOther_Documents() {
        return Other_Documents;
    }
    public void setOther_Documents(ArrayList<BaseFile> other_Documents) {
        Other_Documents = other_Documents;
    }
    public ClaimDraft() {
    }
    /**
     * Read by isRaised; when the key is absent from the JSON it stays false, the primitive
     * default.
     */
    @Expose
    @SerializedName("rasieAsAClaim")
    private boolean rasieAsAClaim;

    /**
     * Parses a "yyyy-MM-dd'T'HH:mm:ss" string as a time in oldTz and prints the same instant in
     * newTz with a numeric offset appended. For example, 10:00:00 in UTC moved to a +05:30 zone
     * gives 15:30:00+0530. Any null argument returns null, and unparsable text throws
     * ParseException. Zone IDs that TimeZone does not recognise fall back to GMT.
     */
    public static String convertTzToTz(final String oldTzStr, String oldTz, String newTz ) throws Exception
    {
        if ((oldTzStr == null) || (oldTz == null) || (newTz == null)) return null;

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");

        format.setTimeZone(TimeZone.getTimeZone(oldTz));
        Date date = format.parse(oldTzStr);

        format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");

        format.setTimeZone(TimeZone.getTimeZone(newTz));
        return format.format(date);
    }
}
