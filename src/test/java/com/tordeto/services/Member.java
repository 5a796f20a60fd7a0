package com.tordeto.services;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tordeto.constants.Constants;
import com.tordeto.database.UserPref;
import com.tordeto.network.NetworkHit;
import com.tordeto.network.model.NetworkResponse;
import com.tordeto.network.model.policy_detail.PolicyDetail;

import org.robolectric.RuntimeEnvironment;

import java.util.UUID;

import stubs.backend.BackendStub;

/**
 * The signed-in member of the services and health tests. The login itself is the onboarding tests'
 * job; these screens come after it, so this sets the UserPref values that LoginFragment's
 * onMpinServiceResult stores from user/appLogin for the seed member (onboarding.json: 9876500011,
 * policy 30011223344, member MBR70011, and its condition handler as the stand-in has it), with the session token
 * kept in the stand-in as its login keeps it (onb_sessions) and the key its OTP verification hands
 * out (onb_users.appId, UserPref encryptionKey).
 */
public final class Member {

    public static final String MOBILE = "9876500011";
    public static final String POLICY = "30011223344";
    public static final String MEMBER_ID = "MBR70011";
    public static final String TOKEN = "onb-services-test";
    /** The AES key the server hands out at OTP verification (appId), which the app keeps as its encryption key. */
    public static final String APP_ID = "services-test-app-id";

    private Member() {
    }

    public static void signIn(BackendStub backend) {
        backend.put("onb_sessions." + TOKEN, MOBILE);
        backend.put("onb_users." + MOBILE + ".appId", APP_ID);
        JsonObject handlers = backend.state.getAsJsonObject("onb_conditionHandlers");
        JsonObject h = handlers.has(POLICY) ? handlers.getAsJsonObject(POLICY) : handlers.getAsJsonObject("default");
        Context ctx = RuntimeEnvironment.getApplication();
        UserPref p = UserPref.getInstance(ctx);
        p.setMobileNumber(MOBILE);
        p.setGuestUser(false);
        p.setLoginCompleted(true);
        p.setLogout(false);
        p.setGuestProspectUser(false);
        p.setToken(TOKEN);
        p.setEncryptionKey(APP_ID);
        p.setLob(h.get("lob").getAsString());
        p.setAHCAllowed(h.get("ahc").getAsString());
        p.setProductName(h.get("product_name").getAsString());
        p.setProductId(h.get("app_product_id").getAsInt());
        p.setSurpriseBenefitAvailable(h.get("surprise_benefit").getAsString());
        p.setAmbulanceServiceAvailable(h.get("is_ambulance_available").getAsString());
        p.setServiceRequestAvailable(h.get("is_sr_available").getAsString());
        p.setPhysioAvailable(h.get("is_physio").getAsString());
        p.setCdmAvailable(h.get("is_cdm_available").getAsString());
        p.setSRCretaed(h.get("sr_create").getAsString());
        p.setTeleConsultationAvailable(h.get("is_tele_consultation").getAsString());
        p.setPathologyEnabled(h.get("LabTestAllowed").getAsString());
        p.setUserName("Asha Verma");
        p.setEmailId("asha.verma@mail.example");
        p.saveDOB("14 Jul, 1986");
        p.setPolicyNumber(POLICY);
        p.setContractNumber(POLICY);
        p.setPolicyMobileNumber(MOBILE);
        p.setPlanType("Health Shield Gold");
        p.setPolicyName("Health Shield Family");
        p.setVariant("Gold");
        p.setMemberId(MEMBER_ID);
        p.setExpiryDate("2026-03-31");
        p.setMasterId("MST50011");
        p.setGender("Female");
    }

    /** The member's policy detail from the app's own policy call, as the dashboard passes it on ("policy_detail"). */
    public static String policyDetail() {
        NetworkResponse<PolicyDetail> r = NetworkHit.getInstance(RuntimeEnvironment.getApplication())
                .getMaxBupaService().getPolicyDetail(POLICY, false).blockingFirst();
        return new Gson().toJson(r.getData());
    }

    /**
     * The intent the dashboard builds for the condition-management programmes
     * (HomeFragment.moveToConditionCareProgram): the member chosen on the dashboard (the first of
     * the policy's members, the member herself), a new transaction id, the programme type and the
     * policy detail.
     */
    public static Intent programmesIntent(Class<? extends Activity> screen) {
        NetworkResponse<PolicyDetail> r = NetworkHit.getInstance(RuntimeEnvironment.getApplication())
                .getMaxBupaService().getPolicyDetail(POLICY, false).blockingFirst();
        Gson gson = new Gson();
        return new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("selected_member", gson.toJson(r.getData().getMEMBERS().getMember().get(0)))
                .putExtra(Constants.Companion.getTRANSACTION_ID(), UUID.randomUUID().toString())
                .putExtra("type", "active")
                .putExtra("policy_detail", gson.toJson(r.getData()))
                .putExtra("IS_FROM_BANNER", false);
    }

    /** The intent the dashboard builds for a service screen: its policy detail and members, not from a banner. */
    public static Intent dashboardIntent(Class<? extends Activity> screen) {
        NetworkResponse<PolicyDetail> r = NetworkHit.getInstance(RuntimeEnvironment.getApplication())
                .getMaxBupaService().getPolicyDetail(POLICY, false).blockingFirst();
        Gson gson = new Gson();
        return new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("member_detail", gson.toJson(r.getData().getMEMBERS()))
                .putExtra("policy_detail", gson.toJson(r.getData()))
                .putExtra("IS_FROM_BANNER", false);
    }
}
