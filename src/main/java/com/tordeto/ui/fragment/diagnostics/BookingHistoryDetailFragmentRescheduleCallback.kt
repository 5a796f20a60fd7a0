/*
 * Handles the answer to a reschedule confirmation dialog that BookingHistoryDetailFragment shows,
 * by starting a fresh slot lookup for the booking held in the activity's bookingDetails. Any
 * button closes the fragment's dialog. On OK it logs a click event chosen by user type, shows the
 * progress bar and sets the activity's IS_VISIT_FLOW from the category. It then clears the
 * activity's cached visitslotResponse and visitSlots and calls getVisitTestsSlots, either for the
 * first package or for all tests. The activity's visit flag, its cached slots and the presenter
 * are the state this callback shares with the rest of the screen.
 */
package com.tordeto.ui.fragment.diagnostics

import com.tordeto.database.UserPref
import com.tordeto.helper.visible
import com.tordeto.interfaces.IDialogCallback

class BookingHistoryDetailFragmentRescheduleCallback(private val fragment: BookingHistoryDetailFragment) :
    IDialogCallback {
    override fun onButtonClick(buttonId: Int, result: Any?) {
        // The dialog is dismissed before the button is checked, so it closes for OK and for every
        // other button.
        if (fragment.mDialog != null) {
            if (fragment.mDialog!!.isShowing)
                fragment.mDialog!!.dismiss()
        }

        if (buttonId == IDialogCallback.BUTTON_OK) {
            if (fragment.diagnosticsActivityInstance != null) {

                // Guest is checked before prospect, so a user flagged as both logs the guest
                // event.
                if (UserPref.getInstance(fragment.mContext!!).isGuestUser)
                    fragment.clickEventsGarvalorAndFirebase("guest_booking_hist_detail_resdl_click")
                else if (UserPref.getInstance(fragment.mContext!!).isGuestProspectUser)
                    fragment.clickEventsGarvalorAndFirebase("prospect_booking_hist_detail_resdl_click")
                else
                    fragment.clickEventsGarvalorAndFirebase("booking_hist_detail_resdl_click")

                // The progress bar is shown before the code knows whether any slot request will be
                // sent.
                fragment.binding!!.progressBar.visible()
                // Category "1003" turns the visit flow off; any other value, null included, turns
                // it on.
                if (fragment.diagnosticsActivityInstance!!.bookingDetails!!.categoryId == "1003") {
                    fragment.diagnosticsActivityInstance!!.IS_VISIT_FLOW = false
                } else {
                    fragment.diagnosticsActivityInstance!!.IS_VISIT_FLOW = true
                }
                fragment.diagnosticsActivityInstance!!.bookingDetails!!.packages

                // A null package list yields null here, which counts as no packages, so such a
                // booking goes on to the test branch.
                val isPackageFlow = if (fragment.diagnosticsActivityInstance!!.bookingDetails!!.packages != null) {
                    fragment.diagnosticsActivityInstance!!.bookingDetails!!.packages!!.isNotEmpty()
                } else {
                    null
                }
                // Comparing with true handles the nullable Boolean, so both false and null fall
                // through to the test branch.
                if (isPackageFlow == true) {
                    // Rescheduling a package booking: slots are fetched for the first package
                    fragment.diagnosticsActivityInstance!!.visitslotResponse = null
                    // The cached slot response and slot list are reset right before each fetch;
                    // the test branch does the same.
                    fragment.diagnosticsActivityInstance!!.visitSlots = null
                    // Only the first package's id and partnerPackageId are sent, and any further
                    // packages are left out. The test arguments are null, while productId and type
                    // are converted to Int.
                    fragment.diagnosticsActivityInstance!!.diagnosticPresenter!!.getVisitTestsSlots(
                        fragment.diagnosticsActivityInstance!!.bookingDetails!!.labId,
                        fragment.diagnosticsActivityInstance!!.bookingDetails!!.pincode,
                        fragment.diagnosticsActivityInstance!!.bookingDetails!!.packages?.get(0)?.id,
                        fragment.diagnosticsActivityInstance!!.bookingDetails!!.partnerId,
                        fragment.diagnosticsActivityInstance!!.bookingDetails!!.productId?.toInt(),
                        fragment.diagnosticsActivityInstance!!.bookingDetails!!.categoryId,
                        fragment.diagnosticsActivityInstance!!.bookingDetails!!.packages?.get(0)?.partnerPackageId,
                        fragment.diagnosticsActivityInstance!!.bookingDetails!!.type.toInt(),
                        fragment.diagnosticsActivityInstance!!.bookingDetails!!.cityId,
                        testId = null,
                        partnerTestId = null,
                        fragment.diagnosticsActivityInstance!!.bookingDetails!!.orderId
                    )
                } else {
                    // As with packages, a null test list counts as no tests; an empty list
                    // sends no slot request at all.
                    val isTestFlow = if (fragment.diagnosticsActivityInstance?.bookingDetails?.tests != null) {
                        fragment.diagnosticsActivityInstance?.bookingDetails?.tests!!.isNotEmpty()
                    } else {
                        null
                    }

                    // As with packages, both false and null skip the test request.
                    if (isTestFlow == true) {
                        // Rescheduling a test booking: test ids are sent as comma-separated lists
                        val ids =
                            StringBuilder(fragment.diagnosticsActivityInstance?.bookingDetails?.tests?.get(0)?.id.toString())
                        // Both builders are seeded from the first test, so a null id or
                        // partnerTestId turns into the text "null".
                        val partnerIds =
                            StringBuilder(fragment.diagnosticsActivityInstance?.bookingDetails?.tests?.get(0)?.partnerTestId.toString())
                        // Example: with tests ids 5, 8, 9, ids becomes "5,8,9".
                        for (i in 1 until fragment.diagnosticsActivityInstance!!.bookingDetails!!.tests!!.size) {
                            // The loop starts at 1 because index 0 already seeded the builders.
                            // Each pass appends to both lists, so the nth id and nth partnerTestId
                            // stay in the same position. With a single test the loop does not run,
                            // and ids is just that test's id.
                            ids.append(",").append(fragment.diagnosticsActivityInstance!!.bookingDetails!!.tests?.get(i)?.id)
                            partnerIds.append(",")
                                .append(fragment.diagnosticsActivityInstance!!.bookingDetails!!.tests?.get(i)?.partnerTestId)
                        }

                        fragment.diagnosticsActivityInstance!!.visitslotResponse = null
                        fragment.diagnosticsActivityInstance!!.visitSlots = null
                        // The package arguments are null here, and the joined id strings take the
                        // place of testId and partnerTestId.
                        fragment.diagnosticsActivityInstance!!.diagnosticPresenter!!.getVisitTestsSlots(
                            fragment.diagnosticsActivityInstance!!.bookingDetails!!.labId,
                            fragment.diagnosticsActivityInstance!!.bookingDetails!!.pincode,
                            packageId = null,
                            fragment.diagnosticsActivityInstance!!.bookingDetails!!.partnerId,
                            fragment.diagnosticsActivityInstance!!.bookingDetails!!.productId?.toInt(),
                            fragment.diagnosticsActivityInstance!!.bookingDetails!!.categoryId,
                            partnerPackageId = null,
                            fragment.diagnosticsActivityInstance!!.bookingDetails!!.type.toInt(),
                            fragment.diagnosticsActivityInstance!!.bookingDetails!!.cityId,
                            ids.toString(), partnerIds.toString(), fragment.diagnosticsActivityInstance!!.bookingDetails!!.orderId
                        )

                    }
                }

            }
        }
    }

    /**
     * Cancelling the dialog sends no request, logs no event and leaves IS_VISIT_FLOW and the
     * cached slots as they were.
     */
    override fun onDialogCancel() {

    }
}
