package com.tordeto.policy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tordeto.Phone;
import com.tordeto.databinding.FragmentMyPolicyBinding;
import com.tordeto.ui.activity.HomeActivity;
import com.tordeto.ui.activity.PdfViewerActivity;
import com.tordeto.ui.activity.ProfileActivity;
import com.tordeto.ui.fragment.ActivePolicyFragment;
import com.tordeto.ui.fragment.MyPolicyFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import stubs.backend.BackendStub;

/** D2: the policy's details, members and nominee, and its documents. */
@RunWith(RobolectricTestRunner.class)
public class PolicyDetailTest {

    private HomeActivity home;

    @Before
    public void signIn() {
        Phone.backend();
        home = Member.signIn();
    }

    /** The My Policy tab, then the row of the primary policy (PolicyAdapter starts ProfileActivity for it). */
    static ProfileActivity openMyPolicy(HomeActivity home) {
        ActivePolicyFragment policies = Home.tab(home, 1, ActivePolicyFragment.class);
        RecyclerView rows = policies.getBinding().rvPolicy;
        Phone.waitUntil(() -> rows.getChildCount() > 0);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        ProfileActivity screen = Home.next(home, ProfileActivity.class);
        Phone.waitUntil(() -> fragment(screen) != null
                && Member.POLICY.equals(fragment(screen).getBinding().topLayout.tvApplicationNo.getText().toString()));
        return screen;
    }

    static MyPolicyFragment fragment(ProfileActivity screen) {
        return (MyPolicyFragment) screen.getSupportFragmentManager().findFragmentById(com.tordeto.R.id.fl_container);
    }

    @Test
    public void detailsShowAndPolicyKitDownloadsForThePdfViewer() throws Exception {
        ProfileActivity screen = openMyPolicy(home);
        FragmentMyPolicyBinding b = fragment(screen).getBinding();
        assertEquals("Health Shield Family", b.topLayout.tvPolicyAmount.getText().toString());
        assertEquals("asha.verma@mail.example", b.pdEmailId.getEditTextMx().getText().toString());
        assertEquals("Rohan Verma", b.pdNomineeName.getEditTextMx().getText().toString());
        Home.showing(screen, "Asha Verma", "Rohan Verma", "Meera Verma");

        b.cardPolicyKit.performClick();
        Intent viewer = Home.started(screen, PdfViewerActivity.class.getName());
        assertEquals("PolicyKit_30011223344.pdf", viewer.getStringExtra("title"));
        assertEquals("pdf", viewer.getStringExtra("file_type"));
        String pdf = new String(Files.readAllBytes(new File(viewer.getStringExtra("file_path")).toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(pdf.startsWith("%PDF-"));
        assertTrue(pdf.contains("Policy kit"));
    }

    /** Only the e-mail changed, then Done on the keyboard (from the nominee field; the e-mail field's Done only hides it): the change is sent and kept. */
    @Test
    public void emailAloneChangedIsSentOnDone() {
        ProfileActivity screen = openMyPolicy(home);
        FragmentMyPolicyBinding b = fragment(screen).getBinding();
        b.pdEmailId.getEditTextMx().setText("asha.new@mail.example");
        EditText nominee = b.pdNomineeName.getEditTextMx();
        nominee.requestFocus();
        nominee.onEditorAction(EditorInfo.IME_ACTION_DONE);
        Phone.waitUntil(() -> "Your details have been updated".equals(ShadowToast.getTextOfLatestToast()));
        JsonArray edits = BackendStub.get().state.getAsJsonArray("pol_profileEdits");
        assertEquals(1, edits.size());
        JsonObject edit = edits.get(0).getAsJsonObject();
        assertEquals(Member.POLICY, edit.get("contractNumber").getAsString());
        assertEquals("asha.new@mail.example", edit.get("email").getAsString());
        assertFalse(edit.has("nomineeName"));
    }
}
