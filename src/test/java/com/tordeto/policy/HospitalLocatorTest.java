package com.tordeto.policy;

import static org.junit.Assert.assertEquals;

import com.tordeto.Phone;
import com.tordeto.database.UserPref;
import com.tordeto.ui.activity.HomeActivity;
import com.tordeto.ui.activity.WebViewActivity;
import com.tordeto.ui.fragment.SideMenuFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendStub;

/** E3: the network hospital locator page, from the dashboard's More tab. */
@RunWith(RobolectricTestRunner.class)
public class HospitalLocatorTest {

    @Test
    public void moreTabOpensTheLocatorPageForThePolicysRules() {
        BackendStub backend = Phone.backend();
        HomeActivity home = Member.signIn();
        UserPref pref = UserPref.getInstance(home);
        Phone.waitUntil(() -> !pref.getHospitalLocator().isEmpty() && !pref.getRulesEncryptedValue().isEmpty());

        SideMenuFragment more = Home.tab(home, 3, SideMenuFragment.class);
        more.getBinding().rlMenuHospitalLocator.performClick();
        WebViewActivity page = Home.next(home, WebViewActivity.class);
        assertEquals("Hospital Network", page.getIntent().getStringExtra("title"));
        String locator = backend.state.getAsJsonObject("applicationData").getAsJsonObject("applicationUrls")
                .getAsJsonObject("others").get("hospitalLocator").getAsString();
        String rules = backend.state.getAsJsonObject("pol_policyDetails").getAsJsonObject(Member.POLICY)
                .getAsJsonObject("primaryDetails").get("rulesEncryptedValue").getAsString();
        assertEquals(locator + rules, page.getIntent().getStringExtra("html_url"));
    }
}
