package com.tordeto.database;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.raltenex.RalteNexManager;
import com.tordeto.network.model.AhcDiagnosticData;
import com.tordeto.network.model.PolicyDetailSwitch;
import com.tordeto.network.model.PolicyForSwitchNew;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The app's session, policy, feature-flag and server-URL preferences, kept in the "UserPref"
 * SharedPreferences file.
 * <p>
 * Callers reach the same value under more than one name (for example hospitalLocatar when it is
 * written and hospitalLocator when it is read, or isLoginCompleted, loginCompleted and
 * isLoginComplete); every such name maps to one key. The feature flags arrive as "Y"/"N"/"NA"
 * strings and are stored as given.
 */
public class UserPref {

    private static UserPref mInstance;
    private final Context appContext;
    private final SharedPreferences preferences;
    private final Gson gson = new Gson();

    private interface PrefValue {
        // session and user
        String mobileNumber = "mobileNumber";
        String mobileExistingUser = "mobileExistingUser";
        String userName = "userName";
        String emailId = "emailId";
        String updatedEmailFromPolicy = "updatedEmailFromPolicy";
        String gender = "gender";
        String dob = "dob";
        String token = "token";
        String gcmToken = "gcmToken";
        String encryptionKey = "encryptionKey";
        String guestProspectEncryptionKey = "guestProspectEncryptionKey";
        String securityNumber = "securityNumber";
        String mpin = "mpin";
        String encryptedMpin = "encryptedMpin";
        String touchId = "touchId";
        String askForMPin = "askForMPin";
        String loginCompleted = "loginCompleted";
        String logout = "logout";
        String guestUser = "guestUser";
        String guestProspectUser = "guestProspectUser";
        String exploreOfferUser = "exploreOfferUser";
        String leadCreated = "leadCreated";
        String leadReferenceId = "leadReferenceId";
        String simOrder = "simOrder";
        String dobAttempts = "dobAttempts";
        String mPinAttempts = "mPinAttempts";
        String unReadCount = "unReadCount";
        String lastUpdated = "lastUpdated";
        String appDateUpdate = "appDateUpdate";
        String serverTime = "serverTime";
        String stepsTimeStamp = "stepsTimeStamp";
        // policy
        String policyNumber = "policyNumber";
        String registeredPolicyNumber = "registeredPolicyNumber";
        String policyName = "policyName";
        String policyMobileNumber = "policyMobileNumber";
        String policyList = "policyList";
        String memberId = "memberId";
        String masterId = "masterId";
        String contractNumber = "contractNumber";
        String coverageType = "coverageType";
        String expiryDate = "expiryDate";
        String group = "group";
        String planType = "planType";
        String lob = "lob";
        String variant = "variant";
        String versionNumber = "versionNumber";
        String productId = "productId";
        String productName = "productName";
        String floater = "floater";
        String personalAccident = "personalAccident";
        String rulesEncryptedValue = "rulesEncryptedValue";
        String diseaseAtoZ = "diseaseAtoZ";
        String healthCheckUpMessage = "healthCheckUpMessage";
        String submitClaimMessage = "submitClaimMessage";
        String headingWellConsult = "headingWellConsult";
        String contentWellConsult = "contentWellConsult";
        String opdMessage = "opdMessage";
        String redirectionImageUrl = "redirectionImageUrl";
        String diagnosticsData = "diagnosticsData";
        String diagnosticsLimit = "diagnosticsLimit";
        String srSelected = "srSelected";
        String googleFitConnected = "googleFitConnected";
        String ralteNexData = "ralteNexData";
        // feature flags ("Y"/"N"/"NA")
        String ahcAllowed = "ahcAllowed";
        String ralteNexAllowed = "ralteNexAllowed";
        String secondMedicalOpinionAllowed = "secondMedicalOpinionAllowed";
        String wellnessAvailable = "wellnessAvailable";
        String serviceRequestAvailable = "serviceRequestAvailable";
        String pharmacyAvailable = "pharmacyAvailable";
        String policyDocumentAvailable = "policyDocumentAvailable";
        String walletAvailable = "walletAvailable";
        String healthMembership = "healthMembership";
        String borderLess = "borderLess";
        String gateKeeper = "gateKeeper";
        String redirectionProductAvailable = "redirectionProductAvailable";
        String ambulanceServiceAvailable = "ambulanceServiceAvailable";
        String teleConsultationAvailable = "teleConsultationAvailable";
        String physioAvailable = "physioAvailable";
        String pathologyEnabled = "pathologyEnabled";
        String srCreated = "srCreated";
        String cdmAvailable = "cdmAvailable";
        String surpriseBenefitAvailable = "surpriseBenefitAvailable";
        String animationShow = "animationShow";
        // application data (server URLs and switches)
        String policyLoginAllowed = "policyLoginAllowed";
        String corporateEmailLoginAllowed = "corporateEmailLoginAllowed";
        String bmiUrl = "bmiUrl";
        String stressIndexUrl = "stressIndexUrl";
        String privacyPolicy = "privacyPolicy";
        String walletRedirectionUrl = "walletRedirectionUrl";
        String marketingUrl = "marketingUrl";
        String playstoreUrl = "playstoreUrl";
        String customerSupportNumber = "customerSupportNumber";
        String termAndCondition = "termAndCondition";
        String aboutUs = "aboutUs";
        String hospitalLocator = "hospitalLocator";
        String instaAssist = "instaAssist";
        String hassleFreeClaimUrl = "hassleFreeClaimUrl";
        String guestWhatsappContact = "guestWhatsappContact";
        String guestWhatsappContactDisplay = "guestWhatsappContactDisplay";
        String guestContact = "guestContact";
        String guestContactDisplay = "guestContactDisplay";
        String guestAboutUs = "guestAboutUs";
        String guestDiseaseUrl = "guestDiseaseUrl";
    }

    /**
     * Kotlin callers written as UserPref.Companion.getInstance(context) reach the same instance.
     */
    public static final class Companion {
        private Companion() {
        }

        public static UserPref getInstance(Context context) {
            return UserPref.getInstance(context);
        }
    }

    private UserPref(Context context) {
        appContext = context;
        preferences = context.getSharedPreferences("UserPref", Context.MODE_PRIVATE);
    }

    /**
     * One instance per application context; a null context returns the current instance.
     */
    public static synchronized UserPref getInstance(Context context) {
        if (context != null) {
            Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            if (mInstance == null || mInstance.appContext != app) {
                mInstance = new UserPref(app);
            }
        }
        return mInstance;
    }

    /**
     * Signs the step SDK out of Google Fit when it was connected (the sign-out needs an
     * Activity), then removes every stored value.
     */
    public void clearDataBase(Context context) {
        if (context instanceof Activity && isGoogleFitConnected()) {
            new RalteNexManager((Activity) context, new UserPrefSignOutListener()).disconnect();
        }
        preferences.edit().clear().commit();
    }

    // ---- session and user -------------------------------------------------------------------

    public String getMobileNumber() {
        return getString(PrefValue.mobileNumber);
    }

    public void setMobileNumber(String mobileNumber) {
        setString(PrefValue.mobileNumber, mobileNumber);
    }

    public String getMobileExistingUser() {
        return getString(PrefValue.mobileExistingUser);
    }

    public void setMobileExistingUser(String mobileExistingUser) {
        setString(PrefValue.mobileExistingUser, mobileExistingUser);
    }

    public String getUserName() {
        return getString(PrefValue.userName);
    }

    public void setUserName(String userName) {
        setString(PrefValue.userName, userName);
    }

    public String getEmailId() {
        return getString(PrefValue.emailId);
    }

    public void setEmailId(String emailId) {
        setString(PrefValue.emailId, emailId);
    }

    public String getUpdatedEmailFromPolicy() {
        return getString(PrefValue.updatedEmailFromPolicy);
    }

    public void setUpdatedEmailFromPolicy(String updatedEmailFromPolicy) {
        setString(PrefValue.updatedEmailFromPolicy, updatedEmailFromPolicy);
    }

    public String getGender() {
        return getString(PrefValue.gender);
    }

    public void setGender(String gender) {
        setString(PrefValue.gender, gender);
    }

    public String getDOB() {
        return getString(PrefValue.dob);
    }

    public void saveDOB(String dob) {
        setString(PrefValue.dob, dob);
    }

    public String getToken() {
        return getString(PrefValue.token);
    }

    public void setToken(String token) {
        setString(PrefValue.token, token);
    }

    public String getGcmToken() {
        return getString(PrefValue.gcmToken);
    }

    public void setGcmToken(String gcmToken) {
        setString(PrefValue.gcmToken, gcmToken);
    }

    public String getEncryptionKey() {
        return getString(PrefValue.encryptionKey);
    }

    public void setEncryptionKey(String encryptionKey) {
        setString(PrefValue.encryptionKey, encryptionKey);
    }

    public String getGuestProspectEncryptionKey() {
        return getString(PrefValue.guestProspectEncryptionKey);
    }

    public void setGuestProspectEncryptionKey(String guestProspectEncryptionKey) {
        setString(PrefValue.guestProspectEncryptionKey, guestProspectEncryptionKey);
    }

    public int getSecurityNumber() {
        return preferences.getInt(PrefValue.securityNumber, 0);
    }

    public void setSecurityNumber(int securityNumber) {
        preferences.edit().putInt(PrefValue.securityNumber, securityNumber).commit();
    }

    public String getMpin() {
        return getString(PrefValue.mpin);
    }

    public String getMPin() {
        return getMpin();
    }

    public void setMpin(String mpin) {
        setString(PrefValue.mpin, mpin);
    }

    public String getEncryptedMpin() {
        return getString(PrefValue.encryptedMpin);
    }

    public void setEncryptedMpin(String encryptedMpin) {
        setString(PrefValue.encryptedMpin, encryptedMpin);
    }

    public boolean getTouchId() {
        return preferences.getBoolean(PrefValue.touchId, false);
    }

    public void setTouchIdEnable(boolean enable) {
        setBoolean(PrefValue.touchId, enable);
    }

    public boolean isAskForMPin() {
        return preferences.getBoolean(PrefValue.askForMPin, false);
    }

    public boolean getAskForMPin() {
        return isAskForMPin();
    }

    public void setAskForMPin(boolean askForMPin) {
        setBoolean(PrefValue.askForMPin, askForMPin);
    }

    public boolean isLoginComplete() {
        return preferences.getBoolean(PrefValue.loginCompleted, false);
    }

    public boolean isLoginCompleted() {
        return isLoginComplete();
    }

    public boolean getLoginCompleted() {
        return isLoginComplete();
    }

    public void setLoginCompleted(boolean loginCompleted) {
        setBoolean(PrefValue.loginCompleted, loginCompleted);
    }

    public boolean isLogout() {
        return preferences.getBoolean(PrefValue.logout, false);
    }

    public boolean getLogout() {
        return isLogout();
    }

    public void setLogout(boolean logout) {
        setBoolean(PrefValue.logout, logout);
    }

    public boolean isGuestUser() {
        return preferences.getBoolean(PrefValue.guestUser, false);
    }

    public boolean getGuestUser() {
        return isGuestUser();
    }

    public void setGuestUser(boolean guestUser) {
        setBoolean(PrefValue.guestUser, guestUser);
    }

    public boolean isGuestProspectUser() {
        return preferences.getBoolean(PrefValue.guestProspectUser, false);
    }

    public boolean getGuestProspectUser() {
        return isGuestProspectUser();
    }

    public void setGuestProspectUser(boolean guestProspectUser) {
        setBoolean(PrefValue.guestProspectUser, guestProspectUser);
    }

    public boolean isExploreOfferUser() {
        return preferences.getBoolean(PrefValue.exploreOfferUser, false);
    }

    public boolean getExploreOfferUser() {
        return isExploreOfferUser();
    }

    public void setExploreOfferUser(boolean exploreOfferUser) {
        setBoolean(PrefValue.exploreOfferUser, exploreOfferUser);
    }

    public boolean isLeadCreated() {
        return preferences.getBoolean(PrefValue.leadCreated, false);
    }

    public boolean getLeadCreatedStatus() {
        return isLeadCreated();
    }

    public void setLeadCreatedStatus(boolean leadCreated) {
        setBoolean(PrefValue.leadCreated, leadCreated);
    }

    public String getLeadReferenceId() {
        return getString(PrefValue.leadReferenceId);
    }

    public void setLeadReferenceId(String leadReferenceId) {
        setString(PrefValue.leadReferenceId, leadReferenceId);
    }

    public int getSimOrder() {
        return preferences.getInt(PrefValue.simOrder, 0);
    }

    public void setSimOrder(int simOrder) {
        preferences.edit().putInt(PrefValue.simOrder, simOrder).commit();
    }

    /**
     * Date-of-birth attempts left; the server's "DOB" attempt count, 3 until it sends one.
     */
    public int getDobAttempts() {
        return preferences.getInt(PrefValue.dobAttempts, 3);
    }

    public void setDobAttempts(int dobAttempts) {
        preferences.edit().putInt(PrefValue.dobAttempts, dobAttempts).commit();
    }

    /**
     * MPIN login attempts left; the server's "mPin" attempt count, 3 until it sends one.
     */
    public int getMPinAttempts() {
        return preferences.getInt(PrefValue.mPinAttempts, 3);
    }

    public void setMPinAttempts(int mPinAttempts) {
        preferences.edit().putInt(PrefValue.mPinAttempts, mPinAttempts).commit();
    }

    public int getLoginAttempts() {
        return getMPinAttempts();
    }

    public int getUnReadCount() {
        return preferences.getInt(PrefValue.unReadCount, 0);
    }

    public void setUnReadCount(int unReadCount) {
        preferences.edit().putInt(PrefValue.unReadCount, unReadCount).commit();
    }

    public String getLastUpdated() {
        return getString(PrefValue.lastUpdated);
    }

    public void setLastUpdated(String lastUpdated) {
        setString(PrefValue.lastUpdated, lastUpdated);
    }

    /**
     * The date the application data was last stored.
     */
    public String getAppDateUpdate() {
        return getString(PrefValue.appDateUpdate);
    }

    public String getAppDateUpdateDate() {
        return getAppDateUpdate();
    }

    public void setAppDateUpdateDate(String date) {
        setString(PrefValue.appDateUpdate, date);
    }

    public String getServerTime() {
        return getString(PrefValue.serverTime);
    }

    public void saveServerTime(String serverTime) {
        setString(PrefValue.serverTime, serverTime);
    }

    public void saveCurrentTimeStampForSteps(long timeStamp) {
        preferences.edit().putLong(PrefValue.stepsTimeStamp, timeStamp).commit();
    }

    // ---- policy ------------------------------------------------------------------------------

    public String getPolicyNumber() {
        return getString(PrefValue.policyNumber);
    }

    public void setPolicyNumber(String policyNumber) {
        setString(PrefValue.policyNumber, policyNumber);
    }

    /**
     * The policy the user registered with.
     */
    public String getRegistedPolicyNumber() {
        return getString(PrefValue.registeredPolicyNumber);
    }

    public void setRegistedPolicy(String policyNumber) {
        setString(PrefValue.registeredPolicyNumber, policyNumber);
    }

    public String getPolicyName() {
        return getString(PrefValue.policyName);
    }

    public void setPolicyName(String policyName) {
        setString(PrefValue.policyName, policyName);
    }

    public String getPolicyMobileNumber() {
        return getString(PrefValue.policyMobileNumber);
    }

    public void setPolicyMobileNumber(String policyMobileNumber) {
        setString(PrefValue.policyMobileNumber, policyMobileNumber);
    }

    /**
     * The policies the user can switch between, as last stored; empty when none were stored.
     */
    public List<PolicyForSwitchNew> getPolicyList() {
        PolicyDetailSwitch stored = gson.fromJson(preferences.getString(PrefValue.policyList, null), PolicyDetailSwitch.class);
        if (stored == null || stored.getPolicyDetailsArray() == null) {
            return new ArrayList<>();
        }
        return new ArrayList<>(Arrays.asList(stored.getPolicyDetailsArray()));
    }

    public void setPolicyList(PolicyDetailSwitch policyList) {
        setString(PrefValue.policyList, policyList == null ? null : gson.toJson(policyList));
    }

    public String getMemberId() {
        return getString(PrefValue.memberId);
    }

    public void setMemberId(String memberId) {
        setString(PrefValue.memberId, memberId);
    }

    public String getMasterId() {
        return getString(PrefValue.masterId);
    }

    public String getmasterId() {
        return getMasterId();
    }

    public void setMasterId(String masterId) {
        setString(PrefValue.masterId, masterId);
    }

    public String getContractNumber() {
        return getString(PrefValue.contractNumber);
    }

    public void setContractNumber(String contractNumber) {
        setString(PrefValue.contractNumber, contractNumber);
    }

    public String getCoverageType() {
        return getString(PrefValue.coverageType);
    }

    public void setCoverageType(String coverageType) {
        setString(PrefValue.coverageType, coverageType);
    }

    public String getExpiryDate() {
        return getString(PrefValue.expiryDate);
    }

    public void setExpiryDate(String expiryDate) {
        setString(PrefValue.expiryDate, expiryDate);
    }

    public String getGroup() {
        return getString(PrefValue.group);
    }

    public void setGroup(String group) {
        setString(PrefValue.group, group);
    }

    public String getPlanType() {
        return getString(PrefValue.planType);
    }

    public void setPlanType(String planType) {
        setString(PrefValue.planType, planType);
    }

    public String getLob() {
        return getString(PrefValue.lob);
    }

    public void setLob(String lob) {
        setString(PrefValue.lob, lob);
    }

    public String getVariant() {
        return getString(PrefValue.variant);
    }

    public void setVariant(String variant) {
        setString(PrefValue.variant, variant);
    }

    public String getVersionNumber() {
        return getString(PrefValue.versionNumber);
    }

    public void setVersionNumber(String versionNumber) {
        setString(PrefValue.versionNumber, versionNumber);
    }

    public int getProductId() {
        return preferences.getInt(PrefValue.productId, 0);
    }

    public void setProductId(int productId) {
        preferences.edit().putInt(PrefValue.productId, productId).commit();
    }

    public String getProductName() {
        return getString(PrefValue.productName);
    }

    public void setProductName(String productName) {
        setString(PrefValue.productName, productName);
    }

    public boolean isFloater() {
        return preferences.getBoolean(PrefValue.floater, false);
    }

    public void setFloater(boolean floater) {
        setBoolean(PrefValue.floater, floater);
    }

    /**
     * True when the current policy is a personal-accident policy.
     */
    public boolean isPA() {
        return preferences.getBoolean(PrefValue.personalAccident, false);
    }

    public void setPA(boolean personalAccident) {
        setBoolean(PrefValue.personalAccident, personalAccident);
    }

    public String getRulesEncryptedValue() {
        return getString(PrefValue.rulesEncryptedValue);
    }

    public void setRulesEncryptedValue(String rulesEncryptedValue) {
        setString(PrefValue.rulesEncryptedValue, rulesEncryptedValue);
    }

    public String getDiseaseAtoZ() {
        return getString(PrefValue.diseaseAtoZ);
    }

    public void setDiseaseAtoZ(String diseaseAtoZ) {
        setString(PrefValue.diseaseAtoZ, diseaseAtoZ);
    }

    public String getHealthCheckUpMessage() {
        return getString(PrefValue.healthCheckUpMessage);
    }

    public void setHealthCheckUpMessage(String healthCheckUpMessage) {
        setString(PrefValue.healthCheckUpMessage, healthCheckUpMessage);
    }

    public String getSubmitClaimMessage() {
        return getString(PrefValue.submitClaimMessage);
    }

    public void setSubmitClaimMessage(String submitClaimMessage) {
        setString(PrefValue.submitClaimMessage, submitClaimMessage);
    }

    public String getHeadingWellConsult() {
        return getString(PrefValue.headingWellConsult);
    }

    public void setHeadingWellConsult(String headingWellConsult) {
        setString(PrefValue.headingWellConsult, headingWellConsult);
    }

    public String getContentWellConsult() {
        return getString(PrefValue.contentWellConsult);
    }

    public void setContentWellConsult(String contentWellConsult) {
        setString(PrefValue.contentWellConsult, contentWellConsult);
    }

    public String getOpdMessage() {
        return getString(PrefValue.opdMessage);
    }

    public void setOpdMessage(String opdMessage) {
        setString(PrefValue.opdMessage, opdMessage);
    }

    public String getRedirectionImageUrl() {
        return getString(PrefValue.redirectionImageUrl);
    }

    public void setRedirectionImageUrl(String redirectionImageUrl) {
        setString(PrefValue.redirectionImageUrl, redirectionImageUrl);
    }

    /**
     * Stores the member's health-check-up eligibility; null removes it.
     */
    public void setDiagnosticsData(AhcDiagnosticData diagnosticsData) {
        setString(PrefValue.diagnosticsData, diagnosticsData == null ? null : gson.toJson(diagnosticsData));
    }

    public void setDiagnosticsLimit(String diagnosticsLimit) {
        setString(PrefValue.diagnosticsLimit, diagnosticsLimit);
    }

    /**
     * "Y" when a service request was chosen on the diagnostics screen, "N" otherwise.
     */
    public void setSRSelected(String srSelected) {
        setString(PrefValue.srSelected, srSelected);
    }

    public boolean isGoogleFitConnected() {
        return preferences.getBoolean(PrefValue.googleFitConnected, false);
    }

    public void setGoogleFitConnected(boolean googleFitConnected) {
        setBoolean(PrefValue.googleFitConnected, googleFitConnected);
    }

    /**
     * Step-sync entries (RalteNexModel JSON) waiting to be handed to the step SDK; null when
     * there are none.
     */
    public ArrayList<String> getRalteNexData() {
        String stored = preferences.getString(PrefValue.ralteNexData, null);
        if (stored == null) {
            return null;
        }
        return gson.fromJson(stored, new TypeToken<ArrayList<String>>() {
        }.getType());
    }

    /**
     * Replaces the waiting step-sync entries; null removes them.
     */
    public void updateRalteNexBackupData(List<String> ralteNexData) {
        setString(PrefValue.ralteNexData, ralteNexData == null ? null : gson.toJson(ralteNexData));
    }

    // ---- feature flags ("Y"/"N"/"NA") --------------------------------------------------------

    public String getAHCAllowed() {
        return getString(PrefValue.ahcAllowed);
    }

    public String isAHCAllowed() {
        return getAHCAllowed();
    }

    public void setAHCAllowed(String ahcAllowed) {
        setString(PrefValue.ahcAllowed, ahcAllowed);
    }

    public String isRalteNexAllowed() {
        return getString(PrefValue.ralteNexAllowed);
    }

    /**
     * True when step sync is switched on ("Y") for the policy.
     */
    public boolean getRalteNexAllowed() {
        return "Y".equalsIgnoreCase(isRalteNexAllowed());
    }

    public void setRalteNexAllowed(String ralteNexAllowed) {
        setString(PrefValue.ralteNexAllowed, ralteNexAllowed);
    }

    public String getSecondMedicalOpinionAllowed() {
        return getString(PrefValue.secondMedicalOpinionAllowed);
    }

    public String isSecondMedicalOpinionAllowed() {
        return getSecondMedicalOpinionAllowed();
    }

    public void setSecondMedicalOpinionAllowed(String secondMedicalOpinionAllowed) {
        setString(PrefValue.secondMedicalOpinionAllowed, secondMedicalOpinionAllowed);
    }

    public String isWellnessAvailable() {
        return getString(PrefValue.wellnessAvailable);
    }

    public void setWellnessAvailable(String wellnessAvailable) {
        setString(PrefValue.wellnessAvailable, wellnessAvailable);
    }

    public String isServiceRequestAvailable() {
        return getString(PrefValue.serviceRequestAvailable);
    }

    public void setServiceRequestAvailable(String serviceRequestAvailable) {
        setString(PrefValue.serviceRequestAvailable, serviceRequestAvailable);
    }

    public String isPharmacyAvailable() {
        return getString(PrefValue.pharmacyAvailable);
    }

    public void setPharmacyAvailable(String pharmacyAvailable) {
        setString(PrefValue.pharmacyAvailable, pharmacyAvailable);
    }

    public void setIsPolicyDocumentAvailable(String policyDocumentAvailable) {
        setString(PrefValue.policyDocumentAvailable, policyDocumentAvailable);
    }

    public String getWalletAvailable() {
        return getString(PrefValue.walletAvailable);
    }

    public String isWalletAvailable() {
        return getWalletAvailable();
    }

    public void setWalletAvailable(String walletAvailable) {
        setString(PrefValue.walletAvailable, walletAvailable);
    }

    public String getHealthMembership() {
        return getString(PrefValue.healthMembership);
    }

    public void setHealthMembership(String healthMembership) {
        setString(PrefValue.healthMembership, healthMembership);
    }

    public String getBorderLess() {
        return getString(PrefValue.borderLess);
    }

    public void setBorderLess(String borderLess) {
        setString(PrefValue.borderLess, borderLess);
    }

    public String getGateKeeper() {
        return getString(PrefValue.gateKeeper);
    }

    public void setGateKeeper(String gateKeeper) {
        setString(PrefValue.gateKeeper, gateKeeper);
    }

    public String isRedirectionProductAvailable() {
        return getString(PrefValue.redirectionProductAvailable);
    }

    public void setRedirectionProductAvailable(String redirectionProductAvailable) {
        setString(PrefValue.redirectionProductAvailable, redirectionProductAvailable);
    }

    public String isAmbulanceServiceAvailable() {
        return getString(PrefValue.ambulanceServiceAvailable);
    }

    public void setAmbulanceServiceAvailable(String ambulanceServiceAvailable) {
        setString(PrefValue.ambulanceServiceAvailable, ambulanceServiceAvailable);
    }

    public String isTeleConsultationAvailable() {
        return getString(PrefValue.teleConsultationAvailable);
    }

    public void setTeleConsultationAvailable(String teleConsultationAvailable) {
        setString(PrefValue.teleConsultationAvailable, teleConsultationAvailable);
    }

    public String isPhysioAvailable() {
        return getString(PrefValue.physioAvailable);
    }

    public void setPhysioAvailable(String physioAvailable) {
        setString(PrefValue.physioAvailable, physioAvailable);
    }

    public String isPathologyEnabled() {
        return getString(PrefValue.pathologyEnabled);
    }

    /**
     * True when lab tests are allowed ("Y") for the policy.
     */
    public boolean getPathologyStatus() {
        return "Y".equalsIgnoreCase(isPathologyEnabled());
    }

    public void setPathologyEnabled(String pathologyEnabled) {
        setString(PrefValue.pathologyEnabled, pathologyEnabled);
    }

    public String isSRCretaed() {
        return getString(PrefValue.srCreated);
    }

    /**
     * True when the policy allows creating service requests ("Y").
     */
    public boolean getSRCreated() {
        return "Y".equalsIgnoreCase(isSRCretaed());
    }

    public void setSRCretaed(String srCreated) {
        setString(PrefValue.srCreated, srCreated);
    }

    public String isCdmAvailable() {
        return getString(PrefValue.cdmAvailable);
    }

    public String getCdmAvailable() {
        return isCdmAvailable();
    }

    public void setCdmAvailable(String cdmAvailable) {
        setString(PrefValue.cdmAvailable, cdmAvailable);
    }

    public String getSurpriseBenefitAvailable() {
        return getString(PrefValue.surpriseBenefitAvailable);
    }

    public String isSurpriseBenefitAvailable() {
        return getSurpriseBenefitAvailable();
    }

    public void setSurpriseBenefitAvailable(String surpriseBenefitAvailable) {
        setString(PrefValue.surpriseBenefitAvailable, surpriseBenefitAvailable);
    }

    public String getAnimationShow() {
        return getString(PrefValue.animationShow);
    }

    public void setAnimationShow(String animationShow) {
        setString(PrefValue.animationShow, animationShow);
    }

    // ---- application data --------------------------------------------------------------------

    public boolean getPolicyLoginAllowed() {
        return preferences.getBoolean(PrefValue.policyLoginAllowed, false);
    }

    public void setPolicyLoginAllowed(boolean policyLoginAllowed) {
        setBoolean(PrefValue.policyLoginAllowed, policyLoginAllowed);
    }

    public boolean getCorporateEmailLoginAllowed() {
        return preferences.getBoolean(PrefValue.corporateEmailLoginAllowed, false);
    }

    public void setCorporateEmailLoginAllowed(boolean corporateEmailLoginAllowed) {
        setBoolean(PrefValue.corporateEmailLoginAllowed, corporateEmailLoginAllowed);
    }

    public String getBmiUrl() {
        return getString(PrefValue.bmiUrl);
    }

    public void setBmiUrl(String bmiUrl) {
        setString(PrefValue.bmiUrl, bmiUrl);
    }

    public String getStressIndexUrl() {
        return getString(PrefValue.stressIndexUrl);
    }

    public void setStressIndexUrl(String stressIndexUrl) {
        setString(PrefValue.stressIndexUrl, stressIndexUrl);
    }

    public String getPrivacyPolicy() {
        return getString(PrefValue.privacyPolicy);
    }

    public void setPrivacyPolicy(String privacyPolicy) {
        setString(PrefValue.privacyPolicy, privacyPolicy);
    }

    public String getWalletRedirectionurl() {
        return getString(PrefValue.walletRedirectionUrl);
    }

    public void setWalletRedirectionurl(String walletRedirectionUrl) {
        setString(PrefValue.walletRedirectionUrl, walletRedirectionUrl);
    }

    public String getMarketingUrl() {
        return getString(PrefValue.marketingUrl);
    }

    public void setMarketingUrl(String marketingUrl) {
        setString(PrefValue.marketingUrl, marketingUrl);
    }

    public String getPlaystoreUrl() {
        return getString(PrefValue.playstoreUrl);
    }

    public void setPlaystoreUrl(String playstoreUrl) {
        setString(PrefValue.playstoreUrl, playstoreUrl);
    }

    public String getCustomerSupportNumber() {
        return getString(PrefValue.customerSupportNumber);
    }

    public void setCustomerSupportNumber(String customerSupportNumber) {
        setString(PrefValue.customerSupportNumber, customerSupportNumber);
    }

    public String getTermAndCondition() {
        return getString(PrefValue.termAndCondition);
    }

    public void setTermAndCondition(String termAndCondition) {
        setString(PrefValue.termAndCondition, termAndCondition);
    }

    public String getAboutUs() {
        return getString(PrefValue.aboutUs);
    }

    public void setAboutUs(String aboutUs) {
        setString(PrefValue.aboutUs, aboutUs);
    }

    public String getHospitalLocator() {
        return getString(PrefValue.hospitalLocator);
    }

    public String getHospitalLocatar() {
        return getHospitalLocator();
    }

    public void setHospitalLocatar(String hospitalLocator) {
        setString(PrefValue.hospitalLocator, hospitalLocator);
    }

    public String getInstaAssist() {
        return getString(PrefValue.instaAssist);
    }

    public void setInstaAssist(String instaAssist) {
        setString(PrefValue.instaAssist, instaAssist);
    }

    public String getHassleFreeClaimUrl() {
        return getString(PrefValue.hassleFreeClaimUrl);
    }

    public void setHassleFreeClaimUrl(String hassleFreeClaimUrl) {
        setString(PrefValue.hassleFreeClaimUrl, hassleFreeClaimUrl);
    }

    public String getGuestWhatsappContact() {
        return getString(PrefValue.guestWhatsappContact);
    }

    public void setGuestWhatsappContact(String guestWhatsappContact) {
        setString(PrefValue.guestWhatsappContact, guestWhatsappContact);
    }

    public String getGuestWhatsappContactDisplay() {
        return getString(PrefValue.guestWhatsappContactDisplay);
    }

    public void setGuestWhatsappContactDisplay(String guestWhatsappContactDisplay) {
        setString(PrefValue.guestWhatsappContactDisplay, guestWhatsappContactDisplay);
    }

    public String getGuestContact() {
        return getString(PrefValue.guestContact);
    }

    public void setGuestContact(String guestContact) {
        setString(PrefValue.guestContact, guestContact);
    }

    public String getGuestContactDisplay() {
        return getString(PrefValue.guestContactDisplay);
    }

    public void setGuestContactDisplay(String guestContactDisplay) {
        setString(PrefValue.guestContactDisplay, guestContactDisplay);
    }

    public String getGuestAboutUs() {
        return getString(PrefValue.guestAboutUs);
    }

    public void setGuestAboutUs(String guestAboutUs) {
        setString(PrefValue.guestAboutUs, guestAboutUs);
    }

    public String getGuestDiseaseUrl() {
        return getString(PrefValue.guestDiseaseUrl);
    }

    public void setGuestDiseaseUrl(String guestDiseaseUrl) {
        setString(PrefValue.guestDiseaseUrl, guestDiseaseUrl);
    }

    // ---- storage -----------------------------------------------------------------------------

    /**
     * Stored text, or "" when nothing is stored.
     */
    private String getString(String key) {
        return preferences.getString(key, "");
    }

    /**
     * A null value removes the key.
     */
    private void setString(String key, String value) {
        if (value == null) {
            preferences.edit().remove(key).commit();
        } else {
            preferences.edit().putString(key, value).commit();
        }
    }

    private void setBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).commit();
    }
}
