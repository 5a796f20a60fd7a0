/*
 * Dialog callback that dismisses the shared Utility.mDialog on any button and ignores cancel.
 */
package com.tordeto.ui.fragment

import com.tordeto.helper.Utility
import com.tordeto.interfaces.IDialogCallback

class ForgetOtpFragmentDismissDialogCallback : IDialogCallback {
    override fun onButtonClick(buttonId: Int, result: Any?) {
        // Throws if Utility.mDialog is null at click time.
        Utility.mDialog!!.dismiss()
    }

    override fun onDialogCancel() {}
}
