/*
 * Handles the dialog shown after a booking succeeds: when OK is pressed, the booking model is
 * turned into JSON and handed to the hosting activity, which switches to the result-follow
 * fragment. Any other button and a cancel do nothing.
 */
package com.tordeto.ui.fragment.doctorConsultation

import android.os.Bundle
import com.google.gson.Gson
import com.tordeto.interfaces.IDialogCallback
import com.tordeto.interfaces.IFragmentCallback
import com.tordeto.model.docConsult.BookingModelDC

class DCBookingFragmentBookingSuccessCallback(
    private val model: BookingModelDC,
    private val bookingFragment: DCBookingFragment
) : IDialogCallback {

    override fun onButtonClick(buttonId: Int, result: Any?) {

        when (buttonId) {
            IDialogCallback.BUTTON_OK -> {
                val bundle = Bundle()
                // The target fragment must read the key "bookingResponse" and parse it back with
                // Gson.
                bundle.putString("bookingResponse", Gson().toJson(model))
                bookingFragment.docConsultActivityInstance!!.onFragmentChange(
                    IFragmentCallback.FragmentType.RESULT_FOLLOW,
                    bundle
                )
            }
        }
    }

    override fun onDialogCancel() {
    }
}
