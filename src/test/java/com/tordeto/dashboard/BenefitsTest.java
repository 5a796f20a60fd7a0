package com.tordeto.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.tordeto.Phone;
import com.tordeto.R;
import com.tordeto.ui.activity.CashbagActivity;
import com.tordeto.ui.activity.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendStub;

/** C10, C15: the health-membership pop-up of a priority customer, and the wallet. */
@RunWith(RobolectricTestRunner.class)
public class BenefitsTest {

    private BackendStub backend;

    @Before
    public void backend() {
        backend = Phone.backend();
    }

    /** C10: a priority customer's home has the membership icon; it shows the plan's card, and its call opens the dialler. */
    @Test
    public void membershipPopUpShowsTheCardAndCalls() {
        backend.put("pol_policyDetails." + Member.POLICY + ".PRIORITY_CUSTOMERS", "Yes");
        backend.put("pol_policyDetails." + Member.POLICY + ".HEALTH_MEMBERSHIP_CONTACT", "18001234567");
        HomeActivity home = Member.home();
        Ui.await(home, () -> home.findViewById(R.id.ivOne).isShown(), "the membership icon");
        pause();
        Ui.tap(home, R.id.ivOne);
        Ui.await(home, "Your health membership brings a dedicated team for you and your family.");
        assertTrue(Ui.texts(home).contains("A dedicated relationship manager"));
        Ui.tap(home, R.id.consCalling);
        Intent dial = HomeTest.next(home);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:18001234567", dial.getDataString());
    }

    /** Without a membership contact on the policy, the call shows the app's message. */
    @Test
    public void membershipCallWithoutNumberShowsMessage() {
        backend.put("pol_policyDetails." + Member.POLICY + ".PRIORITY_CUSTOMERS", "Yes");
        HomeActivity home = Member.home();
        Ui.await(home, () -> home.findViewById(R.id.ivOne).isShown(), "the membership icon");
        Ui.tap(home, R.id.ivOne);
        Ui.tap(home, R.id.consCalling);
        Ui.await(home, "Number Not Found");
    }

    /** A customer who is not a priority customer has no membership icon. */
    @Test
    public void otherCustomerHasNoMembershipIcon() {
        HomeActivity home = Member.home();
        Phone.waitUntil(() -> home.getPolicyDetail() != null);
        assertTrue(!home.findViewById(R.id.ivOne).isShown());
    }

    /** C15: the wallet card opens the wallet, listing each member's balance and transactions from the stand-in. */
    @Test
    public void walletListsTransactions() {
        Activity wallet = wallet();
        Ui.await(wallet, "Asha Verma");
        Ui.await(wallet, wallet.getString(R.string.rupees_symbol) + " 1250");
        Ui.await(wallet, "Step challenge reward");
        Ui.await(wallet, wallet.getString(R.string.rupees_symbol) + " 800");
    }

    /** A policy without wallet transactions shows the server's message. */
    @Test
    public void emptyWalletShowsMessage() {
        backend.put("dsh_wallets", new java.util.HashMap<String, Object>());
        Activity wallet = wallet();
        Ui.await(wallet, "No wallet transactions yet");
    }

    /** A second on the screen, as a person takes before tapping: answers already asked for arrive. */
    private static void pause() {
        long end = System.currentTimeMillis() + 1000;
        Phone.waitUntil(() -> System.currentTimeMillis() > end);
    }

    private static Activity wallet() {
        HomeActivity home = Member.home();
        Phone.waitUntil(() -> home.getPolicyDetail() != null);
        Ui.tap(home, R.id.cv_cashbag);
        Activity wallet = Phone.next(home);
        assertTrue(wallet instanceof CashbagActivity);
        return wallet;
    }
}
