package com.tordeto.services;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tordeto.Phone;
import com.tordeto.R;
import com.tordeto.ui.activity.ContactUsActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.BackendStub;

/** F12: contact us, talk to us, and a request raised with the relationship manager. */
@RunWith(RobolectricTestRunner.class)
public class ContactUsTest {

    private BackendStub backend;

    @Before
    public void signIn() {
        backend = Phone.backend();
        Member.signIn(backend);
        Ui.tallScreen();
    }

    /** From the side menu's Contact us to the relationship manager's request form ("Others"). */
    private Activity openRequestForm() {
        Activity screen = Phone.open(new Intent(RuntimeEnvironment.getApplication(), ContactUsActivity.class)
                .putExtra("policy_detail", Member.policyDetail()));
        Ui.loaded();
        Phone.waitUntil(() -> screen.findViewById(R.id.card_talk_to_us).isShown());
        screen.findViewById(R.id.cardClickHere).performClick();
        Phone.waitUntil(() -> screen.findViewById(R.id.txtConnectRlMngr) != null && screen.findViewById(R.id.txtConnectRlMngr).isShown());
        screen.findViewById(R.id.txtConnectRlMngr).performClick();
        Phone.waitUntil(() -> screen.findViewById(R.id.rb_others) != null && screen.findViewById(R.id.rb_others).isShown());
        screen.findViewById(R.id.rb_others).performClick();
        Phone.waitUntil(() -> screen.findViewById(R.id.btn_submit).isShown());
        return screen;
    }

    private static void chooseRequestType(Activity screen, int position) {
        Spinner types = screen.findViewById(R.id.spnState);
        types.setSelection(position);
        Phone.waitUntil(() -> true);
    }

    @Test
    public void requestWithAnAttachmentIsRaisedAndKept() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        File letter = new File(RuntimeEnvironment.getApplication().getFilesDir(), "receipt-request.doc");
        byte[] content = "Please send the premium receipt for 2025.".getBytes(StandardCharsets.UTF_8);
        Files.write(letter.toPath(), content);

        Activity screen = openRequestForm();
        chooseRequestType(screen, 2);
        ((EditText) screen.findViewById(R.id.et_describe)).setText("I need the premium receipt for my tax return.");

        screen.findViewById(R.id.im_uploadImage).performClick();
        Phone.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_upload).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.intent.getAction());
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(letter)));
        Phone.waitUntil(() -> screen.findViewById(R.id.ll_upload_image).isShown());

        screen.findViewById(R.id.btn_submit).performClick();
        Phone.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && Ui.texts(ShadowDialog.getLatestDialog()).toString().contains("has been raised"));
        Dialog done = ShadowDialog.getLatestDialog();
        assertTrue(Ui.texts(done).toString(), Ui.texts(done).toString().contains("Your request SR-"));

        JsonArray kept = backend.state.getAsJsonArray("svc_requests");
        JsonObject request = kept.get(kept.size() - 1).getAsJsonObject();
        assertEquals("RQ2", request.get("srId").getAsString());
        assertEquals("Premium receipt", request.get("srValue").getAsString());
        assertEquals("I need the premium receipt for my tax return.", request.get("longText").getAsString());
        assertEquals("receipt-request.doc", request.get("srFileName").getAsString());
        assertArrayEquals(content, Base64.decode(request.get("srImage").getAsString(), Base64.DEFAULT));
    }

    @Test
    public void requestWithoutATypeShowsTheAppsMessage() {
        Activity screen = openRequestForm();
        ((EditText) screen.findViewById(R.id.et_describe)).setText("Please call me back.");
        screen.findViewById(R.id.btn_submit).performClick();
        Phone.waitUntil(() -> true);
        assertEquals("Please Select Your Request type", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.state.getAsJsonArray("svc_requests").isEmpty());
    }

    @Test
    public void requestWithoutADescriptionShowsTheAppsMessage() {
        Activity screen = openRequestForm();
        chooseRequestType(screen, 1);
        screen.findViewById(R.id.btn_submit).performClick();
        Phone.waitUntil(() -> true);
        assertEquals("Please describe your issue", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.state.getAsJsonArray("svc_requests").isEmpty());
    }
}
