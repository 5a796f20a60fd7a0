package com.tordeto.diagnostics;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tordeto.database.UserPref;
import com.tordeto.network.NetworkHit;
import com.tordeto.network.model.policy_detail.PolicyDetail;
import com.tordeto.ui.activity.DiagnosticsActivity;
import com.tordeto.ui.activity.DocConsultActivity;

import org.robolectric.RuntimeEnvironment;

import stubs.backend.BackendStub;

/**
 * The signed-in member of the seed (mobile 9876500011, policy 30011223344). The onboarding tests
 * cover the login itself; the screens here come after it, so this sets the UserPref values that
 * LoginFragment.onMpinServiceResult stores from the stand-in's login answer (OnboardingRoutes.login:
 * a session token, the policy line of the primary policy and the policy's conditionHandler, read
 * from the stand-in's state), and keeps the session in the stand-in as the login would.
 */
public final class Member {

    public static final String MOBILE = "9876500011";
    public static final String POLICY = "30011223344";

    private Member() {
    }

    public static void signIn(BackendStub backend) {
        JsonObject state = backend.state;
        String token = "onb-test-" + System.nanoTime();
        backend.put("onb_sessions." + token, MOBILE);
        JsonObject handlers = state.getAsJsonObject("onb_conditionHandlers");
        JsonObject handler = handlers.has(POLICY) ? handlers.getAsJsonObject(POLICY) : handlers.getAsJsonObject("default");
        JsonObject policy = null;
        for (var e : state.getAsJsonArray("onb_policies")) {
            if (POLICY.equals(e.getAsJsonObject().get("PolicyNumber").getAsString())) policy = e.getAsJsonObject();
        }
        JsonObject self = policy.getAsJsonArray("PersonsAssured").get(0).getAsJsonObject();

        UserPref pref = UserPref.getInstance(context());
        pref.setMobileNumber(MOBILE);
        pref.setGuestUser(false);
        pref.setLoginCompleted(true);
        pref.setLogout(false);
        pref.setGuestProspectUser(false);
        pref.setToken(token);
        pref.setLob(handler.get("lob").getAsString());
        pref.setAHCAllowed(handler.get("ahc").getAsString());
        pref.setProductName(handler.get("product_name").getAsString());
        pref.setSurpriseBenefitAvailable(handler.get("surprise_benefit").getAsString());
        pref.setProductId(handler.get("app_product_id").getAsInt());
        pref.setServiceRequestAvailable(handler.get("is_sr_available").getAsString());
        pref.setTeleConsultationAvailable(handler.get("is_tele_consultation").getAsString());
        pref.setSRCretaed(handler.get("sr_create").getAsString());
        pref.setPathologyEnabled(handler.get("LabTestAllowed").getAsString());
        pref.setVersionNumber(handler.get("version_number").getAsString());
        pref.setUserName(self.get("Name").getAsString());
        pref.setEmailId(self.get("Email").getAsString());
        pref.setPolicyNumber(POLICY);
        pref.setContractNumber(policy.get("ContractNumber").getAsString());
        pref.setPolicyMobileNumber(self.get("MobileNumber").getAsString());
        pref.setPolicyName(policy.get("PolicyName").getAsString());
        pref.setVariant(policy.get("VARIANT").getAsString());
        pref.setMemberId(self.get("MemberID").getAsString());
        pref.setMasterId(policy.get("MasterID").getAsString());
        pref.setGender(self.get("Gender").getAsString());
    }

    /** Whose the requests are: the Authorization header the app sends with the session token. */
    public static String authorization() {
        return "Bearer " + UserPref.getInstance(context()).getToken();
    }

    /** The policy detail as HomeActivity holds it: the app's own request for it, as JSON. */
    public static String policyDetailJson() {
        PolicyDetail detail = NetworkHit.getInstance(context()).getMaxBupaService().getPolicyDetail(POLICY, false).blockingFirst().getData();
        return new Gson().toJson(detail);
    }

    /** The intent of the dashboard's health check-up tile (HomeFragment, tile 8). */
    public static Intent diagnostics() {
        Intent intent = new Intent(context(), DiagnosticsActivity.class);
        intent.putExtra("policy_detail", policyDetailJson());
        intent.putExtra("isFromBanner", false);
        return intent;
    }

    /** The intent of the dashboard's online consultation tile (HomeFragment.moveToOnlineConsultation). */
    public static Intent doctor() {
        Intent intent = new Intent(context(), DocConsultActivity.class);
        intent.putExtra("policy_detail", policyDetailJson());
        intent.putExtra("isFromBanner", false);
        return intent;
    }

    private static Context context() {
        return RuntimeEnvironment.getApplication();
    }
}
