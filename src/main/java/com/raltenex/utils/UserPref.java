/*
 * Stores user settings and a list of policy and member entries in the private SharedPreferences
 * file "User", through one lazily created instance. Strings are written with synchronous commits
 * and booleans are stored as "true"/"false" strings. Getters fall back to defaults when a key is
 * absent. Policy and member entries are Gson JSON strings joined into one value. The add, check
 * and delete methods reread and split that value on each access, then rewrite it through
 * updateRalteNexData.
 */
package com.raltenex.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.raltenex.model.RalteNexModel;
import com.raltenex.model.UserDataModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * SharedPreference class
 */

public class UserPref {
    private static UserPref mInstance;
    private final SharedPreferences sf;
    private final SharedPreferences.Editor editor;

    /**
     * The policy number is stored under the key "contractNumbers"; together with memberId it
     * identifies the current entry that saveRalteNexData records.
     */
    public void setPolicyNumber(String policyNumber) {
        setValue(PrefValue.contractNumber, policyNumber);
    }

    public String getPolicyNumber() {
        return getValueString(PrefValue.contractNumber, "");
    }

    public void setSecretKey(String secretKey) {
        setValue(PrefValue.secretKey, secretKey);
    }

    public String getSecretKey() {
        return getValueString(PrefValue.secretKey, "");
    }

    public void setMobileNumber(String mobileNumber) {
        setValue(PrefValue.mobileNumber, mobileNumber);
    }
    public String getMobileNumber() {
        return getValueString(PrefValue.mobileNumber, "");
    }

    public void setToken(String token) {
        setValue(PrefValue.token, token);
    }
    public String getToken() {
        return getValueString(PrefValue.token, "");
    }
    public void setRalteNexAllowed(boolean isAllowed) {
        setValue(PrefValue.isRaltenexAllowed, isAllowed);
    }
    public void setGoogleFitConnected(boolean isGoogleFitConnected) {
        setValue(PrefValue.isGoogleFitConnected, isGoogleFitConnected);
    }

    public boolean isGoogleFitConnected() {
        return getValueBool(PrefValue.isGoogleFitConnected, false);
    }
    public boolean getIsRaltenexAllowed() {
        return getValueBool(PrefValue.isRaltenexAllowed, false);
    }

    public void setStepsToken(String stepsToken) {
        setValue(PrefValue.stepsToken, stepsToken);
    }
    public String getStepsToken() {
        return getValueString(PrefValue.stepsToken, "");
    }

    public void setGender(String gender) {
        setValue(PrefValue.gender, gender);
    }
    public String getGender() {
        return getValueString(PrefValue.gender, "Male");
    }

    public String getDOB() {
        return getValueString(PrefValue.dob, "");
    }

    public void setMemberId(String memberId) {
        setValue(PrefValue.memberId, memberId);
    }
    public String getMemberId() {
        return getValueString(PrefValue.memberId, "");
    }

    /**
     * Any list type is serialized, but getUserList reads the JSON back as a list of UserDataModel,
     * so only lists whose items match that shape round-trip.
     */
    public <T> void setUserList(List<T> tList) {
        set(new Gson().toJson(tList));
    }

    public void set(String userInfoJson) {
            editor.putString(PrefValue.userInfo, userInfoJson);
            editor.commit();
    }

    /**
     * Returns a new empty list when nothing is stored; otherwise returns the Gson result, whose
     * contents depend entirely on the stored JSON.
     */
    public List<UserDataModel> getUserList() {
        List<UserDataModel> userDataModels = new ArrayList<>();
        String value = sf.getString(PrefValue.userInfo, null);

        if (value != null) {
            return new Gson().fromJson(value, new TypeToken<List<UserDataModel>>() {
            }.getType());
        }
        return userDataModels;
    }

    /**
     * Adds an entry for the current policy number and member id when the stored list is missing or
     * empty, or when no stored entry matches both; a matching entry is left in place.
     */
    public void saveRalteNexData() {
        if (getRalteNexData() == null || getRalteNexData().isEmpty())
            addRalteNexData();
        else if (!checkIfPolicyExistInRalteNexData()) {
            addRalteNexData();
        }
    }

    private void addRalteNexData() {
            RalteNexModel ralteNexModel = new RalteNexModel();
            ralteNexModel.setMemberId(getMemberId());
            ralteNexModel.setPolicyNumber(getPolicyNumber());
            addRalteNexData(new Gson().toJson(ralteNexModel));
            Utility.log("qazxsw", "addRalteNexDataMain: " + new Gson().toJson(getRalteNexData()));
    }

    /**
     * Policy numbers must match exactly, while member ids match ignoring case. On the first match
     * the entry is re-serialized through Gson and the whole list is rewritten, which can normalize
     * its JSON, and true is returned.
     */
    private boolean checkIfPolicyExistInRalteNexData() {
        if (getRalteNexData() != null) {
            ArrayList<String> ralteNexModels = getRalteNexData();
            for (int i = 0; i < getRalteNexData().size(); i++) {
                String RalteNexModelJson = getRalteNexData().get(i);
                RalteNexModel ralteNexModel = new Gson().fromJson(RalteNexModelJson, RalteNexModel.class);
                if (ralteNexModel != null && ralteNexModel.getPolicyNumber() != null &&
                        ralteNexModel.getPolicyNumber().equals(getPolicyNumber()) && ralteNexModel.getMemberId() != null &&
                        ralteNexModel.getMemberId().equalsIgnoreCase(getMemberId())) {
                    ralteNexModels.set(i, new Gson().toJson(ralteNexModel));
                    updateRalteNexData(ralteNexModels);
                    return true;
                }
            }

        }
        return false;
    }

    /**
     * Removes only the first entry whose policy number and member id both match exactly, case
     * included; the break stops the loop right after removal, so shifted indexes are never read.
     */
    public void deleteIfPolicyExistInRalteNexData(String policyNumber, String member_id) {
        if (getRalteNexData() != null) {
            ArrayList<String> ralteNexModels = getRalteNexData();
            for (int i = 0; i < getRalteNexData().size(); i++) {
                String ralteNexModelJson = getRalteNexData().get(i);
                if (!ralteNexModelJson.isEmpty()) {
                    RalteNexModel ralteNexModel = new Gson().fromJson(ralteNexModelJson, RalteNexModel.class);
                    if (ralteNexModel.getPolicyNumber().equals(policyNumber) && ralteNexModel.getMemberId().equals(member_id)) {
                        ralteNexModels.remove(i);
                        // An emptied list is stored as null, which removes the key, so
                        // getRalteNexData then returns null.
                        if (ralteNexModels.size() > 0)
                            updateRalteNexData(ralteNexModels);
                        else updateRalteNexData(null);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Appends an entry for the given ids without checking for an existing match, so repeated calls
     * create duplicates.
     */
    public void saveBackupData(String policyNumber, String member_id) {
        RalteNexModel ralteNexModel = new RalteNexModel();
        ralteNexModel.setMemberId(member_id);
        ralteNexModel.setPolicyNumber(policyNumber);
        addRalteNexData(new Gson().toJson(ralteNexModel));

    }

    /**
     * Preference key names. Several stored strings differ from the constant names (contractNumber
     * is "contractNumbers", ralteNexData is "stepSyncdata"), and changing any string stops
     * existing data from being read.
     */
    interface PrefValue {

        String product_name = "product_name";
        String expiryDate = "expirydate";
        String userName = "name";
        String contractNumber = "contractNumbers";
        String lob = "lob";
        String secretKey = "secretKey";
        String mobileNumber = "mobileNumber";
        String token = "token";
        String isRaltenexAllowed = "isRaltenexAllowed";
        String isGoogleFitConnected = "isGoogleFitConnected";
        String stepsToken = "stepsToken";
        String gender = "gender";
        String dob = "dateOfBirth";
        String userInfo = "userInfo";
        String ralteNexData = "stepSyncdata";
        String memberId = "memberId";
    }


    private UserPref(Context context) {
        sf = context.getSharedPreferences("User", Context.MODE_PRIVATE);
        editor = sf.edit();
    }

    /**
     * Creates the instance on the first call only; contexts passed on later calls are ignored.
     */
    public static UserPref getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new UserPref(context);
        }
        return mInstance;
    }

    private void setValue(String key, boolean value) {
        editor.putString(key, String.valueOf(value));
        editor.commit();
    }

    /**
     * Booleans are stored as strings. A value equal to the default's text returns the default.
     * Anything else goes through Boolean.parseBoolean, which yields true only for "true" in any
     * case, so "yes" reads as false.
     */
    private boolean getValueBool(String key, boolean defaultValue) {
        String val = sf.getString(key, String.valueOf(defaultValue));
        if (val.equals(String.valueOf(defaultValue)))
            return defaultValue;
        else
            return parseBoolean(val);
    }

    /**
     * Uses commit, which writes synchronously, so the value is persisted once this returns.
     */
    private void setValue(String key, String value) {
        editor.putString(key, value);
        editor.commit();
    }

    private String getValueString(String key, String defaultValue) {
        return sf.getString(key, defaultValue);
    }

    private boolean parseBoolean(String t) {
        boolean val;
        try {
            val = Boolean.parseBoolean(t);
        } catch (Exception e) {
            val = false;
        }
        return val;
    }

    private int parseInt(String t) {
        int val;
        try {
            val = Integer.parseInt(t);
        } catch (Exception e) {
            e.printStackTrace();
            val = 0;
        }
        return val;
    }

    // Entries are stored as one string joined with ">>"
    public boolean addRalteNexData( String data) {
        // With nothing stored, the new entry becomes the whole value; otherwise it is appended, so
        // "A>>B" plus "C" gives "A>>B>>C". Entries must not contain ">>" themselves, or they split
        // into pieces when read.
        String previousData = getStringFromPreferences(null, PrefValue.ralteNexData);
        if (previousData != null) {
            data = previousData + ">>" + data;
        }
        return putStringInPreferences(data, PrefValue.ralteNexData);
    }

    public ArrayList<String> getRalteNexData() {
        return convertStringToArrayList(getStringFromPreferences(null, PrefValue.ralteNexData));
    }

    /**
     * Clears the key first, then writes the joined list only if it has items; a null or empty list
     * leaves the key removed.
     */
    public void updateRalteNexData(ArrayList<String> data) {
        putStringInPreferences(null, PrefValue.ralteNexData);
        if (data != null && !data.isEmpty()) {
            String joinedString = TextUtils.join(">>", data);
            putStringInPreferences(joinedString, PrefValue.ralteNexData);
        }
    }

    private boolean putStringInPreferences(String data, String type) {
        editor.putString(type, data);
        editor.commit();
        return true;
    }

    private String getStringFromPreferences(String _default, String type) {
        return sf.getString(type, _default);
    }

    /**
     * Splits on ">>" and drops empty pieces, so "A>>>>B" yields [A, B]. A missing or empty string
     * returns null rather than an empty list, which is why callers check for null.
     */
    private ArrayList<String> convertStringToArrayList(String data) {
        if (data != null && !data.isEmpty()) {
            ArrayList<String> list = new ArrayList<>();
            List<String> data_list = Arrays.asList(data.split(">>"));
            for (int i = 0; i < data_list.size(); i++) {
                if (!data_list.get(i).isEmpty()) {
                    list.add(data_list.get(i));
                }
            }
            return list;
        } else return null;

    }

    /**
     * Clears every key in the "User" file, including the stored entries; apply writes
     * asynchronously, unlike the commit used elsewhere.
     */
    public void clearDataBase() {
        editor.clear();
        editor.apply();
    }


}
