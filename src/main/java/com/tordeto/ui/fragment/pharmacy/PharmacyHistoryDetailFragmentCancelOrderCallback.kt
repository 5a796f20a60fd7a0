/*
 * Handles the buttons of the cancel-order confirmation dialog shown by
 * PharmacyHistoryDetailFragment. Any button click first closes the fragment's dialog if it is
 * showing. OK logs a cancel event by user type, shows the fragment's progress bar and asks the
 * activity's pharmacy presenter to cancel the order using the fragment's partner, category and
 * order ids.
 */
package com.tordeto.ui.fragment.pharmacy

import com.tordeto.database.UserPref
import com.tordeto.helper.clickEventsFirebase
import com.tordeto.helper.visible
import com.tordeto.interfaces.IDialogCallback

class PharmacyHistoryDetailFragmentCancelOrderCallback(private val fragment: PharmacyHistoryDetailFragment) :
    IDialogCallback {

    /**
     * Dismissing the dialog starts no cancellation.
     */
    override fun onDialogCancel() {
    }

    override fun onButtonClick(buttonId: Int, result: Any?) {
        // Runs for every button, so the dialog closes whether or not the user confirmed.
        if (fragment.mDialog != null && fragment.mDialog!!.isShowing) {
            fragment.mDialog?.dismiss();
        }
        // Only OK cancels; any other button id just closes the dialog.
        if (buttonId == IDialogCallback.BUTTON_OK) {
            if(UserPref.getInstance(fragment.mContext!!).isGuestUser){
                clickEventsFirebase(fragment.mContext!!,"Pharmacy History Detail","guest_pharm_hist_detail_cancel")
            }else if(UserPref.getInstance(fragment.mContext!!).isGuestProspectUser) {
                clickEventsFirebase(fragment.mContext!!,
                    "Pharmacy History Detail",
                    "prospect_pharm_hist_detail_cancel")
            }else {
                clickEventsFirebase(fragment.mContext!!,
                    "Pharmacy History Detail",
                    "pharm_hist_detail_cancel")
            }
            fragment.binding!!.progressBar.visible()
            // The product id is turned into a string by concatenating it with an empty string.
            fragment.diagnosticsActivityInstance!!.pharmacyPresenter?.getCancelStatus(
                fragment.partnerId,
                "" + UserPref.getInstance(fragment.mContext!!).productId,
                fragment.categoryId,
                fragment.orderId
            )
        }
    }
}
