/*
 * Handles the answer to a cancel-booking confirmation dialog that BookingHistoryDetailFragment
 * shows. Any button closes the fragment's dialog. Only OK goes further: it logs a click event
 * chosen by the user type in UserPref, sets the fragment's shared cancel flag, shows the progress
 * bar and asks the activity's diagnosticPresenter to cancel the booking held in the activity's
 * bookingDetails.
 */
package com.tordeto.ui.fragment.diagnostics

import com.tordeto.database.UserPref
import com.tordeto.helper.visible
import com.tordeto.interfaces.IDialogCallback

class BookingHistoryDetailFragmentCancelBookingCallback(private val fragment: BookingHistoryDetailFragment) :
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
                    fragment.clickEventsGarvalorAndFirebase("guest_booking_hist_detail_cancel_click")
                else if (UserPref.getInstance(fragment.mContext!!).isGuestProspectUser)
                    fragment.clickEventsGarvalorAndFirebase("prospect_booking_hist_detail_cancel_click")
                else
                    fragment.clickEventsGarvalorAndFirebase("booking_hist_detail_cancel_click")

                // The flag lives on the companion, so it is shared by every fragment instance; it
                // is set before the request is sent.
                BookingHistoryDetailFragment.isCancelBookingResponeNOTGot = true
                fragment.binding!!.progressBar.visible()

                // cancelBooking is called only when partnerId, productId and orderId are all
                // non-null; categoryId and type are passed through unchecked.
                fragment.diagnosticsActivityInstance!!.bookingDetails!!.partnerId?.let {
                    fragment.diagnosticsActivityInstance!!.bookingDetails!!.productId?.let { it1 ->
                        fragment.diagnosticsActivityInstance!!.bookingDetails!!.orderId?.let { it2 ->
                            fragment.diagnosticsActivityInstance!!.diagnosticPresenter!!.cancelBooking(
                                it, it1,
                                fragment.diagnosticsActivityInstance!!.bookingDetails!!.categoryId,
                                fragment.diagnosticsActivityInstance!!.bookingDetails!!.type, it2
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Cancelling the dialog sends no request, logs no event and leaves the progress bar alone.
     */
    override fun onDialogCancel() {

    }
}
