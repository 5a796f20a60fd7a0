/*
 * Dialog callback for SymptomFragment: any button press closes its message dialog, and only OK
 * goes on to upload files.
 */
package com.tordeto.ui.fragment.doctorConsultation

import com.tordeto.interfaces.IDialogCallback

class SymptomFragmentProceedToUploadCallback(private val fragment: SymptomFragment)  : IDialogCallback {
    override fun onButtonClick(buttonId: Int, result: Any?) {
        fragment.mMessageDialog!!.dismiss()
        if (buttonId == IDialogCallback.BUTTON_OK) {
            fragment.uploadFiles()
        }
    }

    /**
     * Cancelling does nothing, so no upload starts.
     */
    override fun onDialogCancel() {

    }

}
