package com.tordeto.doctor;

import static org.junit.Assert.assertEquals;

import com.tordeto.Phone;
import com.tordeto.R;
import com.tordeto.diagnostics.Member;
import com.tordeto.diagnostics.Ui;
import com.tordeto.ui.activity.DocConsultActivity;
import com.tordeto.ui.fragment.doctorConsultation.DCFollowUpBookingFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendStub;

/** Follow-ups of a consultation: a finished specialist consultation's follow-up gets its own price. */
@RunWith(RobolectricTestRunner.class)
public class DoctorHistoryRulesTest {

    private BackendStub backend;

    @Before
    public void signIn() {
        Ui.freshStart();
        backend = Phone.backend();
        Member.signIn(backend);
    }

    /** The follow-up of the dermatologist's consultation (fee 450) costs the follow-up price, half of it. */
    @Test
    public void followUpOfAFinishedConsultationIsPriced() {
        DocConsultActivity screen = DoctorHistoryTest.openPastConsultation();
        Ui.waitText(screen, "Cetirizine 10 Mg");   // the consultation's details have come
        Ui.tap(screen, R.id.followUp);
        Ui.tap(screen, R.id.conVoice);          // voice or video: voice
        Ui.tap(screen, R.id.btn_continue);

        DCFollowUpBookingFragment followUp = Ui.waitFragment(screen, DCFollowUpBookingFragment.class);
        Phone.waitUntil(() -> followUp.getBinding() != null);
        assertEquals("\u20b9 225", followUp.getBinding().tvAmountPayableValue.getText().toString());
        assertEquals("\u20b9 450", followUp.getBinding().tvDocfeeValue.getText().toString());
    }
}
