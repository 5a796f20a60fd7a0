package com.tordeto.policy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.tordeto.Phone;
import com.tordeto.R;
import com.tordeto.databinding.FragmentEndorsementPolicyDetailBinding;
import com.tordeto.ui.activity.HomeActivity;
import com.tordeto.ui.activity.ProfileActivity;
import com.tordeto.ui.fragment.EndorsementPolicyDetailFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.BackendStub;

/** D3: changing the contact details of the policy (e-mail with an OTP, address) and its nominee. */
@RunWith(RobolectricTestRunner.class)
public class EndorsementTest {

    private static final String NEW_EMAIL = "asha.new@mail.example";

    private BackendStub backend;
    private HomeActivity home;

    @Before
    public void signIn() {
        backend = Phone.backend();
        home = Member.signIn();
    }

    @Test
    public void emailChangeWithTheRightOtpIsKept() {
        FragmentEndorsementPolicyDetailBinding e = openContactChange(0);
        sendOtp(e, NEW_EMAIL);
        e.otp.setText(backend.state.getAsJsonObject("pol_emailOtpsSent").get(NEW_EMAIL).getAsString());
        e.tvVerify.performClick();
        Phone.waitUntil(() -> "Verified".contentEquals(e.tvVerify.getText()));
        assertTrue(e.btnSave.isEnabled());

        e.btnSave.performClick();
        Phone.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_title) != null
                && "Thank You".contentEquals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_title)).getText()));
        assertEquals(NEW_EMAIL, detail().get("CUST_EMAIL").getAsString());
        assertEquals(1, backend.state.getAsJsonArray("pol_endorsements").size());
    }

    @Test
    public void wrongOtpIsRefused() {
        FragmentEndorsementPolicyDetailBinding e = openContactChange(0);
        sendOtp(e, NEW_EMAIL);
        e.otp.setText("000000");
        e.tvVerify.performClick();
        Phone.waitUntil(() -> "The OTP you entered is incorrect".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(e.btnSave.isEnabled());
        assertEquals("", e.otp.getText().toString());
        assertEquals("asha.verma@mail.example", detail().get("CUST_EMAIL").getAsString());
    }

    @Test
    public void emptyInvalidOrUnchangedEmailShowsTheAppsMessage() {
        FragmentEndorsementPolicyDetailBinding e = openContactChange(0);
        e.pdNewEmailId.setText("");
        e.tvResend.performClick();
        assertEquals("Please enter valid Email Id", ShadowToast.getTextOfLatestToast());
        e.pdNewEmailId.setText("asha.new@");
        e.tvResend.performClick();
        assertEquals("Please enter valid Email Id", ShadowToast.getTextOfLatestToast());
        e.pdNewEmailId.setText("asha.verma@mail.example");
        e.tvResend.performClick();
        assertEquals("Please enter new Email Id", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, e.linearOtp.getVisibility());
        assertEquals(0, backend.state.getAsJsonObject("pol_emailOtpsSent").size());
    }

    @Test
    public void addressChangeTakesCityFromPincodeAndIsKept() {
        FragmentEndorsementPolicyDetailBinding e = openContactChange(1);
        e.pdCurrentAddPincode.setText("40000");
        e.btnSave.performClick();
        assertEquals("Please enter correct pincode", ShadowToast.getTextOfLatestToast());

        e.pdCurrentAddPincode.setText("400001");
        Phone.waitUntil(() -> "Mumbai".contentEquals(e.pdCurrentAddCity.getText()));
        assertEquals("Maharashtra", e.pdCurrentAddState.getText().toString());
        e.pdCurrentAddAddress1.setText("7 Marine Drive");
        e.pdCurrentAddAddress2.setText("Fort");
        e.btnSave.performClick();
        Phone.waitUntil(() -> "Mumbai".equals(detail().get("CURRENT_ADDRESS_CITY").getAsString()));
        assertEquals("7 Marine Drive", detail().get("CURRENT_ADDRESS_1").getAsString());
        assertEquals("400001", detail().get("CURRENT_ADDRESS_PIN_CODE").getAsString());
    }

    @Test
    public void nomineeChangeIsKeptAndAnEmptyNameIsRefused() {
        ProfileActivity screen = PolicyDetailTest.openMyPolicy(home);
        PolicyDetailTest.fragment(screen).getBinding().imgEditNominee.performClick();
        FragmentEndorsementPolicyDetailBinding e = endorsement(screen);
        assertEquals("Rohan Verma", e.pdNomineeName.getText().toString());
        e.pdNomineeName.setText(" ");
        e.btnSave.performClick();
        assertEquals("Please enter Nominee", ShadowToast.getTextOfLatestToast());

        e.pdNomineeName.setText("Kiran Verma");
        e.btnSave.performClick();
        Phone.waitUntil(() -> backend.state.getAsJsonArray("pol_endorsements").size() == 1);
        JsonObject self = detail().getAsJsonObject("MEMBERS").getAsJsonArray("Member").get(0).getAsJsonObject();
        assertEquals("Kiran Verma", self.get("NOMINATION_NAME").getAsString());
        assertEquals("EC2", backend.state.getAsJsonArray("pol_endorsements").get(0).getAsJsonObject().get("endorsementCategory").getAsString());
    }

    /** My Policy, the contact edit icon, then the chosen item of the app's dialog (0 e-mail, 1 address). */
    private FragmentEndorsementPolicyDetailBinding openContactChange(int item) {
        ProfileActivity screen = PolicyDetailTest.openMyPolicy(home);
        PolicyDetailTest.fragment(screen).getBinding().imgEditContact.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (item != 0) org.robolectric.Shadows.shadowOf(dialog).clickOnItem(item);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return endorsement(screen);
    }

    private static FragmentEndorsementPolicyDetailBinding endorsement(ProfileActivity screen) {
        Phone.waitUntil(() -> screen.getSupportFragmentManager().findFragmentById(R.id.fl_container) instanceof EndorsementPolicyDetailFragment);
        return ((EndorsementPolicyDetailFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fl_container)).getBinding();
    }

    private static void sendOtp(FragmentEndorsementPolicyDetailBinding e, String email) {
        e.pdNewEmailId.setText(email);
        e.tvResend.performClick();
        Phone.waitUntil(() -> e.linearOtp.getVisibility() == View.VISIBLE);
    }

    private JsonObject detail() {
        return backend.state.getAsJsonObject("pol_policyDetails").getAsJsonObject(Member.POLICY);
    }
}
