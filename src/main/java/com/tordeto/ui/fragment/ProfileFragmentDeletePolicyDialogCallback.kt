/*
 * Handles the choice made in the delete-policy confirmation for a ProfileFragment; on OK it logs
 * the deletion to both analytics services, shows a waiting dialog and asks the fragment's
 * presenter to detach the current policy.
 */
package com.tordeto.ui.fragment

import com.tordeto.constants.GarvalorEvents
import com.tordeto.firebase.FAnalytics
import com.tordeto.interfaces.IDialogCallback
import com.tordeto.garvalor.Garvalor

class ProfileFragmentDeletePolicyDialogCallback internal constructor(private val fragment: ProfileFragment) : IDialogCallback {

    override fun onButtonClick(buttonId: Int, result: Any?) {
        // Dismissing first closes the dialog whichever button was pressed.
        if (fragment.mDialog != null && fragment.mDialog!!.isShowing) {
            fragment.mDialog!!.dismiss()
        }
        if (buttonId == IDialogCallback.BUTTON_OK) {
            FAnalytics.logEvent(fragment.mContext!!, FAnalytics.getEventName("healthcard_delete"))
            Garvalor.logEvent(fragment.requireContext(), "Health Card", "healthcard_delete", GarvalorEvents.CLICK)
            fragment.showWaitingDialog()
            fragment.mProfilePresenter!!.detachPolicy(fragment.policy!!.policyNumber, fragment.policy!!.memberID)
        }
    }

    override fun onDialogCancel() {

    }

}
