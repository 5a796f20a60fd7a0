/*
 * Reports dialog button clicks, identified by the constant IDs below, and cancellation.
 */
package com.tordeto.interfaces

interface IDialogCallback {
    companion object {
        const val BUTTON_OK = 1
        const val BUTTON_CANCEL = 2
        const val READ_MORE = 3
    }

    fun onButtonClick(buttonId: Int, result: Any?)

    fun onDialogCancel()
}
