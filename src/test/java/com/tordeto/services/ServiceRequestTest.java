package com.tordeto.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.tordeto.Phone;
import com.tordeto.R;
import com.tordeto.ui.activity.ServiceRequestActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.BackendStub;

/** F11: the member's open service requests and one request's detail. */
@RunWith(RobolectricTestRunner.class)
public class ServiceRequestTest {

    private BackendStub backend;

    @Before
    public void signIn() {
        backend = Phone.backend();
        Ui.tallScreen();
        Member.signIn(backend);
    }

    /** As the side menu opens it: with the policy detail only. */
    private Activity open() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ServiceRequestActivity.class)
                .putExtra("policy_detail", Member.policyDetail());
        return Phone.open(i);
    }

    @Test
    public void listShowsTheServersRequestsAndADetailOpens() {
        Activity screen = open();
        Ui.await(screen, "Case ID: SR-5001");
        assertTrue(Ui.shows(screen, "Case ID: SR-5002"));
        assertTrue(Ui.shows(screen, "Claim Document Query"));

        Ui.tapInRow(screen, "Case ID: SR-5002", R.id.btn_view_detail);
        Ui.await(screen, "Closure Date: 2025-01-08");
        List<String> texts = Phone.texts(screen);
        assertTrue(texts.contains("Claim document query"));
        assertTrue(texts.contains("Resolved"));
        assertTrue(texts.contains("Please see the claim guide for the documents needed."));
    }

    @Test
    public void noRequestsShowsTheServersMessage() {
        backend.put("svc_serviceRequests", new java.util.ArrayList<>());
        open();
        Phone.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("You have no service requests.", ShadowToast.getTextOfLatestToast());
    }
}
